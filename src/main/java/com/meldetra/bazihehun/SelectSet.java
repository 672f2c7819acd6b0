/*
 * Settings activity that keeps the static HehunSettings fields, the on-screen controls and the
 * "selectset" preferences in step. onCreate first calls loadSettings to read the stored values
 * into HehunSettings. It then copies them into the check boxes, radio buttons and font-size
 * spinner, and only after that attaches the change listeners. The font-size listener updates
 * HehunSettings and calls saveSettings, which rederives the background colour and then commits
 * every key. loadSettings and setBackgroundColor are static, so they can run without this screen
 * being open.
 */
package com.meldetra.bazihehun;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.meldetra.bazihehun.compat.DataTables;
import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Settings screen. The static HehunSettings fields hold the live values, and the "selectset"
 * preferences file holds the stored copy, which loadSettings loads and saveSettings rewrites.
 */
public class SelectSet extends AppCompatActivity {
    RadioButton yellowRadio;
    RadioButton whiteRadio;
    RadioButton greenRadio;
    RadioButton azureRadio;
    RadioButton beigeRadio;
    RadioButton lemonChiffonRadio;
    RadioButton navajoWhiteRadio;
    RadioButton tanRadio;
    RadioButton wheatRadio;
    RadioButton allLandscapeRadio;
    private RadioButton whiteSmokeRadio;
    private RadioGroup backColorGroup;
    private RadioGroup orientationGroup;
    /**
     * Backed by DataTables.fontSizes; a spinner position is used directly as an index into that
     * array.
     */
    private ArrayAdapter<?> fontSizeAdapter;
    private SharedPreferences prefs;
    private CheckBox yezishiCheck;
    private CheckBox minggongCheck;
    private CheckBox deleteAllCheck;
    private Spinner fontSizeSpinner;
    private RadioButton landscapeSelectRadio;

    /**
     * Writes every setting back under fixed keys. The keys must match the ones read in loadSettings
     * exactly, or the value falls back to its default.
     */
    final void saveSettings() {
        // Recomputes HehunSettings.backgroundColor from the colour flags, so the derived colour
        // matches the flags about to be stored.
        setBackgroundColor();
        prefs = getSharedPreferences("selectset", MODE_PRIVATE);
        // Each key gets its own editor and a synchronous commit, so each value reaches storage
        // before the next line runs. If a later commit fails, the earlier keys stay written.
        prefs.edit().putBoolean("FujiaYezishi", HehunSettings.isLateZiHour).commit();
        prefs.edit().putBoolean("ZhongqiMinggong", HehunSettings.useZhongqiMinggong).commit();
        prefs.edit().putBoolean("DeleteAllBtn", HehunSettings.isDeleteAllEnabled).commit();

        // Font sizes are stored as strings with their unit, for example "14pt", and loadSettings
        // reads them back without parsing.
        prefs.edit().putString("fontSize", HehunSettings.fontSize).commit();
        prefs.edit().putString("fontSizeTitle", HehunSettings.titleFontSize).commit();

        prefs.edit().putBoolean("WebBackWhite", HehunSettings.isWhiteBack).commit();
        prefs.edit().putBoolean("WebBackGreen", HehunSettings.isGreenBack).commit();
        prefs.edit().putBoolean("WebBackYellow", HehunSettings.isYellowBack).commit();
        prefs.edit().putBoolean("WebBackAzure", HehunSettings.isAzureBack).commit();
        prefs.edit().putBoolean("WebBackBeige", HehunSettings.isBeigeBack).commit();
        prefs.edit().putBoolean("WebBackLemonChiffon", HehunSettings.isLemonChiffonBack).commit();
        prefs.edit().putBoolean("WebBackNavajoWhite", HehunSettings.isNavajoWhiteBack).commit();
        prefs.edit().putBoolean("WebBackTan", HehunSettings.isTanBack).commit();
        prefs.edit().putBoolean("WebBackWheat", HehunSettings.isWheatBack).commit();
        prefs.edit().putBoolean("WebBackWhiteSmoke", HehunSettings.isWhiteSmokeBack).commit();

        //全屏横屏还是竖屏设置
        prefs.edit().putBoolean("WebShuping", HehunSettings.isPortrait).commit();
        prefs.edit().putBoolean("WebHengShuping", HehunSettings.isAutoRotate).commit();

        // Called after every commit, so HehunSettings.backupPrefsToProgData gets the file name
        // only once the file holds all current values.
        HehunSettings.backupPrefsToProgData("selectset");
    }

