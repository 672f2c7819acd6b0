/*
 * Checks that a birthplace picked on either form shows its longitude, latitude and true solar time
 * on the report. It also checks that a saved record with those places draws again, and that a
 * record whose place name is not in the place table sets parseError.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceTableTest {

    /**
     * Opens the saved-record list from the main screen, selects row 0 and presses its show button.
     * It returns the list, so the caller can read parseError or the page the list opens.
     */
    private static baziList showFirstRecord(MainActivity main) {
        Readings.view(main, "but_main_show").performClick();
        baziList list = Readings.open(main, baziList.class);
        ListView view = (ListView) Readings.view(list, "bazilist_View");
        view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
        Readings.view(list, "btn_bazilist_showbazi").performClick();
        return list;
    }

    @Test
    public void placesPickedInTheFormGiveTheTrueSolarTimeAndPassTheRecordCheck() {
        MainActivity main = Readings.startMain();
        Readings.fill(main, "", "张三", true, false, false, "1990-5-6-12-30");
        Readings.pick(main, "spin_bazi_province", "台湾");
        Readings.pick(main, "spin_bazi_citycounty", "台北市");
        Readings.view(main, "but_bazi_Ok").performClick();
        an_YifangBazi b = Readings.open(main, an_YifangBazi.class);
        Readings.fill(b, "_yif", "李四", false, false, false, "1992-8-19-8-30");
        Readings.pick(b, "spin_bazi_province_yif", "新疆");
        Readings.pick(b, "spin_bazi_citycounty_yif", "喀什市");
        Readings.view(b, "but_bazi_Ok_yif").performClick();
        String page = Readings.page(Readings.open(b, webshow.class));
        // The true solar times match four minutes per degree from 120°E. Taipei is 1.553° east,
        // about +6 minutes, so 12:30 becomes 12:36. Kashgar is 44.006° west, about −176 minutes,
        // so 8:30 becomes 5:34.
        assertTrue(page.contains("出生地区：台湾台北市　<br>经度：121.553296 纬度：25.082945<br>北京时间：1990年5月6日12时30分<br>真太阳时：1990年5月6日12时36分"));
        assertTrue(page.contains("出生地区：新疆喀什市　<br>经度：75.99379 纬度：39.467685<br>北京时间：1992年8月19日8时30分<br>真太阳时：1992年8月19日5时34分"));

        // 保存后从命例列表再排：两地都在地点表里
        Readings.view(main, "but_main_save").performClick();
        baziList list = showFirstRecord(main);
        assertTrue(!list.parseError && Readings.page(Readings.open(list, webshow.class)).contains("新疆喀什市"));

        // 地名不在地点表里的命例被拒
        SharedPreferences stored = main.getSharedPreferences("bazidata", 0);
        // Record "0" in bazidata is edited in place, so only the place name changes.
        stored.edit().putString("0", stored.getString("0", "").replace("喀什市", "喀什县城")).commit();
        assertTrue(showFirstRecord(main).parseError);
    }
}
