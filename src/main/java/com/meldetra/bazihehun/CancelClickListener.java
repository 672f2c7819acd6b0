/*
 * Closes the RuanjianXuyong activity it was built with by calling finish on it whenever the view
 * is tapped.
 */
package com.meldetra.bazihehun;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RuanjianXuyong ruanjianXuyong;

    CancelClickListener(RuanjianXuyong ruanjianXuyong) {
        this.ruanjianXuyong = ruanjianXuyong;
    }

    @Override
    public void onClick(View view) {
        ruanjianXuyong.finish();
    }
}
