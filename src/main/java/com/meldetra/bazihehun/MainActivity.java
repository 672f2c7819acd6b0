package com.meldetra.bazihehun;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;

import com.meldetra.bazihehun.compat.ActivationCode;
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
        readRegistration();
        SelectSet.loadSettings(this);
        requestPermissions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("设置");
        menu.add("读书");
        menu.add("注册");
        menu.add("帮助");
        menu.add("下载");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getTitle().toString().equals("设置")) startActivity(new Intent(this, SelectSet.class));
        if (item.getTitle().toString().equals("读书")) startActivity(new Intent(this, DushuList.class));
        if (item.getTitle().toString().equals("注册")) {
            HehunSettings.resetFlags();
            startActivity(new Intent(this, activity_register.class));
        }
        if (item.getTitle().toString().equals("帮助")) {
            HehunSettings.resetFlags();
            HehunSettings.isCheckedB = true;
            startActivity(new Intent(this, webshow.class));
        }
        if (item.getTitle().toString().equals("下载")) {
            HehunSettings.resetFlags();
            HehunSettings.isCheckedA = true;
            startActivity(new Intent(this, webshow.class));
        }
        return super.onOptionsItemSelected(item);
    }

    // 软件机器码，再读回 activity_register 保存的注册(pcr)和付款信息(setshortd、offerdata)
    final void readRegistration() {
        // "unknown" 和 02:00:00:00:00:00 是系统给不出序列号、MAC 时的固定值，各机相同，不能做机器码
        if (!Build.UNKNOWN.equals(Build.SERIAL)) {
            HehunSettings.buildSerial = Build.SERIAL;
        }
        try {
            HehunSettings.deviceImei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) { // 没有电话权限
        }
        String mac = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        if (!"02:00:00:00:00:00".equals(mac)) {
            HehunSettings.wifiMac = mac;
        }
        HehunSettings.androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        HehunSettings codec = new HehunSettings(this);
        codec.computeSoftwareCode();

        ActivationCode.verifyKey(HehunSettings.softwareCode.substring(0, 13),
                codec.decode(getSharedPreferences("pcr", MODE_PRIVATE).getString("acc", "")));
        SharedPreferences prefs = getSharedPreferences("offerdata", MODE_PRIVATE);
        // 付费期限已过(parseRegistration 为 false)或机器码不同，都算未付款
        HehunSettings.hasPaidInfo = codec.parseRegistration(codec.decode(getSharedPreferences("setshortd", MODE_PRIVATE).getString("tms", "")))
                && codec.decode(prefs.getString("002", "")).equals(HehunSettings.softwareCode);
        if (HehunSettings.hasPaidInfo) {
            HehunSettings.paidDate = codec.decode(prefs.getString("001", ""));
            HehunSettings.machineCode = HehunSettings.softwareCode;
            HehunSettings.paidPeriod = codec.decode(prefs.getString("003", ""));
            HehunSettings.paidAmount = codec.decode(prefs.getString("004", ""));
        }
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
