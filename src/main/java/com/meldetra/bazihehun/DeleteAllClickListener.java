/*
 * Runs when the delete-all button on the baziList screen is pressed. An empty list ends with a
 * toast; otherwise a confirmation dialog opens, and its confirm and cancel handlers both receive
 * this listener.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * The delete-all button: asks for confirmation, then ConfirmDeleteListener2 empties the list.
 */
class DeleteAllClickListener implements android.view.View.OnClickListener {

    final baziList list;

    DeleteAllClickListener(baziList baziListView) {
        this.list = baziListView;
    }

    @Override
    public void onClick(View v) {
        // Captures the baziList window before the dialog exists and hands it to
        // ConfirmDeleteListener2.
        Window dialogWindow = list.getWindow();
        if (list.items.size() == 0) {
            Toast.makeText(list, "没有命例可删除。", Toast.LENGTH_SHORT).show();
            return;
        } else {
            new AlertDialog.Builder(list)
                    .setTitle("删除所有命例")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setMessage("确定要删除所有命例吗？")
                    .setPositiveButton("确定", new ConfirmDeleteListener2(this, dialogWindow))
                    .setNegativeButton("取消", new CancelDeleteListener2(this))
                    .show();
        }
    }
}
