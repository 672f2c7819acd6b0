/*
 * Item click handler for baziList that stores the tapped row position as selectedIndex and shows
 * that row's "index" value and the total number of rows in the toolbar title.
 */
package com.meldetra.bazihehun;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
    final baziList baziList;

    RecordItemClickListener(baziList baziList) {
        this.baziList = baziList;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int i, long id) {
        baziList.selectedIndex = i;
        baziList.toolbar.setTitle("选择了：" + ((HashMap) baziList.items.get(i)).get("index").toString() + "     共：" + baziList.items.size() + "条记录");
    }
}
