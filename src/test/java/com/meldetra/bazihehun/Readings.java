/*
 * Every screen step goes through view, which finds widgets by resource name, and through settle,
 * which lets the main looper and background work catch up between steps. read chains fill, the OK
 * button and open twice to go from the main screen through the 乙方 form to the report. page then
 * pulls the HTML that the report loaded.
 */
package com.meldetra.bazihehun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What a user does in the tests of the reading and the saved records: starts the main screen with
 * the permissions given, fills a party's form, waits for the next screen.
 */
class Readings {

    // 一次启动：静态的试用次数回到初值，由 odt.xml 读回
    static MainActivity startMain() {
        HehunSettings.recordIndex = 1;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app sees mounted external storage and has MainActivity.PERMISSIONS granted before
        // the main screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    static void settle() {
        // Five rounds of idling the main looper with 20 ms sleeps give work on other threads time
        // to post back. An interrupted sleep only ends that pause.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

    // 填一方的表：sfx 为 "" (甲方，主页) 或 "_yif" (乙方)；date 为 "年-月-日-时-分"
    static void fill(Activity form, String sfx, String name, boolean male, boolean lunar, boolean leap, String date) {
        ((EditText) view(form, "edt_bazi_name" + sfx)).setText(name);
        ((RadioButton) view(form, (male ? "rbt_bazi_male" : "rbt_bazi_female") + sfx)).setChecked(true);
        ((RadioButton) view(form, (lunar ? "rbt_bazi_nongli" : "rbt_bazi_gongli") + sfx)).setChecked(true);
        ((CheckBox) view(form, "chkb_bazi_runyue" + sfx)).setChecked(leap);
        String[] ids = {"spin_bazi_year", "spin_bazi_month", "spin_bazi_day", "spin_bazi_hour", "spin_bazi_minute"};
        // The parts must equal the spinner items as text, in the order year, month, day, hour,
        // minute. A date with fewer than five parts throws ArrayIndexOutOfBoundsException.
        String[] parts = date.split("-");
        for (int i = 0; i < ids.length; i++) {
            pick(form, ids[i] + sfx, parts[i]);
        }
        settle();
    }

    static void pick(Activity form, String id, String item) {
        Spinner spinner = (Spinner) view(form, id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Every matching position is selected in turn, so the last match wins. An item that is
            // not in the spinner leaves the selection as it was, with no error.
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
        settle();
    }

    static android.view.View view(Activity a, String id) {
        // Ids are looked up by name, so the same helpers serve both forms by adding a suffix.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    // 等待 activity 打开下一个页面（ShowWebThread 等在后台线程里打开）
    static Intent next(Activity a) {
        // It tries up to 300 rounds of settle, each sleeping at least 100 ms, before giving up
        // with null.
        for (int i = 0; i < 300; i++) {
            settle();
            Intent intent = shadowOf(a).getNextStartedActivity();
            if (intent != null) return intent;
        }
        return null;
    }

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = next(from);
        // A null intent, or one for another activity, fails at once, naming the expected class and
        // the intent that was received.
        if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + intent);
        }
        T to = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return to;
    }

    // 一次完整的合婚：主页甲方、乙方页，返回显示结果的 webshow
    static webshow read(MainActivity main, String mode, String nameA, String dateA, String nameB, String dateB) {
        ((RadioButton) view(main, mode.equals("配婚") ? "rbt_main_peihun" : "rbt_main_erren")).setChecked(true);
        // In read, 甲方 is always entered as male and 乙方 as female, both Gregorian with no leap
        // month.
        fill(main, "", nameA, true, false, false, dateA);
        view(main, "but_bazi_Ok").performClick();
        an_YifangBazi b = open(main, an_YifangBazi.class);
        fill(b, "_yif", nameB, false, false, false, dateB);
        view(b, "but_bazi_Ok_yif").performClick();
        return open(b, webshow.class);
    }

    static String page(webshow w) {
        return shadowOf((WebView) view(w, "webViewBazishow")).getLastLoadDataWithBaseURL().data;
    }
}
