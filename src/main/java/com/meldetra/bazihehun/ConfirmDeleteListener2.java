/*
 * Handles the confirm button of the delete-all dialog. It empties the on-screen list, then
 * rewrites the stored "bazidata" preferences according to the owning list's state. If data is
 * loaded and its page is below the record total, the store is rebuilt from savedRecords and
 * tempLines through GanZhiTable.merge. Otherwise the store is cleared and the total is zeroed.
 * Both paths finish by copying the preferences to two backup locations.
 */
package com.meldetra.bazihehun;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;

class ConfirmDeleteListener2 implements android.content.DialogInterface.OnClickListener {

    final DeleteAllClickListener owner;
    final Window window;

    ConfirmDeleteListener2(DeleteAllClickListener deleteAllClickListener, Window window) {
        this.owner = deleteAllClickListener;
        this.window = window;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.list.items.clear();
        owner.list.adapter.notifyDataSetChanged();
        Toast.makeText(owner.list, "所有命例被删除了。", Toast.LENGTH_SHORT).show();
        window.setTitle("所有命例被删除了");

        // With data loaded and currentPage below recordTotal, the store is rebuilt from
        // savedRecords minus tempLines. Otherwise it is wiped and recordTotal is reset to 0.
        if (owner.list.dataReady && (owner.list.currentPage < HehunSettings.recordTotal)) {
            // Counts the non-null slots, but the copies below take indices 0 to count-1, so
            // non-null entries are expected to be packed at the front; for example, slots [a, b,
            // null] give {a, b}.
            int numCount = 0;
            for (int i = 0; i < HehunSettings.savedRecords.length; i++) {
                if (HehunSettings.savedRecords[i] != null) {
                    numCount = numCount + 1;
                }
            }
            int numCount2 = 0;
            for (int j = 0; j < owner.list.tempLines.length; j++) {
                if (owner.list.tempLines[j] != null) {
                    numCount2 = numCount2 + 1;
                }
            }
            String[] baziMessage1 = new String[numCount];
            String[] baziMessage2 = new String[numCount2];
            for (int i = 0; i < numCount; i++) {
                baziMessage1[i] = HehunSettings.savedRecords[i];
            }
            for (int j = 0; j < numCount2; j++) {
                baziMessage2[j] = owner.list.tempLines[j];
            }
            String[] baziMessage3 = GanZhiTable.merge(baziMessage1, baziMessage2);

            // The store is cleared before writing so that no keys from a longer earlier list
            // remain, and each put below is committed on its own.
            owner.list.preferences = owner.list.getSharedPreferences("bazidata", Context.MODE_PRIVATE);
            owner.list.preferences.edit().clear().commit();
            // lastID holds the remaining count, and records are stored under keys "0" to count-1.
            owner.list.preferences.edit().putInt("lastID", baziMessage3.length).commit();

            for (int k = 0; k < baziMessage3.length; k++) {
                owner.list.preferences.edit().putString(String.valueOf(k), baziMessage3[k]).commit();
            }

        } else {
            HehunSettings.recordTotal = 0;
            owner.list.preferences = owner.list.getSharedPreferences("bazidata", Context.MODE_PRIVATE);
            owner.list.preferences.edit().clear().commit();
        }

        // Both branches reach these two calls, so the backups always reflect the store as it was
        // just rewritten or cleared.
        HehunSettings.backupPrefsToProgData("bazidata");
        HehunSettings.backupPrefsToNfData("bazidata");
    }
}
