/*
 * Deletes the selected list row once the user confirms. The row's content text is the search key,
 * and each saved record containing it is removed from HehunSettings.savedRecords. The array is
 * compacted by shifting later slots down while recordTotal shrinks. When search results are on
 * screen (dataReady), tempLines is compacted the same way, with currentPage as its live length,
 * and the adapter is rebuilt from what remains. The bazidata preferences are then wiped, rewritten
 * from the compacted array and backed up twice.
 */
package com.meldetra.bazihehun;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.HehunSettings;

import java.util.ArrayList;
import java.util.HashMap;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        final DeleteClickListener owner;
        final Window window;

        ConfirmDeleteListener(DeleteClickListener owner, Window window) {
            this.owner = owner;
            this.window = window;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String item0;
            // A stale selection past the end falls back to the first row, for example after an
            // earlier delete shrank the list.
            if (owner.list.selectedIndex >= owner.list.items.size()) {
                owner.list.selectedIndex = 0;
            }
            // The count is read before the removal below, so size minus one is the number of rows
            // left afterwards: with 5 rows the title reports 4.
            window.setTitle("\u9009\u62e9\u4e86\uff1a" + owner.list.items.get(owner.list.selectedIndex).get("index").toString() + "     \u5171\uff1a" + (owner.list.items.size() - 1) + "\u6761\u8bb0\u5f55");
            item0 = owner.list.items.get(owner.list.selectedIndex).get("index").toString();
            String item0Name = item0 + " ";
            // The displayed content text, not the index, is the key used to find matching entries
            // in savedRecords and tempLines.
            String item0Word = owner.list.items.get(owner.list.selectedIndex).get("content").toString();
            owner.list.items.remove(owner.list.selectedIndex);
            owner.list.adapter.notifyDataSetChanged();
            Toast.makeText(owner.list, item0Name + item0Word + " \u88ab\u5220\u9664\u3002", Toast.LENGTH_SHORT).show();
            if (!owner.list.dataReady) {
                for (int i = 0; i < HehunSettings.recordTotal; i++) {
                    // With only one record (the list is now empty) the count drops to zero first.
                    // The slot itself is left as it is, now past recordTotal.
                    if (HehunSettings.recordTotal == 1 && owner.list.items.isEmpty()) {
                        HehunSettings.recordTotal = 0;
                    }
                    // A slot matches when it contains the deleted row's text; matching is by
                    // substring, so any record holding that text is removed.
                    if (HehunSettings.savedRecords[i].contains(item0Word)
                            || (HehunSettings.savedRecords[i] == null)
                            || (HehunSettings.savedRecords[i] == "")) {
                        // A match in the last live slot just blanks it and shrinks the count.
                        if (i == HehunSettings.recordTotal - 1) {
                            HehunSettings.savedRecords[i] = "";
                            HehunSettings.recordTotal--;
                        } else if (i < HehunSettings.recordTotal - 1) {
                            // Otherwise each later record moves down one slot, the old last slot
                            // is blanked and the count shrinks; i-- makes the loop re-check slot
                            // i, which now holds the next record. Example: total 4 with a match at
                            // 1 moves slots 2 and 3 to 1 and 2, blanks 3, sets total 3 and checks
                            // slot 1 again.
                            for (int j = i; j < (HehunSettings.recordTotal - 1); j++) {
                                HehunSettings.savedRecords[j] = HehunSettings.savedRecords[j + 1];
                            }
                            HehunSettings.savedRecords[HehunSettings.recordTotal - 1] = "";
                            HehunSettings.recordTotal--;
                            i--;
                        }
                        owner.list.refreshList();
                    }
                }
            } else {
                for (int i = 0; i < HehunSettings.recordTotal; i++) {
                    if (HehunSettings.savedRecords[i].contains(item0Word)
                            || (HehunSettings.savedRecords[i] == null)
                            || (HehunSettings.savedRecords[i] == "")) {
                        if (i == HehunSettings.recordTotal - 1) {
                            HehunSettings.savedRecords[i] = "";
                            HehunSettings.recordTotal--;
                        } else if (i < HehunSettings.recordTotal - 1) {
                            for (int j = i; j < (HehunSettings.recordTotal - 1); j++) {
                                HehunSettings.savedRecords[j] = HehunSettings.savedRecords[j + 1];
                            }
                            HehunSettings.savedRecords[HehunSettings.recordTotal - 1] = "";
                            HehunSettings.recordTotal--;
                            i--;
                        }
                    }
                }
                // In the search view the rows are rebuilt below from the compacted tempLines
                // rather than patched in place.
                owner.list.items = new ArrayList<>();
                // currentPage is the number of live entries in tempLines, as the search left it.
                for (int i = 0; i < owner.list.currentPage; i++) {
                    if (owner.list.tempLines[i].contains(item0Word)) {
                        if (i == owner.list.currentPage - 1) {
                            owner.list.tempLines[i] = "";
                        } else if (i < owner.list.currentPage - 1) {
                            for (int j = i; j < owner.list.currentPage - 1; j++) {
                                owner.list.tempLines[j] = owner.list.tempLines[j + 1];
                            }
                            owner.list.tempLines[owner.list.currentPage - 1] = "";
                            i--;
                        }
                        owner.list.currentPage--;
                    }
                }
                // Index labels are renumbered from 0 over the remaining matches.
                for (int i = 0; i < owner.list.currentPage; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "" + i);
                    map.put("content", owner.list.formatRecordSummary(owner.list.tempLines[i]));
                    owner.list.items.add(map);
                }
                // A fresh adapter is installed because items now refers to a new list, and the old
                // adapter would still show the previous one.
                owner.list.adapter = new SimpleAdapter(
                        owner.list.getApplicationContext(),
                        owner.list.items,//数据源
                        R.layout.itemlist,//布局
                        new String[]{"index", "content"},
                        new int[]{R.id.tv_bazishow_index, R.id.tv_bazishow_content});
                owner.list.listView.setAdapter(owner.list.adapter);
            }
            owner.list.preferences = owner.list.getSharedPreferences("bazidata", Context.MODE_PRIVATE);//"bazidata"是记录文件的名称
            // Clearing first removes keys left over from slots that no longer exist. lastID then
            // holds the count, and each record is written under its slot number as key, 0 to
            // recordTotal-1.
            owner.list.preferences.edit().clear().commit();
            if (HehunSettings.recordTotal == 0) {
                owner.list.preferences.edit().putInt("lastID", HehunSettings.recordTotal).commit();
            } else {
                owner.list.preferences.edit().putInt("lastID", HehunSettings.recordTotal).commit();
                for (int i = 0; i < HehunSettings.recordTotal; i++) {
                    owner.list.preferences.edit().putString(String.valueOf(i), HehunSettings.savedRecords[i]).commit();
                }
            }
            // The backups run only after every commit above has returned.
            HehunSettings.backupPrefsToProgData("bazidata");
            HehunSettings.backupPrefsToNfData("bazidata");
        }
    }
