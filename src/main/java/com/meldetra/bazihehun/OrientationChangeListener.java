package com.meldetra.bazihehun;

import android.widget.RadioGroup;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Exactly one of the two flags ends up true: allLandscapeRadio selects isPortrait, and any
 * other id selects isAutoRotate.
 */
class OrientationChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SelectSet selectSet;

    OrientationChangeListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == selectSet.allLandscapeRadio.getId()) {
            HehunSettings.isPortrait = true;
            HehunSettings.isAutoRotate = false;
        } else {
            HehunSettings.isPortrait = false;
            HehunSettings.isAutoRotate = true;
        }

        // Saved on every change.
        selectSet.saveSettings();
    }
}