    //读取保存的状态，恢复使用（启动时和打开本界面时）
    static void loadSettings(Context context) {
        SharedPreferences prefs      = context.getSharedPreferences("selectset", Context.MODE_PRIVATE);
        // Defaults for a first run: both options and the delete-all button off, 14pt body text
        // with 17pt titles, a green background, and the isPortrait flag on.
        HehunSettings.isLateZiHour  = prefs.getBoolean("FujiaYezishi", false);
        HehunSettings.useZhongqiMinggong        = prefs.getBoolean("ZhongqiMinggong", false);
        HehunSettings.isDeleteAllEnabled      = prefs.getBoolean("DeleteAllBtn", false);
        HehunSettings.fontSize        = prefs.getString("fontSize", "14pt");
        HehunSettings.titleFontSize   = prefs.getString("fontSizeTitle", "17pt");

        HehunSettings.isWhiteBack    = prefs.getBoolean("WebBackWhite", false);
        HehunSettings.isGreenBack       = prefs.getBoolean("WebBackGreen", true);
        HehunSettings.isYellowBack      = prefs.getBoolean("WebBackYellow", false);
        HehunSettings.isAzureBack       = prefs.getBoolean("WebBackAzure", false);
        HehunSettings.isBeigeBack      = prefs.getBoolean("WebBackBeige", false);
        HehunSettings.isLemonChiffonBack       = prefs.getBoolean("WebBackLemonChiffon", false);
        HehunSettings.isNavajoWhiteBack      = prefs.getBoolean("WebBackNavajoWhite", false);
        HehunSettings.isTanBack       = prefs.getBoolean("WebBackTan", false);
        HehunSettings.isWheatBack     = prefs.getBoolean("WebBackWheat", false);
        HehunSettings.isWhiteSmokeBack   = prefs.getBoolean("WebBackWhiteSmoke", false);
        //全屏横屏竖屏选择
        HehunSettings.isPortrait = prefs.getBoolean("WebShuping", true);
        HehunSettings.isAutoRotate = prefs.getBoolean("WebHengShuping", false);
        // Only the flags are stored, not the colour string. Without this call, backgroundColor
        // would keep whatever value it held before.
        setBackgroundColor();
    }

