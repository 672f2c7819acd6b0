/*
 * Runs whole readings through the screens with Readings and checks the report page, the saved HTML
 * file, the form's refusals and the trial counter. Many checks read the static fields of
 * BaziCompatibility and HehunSettings that a reading leaves behind. dayPillar computes the
 * expected day pillar independently with the lunar calendar library, at minute 30 of the hour, as
 * the forms are filled.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.HehunSettings;
import com.meldetra.bazihehun.compat.MarriageText;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MatchReadingTest {

    private static String dayPillar(int y, int m, int d, int h) {
        return Solar.fromYmdHms(y, m, d, h, 30, 0).getLunar().getEightChar().getDay();
    }

    @Test
    public void aReadingInEachModeGoesFromTheMainScreenToTheReportPage() throws Exception {
        MainActivity main = Readings.startMain();
        HehunSettings.isCheckedB = true; // 先看过帮助页
        String page = Readings.page(Readings.read(main, "配婚", "张三", "1990-5-6-12-30", "李四", "1992-8-19-8-30"));
        // Indices 5 and 6 of each party's pillars are the day stem and day branch, so together
        // they must equal the library's day pillar.
        assertEquals(dayPillar(1990, 5, 6, 12), BaziCompatibility.pillarsA[5] + BaziCompatibility.pillarsA[6]);
        assertEquals(dayPillar(1992, 8, 19, 8), BaziCompatibility.pillarsB[5] + BaziCompatibility.pillarsB[6]);
        assertTrue(page.contains("张三(男)") && page.contains("李四(女)") && page.contains("配婚分数："));
        assertFalse(page.contains("本软件是手机八字合婚程序"));
        assertTrue(page.contains("乙方婚姻：</font><br>日支（夫妻宫）为" + BaziCompatibility.pillarsB[6]));
        assertTrue(page.contains("乙方性格：</font><br>日主" + BaziCompatibility.pillarsB[5]));
        // The reading also writes the same HTML to nfdata/BaziHehun.html under the storage root,
        // and the file, decoded as UTF-8, must equal the page.
        String file = new String(Files.readAllBytes(new File(HehunSettings.storageRoot + "/nfdata/BaziHehun.html").toPath()), StandardCharsets.UTF_8);
        assertEquals(page, file);

        page = Readings.page(Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30"));
        assertTrue(page.contains("王五(男)") && page.contains("二人关系分数：") && !page.contains("配婚分数："));
        assertEquals(dayPillar(1986, 11, 12, 20), BaziCompatibility.pillarsB[5] + BaziCompatibility.pillarsB[6]);
    }

    @Test
    public void aReadingCarriesNothingIntoTheNextOne() {
        MainActivity main = Readings.startMain();
        String first = Readings.page(Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30"));
        Readings.read(main, "配婚", "张三", "1990-5-6-12-30", "李四", "1992-8-19-8-30");
        // A different 配婚 reading in between must not change the page of an identical 二人 reading.
        // It would change if static fields from one reading leaked into the next.
        assertEquals(first, Readings.page(Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30")));
    }

    @Test
    public void thePageIsSavedUnderATypedNameAndBadNamesAreRefused() throws Exception {
        webshow page = Readings.read(Readings.startMain(), "配婚", "张三", "1990-5-6-12-30", "李四", "1992-8-19-8-30");
        // Each case types a file name into the save dialog and expects its toast: an empty name is
        // refused, a name with * is refused, and a plain name is saved.
        String[][] cases = {{"", "您还没有输入文件名。"}, {"a*b", "文件名不能有“*”或“?”。"}, {"我们的合婚", "文件保存成功。"}};
        for (String[] c : cases) {
            Readings.view(page, "but_savefilehtml").performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.edt_filename)).setText(c[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Readings.settle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Only the accepted name leaves a file, and it holds the same HTML as the page.
        File saved = new File(HehunSettings.storageRoot + "/nfdata/我们的合婚.html");
        assertEquals(Readings.page(page), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theFormRefusesWrongDatesWithItsOwnMessage() {
        MainActivity main = Readings.startMain();
        // February 31 is not a Gregorian date, a lunar month has no 31st day, and the leap-month
        // box is refused when Gregorian is chosen. Each case must show its alert and start no
        // activity.
        Object[][] cases = {
                {false, false, "1990-2-31-12-30", "您选择的公历日期不对。"},
                {true, false, "1990-5-31-12-30", "您选择的农历日期不对。"},
                {false, true, "1990-5-6-12-30", "您选择了“公历”，不用再选择“农历闰月”了。"}};
        for (Object[] c : cases) {
            Readings.fill(main, "", "张三", true, (Boolean) c[0], (Boolean) c[1], (String) c[2]);
            Readings.view(main, "but_bazi_Ok").performClick();
            Readings.settle();
            assertEquals(c[3], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // 配婚关系里同性的乙方不排盘
        Readings.fill(main, "", "张三", true, false, false, "1990-5-6-12-30");
        Readings.view(main, "but_bazi_Ok").performClick();
        an_YifangBazi b = Readings.open(main, an_YifangBazi.class);
        // Both parties are filled as male and no mode is picked, so the form refuses the pair with
        // a toast about the same gender in 配婚 mode.
        Readings.fill(b, "_yif", "李四", true, false, false, "1992-8-19-8-30");
        Readings.view(b, "but_bazi_Ok_yif").performClick();
        Readings.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您选择了“配婚关系”，但性别却相同"));
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void eachReadingIsCountedAcrossStartsAndTheTrialEndsAfterThirty() {
        MainActivity main = Readings.startMain();
        Readings.fill(main, "", "张三", true, false, false, "1990-5-6-12-30");
        // recordIndex in the odt preferences reads as 1 when it is absent. Opening the 乙方 form
        // after a reading's first step must raise it by one.
        int before = main.getSharedPreferences("odt", 0).getInt("recordIndex", 1);
        Readings.view(main, "but_bazi_Ok").performClick();
        Readings.open(main, an_YifangBazi.class);
        assertEquals(before + 1, main.getSharedPreferences("odt", 0).getInt("recordIndex", 1));

        // 又用了 29 次之后（第二次启动）
        main.getSharedPreferences("odt", 0).edit().putInt("recordIndex", 31).commit();
        // startMain resets the static recordIndex, so the 31 is read back from odt, as on a second
        // launch.
        MainActivity again = Readings.startMain();
        Readings.fill(again, "", "张三", true, false, false, "1990-5-6-12-30");
        Readings.view(again, "but_bazi_Ok").performClick();
        // At 31 the first step opens the renewal page instead of the 乙方 form, and the stored count
        // stays at 31.
        Readings.open(again, RuanjianXuyong.class);
        assertEquals(31, again.getSharedPreferences("odt", 0).getInt("recordIndex", 1));
        assertFalse(HehunSettings.isRegistered || HehunSettings.hasPaidInfo);
    }
}
