/*
 * Handles the cancel button of the delete-all confirmation by showing a short toast on the owning
 * list screen; no items or stored data are changed.
 */
package com.meldetra.bazihehun;

import android.content.DialogInterface;
import android.widget.Toast;

class CancelDeleteListener2 implements android.content.DialogInterface.OnClickListener {

    final DeleteAllClickListener owner;

    CancelDeleteListener2(DeleteAllClickListener deleteAllClickListener) {
        this.owner = deleteAllClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(owner.list, "取消了删除所有命例", Toast.LENGTH_SHORT).show();
    }
}