    // 十种网页背景色，次序与单选按钮相同：白、绿、黄、天蓝、米色、柠檬绸、纳瓦白、棕褐、小麦、烟白
    static void setBackgroundColor() {
        boolean[] backs = {HehunSettings.isWhiteBack, HehunSettings.isGreenBack, HehunSettings.isYellowBack,
                HehunSettings.isAzureBack, HehunSettings.isBeigeBack, HehunSettings.isLemonChiffonBack,
                HehunSettings.isNavajoWhiteBack, HehunSettings.isTanBack, HehunSettings.isWheatBack, HehunSettings.isWhiteSmokeBack};
        String[] colors = {"#FFFFFF", "#C7EDCC", "#FFFFE0", "#F0FFFF", "#F5F5DC", "#FFFACD", "#FFDEAD", "#D2B48C", "#F5DEB3", "#F5F5F5"};
        // Each flag is checked in order, and each true one overwrites the colour, so the last true
        // flag wins. With isGreenBack and isTanBack both true, the result is "#D2B48C" from index
        // 7. If no flag is true, backgroundColor keeps its previous value. The two arrays must
        // stay the same length and in matching order.
        for (int i = 0; i < backs.length; i++) {
            if (backs[i]) HehunSettings.backgroundColor = colors[i];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_select);
        setSupportActionBar(toolbar);
        // This screen's orientation is left unspecified. isPortrait and isAutoRotate are only
        // shown and stored here, not applied to this activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new SelectSetBackListener());
        yezishiCheck = (CheckBox) findViewById(R.id.select_setting_yezishi);
        minggongCheck = (CheckBox) findViewById(R.id.select_setting_zhonqiminggong);
        deleteAllCheck = (CheckBox) findViewById(R.id.select_setting_deleteall);
        fontSizeSpinner = (Spinner) findViewById(R.id.spin_select_setting_fontsize);
        backColorGroup = (RadioGroup) findViewById(R.id.radioGroup_webbackcolor);
        whiteRadio = (RadioButton) findViewById(R.id.rbt_select_setting_whiteback);
        greenRadio = (RadioButton) findViewById(R.id.rbt_select_setting_greenback);
        yellowRadio = (RadioButton) findViewById(R.id.rbt_select_setting_yellowback);
        azureRadio = (RadioButton) findViewById(R.id.rbt_select_setting_Azureback);
        beigeRadio = (RadioButton) findViewById(R.id.rbt_select_setting_Beigeback);
        lemonChiffonRadio = (RadioButton) findViewById(R.id.rbt_select_setting_LemonChiffonback);
        navajoWhiteRadio = (RadioButton) findViewById(R.id.rbt_select_setting_NavajoWhiteback);
        tanRadio = (RadioButton) findViewById(R.id.rbt_select_setting_Tanback);
        wheatRadio = (RadioButton) findViewById(R.id.rbt_select_setting_Wheatback);
        whiteSmokeRadio = (RadioButton) findViewById(R.id.rbt_select_setting_WhiteSmokeback);
        //全屏横屏还是竖屏设置
        orientationGroup = (RadioGroup) findViewById(R.id.radioGroup_hengpaishupai);
        allLandscapeRadio = (RadioButton) findViewById(R.id.rbt_select_setting_allhengping);
        landscapeSelectRadio = (RadioButton) findViewById(R.id.rbt_select_setting_hengshupingselect);

        // Must run before the controls are set, so they show the stored values and not whatever
        // HehunSettings held in memory.
        loadSettings(this);
        //用保存的设置来设置本活动的复选框和单选按钮
        yezishiCheck.setChecked(HehunSettings.isLateZiHour);
        minggongCheck.setChecked(HehunSettings.useZhongqiMinggong);
        deleteAllCheck.setChecked(HehunSettings.isDeleteAllEnabled);
        whiteRadio.setChecked(HehunSettings.isWhiteBack);
        greenRadio.setChecked(HehunSettings.isGreenBack);
        yellowRadio.setChecked(HehunSettings.isYellowBack);
        azureRadio.setChecked(HehunSettings.isAzureBack);
        beigeRadio.setChecked(HehunSettings.isBeigeBack);
        lemonChiffonRadio.setChecked(HehunSettings.isLemonChiffonBack);
        navajoWhiteRadio.setChecked(HehunSettings.isNavajoWhiteBack);
        tanRadio.setChecked(HehunSettings.isTanBack);
        wheatRadio.setChecked(HehunSettings.isWheatBack);
        whiteSmokeRadio.setChecked(HehunSettings.isWhiteSmokeBack);
        //全屏横屏竖屏选择
        allLandscapeRadio.setChecked(HehunSettings.isPortrait);
        landscapeSelectRadio.setChecked(HehunSettings.isAutoRotate);
        //读取存储的字体大小，取前两位数字减10，得到下拉框中对应的序号
        int fontSizeNumber = Integer.parseInt(HehunSettings.fontSize.substring(0, 2)) - 10;
        fontSizeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, DataTables.fontSizes);
        fontSizeAdapter.setDropDownViewResource(R.layout.dropdown_stytle);
        fontSizeSpinner.setAdapter(fontSizeAdapter);
        fontSizeSpinner.setOnItemSelectedListener(new FontSizeSelectListener());
        // The listener is attached before this call, so the selection made here can reach
        // onItemSelected and save the values that were just loaded.
        fontSizeSpinner.setSelection(fontSizeNumber);
        //监听并响应复选框和单选按钮组的设置变化
        yezishiCheck.setOnCheckedChangeListener(new YezishiCheckedListener(this));
        minggongCheck.setOnCheckedChangeListener(new MinggongCheckedListener(this));
        deleteAllCheck.setOnCheckedChangeListener(new DeleteAllCheckedListener(this));
        backColorGroup.setOnCheckedChangeListener(new BackColorChangeListener(this));
        //全屏横屏还是竖屏设置
        orientationGroup.setOnCheckedChangeListener(new OrientationChangeListener(this));
    }
    /**
     * Turns a spinner position into a font size and stores it at once; pos indexes
     * DataTables.fontSizes directly.
     */
    class FontSizeSelectListener implements AdapterView.OnItemSelectedListener {
        //在字体大小下拉框中选择项目时作出反应
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
            //把选择的字体大小存储起来，这样以后每次开机时都不用再选择一次；标题字号比正文大3pt
            HehunSettings.fontSize = DataTables.fontSizes[pos];
            // Example: "16pt" gives 16 + 3 = 19, so the title size becomes "19pt". Like the
            // spinner index, this needs a size that begins with two digits.
            HehunSettings.titleFontSize = Integer.toString(Integer.parseInt(HehunSettings.fontSize.substring(0, 2)) + 3) + "pt";
            // saveSettings always commits the full set, so choosing a font size rewrites every
            // setting, not just the two sizes.
            saveSettings();
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //这个不能少，不然编译过不了
        }
    }

    /**
     * Closing needs no save step for the font size, since saveSettings already ran when it was
     * chosen.
     */
    class SelectSetBackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
