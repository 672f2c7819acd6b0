/*
 * Handles the save dialog's button: it trims the typed name, rejects an empty name or one
 * containing "*" or "?" with a short toast, and otherwise writes the activity's textEdit text to
 * the nfdata folder under HehunSettings.storageRoot as the name plus ".txt", then toasts success
 * or failure. The name is kept in the activity's sharedText field, which every click overwrites.
 */
package com.meldetra.bazihehun;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;
import java.io.IOException;

/**
 * Saves the activity's text to a .txt file named by the input field.
 */
class SaveFileListener implements DialogInterface.OnClickListener {
    final textShareActivity activity;
    final EditText fileNameInput;
    SaveFileListener(textShareActivity activity, EditText fileNameInput) {
        this.activity = activity;
        this.fileNameInput = fileNameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Because of trim, a name made only of spaces counts as empty.
        activity.sharedText = fileNameInput.getText().toString().trim();
        Context context;
        String message;
        if (activity.sharedText.length() == 0) {
            context = activity.getApplicationContext();
            message = "您还没有输入文件名。";
        }
        else if (activity. sharedText.contains("*")
                || activity.sharedText.contains("?")) {
            context = activity.getApplicationContext();
            message = "文件名不能有“*”或“?”。";
        }
        else {
            // A typed " note " was trimmed to "note" above and becomes "note.txt" here.
            activity.sharedText = activity.sharedText + ".txt";
            String  tempPath = HehunSettings.storageRoot + "/nfdata/";
            File tempDir = new File(tempPath);
            // mkdir creates only the last folder level, so the storageRoot folder itself must
            // already exist.
            if (!tempDir.exists())
                   tempDir.mkdir();
            File tempFile = new File(tempPath + activity.sharedText);
            // always overwrite the old one
            if (tempFile.exists())
                tempFile.delete();
            try {
                HehunSettings.appendToFile(tempPath
                        + activity.sharedText, activity.textEdit.getText().toString());
                Toast toast = Toast.makeText(activity.getApplicationContext(),
                        "文件保存成功。", Toast.LENGTH_SHORT);
                toast.show();
            }
            catch (IOException e) {
                Toast toast = Toast.makeText(activity.getApplicationContext(),
                        "文件保存失败。", Toast.LENGTH_SHORT);
                toast.show();
            }
            // The write's toast is shown above, so this branch returns here. context and message
            // are assigned only in the two error branches, which reach the toast below.
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
