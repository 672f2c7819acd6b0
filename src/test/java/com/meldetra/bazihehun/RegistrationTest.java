/*
 * Tests the registration, renewal, help and download screens and the paid state checked at start.
 * menu drives an activity's options menu by title and returns the intent that the chosen item
 * started; DushuListTest uses it too.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    static Intent menu(Activity activity, String title) {
        RoboMenu menu = new RoboMenu(activity);
        // The menu must be built by onCreateOptionsMenu before its items can be found. A title
        // with no match selects nothing, and no started intent is returned.
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (String.valueOf(menu.getItem(i).getTitle()).equals(title)) {
                activity.onOptionsItemSelected(menu.getItem(i));
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registrationShowsMachineCodeAndRefusesWrongCodes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity_register reg = Robolectric.buildActivity(activity_register.class, menu(main, "注册")).setup().get();
        // softwareCode is the machine code shown on the registration page, and it ends in -11181.
        assertTrue(HehunSettings.softwareCode.endsWith("-11181"));
        assertTrue(shadowOf((WebView) reg.findViewById(R.id.webViewPcnumber)).getLastLoadDataWithBaseURL().data
                .contains(HehunSettings.softwareCode));
        EditText code = reg.findViewById(R.id.register_regnumber_et);
        TextView message = reg.findViewById(R.id.register_suggester_tv);
        // An empty field, a short code and a 14-digit wrong code must each show their message, and
        // none of them may mark the app registered or paid.
        String[][] cases = {{"", "您还没有输入注册码。"}, {"1234567", "您输入的注册码不对。"},
                {"12343012567815", "您输入的注册码不对。"}};
        for (String[] c : cases) {
            code.setText(c[0]);
            reg.findViewById(R.id.register_btn_ok).performClick();
            assertEquals(c[1], message.getText().toString());
        }
        assertFalse(HehunSettings.isRegistered || HehunSettings.hasPaidInfo);
    }

    @Test
    public void renewalPageOpensRegistration() {
        RuanjianXuyong renewal = Robolectric.buildActivity(RuanjianXuyong.class).setup().get();
        renewal.findViewById(R.id.paynowBtn).performClick();
        assertEquals(activity_register.class.getName(),
                shadowOf(renewal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpAndDownloadPagesShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] pages = {{"帮助", "本软件注册费"}, {"下载", "最新版下载地址"}};
        for (String[] p : pages) {
            webshow page = Robolectric.buildActivity(webshow.class, menu(main, p[0])).setup().get();
            assertTrue(shadowOf((WebView) page.findViewById(R.id.webViewBazishow)).getLastLoadDataWithBaseURL().data
                    .contains(p[1]));
        }
    }

    // 付款信息在期限内且机器码相同才算已付款
    @Test
    public void paidStateAtStartNeedsPeriodAndMachineCode() {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID makes the machine code repeatable. The first start sets softwareCode,
        // which the cases then reuse.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
        Robolectric.buildActivity(MainActivity.class).setup();
        String machine = HehunSettings.softwareCode;
        // This instance is used only for encode, to write the stored values.
        HehunSettings codec = new HehunSettings(context);
        // A start 10 days ago with the matching code counts as paid. A start 40 days ago, or
        // another machine code, does not.
        int[][] cases = {{10, 1}, {40, 0}, {10, 0}}; // 开始日期在几天前；机器码是否相同
        for (int[] c : cases) {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -c[0]);
            context.getSharedPreferences("setshortd", Context.MODE_PRIVATE).edit().putString("tms",
                    codec.encode("01 " + new SimpleDateFormat("yyyyMMdd").format(start.getTime()) + " 30 0")).commit();
            context.getSharedPreferences("offerdata", Context.MODE_PRIVATE).edit()
                    .putString("002", codec.encode(c[1] == 1 ? machine : "ABCDEFGH-11181"))
                    .putString("004", codec.encode("120")).commit();
            // hasPaidInfo is static, so it is cleared before each start. Otherwise a true from the
            // first case would survive into the next.
            HehunSettings.hasPaidInfo = false;
            Robolectric.buildActivity(MainActivity.class).setup();
            // A different stored code in 002 must not replace the code derived from the device.
            assertEquals(machine, HehunSettings.softwareCode);
            assertEquals(c[0] == 10 && c[1] == 1, HehunSettings.hasPaidInfo);
        }
        // The 004 value comes back decoded as paidAmount.
        assertEquals("120", HehunSettings.paidAmount);
        assertFalse(HehunSettings.isRegistered);
    }
}
