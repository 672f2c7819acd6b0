package com.meldetra.bazihehun.compat;

import java.util.Calendar;

/**
 * Today's date and day arithmetic on the Gregorian calendar.
 */
public class DateUtil {

    public static int year;// 今天 年
    public static int month;// 今天 月
    public static int day;// 今天 日

    static {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public static Calendar makeDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    // 两个日期之间的天数，from 在 to 之前为正
    public static long daysBetween(Calendar from, Calendar to) {
        long fromDays = Math.floorDiv(from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET), 86400000L);
        long toDays = Math.floorDiv(to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET), 86400000L);
        return toDays - fromDays;
    }

    public static long daysUntil(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        return daysBetween(makeDate(fromYear, fromMonth, fromDay), makeDate(toYear, toMonth, toDay));
    }
}
