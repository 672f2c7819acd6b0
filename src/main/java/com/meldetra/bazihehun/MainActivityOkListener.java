/*
 * Dialog button listener that passes any press on to MainActivity.requestPermissions, so a dialog
 * button can start the permission request again.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;

class MainActivityOkListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    MainActivityOkListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        mainActivity.requestPermissions();
    }
}
