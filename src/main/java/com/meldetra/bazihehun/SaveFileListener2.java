/*
 * Handles the confirm button of a save-file dialog. It takes the name typed into the owner's
 * EditText, validates it, and writes the owner's htmlContent to an .html file in the nfdata folder
 * under HehunSettings.storageRoot. The owner's pendingHtml field is reused to hold the cleaned
 * file name. After a click it holds the last name entered, with ".html" added whenever a save was
 * attempted. Each outcome is reported with a short toast.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;
import java.io.IOException;

class SaveFileListener2 implements DialogInterface.OnClickListener {
    final webshow owner;
    final EditText nameInput;

    SaveFileListener2(webshow owner, EditText nameInput) {
        this.owner = owner;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes input of only spaces count as empty.
        this.owner.pendingHtml = this.nameInput.getText().toString().trim();
        if (this.owner.pendingHtml.length() == 0) {
            Toast.makeText(this.owner.getApplicationContext(), "您还没有输入文件名。", Toast.LENGTH_SHORT).show();
        } else if (this.owner.pendingHtml.contains("*") || this.owner.pendingHtml.contains("?")) {
            Toast.makeText(this.owner.getApplicationContext(), "文件名不能有“*”或“?”。", Toast.LENGTH_SHORT).show();
        } else {
            // Example: the input "result1" becomes "result1.html".
            this.owner.pendingHtml = this.owner.pendingHtml + ".html";
            String dirPath = HehunSettings.storageRoot + "/nfdata/";
            File dir = new File(dirPath);
            // mkdir creates only the last directory level, so storageRoot itself must already
            // exist for this step to succeed.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // An existing file of the same name is deleted first, so the saved file holds only the
            // new content and is not added onto the old file.
            File existing = new File(dirPath + this.owner.pendingHtml);
            if (existing.exists()) {
                existing.delete();
            }
            try {
                // The success toast appears only if the write returns; an IOException shows a
                // failure toast instead.
                HehunSettings.appendToFile(dirPath + this.owner.pendingHtml, this.owner.htmlContent);
                Toast.makeText(this.owner.getApplicationContext(), "文件保存成功。", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this.owner.getApplicationContext(), "文件保存失败。", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
