package com.meldetra.bazihehun;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;
import java.io.IOException;

/**
 * The main screen. At start it asks for the storage and phone permissions; once they are given it
 * restores the backed-up settings and records on a worker thread.
 */
public class MainActivity extends AppCompatActivity {

    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        HehunSettings.prefsDir = getApplicationInfo().dataDir + "/shared_prefs/";
        SelectSet.loadSettings(this);
        requestPermissions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("设置");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getTitle().toString().equals("设置")) startActivity(new Intent(this, SelectSet.class));
        return super.onOptionsItemSelected(item);
    }

    final void requestPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                return;
            }
        }
        onPermissionsGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
        }
        onPermissionsGranted();
    }

    private void onPermissionsGranted() {
        HehunSettings.isPaid = true;
        new MainActivityWorkerThread(this).start();
    }

    private void showPermissionDialog() {
        new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle(R.string.app_name)
                .setMessage("您没有允许存储、电话权限，则程序不能正常运行。点击“确定”重新申请权限，点击“退出”关闭程序。")
                .setPositiveButton("确定", new MainActivityOkListener(this))
                .setNegativeButton("退出", new ExitAppClickListener(this))
                .setCancelable(false).show();
    }

    // 把 progdata、nfdata 里备份的设置和命例文件恢复到 shared_prefs 中缺少的位置
    final void migrateDataFiles() {
        if (!HehunSettings.initStorageRoot()) {
            return;
        }
        new File(HehunSettings.prefsDir).mkdirs();
        String[] backupDirs = {HehunSettings.storageRoot + HehunSettings.dataDir,
                HehunSettings.storageRoot + HehunSettings.nfAppDataDir};
        for (String backupDir : backupDirs) {
            File[] files = new File(backupDir).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                File target = new File(HehunSettings.prefsDir + file.getName());
                if (file.getName().endsWith(".xml") && !target.exists()) {
                    try {
                        HehunSettings.copyFile(file.getPath(), target.getPath());
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
