package com.meldetra.bazihehun;

import android.widget.RadioGroup;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Exactly one of the two flags ends up true: allLandscapeRadio selects isShowingMenu, and any
 * other id selects isPrinting.
 */
class OrientationChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SelectSet selectSet;

    OrientationChangeListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == selectSet.allLandscapeRadio.getId()) {
            HehunSettings.isShowingMenu = true;
            HehunSettings.isPrinting = false;
        } else {
            HehunSettings.isShowingMenu = false;
            HehunSettings.isPrinting = true;
        }

        // Saved on every change.
        selectSet.saveSettings();
    }
}
