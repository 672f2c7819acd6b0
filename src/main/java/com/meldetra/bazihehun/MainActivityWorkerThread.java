/*
 * Thread whose run calls MainActivity.migrateDataFiles, so that work runs off the thread that
 * starts it.
 */
package com.meldetra.bazihehun;

class MainActivityWorkerThread extends Thread {
    final MainActivity mainActivity;

    MainActivityWorkerThread(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.migrateDataFiles();
    }
}
