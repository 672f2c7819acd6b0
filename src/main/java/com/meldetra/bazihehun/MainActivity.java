/*
 * Collects party A's birth data and leaves the computed chart in static fields of
 * BaziCompatibility, GanZhiTable and BaziTable, where an_YifangBazi picks it up for party B.
 * onCreate builds the form, reads device identifiers and stored registration and payment data into
 * HehunSettings, and loads settings through SelectSet before checking permissions. A full grant
 * starts MainActivityWorkerThread; a refusal shows a dialog instead. The OK button runs
 * readPartyA, which must call collectInputA before calculateChartA because the two share data only
 * through those static tables. The save button joins both parties into one string in the bazidata
 * preferences, and the show button opens baziList.
 */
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.ActivationCode;
import com.meldetra.bazihehun.compat.BaziChart;
import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.BaziPattern;
import com.meldetra.bazihehun.compat.BaziTable;
import com.meldetra.bazihehun.compat.DataTables;
import com.meldetra.bazihehun.compat.DateUtil;
import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;
import java.io.IOException;

/**
 * The main screen. At start it asks for the storage and phone permissions; once they are given it
 * restores the backed-up settings and records on a worker thread.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * All three permissions are requested together with request code 1; onRequestPermissionsResult
     * looks neither at the code nor at which permission was refused.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        setupForm();
        // SharedPreferences keep their XML files in the shared_prefs folder of the app data
        // directory. migrateDataFiles copies backups into this path, so it is set here, before
        // requestPermissions at the end of onCreate.
        HehunSettings.prefsDir = getApplicationInfo().dataDir + "/shared_prefs/";
        readRegistration();
        SelectSet.loadSettings(this);
        // This call comes last, so on a device that already granted everything the worker thread
        // starts only after registration data and settings have been loaded.
        requestPermissions();
    }

    /**
     * Items carry only titles, and onOptionsItemSelected dispatches by comparing these same
     * strings, so a title changed here must be changed there too.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("设置");
        menu.add("读书");
        menu.add("注册");
        menu.add("帮助");
        menu.add("下载");
        return true;
    }

    /**
     * Each title is tested separately. 帮助 and 下载 open the same webshow activity and differ only in
     * whether isCheckedB or isCheckedA is set after resetFlags. Every item returns super's result.
     */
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
            // When the serial is unknown, buildSerial keeps its earlier value instead of being
            // overwritten.
            HehunSettings.buildSerial = Build.SERIAL;
        }
        // Without READ_PHONE_STATE, getDeviceId throws SecurityException, which is swallowed and
        // leaves deviceImei unchanged. onCreate calls this method before requestPermissions, so on
        // a first run without the permission no IMEI is read.
        try {
            HehunSettings.deviceImei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) { // 没有电话权限
        }
        String mac = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        if (!"02:00:00:00:00:00".equals(mac)) {
            HehunSettings.wifiMac = mac;
        }
        HehunSettings.androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // softwareCode is read below only after computeSoftwareCode has run on this instance, and
        // this same instance decodes every stored value.
        HehunSettings codec = new HehunSettings(this);
        codec.computeSoftwareCode();

        // The first 13 characters of softwareCode are checked against the decoded acc entry from
        // pcr.xml. substring throws if softwareCode is shorter than 13, and a missing acc entry
        // reaches decode as an empty string.
        ActivationCode.verifyKey(HehunSettings.softwareCode.substring(0, 13),
                codec.decode(getSharedPreferences("pcr", MODE_PRIVATE).getString("acc", "")));
        SharedPreferences prefs = getSharedPreferences("offerdata", MODE_PRIVATE);
        // 付费期限已过(parseRegistration 为 false)或机器码不同，都算未付款
        HehunSettings.hasPaidInfo = codec.parseRegistration(codec.decode(getSharedPreferences("setshortd", MODE_PRIVATE).getString("tms", "")))
                && codec.decode(prefs.getString("002", "")).equals(HehunSettings.softwareCode);
        // Because && short-circuits, 002 is decoded only after parseRegistration succeeds. When
        // hasPaidInfo is false, the four paid fields keep their previous values.
        if (HehunSettings.hasPaidInfo) {
            HehunSettings.paidDate = codec.decode(prefs.getString("001", ""));
            HehunSettings.machineCode = HehunSettings.softwareCode;
            HehunSettings.paidPeriod = codec.decode(prefs.getString("003", ""));
            HehunSettings.paidAmount = codec.decode(prefs.getString("004", ""));
        }
    }

    /**
     * Stops at the first permission not granted and asks for all three in one call.
     * onPermissionsGranted runs directly only when every entry is already granted; otherwise it
     * waits for onRequestPermissionsResult.
     */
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
        // Android delivers empty arrays when the request is interrupted; in that case neither the
        // dialog nor the worker thread appears.
        if (grantResults.length == 0) {
            return;
        }
        // A single refusal among the results brings up the dialog; only a full grant reaches the
        // same path as requestPermissions.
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
        // setCancelable(false) keeps the back key and outside taps from dismissing the dialog, so
        // the user must choose 确定 or 退出.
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
        // On a fresh install shared_prefs may not exist yet, and copies into it would fail.
        new File(HehunSettings.prefsDir).mkdirs();
        // The app's own data directory comes first. Because existing targets are skipped, a file
        // present in both directories is taken from this first one.
        String[] backupDirs = {HehunSettings.storageRoot + HehunSettings.dataDir,
                HehunSettings.storageRoot + HehunSettings.nfAppDataDir};
        for (String backupDir : backupDirs) {
            // listFiles returns null for a missing or unreadable directory, which is then skipped.
            File[] files = new File(backupDir).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                File target = new File(HehunSettings.prefsDir + file.getName());
                // Only .xml files are copied, and only when shared_prefs has no file of that name,
                // so current preferences are never overwritten by a backup.
                if (file.getName().endsWith(".xml") && !target.exists()) {
                    try {
                        // A failed copy is ignored; that file stays missing and the loop goes on
                        // with the rest.
                        HehunSettings.copyFile(file.getPath(), target.getPath());
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    // 甲方录入表：与 an_YifangBazi 的乙方录入表相同
    private EditText nameEdit;
    private RadioButton maleRadio, femaleRadio, gongliRadio, nongliRadio, peihunRadio, errenRadio;
    private CheckBox runyueCheck, jinCheck, muCheck, shuiCheck, huoCheck, tuCheck;
    private Spinner yearSpinner, monthSpinner, daySpinner, hourSpinner, minuteSpinner, xuexingSpinner, provinceSpinner, cityCountySpinner;
    /**
     * These defaults hold until the place spinners report a selection; calculateChartA stores them
     * as provinceA and cityA.
     */
    String provinceName = "未知地", cityName = "未知地";
    // 甲方在命例中的部分：出生日期 "年-月-日 " 与录入摘要 "时:分 阳 男 否 血型 省 市县 五行="
    String birthText, inputSummary;

    final void setupForm() {
        nameEdit = (EditText) findViewById(R.id.edt_bazi_name);
        maleRadio = (RadioButton) findViewById(R.id.rbt_bazi_male);
        femaleRadio = (RadioButton) findViewById(R.id.rbt_bazi_female);
        gongliRadio = (RadioButton) findViewById(R.id.rbt_bazi_gongli);
        nongliRadio = (RadioButton) findViewById(R.id.rbt_bazi_nongli);
        peihunRadio = (RadioButton) findViewById(R.id.rbt_main_peihun);
        errenRadio = (RadioButton) findViewById(R.id.rbt_main_erren);
        runyueCheck = (CheckBox) findViewById(R.id.chkb_bazi_runyue);
        jinCheck = (CheckBox) findViewById(R.id.chb_main_jin);
        muCheck = (CheckBox) findViewById(R.id.chb_main_mu);
        shuiCheck = (CheckBox) findViewById(R.id.chb_main_shui);
        huoCheck = (CheckBox) findViewById(R.id.chb_main_huo);
        tuCheck = (CheckBox) findViewById(R.id.chb_main_tu);
        // The position is baseYear − 1882, so the default shows baseYear only if entry i of
        // DataTables.years is year 1882 + i; 1990, for example, selects index 108. Months and days
        // are shifted by 1, while hours and minutes are used as indices directly.
        yearSpinner = fillSpinner(R.id.spin_bazi_year, DataTables.years, DateUtil.baseYear - 1882);
        monthSpinner = fillSpinner(R.id.spin_bazi_month, DataTables.months, DateUtil.baseMonth - 1);
        daySpinner = fillSpinner(R.id.spin_bazi_day, DataTables.days, DateUtil.baseDay - 1);
        hourSpinner = fillSpinner(R.id.spin_bazi_hour, DataTables.hours, DateUtil.baseHour);
        minuteSpinner = fillSpinner(R.id.spin_bazi_minute, DataTables.minutes, DateUtil.baseMinute);
        xuexingSpinner = fillSpinner(R.id.spin_bazi_xuexing, DataTables.bloodTypes, 0);
        cityCountySpinner = fillSpinner(R.id.spin_bazi_citycounty, DataTables.unknownCities, 0);
        provinceSpinner = fillSpinner(R.id.spin_bazi_province, DataTables.provinces, 0);
        // The province and city spinners get separate instances of the same listener, which tells
        // them apart by the parent view.
        provinceSpinner.setOnItemSelectedListener(new PlaceSelectedListener());
        cityCountySpinner.setOnItemSelectedListener(new PlaceSelectedListener());
        findViewById(R.id.but_bazi_Ok).setOnClickListener(new FormClickListener());
        findViewById(R.id.but_main_save).setOnClickListener(new FormClickListener());
        findViewById(R.id.but_main_show).setOnClickListener(new FormClickListener());
    }

    /**
     * Builds a new adapter on every call. PlaceSelectedListener reuses this method to replace the
     * city list, which also resets that spinner to the given position.
     */
    private Spinner fillSpinner(int id, String[] items, int position) {
        Spinner spinner = (Spinner) findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
        return spinner;
    }

    // DataTables.provinces 各省（同一次序）的市县表
    private final String[][] cityTables = {DataTables.unknownCities, DataTables.beijingCities,
            DataTables.shanghaiCities, DataTables.tianjinCities, DataTables.chongqingCities, DataTables.hebeiCities,
            DataTables.shanxiCities, DataTables.henanCities, DataTables.liaoningCities, DataTables.jilinCities,
            DataTables.heilongjiangCities, DataTables.innerMongoliaCities, DataTables.jiangsuCities,
            DataTables.shandongCities, DataTables.anhuiCities, DataTables.zhejiangCities, DataTables.fujianCities,
            DataTables.hubeiCities, DataTables.hunanCities, DataTables.guangdongCities, DataTables.guangxiCities,
            DataTables.jiangxiCities, DataTables.sichuanCities, DataTables.hainanCities, DataTables.guizhouCities,
            DataTables.yunnanCities, DataTables.tibetCities, DataTables.gansuCities, DataTables.shaanxiCities,
            DataTables.qinghaiCities, DataTables.ningxiaCities, DataTables.xinjiangCities, DataTables.taiwanCities,
            DataTables.hongKongCities, DataTables.macauCities};
    private String[] cities = DataTables.unknownCities;

    class PlaceSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (parent == provinceSpinner) {
                provinceName = DataTables.provinces[position];
                // cityTables is indexed by the province position, so it must have an entry for
                // every province, in the same order; a shorter table would throw here.
                cities = cityTables[position];
                fillSpinner(R.id.spin_bazi_citycounty, cities, 0);
                // cityName follows the reset to index 0 at once, so it never names a city from the
                // previous province.
                cityName = cities[0];
            } else {
                // This lookup is valid only because cities is the same array the city spinner was
                // last filled with.
                cityName = cities[position];
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    class FormClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.but_bazi_Ok) readPartyA();
            if (v.getId() == R.id.but_main_save) saveRecord();
            if (v.getId() == R.id.but_main_show) {
                loadUseCount();
                startActivity(new Intent(MainActivity.this, baziList.class));
            }
        }
    }

    // 试用次数存于 odt.xml（activity_register 以此文件为试用记录），在首次用到时读取，
    // 那时 migrateDataFiles 已恢复了备份
    final SharedPreferences loadUseCount() {
        SharedPreferences trial = getSharedPreferences("odt", MODE_PRIVATE);
        // The current value serves as the default, so a missing key leaves recordIndex unchanged.
        HehunSettings.recordIndex = trial.getInt("recordIndex", HehunSettings.recordIndex);
        return trial;
    }

    /**
     * 甲方的“确定”：未注册、未付款且已用过 30 次者转到 RuanjianXuyong（同 ShowBaziClickListener）；
     * 录入合格则记一次使用，排出甲方八字，打开乙方录入页。
     */
    final void readPartyA() {
        SharedPreferences trial = loadUseCount();
        // With the count starting at 0, presses at counts 0 to 30 pass and raise it to 31, so the
        // 32nd press is the first one redirected. Registration or paid info bypasses the limit.
        if (!HehunSettings.isRegistered && HehunSettings.recordIndex > 30 && !HehunSettings.hasPaidInfo) {
            startActivity(new Intent(this, RuanjianXuyong.class));
            return;
        }
        // isLeapMonth doubles as the validity flag: it is set true here, cleared by collectInputA
        // on bad input, and checked before anything is counted, so rejected input does not use up
        // a trial.
        GanZhiTable.isLeapMonth = true;
        collectInputA();
        if (!GanZhiTable.isLeapMonth) return;
        // The count is raised first and commit writes synchronously, so the odt backup below
        // copies the new value.
        trial.edit().putInt("recordIndex", ++HehunSettings.recordIndex).commit();
        HehunSettings.backupPrefsToProgData("odt");
        BaziCompatibility.marriageMode = peihunRadio.isChecked();
        BaziCompatibility.relationMode = errenRadio.isChecked();
        // With reloadRecord false, calculateChartA takes the place from this form instead of from
        // a loaded record.
        BaziCompatibility.reloadRecord = false;
        BaziCompatibility.resetFields();
        calculateChartA();
        startActivity(new Intent(this, an_YifangBazi.class));
    }

    // 同 an_YifangBazi.collectInput：把甲方录入放进共用的表并检查，不合格时 isLeapMonth 置 false
    private void collectInputA() {
        BaziCompatibility.partyA = nameEdit.getText().toString();
        if (BaziCompatibility.partyA.equals("")) BaziCompatibility.partyA = "甲方";
        GanZhiTable.bloodType = xuexingSpinner.getSelectedItem().toString();
        // Gender and calendar are set only from a checked radio; with neither checked, the
        // previous value in GanZhiTable remains.
        if (maleRadio.isChecked()) GanZhiTable.gender = "男";
        if (femaleRadio.isChecked()) GanZhiTable.gender = "女";
        if (gongliRadio.isChecked()) GanZhiTable.yinYang = "阳";
        if (nongliRadio.isChecked()) GanZhiTable.yinYang = "阴";
        GanZhiTable.leapFlag = runyueCheck.isChecked() ? "闰" : "否";
        // Spinner entries are parsed as integers, so every entry in these tables must be a plain
        // number.
        BaziTable.hour = Integer.parseInt(hourSpinner.getSelectedItem().toString());
        BaziTable.minute = Integer.parseInt(minuteSpinner.getSelectedItem().toString());
        int year = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        int month = Integer.parseInt(monthSpinner.getSelectedItem().toString());
        int day = Integer.parseInt(daySpinner.getSelectedItem().toString());
        // Five digits in the order 金木水火土, with 1 for a ticked box; ticking only 木 and 火, for
        // example, gives 01010.
        String favor = (jinCheck.isChecked() ? "1" : "0") + (muCheck.isChecked() ? "1" : "0")
                + (shuiCheck.isChecked() ? "1" : "0") + (huoCheck.isChecked() ? "1" : "0") + (tuCheck.isChecked() ? "1" : "0");
        BaziCompatibility.flagY = jinCheck.isChecked();
        BaziCompatibility.flagZ = muCheck.isChecked();
        BaziCompatibility.flagA = shuiCheck.isChecked();
        BaziCompatibility.flagB = huoCheck.isChecked();
        BaziCompatibility.flagC = tuCheck.isChecked();
        // customFavorA is true when at least one box is ticked, and calculateChartA then keeps
        // these five flags instead of the computed ones.
        BaziCompatibility.customFavorA = favor.contains("1");
        if (gongliRadio.isChecked()) {
            BaziTable.year = year;
            BaziTable.month = month;
            BaziTable.day = day;
        } else {
            GanZhiTable.lunarYear = year;
            GanZhiTable.lunarMonth = month;
            GanZhiTable.lunarDay = day;
            // If isLeapMonth is false after the lunar conversion, a toast appears and leapFlag is
            // reset to 否. The flag stays false, so readPartyA stops.
            DateUtil.convertToSolar(year, month, day);
            if (!GanZhiTable.isLeapMonth) {
                Toast.makeText(getApplicationContext(), "农历本月非闰月，不要选中农历闰月！", Toast.LENGTH_SHORT).show();
                GanZhiTable.leapFlag = "否";
            }
        }
        // These three checks do not return. Each clears the flag and shows its own dialog, so one
        // press can raise several dialogs, and birthText and inputSummary are still rebuilt.
        if (gongliRadio.isChecked() && runyueCheck.isChecked()) {
            GanZhiTable.isLeapMonth = false;
            new AlertDialog.Builder(this).setMessage("您选择了“公历”，不用再选择“农历闰月”了。").setPositiveButton("确定", null).show();
        }
        if (gongliRadio.isChecked() && !DateUtil.isValidSolarDate(year, month, day)) {
            GanZhiTable.isLeapMonth = false;
            new AlertDialog.Builder(this).setMessage("您选择的公历日期不对。").setPositiveButton("确定", null).show();
        }
        // Only the upper bound is checked here: a lunar day of 31 is rejected.
        if (nongliRadio.isChecked() && day > 30) {
            GanZhiTable.isLeapMonth = false;
            new AlertDialog.Builder(this).setMessage("您选择的农历日期不对。").setPositiveButton("确定", null).show();
        }
        // saveRecord trims the trailing space again; the date 1990, 5, 8 gives "1990-5-8 ".
        birthText = year + "-" + month + "-" + day + " ";
        // Numbers are not zero-padded, so hour 8 and minute 5 give "8:5". The summary ends with
        // the five favour digits and an equals sign.
        inputSummary = BaziTable.hour + ":" + BaziTable.minute + " " + GanZhiTable.yinYang + " " + GanZhiTable.gender + " "
                + GanZhiTable.leapFlag + " " + GanZhiTable.bloodType + " " + provinceName + " " + cityName + " " + favor + "=";
    }

    /**
     * 甲方排盘：与 an_YifangBazi.calculateChart 对乙方一样，由共用的表算出八字，存入 *A 字段。
     * 显示命例时 ShowBaziClickListener 先把命例中甲方的数据放进表里，再调用它。
     */
    final void calculateChartA() {
        // On a reload the *A fields were filled from the saved record, so they are copied back
        // into the shared tables before the chart is computed.
        if (!BaziCompatibility.reloadRecord) {
            BaziCompatibility.provinceA = provinceName;
            BaziCompatibility.cityA = cityName;
        } else {
            GanZhiTable.leapFlag = BaziCompatibility.leapFlagA.equals("闰") ? "闰" : "否";
            // A calendarA of 阳 means the stored solar date is used; otherwise the lunar date is
            // converted again.
            if (BaziCompatibility.calendarA.equals("阳")) {
                BaziTable.year = BaziCompatibility.solarYearA;
                BaziTable.month = BaziCompatibility.solarMonthA;
                BaziTable.day = BaziCompatibility.solarDayA;
            } else {
                DateUtil.convertToSolar(BaziCompatibility.lunarYearA, BaziCompatibility.lunarMonthA, BaziCompatibility.lunarDayA);
            }
            BaziTable.hour = BaziCompatibility.solarHourA;
            BaziTable.minute = BaziCompatibility.solarMinuteA;
            GanZhiTable.gender = BaziCompatibility.genderA;
        }
        BaziTable.location = BaziCompatibility.provinceA + BaziCompatibility.cityA;
        BaziTable.isUnknownLocation = BaziCompatibility.provinceA.equals("未知地");
        // Everything below reads results that this call and countElements leave in GanZhiTable and
        // BaziPattern, so both must run before the copies.
        an_YifangBazi.computeChart(true);
        // leapMarkA is 闰 when either the input flag or DateUtil.leapMark is 闰; otherwise it is
        // empty.
        BaziCompatibility.leapMarkA = GanZhiTable.leapFlag.equals("闰") || DateUtil.leapMark.equals("闰") ? "闰" : "";
        BaziPattern.countElements();
        BaziCompatibility.solarYearA = GanZhiTable.solarYear;
        BaziCompatibility.solarMonthA = GanZhiTable.solarMonth;
        BaziCompatibility.solarDayA = GanZhiTable.solarDay;
        BaziCompatibility.lunarYearA = GanZhiTable.lunarYear;
        BaziCompatibility.lunarMonthA = GanZhiTable.lunarMonth;
        BaziCompatibility.lunarDayA = GanZhiTable.lunarDay;
        BaziCompatibility.solarHourA = GanZhiTable.solarHour;
        BaziCompatibility.solarMinuteA = GanZhiTable.solarMinute;
        BaziCompatibility.genderA = GanZhiTable.gender;
        BaziCompatibility.calendarA = GanZhiTable.yinYang;
        BaziCompatibility.leapFlagA = GanZhiTable.leapFlag;
        // pillars are copied from index 1 (entries 1 to 8), while pillarElements start at 0
        // (entries 0 to 7); the *A arrays keep the same offsets.
        System.arraycopy(GanZhiTable.pillars, 1, BaziCompatibility.pillarsA, 1, 8);
        System.arraycopy(GanZhiTable.pillarElements, 0, BaziCompatibility.pillarElementsA, 0, 8);
        BaziCompatibility.startAgeA = GanZhiTable.ageValue;
        BaziCompatibility.yearPillarA = GanZhiTable.yearPillar;
        BaziCompatibility.monthPillarA = GanZhiTable.monthPillar;
        BaziCompatibility.dayPillarA = GanZhiTable.dayPillar;
        BaziCompatibility.kuaNumberA = GanZhiTable.hourPillar;
        BaziCompatibility.bloodType1 = GanZhiTable.bloodType;
        System.arraycopy(BaziPattern.elementScores, 0, BaziCompatibility.elementTallyA, 0, 5);
        // elementScores uses indices 0 to 4, while branchTallies and adjustedScores use 1 to 5;
        // each target keeps its source's indexing.
        System.arraycopy(BaziPattern.branchTallies, 1, BaziCompatibility.elementScoreA, 1, 5);
        BaziCompatibility.elementStringA = BaziPattern.elementString;
        BaziCompatibility.elementCountA = BaziPattern.elementCount;
        BaziCompatibility.favorLabelA = BaziPattern.labelQ;
        // When no box is ticked, the five flags come from the computed pattern; otherwise the
        // user's choices from collectInputA stay.
        if (!BaziCompatibility.customFavorA) {
            BaziCompatibility.flagY = BaziPattern.fireUseFlag;
            BaziCompatibility.flagZ = BaziPattern.hasWood;
            BaziCompatibility.flagA = BaziPattern.hasWater;
            BaziCompatibility.flagB = BaziPattern.hasFire;
            BaziCompatibility.flagC = BaziPattern.hasEarth;
        }
        System.arraycopy(BaziPattern.adjustedScores, 1, BaziCompatibility.adjustedScoresA, 1, 5);
        // Pillars are numbered 1 to 4 while grid rows start at 0, hence i - 1; each grid row
        // copies 3 entries.
        for (int i = 1; i <= 4; i++) {
            BaziCompatibility.pillarBranchesA[i] = GanZhiTable.pillarBranches[i];
            BaziCompatibility.branchElementsA[i] = GanZhiTable.elementOf(GanZhiTable.pillarBranches[i]);
            System.arraycopy(GanZhiTable.upperGrid[i - 1], 0, BaziCompatibility.upperGridA[i - 1], 0, 3);
            System.arraycopy(GanZhiTable.lowerGrid[i - 1], 0, BaziCompatibility.lowerGridA[i - 1], 0, 3);
        }
        System.arraycopy(GanZhiTable.yearStems, 0, BaziCompatibility.yearStemsA, 0, 3);
        System.arraycopy(GanZhiTable.upperRow, 0, BaziCompatibility.upperRowA, 0, 8);
        System.arraycopy(GanZhiTable.lowerRow, 0, BaziCompatibility.lowerRowA, 0, 8);
        System.arraycopy(GanZhiTable.bottomRow, 0, BaziCompatibility.bottomRowA, 0, 8);
        // 同乙方的 reportB 开头：姓名、性别、出生地与时间
        BaziCompatibility.headerA = BaziCompatibility.partyA + "(" + BaziCompatibility.genderA + ")";
        // The header uses HTML line breaks. For an unknown place it gives only Beijing time;
        // otherwise it adds longitude, latitude and true solar time.
        if (BaziTable.isUnknownLocation) {
            BaziCompatibility.headerA += " 出生地区：未知<br>北京时间：" + BaziTable.year + "年" + BaziTable.month + "月"
                    + BaziTable.day + "日" + BaziTable.hour + "时" + BaziTable.minute + "分<br>";
        } else {
            BaziCompatibility.headerA += " 出生地区：" + BaziTable.location + "　<br>经度：" + BaziTable.longitude
                    + " 纬度：" + BaziTable.latitude + "<br>北京时间：" + BaziTable.year + "年" + BaziTable.month + "月"
                    + BaziTable.day + "日" + BaziTable.hour + "时" + BaziTable.minute + "分<br>真太阳时："
                    + GanZhiTable.solarYear + "年" + GanZhiTable.solarMonth + "月" + GanZhiTable.solarDay + "日"
                    + GanZhiTable.solarHour + "时" + GanZhiTable.solarMinute + "分<br>";
        }
    }

    /**
     * 保存命例：当前合婚的两人存为一条（格式见 baziList.parseBaziString），乙方部分是
     * an_YifangBazi.collectInput 留在 GanZhiTable 的；然后像删除命例时一样备份文件。
     */
    final void saveRecord() {
        // inputSummary is null until collectInputA has run on this screen, and an empty
        // GanZhiTable.inputSummary means party B has not been entered.
        if (inputSummary == null || GanZhiTable.inputSummary.equals("")) {
            Toast.makeText(this, "请先排出合婚命例，再保存。", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences data = getSharedPreferences("bazidata", MODE_PRIVATE);
        // lastID is both the record count and the next key, so records are stored under "0", "1"
        // and onward in order.
        int count = data.getInt("lastID", 0);
        // The cap is the length of savedRecords; the message states it as 2000.
        if (count >= HehunSettings.savedRecords.length) {
            Toast.makeText(this, "最多可保存2000条合婚命例。", Toast.LENGTH_SHORT).show();
            return;
        }
        // The record is laid out as A's name ＋ B's name, a space, A's date without its trailing
        // space ＋ B's birth text, then A's summary, B's summary, and 1 or 0 for marriage mode.
        String record = BaziCompatibility.partyA + "＋" + GanZhiTable.personName + " " + birthText.trim() + "＋"
                + GanZhiTable.birthText + inputSummary + GanZhiTable.inputSummary + (BaziCompatibility.marriageMode ? "1" : "0");
        // The record and the incremented lastID go into one commit, so a record is never stored
        // without advancing the counter.
        data.edit().putString(String.valueOf(count), record).putInt("lastID", count + 1).commit();
        // The committed file is then copied to both backup directories.
        HehunSettings.backupPrefsToProgData("bazidata");
        HehunSettings.backupPrefsToNfData("bazidata");
        Toast.makeText(this, "命例保存成功。", Toast.LENGTH_SHORT).show();
    }
}
