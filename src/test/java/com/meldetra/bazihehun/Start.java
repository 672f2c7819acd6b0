/*
 * Walks the app by hand from the command line. It keeps a stack of activity controllers that
 * mirrors the back stack, and the top of that stack is the screen each step acts on. For every
 * step, start calls perform and then settle. settle advances time, grants any permission request,
 * pushes newly started activities and pops finished ones, and it ends by printing the front
 * screen, any showing dialog and the latest toast. Because Robolectric needs the JUnit runner,
 * main hands the steps over through a system property rather than as test arguments.
 */
package com.meldetra.bazihehun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command under Robolectric, the app's host here: launches splash_activity as the
 * launcher does, grants the permissions as a user would, lets the splash delay pass and prints the
 * screen in front. Each argument is then one step of a user, after which the screen is printed:
 * click=TEXT (a button, radio, box or dialog button with that text), set=ID=TEXT (type into an
 * EditText), pick=ID=TEXT (choose a spinner item), item=ID=N (tap row N of a list),
 * menu=TITLE (an options-menu entry), back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The arguments are joined with newlines into "start.steps" and split back in start. The
     * process exits with 0 only when the run succeeded, so a step that throws gives exit code 1.
     */
    public static void main(String[] args) {
        System.setProperty("start.steps", String.join("\n", args));
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * The top is always the front activity; settle pushes when an activity starts and pops when
     * the front one finishes.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The permission request answered last, compared by identity, so that a request still reported
     * in later rounds is not granted again.
     */
    private Object answered;

    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.push(Robolectric.buildActivity(splash_activity.class, launcher).setup());
        settle();
        // With no arguments the property is empty, so the run only launches, settles and prints.
        for (String step : System.getProperty("start.steps", "").split("\n")) {
            if (!step.isEmpty()) {
                System.out.println("\n> " + step);
                // A limit of 3 keeps any further "=" in the text: "set=edt_x=a=b" splits into
                // "set", "edt_x" and "a=b".
                perform(step.split("=", 3));
                settle();
            }
        }
    }

    private void perform(String[] step) throws Exception {
        Activity front = stack.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (step[0].equals("back")) {
            front.onBackPressed();
        } else if (step[0].equals("menu")) {
            front.onOptionsItemSelected(findMenuItem(front, step[1]));
        } else if (step[0].equals("click")) {
            // A showing dialog takes clicks before the activity behind it does.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
            View view = findByText(root, step[1]);
            if (view == null) {
                throw new IllegalArgumentException("nothing shows " + step[1]);
            }
            view.performClick();
        } else {
            // The id is looked up by resource name in the app's package; an unknown name yields id
            // 0.
            int id = front.getResources().getIdentifier(step[1], "id", front.getPackageName());
            // The dialog is used only if it is showing and contains that id; otherwise the lookup
            // falls back to the front activity.
            View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog.findViewById(id) : front.findViewById(id);
            if (step[0].equals("set")) {
                ((EditText) view).setText(step[2]);
            } else if (step[0].equals("pick")) {
                Spinner spinner = (Spinner) view;
                // Every item whose text matches is selected in turn, so the last match wins; if
                // none matches, the selection stays as it was.
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (String.valueOf(spinner.getItemAtPosition(i)).equals(step[2])) {
                        spinner.setSelection(i);
                    }
                }
            } else if (step[0].equals("item")) {
                ListView list = (ListView) view;
                // The row number doubles as the id passed to performItemClick, as the list tests
                // do.
                int row = Integer.parseInt(step[2]);
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            }
        }
    }

    /**
     * A fresh fake menu is built on each call. An unknown title returns an empty item with id 0,
     * so the activity is handed an item it may not recognise instead of the lookup throwing.
     */
    private android.view.MenuItem findMenuItem(Activity front, String title) {
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(front);
        front.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (String.valueOf(menu.getItem(i).getTitle()).equals(title)) {
                return menu.getItem(i);
            }
        }
        return new RoboMenuItem(0);
    }

    /**
     * Depth-first, taking children in order and returning the first match. Invisible views and
     * everything under them are skipped. Only clickable TextViews whose text matches exactly
     * count; buttons, radio buttons and checkboxes all qualify because they are TextViews.
     */
    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.isClickable() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Runs the main looper, lets worker threads finish, follows started and finished activities.
    private void settle() throws Exception {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Activity front = stack.peek().get();
            Object request = shadowOf(front).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                String[] asked = shadowOf(front).getLastRequestedPermission().requestedPermissions;
                shadowOf(front).grantPermissions(asked);
                int[] granted = new int[asked.length];
                // Every requested permission is reported as granted, matching the grant made on
                // the shadow just above.
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                front.onRequestPermissionsResult(1, asked, granted);
            }
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } else if (next != null && !next.getAction().endsWith("REQUEST_PERMISSIONS")) {
                System.out.println("(sent to another app: " + next + ")");
            } else if (front.isFinishing() && stack.size() > 1) {
                // The finished activity is taken through pause, stop and destroy, and the one
                // below is restarted and resumed, as the platform does when going back.
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            } else if (round > 3) {
                break;
            }
            // A short real-time sleep lets work on other threads finish, since idling the looper
            // does not advance them.
            Thread.sleep(20);
        }
        print();
    }

    /**
     * The latest toast is printed whenever one exists, so a toast from an earlier step can appear
     * again.
     */
    private void print() {
        Activity front = stack.peek().get();
        System.out.println("== " + front.getClass().getSimpleName() + " \"" + front.getTitle() + "\"");
        printView(front.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog] " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage() : ""));
            printView(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The instanceof order matters. EditText and CompoundButton are both TextViews, and
     * CompoundButton is a Button, so the more specific tests come first. An AdapterView prints its
     * rows from the adapter and returns, so its child views are not printed a second time.
     */
    private static void printView(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids are named only for app resources, whose package byte is 0x7f; framework and
        // generated ids print without a name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + " " : "";
        if (view instanceof EditText) {
            System.out.println(indent + id + "[edit] " + ((EditText) view).getText());
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + id + (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((CompoundButton) view).getText());
        } else if (view instanceof Button) {
            System.out.println(indent + id + "[" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + ((TextView) view).getText());
        } else if (view instanceof Spinner) {
            System.out.println(indent + id + "[spinner] " + ((Spinner) view).getSelectedItem() + " (" + ((Spinner) view).getCount() + " items)");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(indent + id + "[list] " + list.getCount() + " rows");
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "  " + i + ": " + list.getItemAtPosition(i));
            }
            return;
        } else if (view instanceof WebView) {
            String html = shadowOf((WebView) view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
            // Line breaks are turned into newlines at the same indent before tags are stripped, so
            // "a<br>b" at indent "  " prints as "a", then "  b".
            System.out.println(indent + id + "[page] " + html.replaceAll("<br>", "\n" + indent).replaceAll("<[^>]*>", ""));
            // The pattern captures only the attributes of the body tag, such as "bgcolor=#FFFACD
            // style='font-size:18pt'"; if there is no body tag, the whole html is printed
            // unchanged.
            System.out.println(indent + "  (" + html.replaceFirst("(?s).*?<body ([^>]*)>.*", "$1") + ", orientation " + ((Activity) view.getContext()).getRequestedOrientation() + ")");
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
