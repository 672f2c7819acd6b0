/*
 * Opens the charts for the selected record. After gate checks on registration, payment and empty
 * data, it takes the record string from tempLines or savedRecords, rejects short or malformed
 * ones, and parses it into static BaziCompatibility fields. Party A's birth data is copied into
 * the shared BaziTable and GanZhiTable fields and charted at once. Party B's data then overwrites
 * the same fields, a progress dialog appears, and OpenWebShowThread does the rest in the
 * background.
 */
package com.meldetra.bazihehun;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.BaziTable;
import com.meldetra.bazihehun.compat.DateUtil;
import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;

class ShowBaziClickListener implements View.OnClickListener {

        final baziList listActivity;

        ShowBaziClickListener(baziList listActivity) {
            this.listActivity = listActivity;
        }

        @Override
        public void onClick(View v) {
            // If the user is not registered, recordIndex is above 30 and hasPaidInfo is false, the
            // RuanjianXuyong activity opens instead of the chart.
            if (!HehunSettings.isRegistered && HehunSettings.recordIndex > 30 && !HehunSettings.hasPaidInfo) {
                Intent intent = new Intent();
                intent.setClass(listActivity, RuanjianXuyong.class);
                listActivity.startActivity(intent);
            } else if (!HehunSettings.isPaid) {
                listActivity.showPermissionDialog();
            } else if (listActivity.items.size() == 0 || HehunSettings.savedRecords.length == 0) {
                Toast.makeText(listActivity, "\u6ca1\u6709\u547d\u4f8b\u3002", Toast.LENGTH_SHORT).show();
            } else {
                // selectedIndex is a row in the list on screen, so it indexes tempLines while
                // search results are shown and savedRecords otherwise.
                String baziString = (listActivity.dataReady
                        ? listActivity.tempLines[listActivity.selectedIndex]
                        : HehunSettings.savedRecords[listActivity.selectedIndex]).trim();
                // Splitting on one space means repeated spaces give empty tokens, and these still
                // count towards the 16.
                String[] lines = baziString.split(" ");
                // Records under 60 characters or with fewer than 16 tokens are refused before
                // parsing.
                if (baziString.length() < 60 || lines.length < 16) {
                    Toast.makeText(listActivity, "\u6b64\u6761\u547d\u4f8b\u6570\u636e\u4e0d\u5bf9\uff0c\u5220\u9664\u5b83\u5427\u3002", Toast.LENGTH_SHORT).show();
                } else {
                    // Fields are reset so values from a previously opened record cannot carry into
                    // this one.
                    BaziCompatibility.resetFields();
                    BaziCompatibility.reloadRecord = true;
                    listActivity.parseBaziString(baziString);
                    if (!listActivity.parseError) {
                        // Each party's ticks in the record decide, as on the forms, whether its
                        // favourable elements are chosen by hand.
                        BaziCompatibility.customFavorA = BaziCompatibility.flagY || BaziCompatibility.flagZ || BaziCompatibility.flagA || BaziCompatibility.flagB || BaziCompatibility.flagC;
                        BaziCompatibility.customFavorB = BaziCompatibility.flagD || BaziCompatibility.flagE || BaziCompatibility.flagF || BaziCompatibility.flagG || BaziCompatibility.flagH;
                        // The calendar marker decides which date fields are copied; a marker
                        // matching neither literal leaves the previous date in the tables.
                        if (BaziCompatibility.calendarA.equals("\u9633")) {
                            BaziTable.year = BaziCompatibility.solarYearA;
                            BaziTable.month = BaziCompatibility.solarMonthA;
                            BaziTable.day = BaziCompatibility.solarDayA;
                        }
                        if (BaziCompatibility.calendarA.equals("\u9634")) {
                            GanZhiTable.lunarYear = BaziCompatibility.lunarYearA;
                            GanZhiTable.lunarMonth = BaziCompatibility.lunarMonthA;
                            GanZhiTable.lunarDay = BaziCompatibility.lunarDayA;
                            DateUtil.setDate(GanZhiTable.lunarYear, GanZhiTable.lunarMonth, GanZhiTable.lunarDay);
                        }
                        // Hour and minute come from the solar fields whichever calendar is used.
                        BaziTable.hour = BaziCompatibility.solarHourA;
                        BaziTable.minute = BaziCompatibility.solarMinuteA;
                        GanZhiTable.gender = BaziCompatibility.genderA;
                        GanZhiTable.yinYang = BaziCompatibility.calendarA;
                        GanZhiTable.bloodType = BaziCompatibility.bloodType1;
                        GanZhiTable.answer = BaziCompatibility.leapFlagA;
                        // A's chart must be computed now, because B's data is about to overwrite
                        // the same static fields.
                        listActivity.mainActivity.calculateChartA();
                        // B's data follows the same rules as A's and stays in the shared fields
                        // when the worker thread starts.
                        if (BaziCompatibility.calendarB.equals("\u9633")) {
                            BaziTable.year = BaziCompatibility.solarYearB;
                            BaziTable.month = BaziCompatibility.solarMonthB;
                            BaziTable.day = BaziCompatibility.solarDayB;
                        }
                        if (BaziCompatibility.calendarB.equals("\u9634")) {
                            GanZhiTable.lunarYear = BaziCompatibility.lunarYearB;
                            GanZhiTable.lunarMonth = BaziCompatibility.lunarMonthB;
                            GanZhiTable.lunarDay = BaziCompatibility.lunarDayB;
                            DateUtil.setDate(GanZhiTable.lunarYear, GanZhiTable.lunarMonth, GanZhiTable.lunarDay);
                        }
                        BaziTable.hour = BaziCompatibility.solarHourB;
                        BaziTable.minute = BaziCompatibility.solarMinuteB;
                        GanZhiTable.gender = BaziCompatibility.genderB;
                        GanZhiTable.yinYang = BaziCompatibility.calendarB;
                        GanZhiTable.bloodType = BaziCompatibility.bloodType2;
                        GanZhiTable.answer = BaziCompatibility.leapFlagB;

                        // The dialog is assigned before the thread starts, so progressDialog
                        // already refers to it when the thread's completion message is handled;
                        // the user cannot cancel it.
                        listActivity.progressDialog = ProgressDialog.show(listActivity, "", "\u8bf7\u7a0d\u7b49...", true, false);
                        new OpenWebShowThread(ShowBaziClickListener.this).start();
                    } else {
                        Toast.makeText(listActivity, "\u6b64\u6761\u547d\u4f8b\u6570\u636e\u4e0d\u5bf9\uff0c\u5220\u9664\u540e\u91cd\u65b0\u4fdd\u5b58\u3002", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
