/*
 * Switches DushuList back from its second view: this tab turns black and the other white, both
 * flags are set, then populateMingliList rebuilds the rows.
 */
package com.meldetra.bazihehun;

import android.graphics.Color;
import android.view.View;

class ZhuanyeClickListener implements View.OnClickListener {

	final DushuList dushuList;
	
	ZhuanyeClickListener(DushuList list) {
		dushuList = list;
	}
	
	@Override
	public void onClick(View v) {
		dushuList.zhuanyeButton.setTextColor(Color.parseColor("#000000"));
		dushuList.zaomingpianButton.setTextColor(Color.parseColor("#FFFFFF"));
		dushuList.loaded = true;
		dushuList.showingSecond = false;
		dushuList.populateMingliList();
	}
}
