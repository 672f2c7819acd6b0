/*
 * Dialog button listener that ends the whole process through System.exit(0), whichever dialog or
 * button index triggered the click.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;

class ExitAppClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    ExitAppClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }
}
