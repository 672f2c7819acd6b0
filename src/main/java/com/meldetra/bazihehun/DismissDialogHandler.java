/*
 * Handler that dismisses the an_YifangBazi progress dialog on every message it receives, whatever
 * the message's what code.
 */
package com.meldetra.bazihehun;

import android.os.Handler;
import android.os.Message;

class DismissDialogHandler extends Handler {
    final an_YifangBazi yifangBazi;

    DismissDialogHandler(an_YifangBazi yifangBazi) {
        this.yifangBazi = yifangBazi;
    }

    @Override
    public void handleMessage(Message msg) {
        yifangBazi.progressDialog.dismiss();
    }
}
