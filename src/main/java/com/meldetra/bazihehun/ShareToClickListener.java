package com.meldetra.bazihehun;

import android.content.Intent;
import android.view.View;

/**
 * Hands the text of the box to another app (WeChat, mail...) with a send intent and a chooser.
 */
class ShareToClickListener implements View.OnClickListener {
    final textShareActivity activity;

    ShareToClickListener(textShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.textEdit.getText().toString());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
