/*
 * Filters saved records by the typed keyword. Matching records are copied in order into a fresh
 * tempLines array, with currentPage counting them, and are then shown through a new adapter while
 * dataReady is set. An empty keyword or zero matches shows a toast and calls refreshList instead.
 */
package com.meldetra.bazihehun;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.HehunSettings;

import java.util.ArrayList;
import java.util.HashMap;

class SearchClickListener implements View.OnClickListener {

        final baziList listActivity;

        SearchClickListener(baziList listActivity) {
            this.listActivity = listActivity;
        }

        @Override
        public void onClick(View v) {
            String keyword = listActivity.searchInput.getText().toString();
            // currentPage is both the match count and the next free tempLines slot.
            listActivity.currentPage = 0;
            // dataReady stays false unless matches are shown, so other handlers index savedRecords
            // instead of tempLines; the list then shows every saved record again.
            listActivity.dataReady = false;
            if (keyword.equals("")) {
                Toast.makeText(listActivity.getApplicationContext(),
                        "\u6ca1\u6709\u8f93\u5165\u547d\u4f8b\u641c\u7d22\u5185\u5bb9\uff01\u8f93\u5165\u547d\u4f8b\u4e2d\uff1a\u59d3\u540d\u3001\u51fa\u751f\u5e74\u4efd\u3001\u7c7b\u522b\u3001\u51fa\u751f\u5730\u7b49\u5185\u5bb9\u90fd\u53ef\u4ee5\u3002",
                        Toast.LENGTH_LONG).show();
                listActivity.refreshList();
            } else {
                listActivity.items = new ArrayList<HashMap<String, String>>();
                // Sized to recordTotal, which is enough even if every record matches; unused
                // trailing slots stay null.
                listActivity.tempLines = new String[HehunSettings.recordTotal];
                for (int i = 0; i < HehunSettings.recordTotal; i++) {
                    // Case-sensitive substring match. Example: records A, B and AB with keyword A
                    // fill tempLines[0]=A and [1]=AB, leaving currentPage at 2.
                    if (HehunSettings.savedRecords[i].contains(keyword)) {
                        listActivity.tempLines[listActivity.currentPage] = HehunSettings.savedRecords[i];
                        listActivity.currentPage++;
                    }
                }
                if (listActivity.currentPage == 0) {
                    Toast.makeText(listActivity.getApplicationContext(), "\u6ca1\u6709\u641c\u7d22\u51fa\u5305\u542b\u201c" + keyword + "\u201d\u7684\u4efb\u4f55\u547d\u4f8b\u3002", Toast.LENGTH_LONG).show();
                    listActivity.refreshList();
                } else {
                    for (int i = 0; i < listActivity.currentPage; i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // The index label is the position in the result list, not the record's
                        // slot in savedRecords.
                        map.put("index", "" + i);
                        map.put("content", listActivity.formatRecordSummary(listActivity.tempLines[i]));
                        listActivity.items.add(map);
                    }
                    listActivity.adapter = new SimpleAdapter(
                            listActivity.getApplicationContext(),
                            listActivity.items, R.layout.itemlist,
                            new String[]{"index", "content"},
                            new int[]{R.id.tv_bazishow_index, R.id.tv_bazishow_content});
                    listActivity.listView.setAdapter(listActivity.adapter);
                    // Set last, so handlers only index tempLines by the selected row once the
                    // matching rows are on screen.
                    listActivity.dataReady = true;
                }
            }
        }
    }
