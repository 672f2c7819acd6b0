/*
 * Opens the help page from the main menu and presses its share button. The intent that button
 * starts builds textShareActivity, whose text box must hold the help text with no tags left in it.
 * After the text is replaced, each save attempt opens a file-name dialog, and the toast it raises
 * is checked against a list of names. The one name that succeeds must write the text as UTF-8
 * under storageRoot/nfdata. Finally the share button must start a chooser wrapping an ACTION_SEND
 * that carries the same text.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShareTextTest {

    @Test
    public void helpPageEditedTextIsSavedAsTxtAndShared() throws Exception {
        // External storage is mounted before initStorageRoot runs; the file check below locates
        // the saved file through HehunSettings.storageRoot.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HehunSettings.initStorageRoot();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        webshow page = Robolectric.buildActivity(webshow.class, RegistrationTest.menu(main, "帮助")).setup().get();
        page.findViewById(R.id.but_edit_Share).performClick();
        textShareActivity share = Robolectric.buildActivity(textShareActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        EditText box = share.findViewById(R.id.edt_textfile);
        assertTrue(box.getText().toString().contains("本软件注册费"));
        assertFalse(box.getText().toString().contains("<"));

        box.setText("改过的文字\n第二行");
        // The order matters: an empty name, a "*", a "?", a name inside a directory that does not
        // exist, and last a plain name. Only the last is expected to succeed, and the file read
        // after the loop depends on it.
        String[][] names = {{"", "您还没有输入文件名。"}, {"a*b", "文件名不能有“*”或“?”。"}, {"a?b", "文件名不能有“*”或“?”。"},
                {"无此目录/分享", "文件保存失败。"}, {"分享", "文件保存成功。"}};
        for (String[] name : names) {
            share.findViewById(R.id.but_savefile_txt).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.edt_filename)).setText(name[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling lets the dialog's handling post its toast before the toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("改过的文字\n第二行", new String(Files.readAllBytes(
                Paths.get(HehunSettings.storageRoot, "nfdata", "分享.txt")), StandardCharsets.UTF_8));

        share.findViewById(R.id.but_ShareTo).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // A chooser intent carries the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("改过的文字\n第二行", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
