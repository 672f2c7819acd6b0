/*
 * Keeps the ten background-colour flags in HehunSettings in step with the radio group on the
 * SelectSet screen. onCheckedChanged compares the new id with each radio's getId in a fixed order
 * and writes all ten static flags so that only the matching one is true. It then calls
 * selectSet.saveSettings. Every flag is written before saveSettings runs, so whatever it persists
 * already reflects the new choice.
 */
package com.meldetra.bazihehun;

import android.widget.RadioGroup;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Maps the selected radio button to exactly one of ten HehunSettings flags, clears the other nine,
 * and saves on every change.
 */
class BackColorChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Supplies the radio buttons whose ids are compared and the saveSettings call; it is set once
     * by the constructor.
     */
    final SelectSet selectSet;

    BackColorChangeListener(SelectSet selectSet) {
        this.selectSet = selectSet;
    }

    /**
     * Ids are tested in the order white, green, yellow, azure, beige, lemon chiffon, navajo white,
     * tan, wheat. Anything else falls to the final else and selects isWhiteSmokeBack, including
     * the white smoke radio and the -1 that RadioGroup passes when its check is cleared.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The first seven branches set one of their seven flags and fall through to the shared
        // tail, which clears the last three flags.
        if (id == selectSet.whiteRadio.getId()) {
            // Each of these seven branches writes all seven of its flags, not only the one that
            // changed, so the result does not depend on which colour was selected before.
            HehunSettings.isWhiteBack = true;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.greenRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = true;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.yellowRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = true;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.azureRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = true;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.beigeRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = true;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.lemonChiffonRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = true;
            HehunSettings.isNavajoWhiteBack = false;
        } else if (id == selectSet.navajoWhiteRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = true;
        } else if (id == selectSet.tanRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
            HehunSettings.isTanBack = true;
            HehunSettings.isWheatBack = false;
            HehunSettings.isWhiteSmokeBack = false;
            selectSet.saveSettings();
            return;
        } else if (id == selectSet.wheatRadio.getId()) {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
            HehunSettings.isTanBack = false;
            HehunSettings.isWheatBack = true;
            HehunSettings.isWhiteSmokeBack = false;
            selectSet.saveSettings();
            return;
        } else {
            HehunSettings.isWhiteBack = false;
            HehunSettings.isGreenBack = false;
            HehunSettings.isYellowBack = false;
            HehunSettings.isAzureBack = false;
            HehunSettings.isBeigeBack = false;
            HehunSettings.isLemonChiffonBack = false;
            HehunSettings.isNavajoWhiteBack = false;
            HehunSettings.isTanBack = false;
            HehunSettings.isWheatBack = false;
            HehunSettings.isWhiteSmokeBack = true;
            selectSet.saveSettings();
            return;
        }
        // Reached only from the first seven branches.
        HehunSettings.isTanBack = false;
        HehunSettings.isWheatBack = false;
        HehunSettings.isWhiteSmokeBack = false;
        // Saved once, after all ten flags are final.
        selectSet.saveSettings();
    }
}
