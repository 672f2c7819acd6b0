/*
 * Switches DushuList to its second list: it sets white text on the zhuanye button and black on the
 * zaomingpian button, clears loaded, sets showingSecond and then repopulates through
 * populateLiaofanList.
 */
package com.meldetra.bazihehun;

import android.graphics.Color;
import android.view.View;

class ZaomingpianClickListener implements View.OnClickListener {
    final DushuList dushuList;

    ZaomingpianClickListener(DushuList dushuList) {
        this.dushuList = dushuList;
    }

    @Override
    public void onClick(View view) {
        dushuList.zhuanyeButton.setTextColor(Color.parseColor("#FFFFFF"));
        dushuList.zaomingpianButton.setTextColor(Color.parseColor("#000000"));
        dushuList.loaded = false;
        dushuList.showingSecond = true;
        dushuList.populateLiaofanList();
    }
}
