/*
 * Dialog button handler that finishes the list activity and then ends the whole process through
 * System.exit(0).
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

        final baziList listActivity;

        ExitClickListener(baziList listActivity) {
            this.listActivity = listActivity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            listActivity.finish();
            System.exit(0);
        }
    }
