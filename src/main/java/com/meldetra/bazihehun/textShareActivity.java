/*
 * Screen that shows the text from HehunSettings.pendingKey in an editable field. It has a share
 * button, a save-as-text button and a back arrow that finishes the activity. showSaveDialog asks
 * for a file name and passes the name field to SaveFileListener, which can read it when the OK
 * button is pressed.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.meldetra.bazihehun.compat.HehunSettings;

public class textShareActivity extends AppCompatActivity {

    /**
     * Filled in onCreate with HehunSettings.pendingKey.
     */
    EditText textEdit;
    String sharedText;

    private void bindButtons() {
        findViewById(R.id.but_ShareTo).setOnClickListener(new ShareToClickListener(this));
        findViewById(R.id.but_savefile_txt).setOnClickListener(new SaveTxtClickListener(this));
    }

    /**
     * The name field itself, not its text, goes to SaveFileListener, because the user types the
     * name after the dialog is shown.
     */
    final void showSaveDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.savewebfile, null);
        final EditText fileNameEdit = (EditText) textEntryView.findViewById(R.id.edt_filename);
        new AlertDialog.Builder(this).setTitle("保存文件")
                .setIcon(R.drawable.save24)
                .setView(textEntryView)
                .setPositiveButton("确定", new SaveFileListener(this, fileNameEdit))
                .setNegativeButton("取消", new ShareCancelListener(this))
                .create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textfile_share);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_share);
        setSupportActionBar(mToolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The soft keyboard stays hidden when the screen opens, even though the text field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mToolbar.setNavigationIcon(R.drawable.back_white24);
        mToolbar.setNavigationOnClickListener(new BackClickListener());
        textEdit = (EditText) findViewById(R.id.edt_textfile);
        textEdit.setText(HehunSettings.pendingKey);
        // Buttons are bound after setContentView, because findViewById finds nothing before the
        // layout is set.
        bindButtons();
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

}
