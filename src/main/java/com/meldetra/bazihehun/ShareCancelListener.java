/*
 * Gives a dialog button an empty handler, so a click runs no code of its own; it keeps a reference
 * to the textShareActivity.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
class ShareCancelListener implements DialogInterface.OnClickListener {
    final textShareActivity activity;
    ShareCancelListener(textShareActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
