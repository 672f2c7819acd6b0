/*
 * Copies a checkbox's new state into the shared HehunSettings.isLateZiHour flag and then calls
 * saveSettings on the SelectSet that created this listener.
 */
package com.meldetra.bazihehun;

import android.widget.CompoundButton;

import com.meldetra.bazihehun.compat.HehunSettings;

class YezishiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectSet selectSet;

    YezishiCheckedListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        HehunSettings.isLateZiHour = isChecked;
        selectSet.saveSettings();
    }
}
