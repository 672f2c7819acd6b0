/*
 * Checks that display settings chosen on the settings screen survive a restart. The test opens the
 * settings screen through the main menu's "设置" entry, picks spinner position 8, the lemon-chiffon
 * background radio and a layout radio, then resets the static HehunSettings values by hand.
 * Starting MainActivity again must read the saved choices back. The help page then has to show the
 * chosen background and font size and request the sensor orientation.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SelectSetTest {

    @Test
    public void settingsChosenInSelectSetAreLoadedAgainAtTheNextStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // The menu is built on a fake and searched by title; selecting the entry only records a
        // started intent, which builds SelectSet below.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals("设置")) main.onOptionsItemSelected(menu.getItem(i));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        SelectSet set = Robolectric.buildActivity(SelectSet.class, next).setup().get();
        ((Spinner) set.findViewById(R.id.spin_select_setting_fontsize)).setSelection(8);
        ((RadioButton) set.findViewById(R.id.rbt_select_setting_LemonChiffonback)).performClick();
        ((RadioButton) set.findViewById(R.id.rbt_select_setting_hengshupingselect)).performClick();
        // Idling runs any callbacks posted by the three selections before the restart.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // 重新启动：静态设置回到初值，再由 MainActivity 从保存的设置读回
        HehunSettings.fontSize = "14pt";
        HehunSettings.backgroundColor = "#FFFFFF";
        HehunSettings.isPortrait = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Spinner position 8 comes back as a 21pt title size here and as an 18pt body font on the
        // help page.
        assertEquals("21pt", HehunSettings.titleFontSize);
        main.onOptionsItemSelected(new RoboMenuItem(0).setTitle("帮助"));
        webshow page = Robolectric.buildActivity(webshow.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webViewBazishow);
        // #FFFACD is the lemon-chiffon colour chosen above; the body tag carries both the colour
        // and the font size.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<body bgcolor=#FFFACD style='font-size:18pt'>"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, page.getRequestedOrientation());
    }
}
