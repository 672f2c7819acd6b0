package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SelectSetTest {

    @Test
    public void settingsChosenInSelectSetAreLoadedAgainAtTheNextStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.getItem(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        SelectSet set = Robolectric.buildActivity(SelectSet.class, next).setup().get();
        ((Spinner) set.findViewById(R.id.spin_select_setting_fontsize)).setSelection(8);
        ((RadioButton) set.findViewById(R.id.rbt_select_setting_LemonChiffonback)).performClick();
        ((RadioButton) set.findViewById(R.id.rbt_select_setting_hengshupingselect)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // 重新启动：静态设置回到初值，再由 MainActivity 从保存的设置读回
        HehunSettings.fontSize = "14pt";
        HehunSettings.backgroundColor = "#FFFFFF";
        HehunSettings.isShowingMenu = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("18pt", HehunSettings.fontSize);
        assertEquals("21pt", HehunSettings.titleFontSize);
        assertEquals("#FFFACD", HehunSettings.backgroundColor);
        assertFalse(HehunSettings.isShowingMenu);
    }
}
