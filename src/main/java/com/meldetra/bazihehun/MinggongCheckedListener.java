/*
 * Copies a checkbox's new state into the shared HehunSettings.useZhongqiMinggong flag and then
 * calls saveSettings on the SelectSet that created it, so the flag is written before each save.
 */
package com.meldetra.bazihehun;

import android.widget.CompoundButton;

import com.meldetra.bazihehun.compat.HehunSettings;

class MinggongCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectSet selectSet;

    MinggongCheckedListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        HehunSettings.useZhongqiMinggong = isChecked;
        selectSet.saveSettings();
    }
}
