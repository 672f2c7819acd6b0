/*
 * Checks the reading list: the default list, the two buttons that swap its contents, and that
 * tapping a row opens a webshow page for that chapter. open clicks a row, builds the webshow from
 * the intent that the click started, and returns the HTML loaded into its WebView.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DushuListTest {

    static String open(DushuList list, int row) {
        ListView view = list.findViewById(R.id.dushulist_View);
        view.performItemClick(view.getAdapter().getView(row, null, view), row, row);
        Intent next = shadowOf(list).getNextStartedActivity();
        webshow page = Robolectric.buildActivity(webshow.class, next).setup().get();
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewBazishow)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void bothListsShowAndRowsOpenTheirChapterPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is opened from the main screen's 读书 menu item through RegistrationTest.menu.
        DushuList list = Robolectric.buildActivity(DushuList.class, RegistrationTest.menu(main, "读书")).setup().get();
        ListView view = list.findViewById(R.id.dushulist_View);
        assertEquals(52, view.getCount());
        assertEquals(true, open(list, 51).contains("渊海子平卷六之五"));
        // Tags are stripped, so the first chapter's page must hold exactly its title.
        assertEquals("娶妻娶德", open(list, 0).replaceAll("<[^>]*>", ""));

        list.findViewById(R.id.btn_dushulist_zaomingpian).performClick();
        assertEquals(36, view.getCount());
        assertEquals("王凤仪嘉言录7", open(list, 35).replaceAll("<[^>]*>", ""));
        // Switching to the second list also sets HehunSettings.isCheckedC.
        assertEquals(true, HehunSettings.isCheckedC);

        list.findViewById(R.id.btn_dushulist_zhuanyezhsh).performClick();
        assertEquals(52, view.getCount());
        assertEquals("四柱排法", open(list, 3).replaceAll("<[^>]*>", ""));
    }
}
