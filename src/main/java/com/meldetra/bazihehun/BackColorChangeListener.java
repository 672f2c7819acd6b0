package com.meldetra.bazihehun;

import android.widget.RadioGroup;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Maps the selected radio button to exactly one of ten HehunSettings flags, clears the other nine,
 * and saves on every change.
 */
class BackColorChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SelectSet selectSet;

    BackColorChangeListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The first seven branches set one of their seven flags and fall through to the shared
        // tail, which clears the last three flags.
        if (id == selectSet.whiteRadio.getId()) {
            HehunSettings.hasUnsavedRecord = true;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.greenRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = true;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.yellowRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = true;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.azureRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = true;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.beigeRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = true;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.lemonChiffonRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = true;
            HehunSettings.showOnlyName = false;
        } else if (id == selectSet.navajoWhiteRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = true;
        } else if (id == selectSet.tanRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
            HehunSettings.isTrialExpired = true;
            HehunSettings.isDarkTheme = false;
            HehunSettings.isRecordSelected = false;
            selectSet.saveSettings();
            return;
        } else if (id == selectSet.wheatRadio.getId()) {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
            HehunSettings.isTrialExpired = false;
            HehunSettings.isDarkTheme = true;
            HehunSettings.isRecordSelected = false;
            selectSet.saveSettings();
            return;
        } else {
            HehunSettings.hasUnsavedRecord = false;
            HehunSettings.showHelp = false;
            HehunSettings.isCompatibilityMode = false;
            HehunSettings.isFirstRun = false;
            HehunSettings.useStoredRecords = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.showOnlyName = false;
            HehunSettings.isTrialExpired = false;
            HehunSettings.isDarkTheme = false;
            HehunSettings.isRecordSelected = true;
            selectSet.saveSettings();
            return;
        }
        // Reached only from the first seven branches.
        HehunSettings.isTrialExpired = false;
        HehunSettings.isDarkTheme = false;
        HehunSettings.isRecordSelected = false;
        selectSet.saveSettings();
    }
}
