package com.meldetra.bazihehun;

import android.view.View;

/**
 * Shows the save dialog of the webshow activity.
 */
class SaveHtmlClickListener implements android.view.View.OnClickListener {
    final webshow webActivity;

    SaveHtmlClickListener(webshow w) {
        webActivity = w;
    }

    @Override
    public void onClick(View v) {
        webActivity.showSaveDialog();
    }
}
