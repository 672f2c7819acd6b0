/*
 * Click handler that sends each tap on its view to the held textShareActivity's showSaveDialog.
 */
package com.meldetra.bazihehun;

import android.view.View;

/**
 * Shows the save dialog of the textShareActivity.
 */
class SaveTxtClickListener implements View.OnClickListener {
    final textShareActivity activity;

    SaveTxtClickListener(textShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSaveDialog();
    }
}
