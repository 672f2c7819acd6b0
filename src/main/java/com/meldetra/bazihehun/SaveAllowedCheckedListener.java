package com.meldetra.bazihehun;

import android.widget.CompoundButton;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Each toggle writes the flag and persists it at once through saveSettings.
 */
class SaveAllowedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectSet selectSet;

    SaveAllowedCheckedListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        HehunSettings.isSaveAllowed = isChecked;
        selectSet.saveSettings();
    }
}
