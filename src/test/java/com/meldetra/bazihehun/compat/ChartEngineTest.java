/*
 * Drives the chart calculation through static fields only. chart() writes the place table and the
 * birth inputs into BaziTable, then calls each step in turn; every step reads fields that the step
 * before it wrote. The result is the eight stem and branch characters, year first. Because the
 * fields and HehunSettings.isLateZiHour are static and shared across tests, each test sets the
 * late-hour flag before charting.
 */
package com.meldetra.bazihehun.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The calendar steps of an_YifangBazi.calculateChart: place and Beijing time, true solar time,
 * lunar date, then the four pillars.
 */
public class ChartEngineTest {

    private static String chart(int year, int month, int day, int hour, int minute, String place) {
        // Each entry holds a place name, its longitude and its latitude, separated by spaces; the
        // location passed in is looked up in this table.
        BaziTable.entries = new String[] {"新疆乌鲁木齐 87.6 43.8", "北京东城区 116.4 39.9"};
        BaziTable.year = year;
        BaziTable.month = month;
        BaziTable.day = day;
        BaziTable.hour = hour;
        BaziTable.minute = minute;
        BaziTable.location = place;
        // The doubled "未知地" string marks an unknown place, for which no longitude correction is
        // applied: the clock time 08:37 stays 08:37.
        BaziTable.isUnknownLocation = place.equals("未知地未知地");
        BaziTable.computeTimeInfo();
        // computeTimeInfo must run first, because the solar fields it leaves in GanZhiTable feed
        // every later call.
        DateUtil.computeSolarFields(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour, GanZhiTable.solarMinute);
        GanZhiTable.computeSolarPillars(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour);
        GanZhiTable.computeHourSlot(GanZhiTable.solarHour);
        GanZhiTable.buildPillars();
        String pillars = "";
        // The pillars are stored at indexes 1 to 8, one character each, so substring(4, 6) is the
        // day pillar.
        for (int i = 1; i <= 8; i++) pillars += GanZhiTable.pillars[i];
        return pillars;
    }

    @Test
    public void solarDateGivesItsFourPillars() {
        HehunSettings.isLateZiHour = false;
        // the lunar library's own example: 2005-12-23 08:37 -> 乙酉 戊子 辛巳 壬辰
        assertEquals("乙酉戊子辛巳壬辰", chart(2005, 12, 23, 8, 37, "未知地未知地"));
        assertEquals(2005, GanZhiTable.lunarYear);
        assertEquals(11, GanZhiTable.lunarMonth);
        assertEquals(23, GanZhiTable.lunarDay);
    }

    @Test
    public void trueSolarTimeMovesWithLongitude() {
        HehunSettings.isLateZiHour = false;
        chart(2005, 12, 23, 8, 37, "未知地未知地");
        assertEquals(8, GanZhiTable.solarHour);
        assertEquals(37, GanZhiTable.solarMinute);
        // 87.6°E is 32.4° west of 120°E: 130 minutes earlier (06:27), so the hour moves from 辰 to 卯
        assertEquals("乙酉戊子辛巳辛卯", chart(2005, 12, 23, 8, 37, "新疆乌鲁木齐"));
        assertEquals(6, GanZhiTable.solarHour);
        assertEquals(27, GanZhiTable.solarMinute);
        chart(2005, 12, 23, 8, 37, "北京东城区");
        assertEquals(8, GanZhiTable.solarHour);
        // 116.4°E is 3.6° west of 120°E, which is 14.4 minutes at four minutes a degree; 08:37
        // becomes 08:22.6, shown as 08:23.
        assertEquals(23, GanZhiTable.solarMinute);
    }

    @Test
    public void lateZiHourOptionKeepsTheDayPillar() {
        HehunSettings.isLateZiHour = false;
        // At 23:30 with the option off, the day pillar already turns to the next day's 辛丑. With
        // the option on, 23:30 keeps 庚子, the same as 22:30.
        assertEquals("辛丑", chart(1988, 2, 15, 23, 30, "未知地未知地").substring(4, 6));
        HehunSettings.isLateZiHour = true;
        assertEquals("庚子", chart(1988, 2, 15, 23, 30, "未知地未知地").substring(4, 6));
        assertEquals("庚子", chart(1988, 2, 15, 22, 30, "未知地未知地").substring(4, 6));
        HehunSettings.isLateZiHour = false;
    }

    @Test
    public void taiJiFallsOnBranchesOnly() {
        HehunSettings.isLateZiHour = false;
        // 壬申 戊申 戊辰 己未: 辰 and 未 for the day's 戊, both 申 for the year's 壬; not the stems 戊 and 己
        assertEquals("壬申戊申戊辰己未", chart(1992, 8, 20, 14, 0, "未知地未知地"));
        BaziChart.evaluateStars();
        // The count is per branch: 辰, 未 and both 申 make 4.
        assertEquals(4, BaziChart.taiJiCount);
    }

    @Test
    public void lunarDateConvertsWithAndWithoutLeapMonth() {
        // Starting with isLeapMonth set to true lets the final assertion show it being cleared.
        GanZhiTable.isLeapMonth = true;
        // With leapFlag "否", 2020-4-1 is read as the ordinary fourth month, giving 2020-4-23 and
        // no leap mark; with "闰" it is the leap fourth month, one month later.
        GanZhiTable.leapFlag = "否";
        DateUtil.convertToSolar(2020, 4, 1);
        assertEquals("2020-4-23", BaziTable.year + "-" + BaziTable.month + "-" + BaziTable.day);
        assertEquals("", DateUtil.leapMark);
        GanZhiTable.leapFlag = "闰";
        DateUtil.convertToSolar(2020, 4, 1);
        assertEquals("2020-5-23", BaziTable.year + "-" + BaziTable.month + "-" + BaziTable.day);
        assertEquals("闰", DateUtil.leapMark);
        assertTrue(GanZhiTable.isLeapMonth);
        // 2021 has no leap fourth month
        DateUtil.convertToSolar(2021, 4, 1);
        assertFalse(GanZhiTable.isLeapMonth);
    }
}
