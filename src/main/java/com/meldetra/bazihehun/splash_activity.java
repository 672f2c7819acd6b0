/*
 * Splash screen: it is shown full-screen with the action bar hidden, and it posts
 * SplashStartRunnable to a main-thread Handler, which runs it after delayMillis (100 ms).
 */
package com.meldetra.bazihehun;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class splash_activity extends AppCompatActivity {

    private final int delayMillis = 100; //延迟间隔

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏title和状态栏
        // The theme must provide a support action bar, because the returned bar is used without a
        // null check.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);//加载splash activity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        //延迟后跳转
        new Handler().postDelayed(new SplashStartRunnable(this), delayMillis); //执行SplashStartRunnable中的run方法
    }

}
