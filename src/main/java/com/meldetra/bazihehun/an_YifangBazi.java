/*
 * Takes the second party's (乙方) birth data from an Android form, checks it, and computes that
 * person's chart and a combined compatibility report with the first party, whose results it reads
 * from the A fields of BaziCompatibility. onCreate builds the spinners and restores the saved
 * place. OkClickListener calls collectInput, then shows a progress dialog, starts a worker thread
 * and saves the place. calculateChart runs computeChart and copies the results into the B fields,
 * and buildResultText, which must follow it, finishes reportB and assembles labelText. All chart
 * data passes through static fields shared with other screens, so the order of these calls decides
 * what each one reads.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.BaziChart;
import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.BaziPattern;
import com.meldetra.bazihehun.compat.BaziTable;
import com.meldetra.bazihehun.compat.DataTables;
import com.meldetra.bazihehun.compat.DateUtil;
import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;
import com.meldetra.bazihehun.compat.MarriageText;
import com.meldetra.bazihehun.compat.PersonalityText;

/**
 * Activity for the second party's input. Its instance fields hold widgets and the chosen place,
 * while every computed value is written to static fields of BaziCompatibility, GanZhiTable,
 * BaziTable and BaziPattern. Any other code that writes those same fields between collectInput and
 * buildResultText therefore changes what the finished report shows.
 */
