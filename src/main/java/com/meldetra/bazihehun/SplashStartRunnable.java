package com.meldetra.bazihehun;

import android.content.Intent;

/**
 * Runs after the splash delay: opens the main screen and closes the splash.
 */
class SplashStartRunnable implements Runnable {
    final splash_activity splash;

    SplashStartRunnable(splash_activity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
