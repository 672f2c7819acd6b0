package com.meldetra.bazihehun.compat;

/**
 * The chart being computed: input fields, the eight characters and the tables the report and the
 * pattern code read. pillars[1..8]: odd slots stems, even slots branches, paired as year (1,2),
 * month (3,4), day (5,6) and hour (7,8).
 */
public class GanZhiTable {

    // 录入
    public static String personName = "";
    public static String birthText = "";
    public static String inputSummary = "";
    public static String gender = "男";// 男 / 女
    public static String yinYang = "阳";// 阳 = 公历录入，阴 = 农历录入
    public static String leapFlag = "否";// 闰 / 否
    public static String answer = "否";
    public static String bloodType = "";
    // 农历日期
    public static int lunarYear, lunarMonth, lunarDay;
    // 录入合格（农历闰月存在、日期合法）
    public static boolean isLeapMonth = true;
    // 真太阳时
    public static int solarYear, solarMonth, solarDay, solarHour, solarMinute;

    // 四柱在六十甲子中的序号 1..60
    public static int yearSlot, monthSlot, daySlot, hourSlot;
    public static String[] pillars = new String[9];
    public static String[] pillarElements = new String[8];
    public static String[] pillarBranches = new String[5];
    public static String[] yearStems = new String[3];
    public static String[][] upperGrid = new String[4][3];
    public static String[][] lowerGrid = new String[4][3];
    public static String[] upperRow = new String[8];
    public static String[] lowerRow = new String[8];
    public static String[] bottomRow = new String[8];
    public static String[] lunarNames = new String[2];
    public static String[] notePillarA = {"", ""};
    public static String[] notePillarB = {"", ""};
    public static String altBranch = "";
    public static String yearPillar = "", monthPillar = "", dayPillar = "";
    public static int hourPillar;
    public static int endYear, ageValue;
    public static int dayOffset, monthOffset, dayStemIdx, dayBranchIdx;

    public static final String[] stems = {"", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] branches = {"", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    // 农历月名、日名，下标从 1 起
    public static final String[] stemNames = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] branchNames = {"", "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    // 两位数字，如 7 -> "07"
    public static String gan_zhi(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    public static String replace(String text, String from, String to) {
        return text.replace(from, to);
    }

    public static String[] merge(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
