/*
 * Cancel button handler for the delete prompt: it shows a short toast and changes no list row or
 * stored record.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;
import android.widget.Toast;

// Cancel delete listener.
    class CancelDeleteListener implements DialogInterface.OnClickListener {
        /**
         * Its list activity serves as the toast's Context.
         */
        final DeleteClickListener owner;

        CancelDeleteListener(DeleteClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Toast.makeText(owner.list, "\u53d6\u6d88\u4e86\u5220\u9664\u547d\u4f8b", Toast.LENGTH_SHORT).show();
        }
    }
