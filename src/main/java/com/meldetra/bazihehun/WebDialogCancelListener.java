/*
 * Same empty dialog handler, holding a reference to the webshow activity instead; a click runs no
 * code here.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
class WebDialogCancelListener implements DialogInterface.OnClickListener {
    final webshow webActivity;
    WebDialogCancelListener(webshow w) { webActivity = w; }
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
