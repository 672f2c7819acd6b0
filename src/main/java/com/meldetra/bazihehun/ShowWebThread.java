/*
 * Worker thread started with an_YifangBazi's OK listener: it calls calculateChart and then
 * buildResultText on the owner, opens the webshow activity with a fade-in and fade-out transition,
 * and finally sends message 0 to the owner's handler.
 */
package com.meldetra.bazihehun;

import android.content.Intent;

class ShowWebThread extends Thread {
    final an_YifangBazi.OkClickListener yifangBaziInner;

    ShowWebThread(an_YifangBazi.OkClickListener yifangBaziInner) {
        this.yifangBaziInner = yifangBaziInner;
    }

    @Override
    public void run() {
        yifangBaziInner.owner.calculateChart();
        yifangBaziInner.owner.buildResultText();
        Intent intent = new Intent();
        intent.setClass(yifangBaziInner.owner, webshow.class);
        yifangBaziInner.owner.startActivity(intent);
        yifangBaziInner.owner.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Sent last, so whatever the handler does comes after the calculation and the activity
        // start request.
        yifangBaziInner.owner.handler.sendEmptyMessage(0);
    }
}
