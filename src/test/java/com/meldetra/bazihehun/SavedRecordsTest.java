/*
 * Tests the saved-records flow end to end: readings are made and saved from the main screen, then
 * the record list screen is opened with the show button. Each check compares what the list shows
 * with the "bazidata" preferences, where key "lastID" holds the record count and keys "0", "1" and
 * so on hold one record string each, in save order. The helpers keep the steps short:
 * saveTwoAndList builds the usual two-record start, rows flattens the list, confirm answers a
 * delete dialog, and score and handChosen pick phrases out of a chart page. Tests cover selection,
 * search, single and repeated deletion, delete-all within a search, and the search messages.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SavedRecordsTest {

    /**
     * Set by whichever start runs first in a test; stored() reads preferences through it, so it is
     * null until then.
     */
    private MainActivity main;

    // 两次合婚各保存一条，打开命例列表
    private baziList saveTwoAndList() {
        main = Readings.startMain();
        Readings.read(main, "配婚", "张三", "1990-5-6-12-30", "李四", "1992-8-19-8-30");
        // Saving straight after each reading stores that reading, so after both saves lastID is 2
        // and the 张三 pair sits under key "0".
        Readings.view(main, "but_main_save").performClick();
        Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30");
        Readings.view(main, "but_main_save").performClick();
        Readings.view(main, "but_main_show").performClick();
        return Readings.open(main, baziList.class);
    }

    /**
     * Returns the whole matched phrase, label included, so two pages agree only if both the kind
     * of reading and the number match; a page with no score fails the test at once.
     */
    private static String score(String page) {
        Matcher m = Pattern.compile("(配婚|二人关系)分数：(\\d+)分").matcher(page);
        assertTrue(m.find());
        return m.group();
    }

    /**
     * Joins each row's string form with ";". The last test expects a row to print as "{index=0,
     * content=...}", so a search word can be checked against the content text.
     */
    private static String rows(baziList list) {
        ListView view = (ListView) Readings.view(list, "bazilist_View");
        String rows = "";
        for (int i = 0; i < view.getCount(); i++) rows += view.getItemAtPosition(i) + ";";
        return rows;
    }

    /**
     * Mode 0 is MODE_PRIVATE; this is the same file the list screen reads and rewrites.
     */
    private SharedPreferences stored() {
        return main.getSharedPreferences("bazidata", 0);
    }

    /**
     * Clicks a button that raises a confirmation dialog and presses the positive button of the
     * latest dialog. It then calls Readings.settle, so the caller's assertions see the list and
     * preferences after the deletion.
     */
    private static void confirm(baziList list, String button) {
        Readings.view(list, button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Readings.settle();
    }

    @Test
    public void savedReadingsAreListedSelectedAndFoundByAWordOfTheName() {
        baziList list = saveTwoAndList();
        assertEquals(2, stored().getInt("lastID", 0));
        // The record string starts with both names joined by "＋", then both dates, then the hour
        // and minute; later fields follow.
        assertTrue(stored().getString("0", "").startsWith("张三＋李四 1990-5-6＋1992-8-19 12:30 阳 男 否"));
        assertTrue(stored().getString("1", "").endsWith("=0"));
        String rows = rows(list);
        assertTrue(rows.contains("张三＋李四 1990-5-6＋1992-8-19") && rows.contains("王五＋赵六 1985-1-2＋1986-11-12"));
        ListView view = (ListView) Readings.view(list, "bazilist_View");
        // The row view is built fresh from the adapter, and position 1 is the second record. The
        // toolbar title then reports the selected position and the total, giving "选择了：1
        // 共：2条记录".
        view.performItemClick(view.getAdapter().getView(1, null, view), 1, 1);
        assertEquals("选择了：1     共：2条记录", list.toolbar.getTitle().toString());
        ((EditText) Readings.view(list, "edt_sousuo_name")).setText("赵六");
        Readings.view(list, "btn_bazilist_sousuo").performClick();
        // One name out of a pair is enough: the search keeps only the record whose content
        // contains "赵六".
        assertEquals(1, view.getCount());
        assertTrue(rows(list).contains("王五＋赵六"));
    }

    /**
     * Collects every hand-chosen element phrase up to the next tag, each followed by ";", in page
     * order; one is expected per party, and the result is an empty string when no box was ticked.
     */
    private static String handChosen(String page) {
        Matcher m = Pattern.compile("手工选定的喜用神是：[^<]*").matcher(page);
        String found = "";
        while (m.find()) found += m.group() + ";";
        return found;
    }

    // 再显示的命例按它自己的勾选（甲方木、乙方水；或都不勾）排盘，不沿用上一次合婚的
    @Test
    public void aSavedReadingOpensAgainWithTheSameScoreAndTickedElements() {
        main = Readings.startMain();
        ((RadioButton) Readings.view(main, "rbt_main_peihun")).setChecked(true);
        Readings.fill(main, "", "张三", true, false, false, "1990-5-6-12-30");
        ((CheckBox) Readings.view(main, "chb_main_mu")).setChecked(true);
        Readings.view(main, "but_bazi_Ok").performClick();
        an_YifangBazi b = Readings.open(main, an_YifangBazi.class);
        Readings.fill(b, "_yif", "李四", false, false, false, "1992-8-19-8-30");
        ((CheckBox) Readings.view(b, "chb_main_shui_yif")).setChecked(true);
        Readings.view(b, "but_bazi_Ok_yif").performClick();
        String first = Readings.page(Readings.open(b, webshow.class));
        assertEquals("手工选定的喜用神是：木;手工选定的喜用神是：水;", handChosen(first));
        Readings.view(main, "but_main_save").performClick();
        ((CheckBox) Readings.view(main, "chb_main_mu")).setChecked(false);
        String second = Readings.page(Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30"));
        Readings.view(main, "but_main_save").performClick();
        Readings.view(main, "but_main_show").performClick();
        baziList list = Readings.open(main, baziList.class);
        ListView view = (ListView) Readings.view(list, "bazilist_View");
        String[] live = {first, second};
        // Rows 0 and 1 are in save order, so each lines up with live[0] and live[1].
        for (int row : new int[] {0, 1}) {
            view.performItemClick(view.getAdapter().getView(row, null, view), row, row);
            Readings.view(list, "btn_bazilist_showbazi").performClick();
            String again = Readings.page(Readings.open(list, webshow.class));
            assertEquals(score(live[row]), score(again));
            assertEquals(handChosen(live[row]), handChosen(again));
        }
    }

    @Test
    public void deleteOneThenDeleteAllKeepTheListAndTheFileAgreeing() {
        // 设置里打开了“删除所有命例”
        RuntimeEnvironment.getApplication().getSharedPreferences("selectset", 0).edit().putBoolean("DeleteAllBtn", true).commit();
        baziList list = saveTwoAndList();
        // The button is enabled only because the preference above turned "DeleteAllBtn" on.
        assertTrue(Readings.view(list, "btn_bazilist_deleteall").isEnabled());
        // No row has been clicked, so the delete takes row 0, the 张三 record. The 王五 record then
        // moves down to key "0" and lastID drops to 1, which keeps the keys numbered from zero
        // with no gaps.
        confirm(list, "btn_bazilist_delete");
        assertEquals(1, ((ListView) Readings.view(list, "bazilist_View")).getCount());
        assertEquals(1, stored().getInt("lastID", 0));
        assertTrue(rows(list).contains("王五＋赵六") && stored().getString("0", "").startsWith("王五＋赵六"));
        // Delete-all empties both the list and the file: lastID returns to 0 and key "0" is
        // removed.
        confirm(list, "btn_bazilist_deleteall");
        assertEquals(0, ((ListView) Readings.view(list, "bazilist_View")).getCount());
        assertEquals(0, stored().getInt("lastID", 0));
        assertFalse(stored().contains("0"));

        // The stored "DeleteAllBtn" preference is still true at this point. The disabled button on
        // the reopened list shows that its state follows HehunSettings.isDeleteAllEnabled.
        HehunSettings.isDeleteAllEnabled = false;
        Readings.view(main, "but_main_show").performClick();
        list = Readings.open(main, baziList.class);
        assertFalse(Readings.view(list, "btn_bazilist_deleteall").isEnabled());
    }

    // 同一命例保存了两次：删除时两份都删去，无论是整个列表还是搜索结果
    @Test
    public void deletingASavedReadingRemovesEachCopyOfIt() {
        main = Readings.startMain();
        Readings.read(main, "配婚", "张三", "1990-5-6-12-30", "李四", "1992-8-19-8-30");
        Readings.view(main, "but_main_save").performClick();
        // Saving twice without a new reading stores the same record twice, giving three records in
        // all.
        Readings.view(main, "but_main_save").performClick();
        Readings.read(main, "二人", "王五", "1985-1-2-3-30", "赵六", "1986-11-12-20-30");
        Readings.view(main, "but_main_save").performClick();
        Readings.view(main, "but_main_show").performClick();
        baziList list = Readings.open(main, baziList.class);
        confirm(list, "btn_bazilist_delete");
        // One delete removes both copies of 张三＋李四, leaving only the 王五 record.
        assertEquals(1, stored().getInt("lastID", 0));
        assertTrue(rows(list).contains("王五＋赵六") && !rows(list).contains("张三"));

        // The main screen still holds the 王五＋赵六 reading, so this save makes a second copy of it.
        Readings.view(main, "but_main_save").performClick();
        Readings.view(main, "but_main_show").performClick();
        list = Readings.open(main, baziList.class);
        ((EditText) Readings.view(list, "edt_sousuo_name")).setText("王五");
        Readings.view(list, "btn_bazilist_sousuo").performClick();
        // The search shows both copies, and the delete below must remove both, leaving lastID at
        // 0.
        assertEquals(2, ((ListView) Readings.view(list, "bazilist_View")).getCount());
        confirm(list, "btn_bazilist_delete");
        assertEquals(0, ((ListView) Readings.view(list, "bazilist_View")).getCount());
        assertEquals(0, stored().getInt("lastID", 0));
    }

    @Test
    public void deleteAllWhileASearchIsShownDeletesOnlyTheFoundRecords() {
        RuntimeEnvironment.getApplication().getSharedPreferences("selectset", 0).edit().putBoolean("DeleteAllBtn", true).commit();
        baziList list = saveTwoAndList();
        ((EditText) Readings.view(list, "edt_sousuo_name")).setText("赵六");
        Readings.view(list, "btn_bazilist_sousuo").performClick();
        // Delete-all acts only on the one found record, 赵六's. The other record survives and moves
        // to key "0".
        confirm(list, "btn_bazilist_deleteall");
        assertEquals(1, stored().getInt("lastID", 0));
        assertTrue(stored().getString("0", "").startsWith("张三＋李四"));
    }

    @Test
    public void aSearchWithoutAWordOrWithoutAMatchTellsTheUser() {
        baziList list = saveTwoAndList();
        // Each case pairs a search word with the toast it must raise: an empty word, and a name
        // found in no record.
        String[][] cases = {{"", "没有输入命例搜索内容！"}, {"孙七", "没有搜索出包含“孙七”的任何命例。"}};
        ListView view = (ListView) Readings.view(list, "bazilist_View");
        for (String[] c : cases) {
            // after a search that found one: the list shows both again, and row 0 is the first
            ((EditText) Readings.view(list, "edt_sousuo_name")).setText("赵六");
            Readings.view(list, "btn_bazilist_sousuo").performClick();
            ((EditText) Readings.view(list, "edt_sousuo_name")).setText(c[0]);
            Readings.view(list, "btn_bazilist_sousuo").performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(c[1]));
            assertEquals(2, view.getCount());
            // Position 0 must refer to the first record of the full list again, not to the single
            // row the earlier search left. The title must read 0 of 2 and the first row must be
            // the 张三 pair.
            view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
            assertEquals("选择了：0     共：2条记录", list.toolbar.getTitle().toString());
            assertTrue(rows(list).startsWith("{index=0, content=张三＋李四"));
        }
    }
}
