/*
 * Worker thread that runs the chart calculation and builds the result text off the UI thread. It
 * then opens the webshow activity and sends an empty message to the list activity's handler.
 */
package com.meldetra.bazihehun;

import android.content.Intent;

class OpenWebShowThread extends Thread {
        final ShowBaziClickListener owner;

        OpenWebShowThread(ShowBaziClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.listActivity.baziCalculator.calculateChart();
            owner.listActivity.baziCalculator.buildResultText();
            Intent intent = new Intent();
            intent.setClass(owner.listActivity, webshow.class);
            owner.listActivity.startActivity(intent);
            owner.listActivity.handler.sendEmptyMessage(0);
        }
    }
