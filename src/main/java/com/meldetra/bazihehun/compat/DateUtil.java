/*
 * Keeps the date and time read when the class loads and counts whole days between Calendar dates.
 * It also converts between lunar and Gregorian dates through the lunar calendar library.
 * Conversion results go into BaziTable and GanZhiTable static fields rather than being returned.
 */
package com.meldetra.bazihehun.compat;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.util.Calendar;

/**
 * Today's date and day arithmetic on the Gregorian calendar.
 */
public class DateUtil {

    public static int year;// 今天 年
    public static int month;// 今天 月
    public static int day;// 今天 日
    // 录入表单的初始日期时间：此刻
    public static int baseYear, baseMonth, baseDay, baseHour, baseMinute;
    // 农历闰月标记：闰 或空
    public static String leapMark = "";

    static {
        // Runs once when the class is loaded, so these values keep that moment and are not
        // refreshed afterwards.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1..12.
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        baseYear = year;
        baseMonth = month;
        baseDay = day;
        baseHour = today.get(Calendar.HOUR_OF_DAY);
        baseMinute = today.get(Calendar.MINUTE);
    }

    /**
     * clear() zeroes the time fields so the result is local midnight; month is taken as 1..12 and
     * shifted to Calendar's zero-based form.
     */
    public static Calendar makeDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    // 两个日期之间的天数，from 在 to 之前为正
    public static long daysBetween(Calendar from, Calendar to) {
        // The zone and DST offsets turn UTC millis into local wall-clock millis, so every local
        // midnight is an exact multiple of a day. For example, midnight at UTC+8 is 16:00 UTC the
        // day before, and adding 8 hours lands on the boundary. floorDiv rounds instants before
        // the epoch down rather than toward zero.
        long fromDays = Math.floorDiv(from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET), 86400000L);
        long toDays = Math.floorDiv(to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET), 86400000L);
        return toDays - fromDays;
    }

    public static long daysUntil(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        return daysBetween(makeDate(fromYear, fromMonth, fromDay), makeDate(toYear, toMonth, toDay));
    }

    // 农历（GanZhiTable.leapFlag 为闰时是闰月）转公历，存入 BaziTable.year/month/day；
    // 无此农历日期（如该年无此闰月）时 GanZhiTable.isLeapMonth 置 false
    public static void convertToSolar(int lunarYear, int lunarMonth, int lunarDay) {
        // A leap month is passed to the library as a negative month number, e.g. leap 4 becomes
        // -4.
        boolean leap = GanZhiTable.leapFlag.equals("闰");
        try {
            Solar solar = Lunar.fromYmd(lunarYear, leap ? -lunarMonth : lunarMonth, lunarDay).getSolar();
            BaziTable.year = solar.getYear();
            BaziTable.month = solar.getMonth();
            BaziTable.day = solar.getDay();
            // leapMark and the BaziTable fields change only when the conversion succeeds; on
            // failure they keep their earlier values.
            leapMark = leap ? "闰" : "";
        } catch (IllegalArgumentException e) {
            GanZhiTable.isLeapMonth = false;
        }
    }

    public static void setDate(int lunarYear, int lunarMonth, int lunarDay) {
        convertToSolar(lunarYear, lunarMonth, lunarDay);
    }

    /**
     * The month range is checked first, so getDaysOfMonth is reached only with a month in 1..12.
     */
    public static boolean isValidSolarDate(int year, int month, int day) {
        return month >= 1 && month <= 12 && day >= 1 && day <= SolarUtil.getDaysOfMonth(year, month);
    }

    // 由（真太阳时的）公历日期求农历日期，存入 GanZhiTable.lunarYear/lunarMonth/lunarDay 与 leapMark
    public static void computeSolarFields(int year, int month, int day, int hour, int minute) {
        Lunar lunar = Solar.fromYmdHms(year, month, day, hour, minute, 0).getLunar();
        GanZhiTable.lunarYear = lunar.getYear();
        // The library marks a leap month with a negative month, so the sign is dropped here and
        // recorded in leapMark below instead.
        GanZhiTable.lunarMonth = Math.abs(lunar.getMonth());
        GanZhiTable.lunarDay = lunar.getDay();
        leapMark = lunar.getMonth() < 0 ? "闰" : "";
    }
}
