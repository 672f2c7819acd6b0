/*
 * Handles the list screen's delete button. With no items it shows a toast and returns. Otherwise
 * it opens a confirmation dialog whose confirm handler gets this listener and the screen's window,
 * and whose cancel handler gets this listener.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

class DeleteClickListener implements android.view.View.OnClickListener {

    final baziList list;

    DeleteClickListener(baziList baziListView) {
        this.list = baziListView;
    }

    @Override
    public void onClick(View v) {
        Window dialogWindow = list.getWindow();
        if (list.items.size() == 0) {
            Toast.makeText(list, "没有命例可删除。", Toast.LENGTH_SHORT).show();
            return;
        } else {
            new AlertDialog.Builder(list)
                    .setTitle("删除命例")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setMessage("确定要删除命例吗？")
                    .setPositiveButton("确定", new ConfirmDeleteListener(this, dialogWindow))
                    .setNegativeButton("取消", new CancelDeleteListener(this))
                    .show();
        }

    }
}
