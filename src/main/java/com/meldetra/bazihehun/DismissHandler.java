/*
 * Handler that dismisses the list activity's progress dialog on any message, so a worker thread
 * can close it on the handler's thread.
 */
package com.meldetra.bazihehun;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {
        final baziList listActivity;

        DismissHandler(baziList listActivity) {
            this.listActivity = listActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            listActivity.progressDialog.dismiss();
        }
    }
