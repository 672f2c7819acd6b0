/*
 * Opens the activity_register screen from RuanjianXuyong by building an explicit Intent for that
 * class and starting it on the same activity.
 */
package com.meldetra.bazihehun;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final RuanjianXuyong ruanjianXuyong;

    RegisterClickListener(RuanjianXuyong ruanjianXuyong) {
        this.ruanjianXuyong = ruanjianXuyong;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(ruanjianXuyong, activity_register.class);
        ruanjianXuyong.startActivity(intent);
    }
}
