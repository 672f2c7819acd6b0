/*
 * On click, stores the string returned by the webshow activity's buildSharePage in
 * HehunSettings.pendingKey, then starts textShareActivity, so that value is set before the new
 * screen launches.
 */
package com.meldetra.bazihehun;

import android.content.Intent;
import android.view.View;

import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Stores the page content and opens textShareActivity.
 */
class OpenShareListener implements View.OnClickListener {
    final webshow webActivity;

    OpenShareListener(webshow w) {
        webActivity = w;
    }

    public void onClick(View v) {
        HehunSettings.pendingKey = webActivity.buildSharePage();
        Intent intent = new Intent();
        intent.setClass(webActivity, com.meldetra.bazihehun.textShareActivity.class);
        webActivity.startActivity(intent);
    }
}