public class an_YifangBazi extends AppCompatActivity {
    /**
     * Created in the constructor with a reference to this activity, so it already exists before
     * onCreate and before any click listener runs.
     */
    Handler handler;
    private EditText nameEdit;
    private Button okButton;
    private RadioButton maleRadio, femaleRadio, gongliRadio, nongliRadio;
    private CheckBox runyueCheck;
    private Spinner yearSpinner, monthSpinner, daySpinner, hourSpinner, minuteSpinner, xuexingSpinner, provinceSpinner, cityCountySpinner;
    /**
     * Shared by every spinner. onCreate and the province listener assign a new ArrayAdapter here
     * before each setAdapter call, so after setup this field only points to the most recent list;
     * each spinner keeps its own adapter.
     */
    private ArrayAdapter adapter;
    /**
     * provinceName and cityName are restored from preferences in onCreate and then overwritten by
     * the province and city listeners; collectInput, calculateChart and the OK listener read them.
     * leapMark is set by calculateChart to 闰 or empty and is placed after B's lunar year in
     * buildResultText, so calculateChart has to run first.
     */
    public String provinceName, cityName, leapMark = "";
    /**
     * Spinner texts. collectInput overwrites them from getSelectedItem before parsing, so the
     * values the selection listeners store only matter until the next click.
     */
    private String selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    /**
     * Five element checkboxes. Ticking any of them makes customFavorB true, and calculateChart
     * then keeps the ticked flags instead of taking the computed favourable elements.
     */
    private CheckBox jinCheck, muCheck, shuiCheck, huoCheck, tuCheck;
    /**
     * Opened by OkClickListener with cancelable set to false, so the user cannot close it with the
     * back key; only code can dismiss it.
     */
    ProgressDialog progressDialog;
    private SharedPreferences prefs;
    /**
     * Counts the province callbacks that loaded a city list with saved-index handling. While it is
     * 0, the saved city index from preferences may be restored; after that, each province change
     * starts its city spinner at index 0. The 未知地, 香港 and 澳门 branches don't increment it.
     */
    private int citySpinnerSetCount = 0;
    public an_YifangBazi() {
        this.handler = new DismissDialogHandler(this);
    }
    /**
     * Copies the form into the shared tables and checks it. GanZhiTable.isLeapMonth acts as the go
     * signal: OkClickListener sets it true before this call and continues only if it is still true
     * afterwards, so each failed check below sets it false as well as showing a message. A solar
     * date goes to BaziTable, and a lunar date goes to GanZhiTable.lunar* and through
     * DateUtil.convertToSolar.
     */
    private void collectInput() {
        BaziCompatibility.partyB = nameEdit.getText().toString();
        // An empty name becomes the placeholder 乙方. That placeholder is then used in the report
        // heading and as GanZhiTable.personName.
        if (BaziCompatibility.partyB.equals("")) BaziCompatibility.partyB = "乙方";
        selectedYear = yearSpinner.getSelectedItem().toString();
        selectedMonth = monthSpinner.getSelectedItem().toString();
        selectedDay = daySpinner.getSelectedItem().toString();
        selectedHour = hourSpinner.getSelectedItem().toString();
        selectedMinute = minuteSpinner.getSelectedItem().toString();
        GanZhiTable.bloodType = xuexingSpinner.getSelectedItem().toString();
        // Gender and calendar are written only when a radio button is checked. If neither button
        // of a pair is checked, the value left by an earlier run stays in place.
        if (maleRadio.isChecked()) GanZhiTable.gender = "男";
        if (femaleRadio.isChecked()) GanZhiTable.gender = "女";
        if (gongliRadio.isChecked()) GanZhiTable.yinYang = "阳";
        if (nongliRadio.isChecked()) GanZhiTable.yinYang = "阴";
        // The leap flag is written on every call, as 闰 or 否, so no earlier state survives here.
        if (runyueCheck.isChecked()) GanZhiTable.leapFlag = "闰";
        else GanZhiTable.leapFlag = "否";
        // Integer.parseInt needs each spinner item to be plain digits. Any other text throws
        // NumberFormatException, which ends the click handling before any calculation starts.
        BaziTable.hour = Integer.parseInt(selectedHour);
        BaziTable.minute = Integer.parseInt(selectedMinute);
        // Only a solar entry sets BaziTable's date here. For a lunar entry, the date reaches the
        // chart through DateUtil.convertToSolar further down.
        if (gongliRadio.isChecked()) {
            BaziTable.year = Integer.parseInt(selectedYear);
            BaziTable.month = Integer.parseInt(selectedMonth);
            BaziTable.day = Integer.parseInt(selectedDay);
        }
        // All five flags are cleared first, so an unticked box can't keep a true value from an
        // earlier click.
        BaziCompatibility.flagD = false;
        BaziCompatibility.flagE = false;
        BaziCompatibility.flagF = false;
        BaziCompatibility.flagG = false;
        BaziCompatibility.flagH = false;
        if (jinCheck.isChecked()) BaziCompatibility.flagD = true;
        if (muCheck.isChecked()) BaziCompatibility.flagE = true;
        if (shuiCheck.isChecked()) BaziCompatibility.flagF = true;
        if (huoCheck.isChecked()) BaziCompatibility.flagG = true;
        if (tuCheck.isChecked()) BaziCompatibility.flagH = true;
        // These two conditions are exact opposites, so exactly one of the two lines applies.
        // customFavorB ends true only when at least one element box is ticked.
        if (!BaziCompatibility.flagD && !BaziCompatibility.flagE && !BaziCompatibility.flagF && !BaziCompatibility.flagG && !BaziCompatibility.flagH) BaziCompatibility.customFavorB = false;
        if (BaziCompatibility.flagD || BaziCompatibility.flagE || BaziCompatibility.flagF || BaziCompatibility.flagG || BaziCompatibility.flagH) BaziCompatibility.customFavorB = true;
        if (nongliRadio.isChecked()) {
            GanZhiTable.lunarYear = Integer.parseInt(selectedYear);
            GanZhiTable.lunarMonth = Integer.parseInt(selectedMonth);
            GanZhiTable.lunarDay = Integer.parseInt(selectedDay);
            // The check below reads GanZhiTable.isLeapMonth after this conversion. A false value
            // there leads to the toast, forces the leap flag to 否, and stops the calculation,
            // because OkClickListener only proceeds while isLeapMonth is true.
            DateUtil.convertToSolar(GanZhiTable.lunarYear, GanZhiTable.lunarMonth, GanZhiTable.lunarDay);
            if (!GanZhiTable.isLeapMonth) {
                (Toast.makeText(getApplicationContext(), "农历本月非闰月，不要选中农历闰月！", Toast.LENGTH_SHORT)).show();
                GanZhiTable.leapFlag = "否";
                GanZhiTable.isLeapMonth = false;
            }
        }
        // A solar date combined with the leap-month box is refused. The dialog explains the
        // conflict, and clearing isLeapMonth keeps OkClickListener from starting the calculation.
        if (gongliRadio.isChecked() && runyueCheck.isChecked()) {
            GanZhiTable.isLeapMonth = false;
            (new AlertDialog.Builder(this)).setMessage("您选择了“公历”，不用再选择“农历闰月”了。").setPositiveButton("确定", null).show();
        }
        // The solar date parsed above is checked as a calendar date. A rejected date only shows a
        // dialog and clears the go flag; BaziTable still holds the rejected numbers until the next
        // click.
        if (gongliRadio.isChecked() && (!DateUtil.isValidSolarDate(BaziTable.year, BaziTable.month, BaziTable.day))) {
            GanZhiTable.isLeapMonth = false;
            (new AlertDialog.Builder(this)).setMessage("您选择的公历日期不对。").setPositiveButton("确定", null).show();
        }
        // For lunar input, only a day above 30 is refused here. Every other lunar combination is
        // passed on to the conversion above.
        if (nongliRadio.isChecked() && GanZhiTable.lunarDay > 30) {
            GanZhiTable.isLeapMonth = false;
            (new AlertDialog.Builder(this)).setMessage("您选择的农历日期不对。").setPositiveButton("确定", null).show();
        }
        // Record summary
        GanZhiTable.personName = BaziCompatibility.partyB;
        // birthText is year-month-day without zero padding and with a trailing space: year Y,
        // month 5 and day 12 give "Y-5-12 ". The solar or the lunar numbers are used, depending on
        // the radio button.
        if (gongliRadio.isChecked()) GanZhiTable.birthText = BaziTable.year + "-"+ BaziTable.month + "-"+ BaziTable.day + " ";
        if (nongliRadio.isChecked()) GanZhiTable.birthText = GanZhiTable.lunarYear + "-"+ GanZhiTable.lunarMonth + "-"+ GanZhiTable.lunarDay + " ";
        // One digit per element checkbox: metal, wood, water, fire, earth
        String jinS = "";
        // Each box adds one character in box order, giving a five-character 0/1 string. For
        // example, metal and fire ticked give 10010, and nothing ticked gives 00000.
        if (jinCheck.isChecked()) jinS += "1";
        else jinS += "0";
        if (muCheck.isChecked()) jinS += "1";
        else jinS += "0";
        if (shuiCheck.isChecked()) jinS += "1";
        else jinS += "0";
        if (huoCheck.isChecked()) jinS += "1";
        else jinS += "0";
        if (tuCheck.isChecked()) jinS += "1";
        else jinS += "0";

        // Record line: hour:minute without padding, calendar 阳/阴, gender, leap flag, blood type,
        // province, city and the tick string, ending in "=". For example, 8:5 阳 男 否 <blood>
        // <province> <city> 10010=.
        GanZhiTable.inputSummary = BaziTable.hour + ":"+ BaziTable.minute + " "
                + GanZhiTable.yinYang + " " + GanZhiTable.gender + " "
                + GanZhiTable.leapFlag + " "+GanZhiTable.bloodType + " "+ provinceName + " "+ cityName + " "+jinS + "=";
    }
    /**
     * Computes the chart of the date, time and place in the shared tables: true solar time,
     * pillars, luck cycles, stars, ten gods and the pattern analysis. Shared by both parties; each
     * takes its own ticked favourable elements (甲方 customFavorA, 乙方 customFavorB).
     */
    static void computeChart(boolean partyA) {
        // The chain starts from the date, time and location held in BaziTable, which collectInput
        // or calculateChart fill before this call. Every intermediate result passes only through
        // static fields, so the steps below depend on running in this order.
        BaziTable.computeTimeInfo();
        // The true-solar fields read here are the ones left by computeTimeInfo. The same five
        // values feed the pillar and slot computations that follow.
        DateUtil.computeSolarFields(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour, GanZhiTable.solarMinute);
        GanZhiTable.computeSolarPillars(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour);
        GanZhiTable.computeHourSlot(GanZhiTable.solarHour);
        GanZhiTable.buildPillars();
        GanZhiTable.applyGanTable(GanZhiTable.pillars[3], GanZhiTable.pillars[4]);
        GanZhiTable.applyZhiTable(GanZhiTable.pillars[4], GanZhiTable.pillars[8]);
        // With useZhongqiMinggong on, a second applyZhiTable call uses altBranch together with the
        // same hour pillar. The regular pair is applied again at the end of this method.
        if (HehunSettings.useZhongqiMinggong) GanZhiTable.applyZhiTable(GanZhiTable.altBranch, GanZhiTable.pillars[8]);
        GanZhiTable.applyTable(GanZhiTable.pillars[1], GanZhiTable.lunarNames[1]);
        GanZhiTable.setHourPillars(GanZhiTable.pillars[3], GanZhiTable.pillars[4],
                GanZhiTable.pillars[2], GanZhiTable.genderCode(GanZhiTable.gender));
        GanZhiTable.computeSolarSlots(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour, GanZhiTable.solarMinute, GanZhiTable.yearSlot, GanZhiTable.monthSlot, GanZhiTable.daySlot, GanZhiTable.hourSlot);
        // dayBranchIdx must start at 0 because the lines below only set it to 1 when there is a
        // carry. Without this reset, a carry from an earlier chart would leak into this one.
        GanZhiTable.dayStemIdx = 0;
        GanZhiTable.dayBranchIdx = 0;
        // dayStemIdx stays in 1..30, with a remainder of 0 mapped to 30. For example, dayOffset 25
        // and lunarDay 10 give 35 % 30 = 5, while dayOffset 20 and lunarDay 10 give 0, which is
        // stored as 30.
        GanZhiTable.dayStemIdx = (GanZhiTable.dayOffset + GanZhiTable.lunarDay) % 30;
        if (GanZhiTable.dayStemIdx == 0) GanZhiTable.dayStemIdx = 30;
        // A sum above 30 carries 1 into the branch index, which is then reduced into 1..12. For
        // example, a carry of 1, monthOffset 3 and lunarMonth 8 give 12 % 12 = 0, which is stored
        // as 12.
        if (GanZhiTable.dayOffset + GanZhiTable.lunarDay > 30) GanZhiTable.dayBranchIdx = 1;
        GanZhiTable.dayBranchIdx = (GanZhiTable.dayBranchIdx + GanZhiTable.monthOffset + GanZhiTable.lunarMonth) % 12;
        if (GanZhiTable.dayBranchIdx == 0) GanZhiTable.dayBranchIdx = 12;
        // Counts both end years: equal years give 1, and years 30 apart give 31. The result
        // becomes the first entry of the age row in the report.
        GanZhiTable.ageValue = GanZhiTable.endYear - GanZhiTable.solarYear + 1;
        // DateUtil.leapMark becomes 闰 when the leap flag is 闰. It is cleared only when the flag is
        // 否 and the mark is not already 闰, so a 闰 that is already there stays.
        if (GanZhiTable.leapFlag.equals("闰")) DateUtil.leapMark = "闰";
        if (GanZhiTable.leapFlag.equals("否") && !DateUtil.leapMark.equals("闰")) DateUtil.leapMark = "";
        GanZhiTable.computeLunarDate();
        GanZhiTable.computeSolarDate();
        GanZhiTable.monthPillar = GanZhiTable.buildBranchTable(GanZhiTable.pillars[2]);
        GanZhiTable.dayPillar = GanZhiTable.buildElementTable();
        BaziChart.evaluateStars();
        BaziChart.computePillarHits();
        GanZhiTable.computeRelations();
        GanZhiTable.computeTenGods();
        GanZhiTable.computeHiddenStems();
        GanZhiTable.computeElements();
        GanZhiTable.computeLunarFlags();
        // One BaziPattern instance serves the instance methods, while reset and the static steps
        // work on class-level fields. reset runs after construction and before any relation or
        // scoring step, so values from the previous chart are gone before scoring starts.
        BaziPattern baziPattern = new BaziPattern();
        BaziPattern.reset();
        baziPattern.markPairRelations();
        baziPattern.applyRelations();
        BaziPattern.adjustScoresByRelations();
        BaziPattern.checkCombinations();
        BaziPattern.applyPairCombinations();
        BaziPattern.markElementPresence();
        BaziPattern.applyTripleCombinations();
        BaziPattern.deriveFavorable();
        baziPattern.computeScores();
        baziPattern.scoreTenGods();
        BaziPattern.computeExtraScores();
        BaziPattern.countCombos();
        baziPattern.calculate();
        // The two parties use different report builders; calculateChart passes false, which
        // selects the alternate builder.
        if (partyA) BaziPattern.buildManualReport();
        else BaziPattern.buildManualReportAlt();
        GanZhiTable.computeSpecialFlags();
        GanZhiTable.computeBalance();
        GanZhiTable.computeKongWang();
        GanZhiTable.computeStars();
        BaziPattern.buildElementString();
        // This repeats the call made before the optional altBranch call. Whichever setting is on,
        // the last applyZhiTable call in the chain uses the regular hour pillar and pillar 8.
        GanZhiTable.applyZhiTable(GanZhiTable.pillars[4], GanZhiTable.pillars[8]);
    }
    /**
     * Computes party B's chart, stores it in the B fields of BaziCompatibility, and starts reportB
     * with name, gender, place and times. With reloadRecord set, the inputs come from the B fields
     * saved earlier instead of the form. In both cases the B fields are then overwritten by the
     * new results. buildResultText appends to reportB, so it must run afterwards.
     */
    public void calculateChart() {
        //异方重要数据计算，都在这里
        HehunSettings.resetFlags();
        // The flag reset is followed by setting isCheckedE, so this flag is true for every B
        // calculation, whatever the reset left.
        HehunSettings.isCheckedE = true;
        // Use the selected place unless a saved record is reloaded
        if (BaziCompatibility.reloadRecord == false) {
            BaziCompatibility.provinceB = provinceName;
            BaziCompatibility.cityB = cityName;
        }
        // A reloaded solar record copies its date straight into BaziTable, and a lunar one goes
        // through convertToSolar with the saved lunar date. Hour, minute and gender come from the
        // saved fields in both cases, and the saved leap flag decides 闰 or 否.
        if (BaziCompatibility.reloadRecord) {
            if (BaziCompatibility.leapFlagB.equals("闰")) GanZhiTable.leapFlag = "闰";
            else GanZhiTable.leapFlag = "否";
            if (BaziCompatibility.calendarB.equals("阳")) {
                BaziTable.year = BaziCompatibility.solarYearB;
                BaziTable.month = BaziCompatibility.solarMonthB;
                BaziTable.day = BaziCompatibility.solarDayB;
            } else {
                DateUtil.convertToSolar(BaziCompatibility.lunarYearB, BaziCompatibility.lunarMonthB, BaziCompatibility.lunarDayB);
            }
            BaziTable.hour = BaziCompatibility.solarHourB;
            BaziTable.minute = BaziCompatibility.solarMinuteB;
            GanZhiTable.gender = BaziCompatibility.genderB;
        }
        // The location key is the province and city names joined with no separator. A province of
        // 未知地 marks the place as unknown, which drops coordinates and true solar time from the
        // report heading below.
        BaziTable.location = BaziCompatibility.provinceB + BaziCompatibility.cityB;
        if (BaziCompatibility.provinceB.equals("未知地")) BaziTable.isUnknownLocation = true;
        else BaziTable.isUnknownLocation = false;
        // Passing false selects the party-B report builder inside computeChart. Everything copied
        // below is read from the tables that this call leaves behind.
        computeChart(false);
        // The activity's leapMark becomes 闰 if either the leap flag or DateUtil's mark says so.
        // buildResultText places this mark after B's lunar year.
        if (GanZhiTable.leapFlag.equals("闰") || DateUtil.leapMark.equals("闰")) leapMark = "闰";
        else leapMark = "";
        BaziCompatibility.jieShaHit = GanZhiTable.lunarNames[1];
        // countElements runs after the chart, so the element string and count copied next belong
        // to B's chart.
        BaziPattern.countElements();
        BaziCompatibility.elementStringB = BaziPattern.elementString;
        BaziCompatibility.elementCountB = BaziPattern.elementCount;
        // Solar calendar time
        BaziCompatibility.solarYearB = GanZhiTable.solarYear;
        BaziCompatibility.solarMonthB = GanZhiTable.solarMonth;
        BaziCompatibility.solarDayB = GanZhiTable.solarDay;
        // Lunar calendar time
        BaziCompatibility.lunarYearB = GanZhiTable.lunarYear;
        BaziCompatibility.lunarMonthB = GanZhiTable.lunarMonth;
        BaziCompatibility.lunarDayB = GanZhiTable.lunarDay;
        // Other information
        BaziCompatibility.solarHourB = GanZhiTable.solarHour;
        BaziCompatibility.solarMinuteB = GanZhiTable.solarMinute;
        BaziCompatibility.genderB = GanZhiTable.gender;
        BaziCompatibility.calendarB = GanZhiTable.yinYang;
        BaziCompatibility.leapFlagB = GanZhiTable.leapFlag;
        // Pillar slots 1 to 8 are copied and index 0 is left alone, while the element array below
        // is copied from 0 to 7.
        BaziCompatibility.pillarsB[1] = GanZhiTable.pillars[1];
        BaziCompatibility.pillarsB[2] = GanZhiTable.pillars[2];
        BaziCompatibility.pillarsB[3] = GanZhiTable.pillars[3];
        BaziCompatibility.pillarsB[4] = GanZhiTable.pillars[4];
        BaziCompatibility.pillarsB[5] = GanZhiTable.pillars[5];
        BaziCompatibility.pillarsB[6] = GanZhiTable.pillars[6];
        BaziCompatibility.pillarsB[7] = GanZhiTable.pillars[7];
        BaziCompatibility.pillarsB[8] = GanZhiTable.pillars[8];
        BaziCompatibility.pillarElementsB[0] = GanZhiTable.pillarElements[0];
        BaziCompatibility.pillarElementsB[1] = GanZhiTable.pillarElements[1];
        BaziCompatibility.pillarElementsB[2] = GanZhiTable.pillarElements[2];
        BaziCompatibility.pillarElementsB[3] = GanZhiTable.pillarElements[3];
        BaziCompatibility.pillarElementsB[4] = GanZhiTable.pillarElements[4];
        BaziCompatibility.pillarElementsB[5] = GanZhiTable.pillarElements[5];
        BaziCompatibility.pillarElementsB[6] = GanZhiTable.pillarElements[6];
        BaziCompatibility.pillarElementsB[7] = GanZhiTable.pillarElements[7];
        // ageValue, the inclusive year count from computeChart, becomes the first of the eight
        // ages printed in B's age row.
        BaziCompatibility.startAgeB = GanZhiTable.ageValue;
        BaziCompatibility.yearPillarB = GanZhiTable.yearPillar;
        BaziCompatibility.monthPillarB = GanZhiTable.monthPillar;
        BaziCompatibility.dayPillarB = GanZhiTable.dayPillar;
        // kuaNumberB takes GanZhiTable.hourPillar. buildResultText reads it back as kuaB and
        // replaces a 5 according to gender before passing it to getCompatibilityText.
        BaziCompatibility.kuaNumberB = GanZhiTable.hourPillar;
        BaziCompatibility.bloodType2 = GanZhiTable.bloodType;
        // elementTallyB uses indexes 0 to 4 while elementScoreB uses 1 to 5. buildResultText reads
        // both with these same offsets, so changing one side means changing the other.
        BaziCompatibility.elementTallyB[0] = BaziPattern.elementScores[0];
        BaziCompatibility.elementTallyB[1] = BaziPattern.elementScores[1];
        BaziCompatibility.elementTallyB[2] = BaziPattern.elementScores[2];
        BaziCompatibility.elementTallyB[3] = BaziPattern.elementScores[3];
        BaziCompatibility.elementTallyB[4] = BaziPattern.elementScores[4];
        BaziCompatibility.elementScoreB[1] = BaziPattern.branchTallies[1];
        BaziCompatibility.elementScoreB[2] = BaziPattern.branchTallies[2];
        BaziCompatibility.elementScoreB[3] = BaziPattern.branchTallies[3];
        BaziCompatibility.elementScoreB[4] = BaziPattern.branchTallies[4];
        BaziCompatibility.elementScoreB[5] = BaziPattern.branchTallies[5];
        BaziCompatibility.elementStringB = BaziPattern.elementString;
        BaziCompatibility.elementCountB = BaziPattern.elementCount;
        BaziCompatibility.favorLabelB = BaziPattern.labelQ;
        // Without a manual choice, take the computed favourable elements
        if (!BaziCompatibility.customFavorB) {
            BaziCompatibility.flagD = BaziPattern.fireUseFlag;
            BaziCompatibility.flagE = BaziPattern.hasWood;
            BaziCompatibility.flagF = BaziPattern.hasWater;
            BaziCompatibility.flagG = BaziPattern.hasFire;
            BaziCompatibility.flagH = BaziPattern.hasEarth;
        }
        BaziCompatibility.adjustedScoresB[1] = BaziPattern.adjustedScores[1];
        BaziCompatibility.adjustedScoresB[2] = BaziPattern.adjustedScores[2];
        BaziCompatibility.adjustedScoresB[3] = BaziPattern.adjustedScores[3];
        BaziCompatibility.adjustedScoresB[4] = BaziPattern.adjustedScores[4];
        BaziCompatibility.adjustedScoresB[5] = BaziPattern.adjustedScores[5];
        BaziCompatibility.pillarBranchesB[1] = GanZhiTable.pillarBranches[1];
        BaziCompatibility.pillarBranchesB[2] = GanZhiTable.pillarBranches[2];
        BaziCompatibility.pillarBranchesB[3] = GanZhiTable.pillarBranches[3];
        BaziCompatibility.pillarBranchesB[4] = GanZhiTable.pillarBranches[4];
        // Branch elements are derived with elementOf from the B copies just stored, so they always
        // match pillarBranchesB.
        BaziCompatibility.branchElementsB[1] = GanZhiTable.elementOf(BaziCompatibility.pillarBranchesB[1]);
        BaziCompatibility.branchElementsB[2] = GanZhiTable.elementOf(BaziCompatibility.pillarBranchesB[2]);
        BaziCompatibility.branchElementsB[3] = GanZhiTable.elementOf(BaziCompatibility.pillarBranchesB[3]);
        BaziCompatibility.branchElementsB[4] = GanZhiTable.elementOf(BaziCompatibility.pillarBranchesB[4]);
        BaziCompatibility.yearStemsB[0] = GanZhiTable.yearStems[0];
        BaziCompatibility.yearStemsB[1] = GanZhiTable.yearStems[1];
        BaziCompatibility.yearStemsB[2] = GanZhiTable.yearStems[2];
        // Both 4×3 grids are copied cell by cell. buildResultText prints them column by column,
        // three cells per column.
        BaziCompatibility.upperGridB[0][0] = GanZhiTable.upperGrid[0][0];
        BaziCompatibility.upperGridB[0][1] = GanZhiTable.upperGrid[0][1];
        BaziCompatibility.upperGridB[0][2] = GanZhiTable.upperGrid[0][2];
        BaziCompatibility.upperGridB[1][0] = GanZhiTable.upperGrid[1][0];
        BaziCompatibility.upperGridB[1][1] = GanZhiTable.upperGrid[1][1];
        BaziCompatibility.upperGridB[1][2] = GanZhiTable.upperGrid[1][2];
        BaziCompatibility.upperGridB[2][0] = GanZhiTable.upperGrid[2][0];
        BaziCompatibility.upperGridB[2][1] = GanZhiTable.upperGrid[2][1];
        BaziCompatibility.upperGridB[2][2] = GanZhiTable.upperGrid[2][2];
        BaziCompatibility.upperGridB[3][0] = GanZhiTable.upperGrid[3][0];
        BaziCompatibility.upperGridB[3][1] = GanZhiTable.upperGrid[3][1];
        BaziCompatibility.upperGridB[3][2] = GanZhiTable.upperGrid[3][2];
        BaziCompatibility.lowerGridB[0][0] = GanZhiTable.lowerGrid[0][0];
        BaziCompatibility.lowerGridB[0][1] = GanZhiTable.lowerGrid[0][1];
        BaziCompatibility.lowerGridB[0][2] = GanZhiTable.lowerGrid[0][2];
        BaziCompatibility.lowerGridB[1][0] = GanZhiTable.lowerGrid[1][0];
        BaziCompatibility.lowerGridB[1][1] = GanZhiTable.lowerGrid[1][1];
        BaziCompatibility.lowerGridB[1][2] = GanZhiTable.lowerGrid[1][2];
        BaziCompatibility.lowerGridB[2][0] = GanZhiTable.lowerGrid[2][0];
        BaziCompatibility.lowerGridB[2][1] = GanZhiTable.lowerGrid[2][1];
        BaziCompatibility.lowerGridB[2][2] = GanZhiTable.lowerGrid[2][2];
        BaziCompatibility.lowerGridB[3][0] = GanZhiTable.lowerGrid[3][0];
        BaziCompatibility.lowerGridB[3][1] = GanZhiTable.lowerGrid[3][1];
        BaziCompatibility.lowerGridB[3][2] = GanZhiTable.lowerGrid[3][2];
        // Copies eight entries, indexes 0 to 7, of each of the three rows; the report prints all
        // eight of each row.
        for (int i = 0; i <= 7; i++) {
            BaziCompatibility.upperRowB[i] = GanZhiTable.upperRow[i];
            BaziCompatibility.lowerRowB[i] = GanZhiTable.lowerRow[i];
            BaziCompatibility.bottomRowB[i] = GanZhiTable.bottomRow[i];
        }
        // Start combining the location string
        BaziCompatibility.reportB = BaziCompatibility.partyB + "(" + BaziCompatibility.genderB + ")";
        // For an unknown place, only Beijing time is printed, without coordinates or true solar
        // time. The other branch adds location, longitude, latitude and the true solar date and
        // time from GanZhiTable.
        if (BaziTable.isUnknownLocation) {
            BaziCompatibility.reportB += " 出生地区：未知<br>北京时间："
                    + BaziTable.year + "年"
                    + BaziTable.month + "月"
                    + BaziTable.day + "日"
                    + BaziTable.hour + "时" + BaziTable.minute
                    + "分<br>";
        } else
            BaziCompatibility.reportB += " 出生地区："
                    + BaziTable.location + "　<br>经度："
                    + BaziTable.longitude + " 纬度："
                    + BaziTable.latitude + "<br>北京时间："
                    + BaziTable.year + "年"
                    + BaziTable.month + "月"
                    + BaziTable.day + "日"
                    + BaziTable.hour + "时" + BaziTable.minute
                    + "分<br>真太阳时："
                    + GanZhiTable.solarYear + "年"
                    + GanZhiTable.solarMonth + "月"
                    + GanZhiTable.solarDay + "日"
                    + GanZhiTable.solarHour + "时" + GanZhiTable.solarMinute
                    + "分<br>";
    }
    /**
     * Builds the HTML for both charts and the combined result into BaziCompatibility.labelText.
     * reportA is rebuilt from scratch from the stored A fields, but B's chart is appended to the
     * reportB that calculateChart started, so each call needs a fresh calculateChart before it.
     * The eleven match steps run first, and their scores and texts are read right after.
     */
    public void buildResultText() {
        // Assigning instead of appending makes reportA start again from headerA on every call.
        BaziCompatibility.reportA = BaziCompatibility.headerA + "农历："
                + BaziCompatibility.lunarYearA + "年";
        // The month label is looked up in GanZhiTable.stemNames and the day label in branchNames,
        // indexed directly by the stored lunar month and day numbers. Those numbers must therefore
        // be valid positions in the tables.
        BaziCompatibility.reportA += BaziCompatibility.leapMarkA + GanZhiTable.stemNames[BaziCompatibility.lunarMonthA] + "月";
        BaziCompatibility.reportA += GanZhiTable.branchNames[BaziCompatibility.lunarDayA];
        // pillarsA[8] appears twice: here as the hour before 时, and again at the end of the lower
        // pillar row.
        BaziCompatibility.reportA += "日" + BaziCompatibility.pillarsA[8] + "时<br>";
        BaziCompatibility.reportA += "　" + BaziCompatibility.yearStemsA[0] + "　&nbsp;　" + BaziCompatibility.yearStemsA[1] + "　&nbsp;　日　&nbsp;　" + BaziCompatibility.yearStemsA[2] + "　<br>";
        // Odd pillar indexes 1, 3, 5 and 7 form the upper red row and even indexes 2, 4, 6 and 8
        // the lower row. Entries are separated by full-width spaces and &nbsp;.
        BaziCompatibility.reportA += "<font color='red'>　" + BaziCompatibility.pillarsA[1] + "　&nbsp;　" + BaziCompatibility.pillarsA[3] + "　&nbsp;　";
        BaziCompatibility.reportA += BaziCompatibility.pillarsA[5] + "　&nbsp;　" + BaziCompatibility.pillarsA[7] + "　<br>　";
        BaziCompatibility.reportA += BaziCompatibility.pillarsA[2] + "　&nbsp;　" + BaziCompatibility.pillarsA[4] + "　&nbsp;　" + BaziCompatibility.pillarsA[6];
        // Each of the four grid columns prints its three cells, first the upper-grid line and then
        // the lower-grid line, with &nbsp; between columns.
        BaziCompatibility.reportA += "　&nbsp;　" + BaziCompatibility.pillarsA[8] + "　</font><br>" + BaziCompatibility.upperGridA[0][0] + BaziCompatibility.upperGridA[0][1] + BaziCompatibility.upperGridA[0][2] + "&nbsp;" + BaziCompatibility.upperGridA[1][0] + BaziCompatibility.upperGridA[1][1] + BaziCompatibility.upperGridA[1][2] + "&nbsp;" + BaziCompatibility.upperGridA[2][0] + BaziCompatibility.upperGridA[2][1] + BaziCompatibility.upperGridA[2][2] + "&nbsp;" + BaziCompatibility.upperGridA[3][0] + BaziCompatibility.upperGridA[3][1] + BaziCompatibility.upperGridA[3][2] + "<br>" + BaziCompatibility.lowerGridA[0][0] + BaziCompatibility.lowerGridA[0][1] + BaziCompatibility.lowerGridA[0][2] + "&nbsp;" + BaziCompatibility.lowerGridA[1][0] + BaziCompatibility.lowerGridA[1][1] + BaziCompatibility.lowerGridA[1][2] + "&nbsp;" + BaziCompatibility.lowerGridA[2][0] + BaziCompatibility.lowerGridA[2][1] + BaziCompatibility.lowerGridA[2][2] + "&nbsp;" + BaziCompatibility.lowerGridA[3][0] + BaziCompatibility.lowerGridA[3][1] + BaziCompatibility.lowerGridA[3][2] + "<br>";
        BaziCompatibility.reportA += BaziCompatibility.bottomRowA[0] + "　" + BaziCompatibility.bottomRowA[1] + "　" + BaziCompatibility.bottomRowA[2];
        BaziCompatibility.reportA += "　" + BaziCompatibility.bottomRowA[3] + "　" + BaziCompatibility.bottomRowA[4] + "　" + BaziCompatibility.bottomRowA[5] + "　" + BaziCompatibility.bottomRowA[6] + "　" + BaziCompatibility.bottomRowA[7] + "<br>";
        BaziCompatibility.reportA += "<font color='blue'>" + BaziCompatibility.upperRowA[0] + "　" + BaziCompatibility.upperRowA[1] + "　" + BaziCompatibility.upperRowA[2];
        BaziCompatibility.reportA += "　" + BaziCompatibility.upperRowA[3] + "　" + BaziCompatibility.upperRowA[4] + "　" + BaziCompatibility.upperRowA[5] + "　" + BaziCompatibility.upperRowA[6] + "　" + BaziCompatibility.upperRowA[7] + "<br>";
        BaziCompatibility.reportA += BaziCompatibility.lowerRowA[0] + "　" + BaziCompatibility.lowerRowA[1] + "　" + BaziCompatibility.lowerRowA[2];
        BaziCompatibility.reportA += "　" + BaziCompatibility.lowerRowA[3] + "　" + BaziCompatibility.lowerRowA[4] + "　" + BaziCompatibility.lowerRowA[5] + "　" + BaziCompatibility.lowerRowA[6] + "　" + BaziCompatibility.lowerRowA[7] + "</font><br>";
        BaziCompatibility.reportA += "<font style='font-family:verdana;font-size:95%;color:black'>";
        // Eight ages in steps of ten: formatRange(startAgeA), then startAgeA + 10 up to + 70. For
        // example, startAgeA 3 gives the formatted 3, then 13, 23 and so on to 73.
        BaziCompatibility.reportA += GanZhiTable.formatRange(BaziCompatibility.startAgeA) + "　" + (BaziCompatibility.startAgeA + 10) + "　" + (BaziCompatibility.startAgeA + 20) + "　" + (BaziCompatibility.startAgeA + 30) + "　" + (BaziCompatibility.startAgeA + 40) + "　" + (BaziCompatibility.startAgeA + 50) + "　" + (BaziCompatibility.startAgeA + 60) + "　" + (BaziCompatibility.startAgeA + 70) + "</font><br>";
        // The tally line counts elements and the score line shows the weighted scores, in the same
        // metal, wood, water, fire, earth order.
        BaziCompatibility.reportA += "八字五行个数（本气）：<br>" + BaziCompatibility.elementTallyA[0] + "个金，" + BaziCompatibility.elementTallyA[1] + "个木，" + BaziCompatibility.elementTallyA[2] + "个水，" + BaziCompatibility.elementTallyA[3] + "个火，" + BaziCompatibility.elementTallyA[4] + "个土<br>";
        BaziCompatibility.reportA += "八字五行得分：<br>金：" + BaziCompatibility.elementScoreA[1] + " 木：" + BaziCompatibility.elementScoreA[2] + " 水：" + BaziCompatibility.elementScoreA[3] + " 火：" + BaziCompatibility.elementScoreA[4] + " 土：" + BaziCompatibility.elementScoreA[5] + "<br>";
        // When the favourable elements were computed, the element string is appended in
        // parentheses. When the user ticked them, only the label is shown.
        if (!BaziCompatibility.customFavorA) {
            BaziCompatibility.reportA += BaziCompatibility.favorLabelA + "(" + BaziCompatibility.elementStringA + ")";
        } else {
            BaziCompatibility.reportA += BaziCompatibility.favorLabelA;
        }
        // B's leap mark comes from this activity's leapMark field, which calculateChart sets,
        // whereas A uses the stored leapMarkA.
        BaziCompatibility.reportB += "农历：" + BaziCompatibility.lunarYearB + "年" + leapMark;
        BaziCompatibility.reportB += GanZhiTable.stemNames[BaziCompatibility.lunarMonthB] + "月";
        BaziCompatibility.reportB += GanZhiTable.branchNames[BaziCompatibility.lunarDayB] + "日";
        BaziCompatibility.reportB += BaziCompatibility.pillarsB[8] + "时<br>";
        // B's header row reads GanZhiTable.yearStems directly instead of yearStemsB. The two hold
        // the same values as long as no other chart is computed between calculateChart and this
        // call.
        BaziCompatibility.reportB += "　" + GanZhiTable.yearStems[0] + "　&nbsp;　" + GanZhiTable.yearStems[1] + "　&nbsp;　日　&nbsp;　" + GanZhiTable.yearStems[2] + "　<br>";
        BaziCompatibility.reportB += "<font color='red'>　" + BaziCompatibility.pillarsB[1] + "　&nbsp;　" + BaziCompatibility.pillarsB[3] + "　&nbsp;　";
        BaziCompatibility.reportB += BaziCompatibility.pillarsB[5] + "　&nbsp;　" + BaziCompatibility.pillarsB[7] + "　<br>　";
        BaziCompatibility.reportB += BaziCompatibility.pillarsB[2] + "　&nbsp;　" + BaziCompatibility.pillarsB[4] + "　&nbsp;　" + BaziCompatibility.pillarsB[6];
        BaziCompatibility.reportB += "　&nbsp;　" + BaziCompatibility.pillarsB[8] + "　</font><br>" + BaziCompatibility.upperGridB[0][0] + BaziCompatibility.upperGridB[0][1] + BaziCompatibility.upperGridB[0][2] + "&nbsp;" + BaziCompatibility.upperGridB[1][0] + BaziCompatibility.upperGridB[1][1] + BaziCompatibility.upperGridB[1][2] + "&nbsp;" + BaziCompatibility.upperGridB[2][0] + BaziCompatibility.upperGridB[2][1] + BaziCompatibility.upperGridB[2][2] + "&nbsp;" + BaziCompatibility.upperGridB[3][0] + BaziCompatibility.upperGridB[3][1] + BaziCompatibility.upperGridB[3][2] + "<br>" + BaziCompatibility.lowerGridB[0][0] + BaziCompatibility.lowerGridB[0][1] + BaziCompatibility.lowerGridB[0][2] + "&nbsp;" + BaziCompatibility.lowerGridB[1][0] + BaziCompatibility.lowerGridB[1][1] + BaziCompatibility.lowerGridB[1][2] + "&nbsp;" + BaziCompatibility.lowerGridB[2][0] + BaziCompatibility.lowerGridB[2][1] + BaziCompatibility.lowerGridB[2][2] + "&nbsp;" + BaziCompatibility.lowerGridB[3][0] + BaziCompatibility.lowerGridB[3][1] + BaziCompatibility.lowerGridB[3][2] + "<br>";
        BaziCompatibility.reportB += BaziCompatibility.bottomRowB[0] + "　" + BaziCompatibility.bottomRowB[1] + "　" + BaziCompatibility.bottomRowB[2];
        BaziCompatibility.reportB += "　" + BaziCompatibility.bottomRowB[3] + "　" + BaziCompatibility.bottomRowB[4] + "　" + BaziCompatibility.bottomRowB[5] + "　" + BaziCompatibility.bottomRowB[6] + "　" + BaziCompatibility.bottomRowB[7] + "<br>";
        BaziCompatibility.reportB += "<font color='blue'>" + BaziCompatibility.upperRowB[0] + "　" + BaziCompatibility.upperRowB[1] + "　" + BaziCompatibility.upperRowB[2];
        BaziCompatibility.reportB += "　" + BaziCompatibility.upperRowB[3] + "　" + BaziCompatibility.upperRowB[4] + "　" + BaziCompatibility.upperRowB[5] + "　" + BaziCompatibility.upperRowB[6] + "　" + BaziCompatibility.upperRowB[7] + "<br>";
        BaziCompatibility.reportB += BaziCompatibility.lowerRowB[0] + "　" + BaziCompatibility.lowerRowB[1] + "　" + BaziCompatibility.lowerRowB[2];
        BaziCompatibility.reportB += "　" + BaziCompatibility.lowerRowB[3] + "　" + BaziCompatibility.lowerRowB[4] + "　" + BaziCompatibility.lowerRowB[5] + "　" + BaziCompatibility.lowerRowB[6] + "　" + BaziCompatibility.lowerRowB[7] + "</font><br>";
        BaziCompatibility.reportB += "<font style='font-family:verdana;font-size:95%;color:black'>";
        BaziCompatibility.reportB += GanZhiTable.formatRange(BaziCompatibility.startAgeB) + "　" + (BaziCompatibility.startAgeB + 10) + "　" + (BaziCompatibility.startAgeB + 20) + "　" + (BaziCompatibility.startAgeB + 30) + "　" + (BaziCompatibility.startAgeB + 40) + "　" + (BaziCompatibility.startAgeB + 50) + "　" + (BaziCompatibility.startAgeB + 60) + "　" + (BaziCompatibility.startAgeB + 70) + "</font><br>";
        BaziCompatibility.reportB += "八字五行个数（本气）：<br>" + BaziCompatibility.elementTallyB[0] + "个金，" + BaziCompatibility.elementTallyB[1] + "个木，" + BaziCompatibility.elementTallyB[2] + "个水，" + BaziCompatibility.elementTallyB[3] + "个火，" + BaziCompatibility.elementTallyB[4] + "个土<br>";
        BaziCompatibility.reportB += "八字五行得分：<br>金：" + BaziCompatibility.elementScoreB[1] + " 木：" + BaziCompatibility.elementScoreB[2] + " 水：" + BaziCompatibility.elementScoreB[3] + " 火：" + BaziCompatibility.elementScoreB[4] + " 土：" + BaziCompatibility.elementScoreB[5] + "<br>";
        if (!BaziCompatibility.customFavorB) {
            BaziCompatibility.reportB += BaziCompatibility.favorLabelB + "(" + BaziCompatibility.elementStringB + ")";
        } else {
            BaziCompatibility.reportB += BaziCompatibility.favorLabelB;
        }
        // The eleven match steps run in a fixed order. The score sum and the texts below read the
        // matchScore and matchText fields they leave.
        BaziCompatibility.matchStep1();
        BaziCompatibility.matchStep2();
        BaziCompatibility.matchStep3();
        BaziCompatibility.matchStep4();
        BaziCompatibility.matchStep5();
        BaziCompatibility.matchStep6();
        BaziCompatibility.matchStep7();
        BaziCompatibility.matchStep8();
        BaziCompatibility.matchStep9();
        BaziCompatibility.matchStep10();
        BaziCompatibility.matchStep11();
        // Adds the eleven step scores and a fixed 4, plus marriageBonus in marriage mode, then
        // clamps the result to 10..100. For example, steps totalling 70 give 74; with a bonus of
        // 30 that is 104, stored as 100; a total of 3 is raised to 10.
        int fien = BaziCompatibility.matchScore1 + BaziCompatibility.matchScore2 + BaziCompatibility.matchScore3 + BaziCompatibility.matchScore4 + BaziCompatibility.matchScore5 + BaziCompatibility.matchScore6 + BaziCompatibility.matchScore7 + 4 + BaziCompatibility.matchScore8 + BaziCompatibility.matchScore9 + BaziCompatibility.matchScore10 + BaziCompatibility.matchScore11;
        if (BaziCompatibility.marriageMode) fien += BaziCompatibility.marriageBonus;
        if (fien > 100) fien = 100;
        if (fien < 10) fien = 10;
        BaziCompatibility.labelText = BaziCompatibility.reportA + "<br><br>" + BaziCompatibility.reportB + "<br><br>";
        // The marriage and relation checks are separate, so if both modes are on, the same score
        // appears twice under two titles.
        if (BaziCompatibility.marriageMode) {
            BaziCompatibility.labelText += "<font color='red' size='5'>配婚分数：" + fien + "分</font><br>";
        }
        if (BaziCompatibility.relationMode) {
            BaziCompatibility.labelText += "<font color='red' size='5'>二人关系分数：" + fien + "分</font><br>";
        }
        int kuaA, kuaB;
        kuaA = BaziCompatibility.kuaNumberA;
        kuaB = BaziCompatibility.kuaNumberB;
        // Number 5 becomes 2 for a man and 8 for a woman
        if (kuaA == 5) {
            if (BaziCompatibility.genderA.equals("男")) kuaA = 2;
            if (BaziCompatibility.genderA.equals("女")) kuaA = 8;
        }
        if (kuaB == 5) {
            if (BaziCompatibility.genderB.equals("男")) kuaB = 2;
            if (BaziCompatibility.genderB.equals("女")) kuaB = 8;
        }
        // The first three match texts come first, followed by both parties' names with their day
        // pillars in parentheses.
        BaziCompatibility.labelText += "　　" + BaziCompatibility.matchText1
                + "<br>　　" + BaziCompatibility.matchText2
                + "<br>　　" + BaziCompatibility.matchText3
                + "(" + BaziCompatibility.partyA + BaziCompatibility.dayPillarA + " " + BaziCompatibility.partyB + BaziCompatibility.dayPillarB + ")<br>";
        if (BaziCompatibility.marriageMode) {
            // The text for the two gender-adjusted numbers is added only in marriage mode.
            BaziCompatibility.labelText += BaziCompatibility.getCompatibilityText(kuaA, kuaB) + "<br>";
        }
        BaziCompatibility.labelText += "　　" + BaziCompatibility.matchText4
                + "<br>　　" + BaziCompatibility.matchText5 + "<br>　　" + BaziCompatibility.matchText6
                + "<br>　　" + BaziCompatibility.matchText7 + "<br>　　" + BaziCompatibility.matchText8
                + "<br>　　" + BaziCompatibility.matchText9 + "<br><br>";

        // MarriageText and PersonalityText are built from the shared tables, which now hold B's
        // chart from calculateChart, and are labelled 乙方.
        MarriageText.build();
        BaziCompatibility.marriageTextB = "<font color='blue'>乙方婚姻：</font><br>" + MarriageText.text + "<br>";

        PersonalityText.build();
        BaziCompatibility.personalityTextB = "<font color='blue'>乙方性格：</font><br>" + PersonalityText.text + "<br>";

        // The last two match texts come before the marriage and personality sections, then
        // mode-specific advice is appended; in relation mode the friendship text is used.
        BaziCompatibility.labelText += BaziCompatibility.matchText10 + "<br>" + BaziCompatibility.matchText11 + BaziCompatibility.marriageTextB + "<br>" + BaziCompatibility.personalityTextB;
        if (BaziCompatibility.marriageMode) BaziCompatibility.labelText += BaziCompatibility.marriageAdvice();
        if (BaziCompatibility.relationMode) BaziCompatibility.labelText += BaziCompatibility.getFriendshipAdvice();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yifangbazi);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_yfbazi);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());
        // Keeps the soft keyboard hidden when the screen opens, even though the name field is an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        nameEdit = (EditText)findViewById(R.id.edt_bazi_name_yif);
        okButton = (Button)findViewById(R.id.but_bazi_Ok_yif);
        maleRadio = (RadioButton)findViewById(R.id.rbt_bazi_male_yif);
        femaleRadio = (RadioButton)findViewById(R.id.rbt_bazi_female_yif);
        gongliRadio = (RadioButton)findViewById(R.id.rbt_bazi_gongli_yif);
        nongliRadio = (RadioButton)findViewById(R.id.rbt_bazi_nongli_yif);
        runyueCheck = (CheckBox)findViewById(R.id.chkb_bazi_runyue_yif);
        jinCheck = (CheckBox)findViewById(R.id.chb_main_jin_yif);
        muCheck = (CheckBox)findViewById(R.id.chb_main_mu_yif);
        shuiCheck = (CheckBox)findViewById(R.id.chb_main_shui_yif);
        huoCheck = (CheckBox)findViewById(R.id.chb_main_huo_yif);
        tuCheck = (CheckBox)findViewById(R.id.chb_main_tu_yif);

        xuexingSpinner = (Spinner)findViewById(R.id.spin_bazi_xuexing_yif);
        yearSpinner = (Spinner)findViewById(R.id.spin_bazi_year_yif);
        monthSpinner = (Spinner)findViewById(R.id.spin_bazi_month_yif);
        daySpinner = (Spinner)findViewById(R.id.spin_bazi_day_yif);
        hourSpinner = (Spinner)findViewById(R.id.spin_bazi_hour_yif);
        minuteSpinner = (Spinner)findViewById(R.id.spin_bazi_minute_yif);
        provinceSpinner = (Spinner)findViewById(R.id.spin_bazi_province_yif);
        cityCountySpinner = (Spinner)findViewById(R.id.spin_bazi_citycounty_yif);
        // Each spinner follows the same steps: a new adapter over a DataTables array, a dropdown
        // layout, a listener, then an initial selection.
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.years);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        yearSpinner.setAdapter(adapter);
        yearSpinner.setOnItemSelectedListener(new YearSelectedListener());
        // The list position is baseYear minus a fixed 1882, so a baseYear of 1882 selects index 0
        // and each later year moves one place down the list.
        yearSpinner.setSelection(DateUtil.baseYear - 1882);
        yearSpinner.setPrompt("年份");
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.months);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(new MonthSelectedListener());
        // Subtracting 1 turns a 1-based month into a 0-based position: month 5 selects index 4.
        // The day spinner does the same with baseDay.
        monthSpinner.setSelection(DateUtil.baseMonth - 1);
        monthSpinner.setPrompt("月份");
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.days);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        daySpinner.setAdapter(adapter);
        daySpinner.setOnItemSelectedListener(new DaySelectedListener());
        daySpinner.setSelection(DateUtil.baseDay - 1);
        daySpinner.setPrompt("日期");
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.hours);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        hourSpinner.setAdapter(adapter);
        hourSpinner.setOnItemSelectedListener(new HourSelectedListener());
        // The hour and minute use the base values directly as positions, so hour 0 selects the
        // first entry.
        hourSpinner.setSelection(DateUtil.baseHour);
        hourSpinner.setPrompt("时间");
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.minutes);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        minuteSpinner.setAdapter(adapter);
        minuteSpinner.setOnItemSelectedListener(new MinuteSelectedListener());
        minuteSpinner.setSelection(DateUtil.baseMinute);
        minuteSpinner.setPrompt("分钟");
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.bloodTypes);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        xuexingSpinner.setAdapter(adapter);
        xuexingSpinner.setOnItemSelectedListener(new SchoolSelectedListener());
        // The blood type starts at the first entry. Its listener writes GanZhiTable.bloodType, and
        // collectInput writes it again from the spinner.
        xuexingSpinner.setSelection(0);
        adapter = new ArrayAdapter(this, R.layout.spinner_item, DataTables.provinces);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        provinceSpinner.setAdapter(adapter);
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener());
        // This first selection uses whatever lastSavedSlot held before the preferences are read
        // below; the saved value is applied by the second setSelection at the end of onCreate.
        provinceSpinner.setSelection(HehunSettings.lastSavedSlot);
        provinceSpinner.setPrompt("省份");
        okButton.setOnClickListener(new OkClickListener());
        // The button label follows the mode. If both modes are set, the relation label wins
        // because it is set last.
        if (BaziCompatibility.marriageMode) okButton.setText("八字合婚");
        if (BaziCompatibility.relationMode)  okButton.setText("二人关系");

        prefs = this.getSharedPreferences("yiflocale", MODE_PRIVATE);
        // The preferences store indexes as strings, so they are parsed with Integer.valueOf.
        // OkClickListener writes them with String.valueOf, and a missing key defaults to "0".
        HehunSettings.lastSavedSlot = Integer.valueOf(prefs.getString("intyifprovincePosition", "0"));
        HehunSettings.selectedSlot = Integer.valueOf(prefs.getString("intyifcityPosition", "0"));
        provinceName = prefs.getString("stryifprovincePosition", "未知地");
        cityName = prefs.getString("stryifcityPosition", "未知地");
        // Only the province index is range-checked here. A saved city index is checked per
        // province in ProvinceSelectedListener, against that province's bound.
        if (HehunSettings.lastSavedSlot < 0 || HehunSettings.lastSavedSlot >= 35) HehunSettings.lastSavedSlot = 0;
        // Reselecting with the restored index triggers ProvinceSelectedListener, which loads the
        // matching city list and may restore the saved city while citySpinnerSetCount is 0.
        provinceSpinner.setSelection(HehunSettings.lastSavedSlot);
    }

    /**
     * Handles the OK button. It checks the input and then starts the calculation with a progress
     * dialog, after which it saves the chosen place.
     */
    class OkClickListener implements View.OnClickListener {
        final an_YifangBazi owner = an_YifangBazi.this;
        @Override
        public void onClick(View v) {
            // The go flag is raised before collectInput; any failed check in collectInput clears
            // it, which skips everything below.
            GanZhiTable.isLeapMonth = true;
            an_YifangBazi.this.collectInput();
            // In marriage mode, a B gender equal to A's stops here with a toast, before the
            // progress dialog or the saving of preferences. Relation mode allows the same gender.
            if (BaziCompatibility.marriageMode && BaziCompatibility.genderA.equals(GanZhiTable.gender)) {
                Toast.makeText(getApplicationContext(), "您选择了“配婚关系”，但性别却相同，南方软件不对同性者配婚。同性者可选“二人关系”。", Toast.LENGTH_SHORT).show();
                return;
            }
            if (GanZhiTable.isLeapMonth) {
                // The dialog is indeterminate and not cancelable. It is shown before the worker
                // thread starts, so it is already up while the thread runs.
                progressDialog = ProgressDialog.show(an_YifangBazi.this, "", "请稍等...", true, false);
                (new ShowWebThread(this)).start();
                prefs = getSharedPreferences("yiflocale", MODE_PRIVATE);
                // Each value is written with its own edit and commit, so each commit writes
                // synchronously on the UI thread. The province and city indexes and names are
                // saved for the next onCreate.
                prefs.edit().putString("intyifprovincePosition", String.valueOf(HehunSettings.lastSavedSlot)).commit();
                prefs.edit().putString("intyifcityPosition", String.valueOf(HehunSettings.selectedSlot)).commit();
                prefs.edit().putString("stryifprovincePosition", provinceName).commit();
                prefs.edit().putString("stryifcityPosition", cityName).commit();
                // After the four commits, the yiflocale preferences are handed to
                // HehunSettings.backupPrefsToProgData.
                HehunSettings.backupPrefsToProgData("yiflocale");
            }
        }
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The back arrow only finishes this activity; the shared static fields keep whatever
            // this screen already wrote.
            an_YifangBazi.this.finish();
        }
    }
    class YearSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Stores the chosen year text. collectInput reads the spinner again before parsing, so
         * this copy is replaced on each click.
         */
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            selectedYear = DataTables.years[paramInt];
        }
        public void onNothingSelected(AdapterView<?> paramAdapterView) {}
    }

    class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Same as the year listener for the month; collectInput refreshes it from the spinner.
         */
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            selectedMonth = DataTables.months[paramInt];
        }
        public void onNothingSelected(AdapterView<?> paramAdapterView) {}
    }

    class DaySelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            selectedDay = DataTables.days[paramInt];
        }
        public void onNothingSelected(AdapterView<?> paramAdapterView) {}
    }

    class HourSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            // Hour and minute texts are stored here too, but collectInput parses the spinner's
            // current item instead.
            selectedHour = DataTables.hours[paramInt];
        }

        public void onNothingSelected(AdapterView<?> paramAdapterView) {
        }
    }

    class MinuteSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            selectedMinute = DataTables.minutes[paramInt];
        }

        public void onNothingSelected(AdapterView<?> paramAdapterView) {
        }
    }

    class SchoolSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            // Writes the chosen blood type straight into GanZhiTable, so the shared value changes
            // as soon as the spinner changes, before any click.
            GanZhiTable.bloodType = DataTables.bloodTypes[paramInt];
        }

        public void onNothingSelected(AdapterView<?> paramAdapterView) {
        }
    }

    /**
     * For each province name, it loads the matching city array into the city spinner with its own
     * listener. The branches compare the name from DataTables.provinces, so each name selects at
     * most one branch.
     */
    class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            provinceName = DataTables.provinces[position];
            // The province position is stored at once, and OkClickListener later persists it as
            // the saved province index.
            HehunSettings.lastSavedSlot = position;
            // The unknown-place list always starts at index 0 and does not count as a restore, so
            // a later province can still restore the saved city.
            if (provinceName.equals("未知地")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.unknownCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new UnknownCityListener());
                cityCountySpinner.setSelection(0);
            }
            if (provinceName.equals("北京")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.beijingCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new BeijingCityListener());
                // A saved city index is kept only if it lies in [0, bound) for this province and
                // no earlier province callback has loaded a list. For example, a saved 12 with
                // bound 10 becomes 0, and a saved 5 is kept only on the first such callback.
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 10 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                // After the first list is loaded, the counter is above 0, so every later change of
                // province starts its city list at 0.
                citySpinnerSetCount++;
            }
            if (provinceName.equals("上海")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.shanghaiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ShanghaiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 9 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("天津")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.tianjinCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new TianjinCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 7 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("重庆")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.chongqingCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ChongqingCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 29 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("河北")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.hebeiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HebeiCityListener());
                // The same restore rule applies to every province below; only the bound differs,
                // and each bound is compared with the saved index before it is used.
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 148 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("山西")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.shanxiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ShanxiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 105 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("河南")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.henanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HenanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 126 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("辽宁")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.liaoningCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new LiaoningCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 57 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("吉林")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.jilinCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new JilinCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 40 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("黑龙江")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.heilongjiangCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HeilongjiangCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 77 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("内蒙古")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.innerMongoliaCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new InnerMongoliaCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 88 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("江苏")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.jiangsuCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new JiangsuCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 67 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("山东")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.shandongCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ShandongCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 109 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("安徽")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.anhuiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new AnhuiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 77 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("浙江")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.zhejiangCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ZhejiangCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 77 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("福建")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.fujianCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new FujianCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 68 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("湖北")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.hubeiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HubeiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 81 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("湖南")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.hunanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HunanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 101 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("广东")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.guangdongCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new GuangdongCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 98 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("广西")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.guangxiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new GuangxiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 90 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("江西")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.jiangxiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new JiangxiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 91 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("四川")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.sichuanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new SichuanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 157 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("海南")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.hainanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HainanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 18 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("贵州")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.guizhouCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new GuizhouCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 81 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("云南")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.yunnanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new YunnanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 123 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("西藏")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.tibetCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new TibetCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 69 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("甘肃")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.gansuCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new GansuCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 81 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("陕西")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.shaanxiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new ShaanxiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 96 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("青海")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.qinghaiCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new QinghaiCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 40 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("宁夏")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.ningxiaCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new NingxiaCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 18 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("新疆")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.xinjiangCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new XinjiangCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 91 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            if (provinceName.equals("台湾")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.taiwanCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new TaiwanCityListener());
                if (HehunSettings.selectedSlot < 0 || HehunSettings.selectedSlot >= 21 || citySpinnerSetCount != 0) HehunSettings.selectedSlot = 0;
                cityCountySpinner.setSelection(HehunSettings.selectedSlot);
                citySpinnerSetCount++;
            }
            // Hong Kong and Macau always start at index 0, ignore the saved city index and leave
            // the counter unchanged.
            if (provinceName.equals("香港")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.hongKongCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new HongKongCityListener());
                cityCountySpinner.setSelection(0);
            }
            if (provinceName.equals("澳门")) {
                adapter = new ArrayAdapter(provinceSpinner.getContext(), R.layout.spinner_item, DataTables.macauCities);
                adapter.setDropDownViewResource(R.layout.dropdown_stytle);
                cityCountySpinner.setAdapter(adapter);
                cityCountySpinner.setOnItemSelectedListener(new MacauCityListener());
                cityCountySpinner.setSelection(0);
            }
        }
        /**
         * With nothing selected, the current city list, provinceName and cityName stay as they
         * were.
         */
        public void onNothingSelected(AdapterView<?> arg0) {
        }
        class BeijingCityListener implements AdapterView.OnItemSelectedListener {
            /**
             * Each city listener indexes the same array its province branch gave the adapter, so
             * the position always fits that array. It stores the position in
             * HehunSettings.selectedSlot, which OkClickListener saves as the city index.
             */
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.beijingCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ChongqingCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.chongqingCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HebeiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.hebeiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ShanghaiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.shanghaiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class TianjinCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.tianjinCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HainanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.hainanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HubeiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.hubeiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HunanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.hunanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class JiangsuCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.jiangsuCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class GuangdongCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.guangdongCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class GuangxiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.guangxiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class GuizhouCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.guizhouCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HeilongjiangCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.heilongjiangCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HenanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.henanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class InnerMongoliaCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.innerMongoliaCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class JilinCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.jilinCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class JiangxiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.jiangxiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class AnhuiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.anhuiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class FujianCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.fujianCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class LiaoningCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.liaoningCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class NingxiaCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.ningxiaCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class QinghaiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.qinghaiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ShandongCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.shandongCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ShaanxiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.shaanxiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ShanxiCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.shanxiCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class SichuanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.sichuanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class TibetCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.tibetCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class YunnanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.yunnanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class XinjiangCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.xinjiangCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class HongKongCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Even for these fixed lists, the position and city name are stored like in the
                // other city listeners, so the save in OkClickListener writes a real index.
                HehunSettings.selectedSlot = position;
                cityName = DataTables.hongKongCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class MacauCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.macauCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class TaiwanCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.taiwanCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class UnknownCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For the unknown place, cityName takes the unknown list's entry, and
                // calculateChart joins it to the province into BaziTable.location.
                HehunSettings.selectedSlot = position;
                cityName = DataTables.unknownCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class GansuCityListener implements AdapterView.OnItemSelectedListener {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.gansuCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
        class ZhejiangCityListener implements AdapterView.OnItemSelectedListener {
            /**
             * The last of these listeners works like the others: it keeps the city name used in
             * the report heading and the index saved for the next visit.
             */
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HehunSettings.selectedSlot = position;
                cityName = DataTables.zhejiangCities[position];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
    }
}
