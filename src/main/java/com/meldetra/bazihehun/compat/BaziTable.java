package com.meldetra.bazihehun.compat;

import java.util.Calendar;

/**
 * The entered birth date, time and place, and the table of places with their coordinates.
 */
public class BaziTable {

    // 录入的出生日期时间（北京时间）
    public static int year, month, day, hour, minute;
    // 出生地 "<省><市县>"，及其经度纬度
    public static String location = "";
    public static double longitude = 120, latitude;
    public static boolean isUnknownLocation = true;

    // 由出生地经度求真太阳时，写入 GanZhiTable.solarYear..solarMinute；未知地用北京时间
    public static void computeTimeInfo() {
        for (String entry : entries) {
            String[] parts = entry.split(" ");
            if (parts[0].equals(location)) {
                longitude = Double.parseDouble(parts[1]);
                latitude = Double.parseDouble(parts[2]);
            }
        }
        Calendar c = DateUtil.makeDate(year, month, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        // 东经 120 度为北京时间，每度 4 分钟
        if (!isUnknownLocation) c.add(Calendar.MINUTE, (int) Math.round((longitude - 120) * 4));
        GanZhiTable.solarYear = c.get(Calendar.YEAR);
        GanZhiTable.solarMonth = c.get(Calendar.MONTH) + 1;
        GanZhiTable.solarDay = c.get(Calendar.DAY_OF_MONTH);
        GanZhiTable.solarHour = c.get(Calendar.HOUR_OF_DAY);
        GanZhiTable.solarMinute = c.get(Calendar.MINUTE);
    }

    // 地点表：每条为 "<省><市县> <经度> <纬度>"
    public static String[] entries = {
    };
}
