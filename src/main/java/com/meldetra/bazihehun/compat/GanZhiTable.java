package com.meldetra.bazihehun.compat;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.List;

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
    // 四柱中各天干（甲=1..癸=10）、各地支（子=1..亥=12）的个数
    public static int[] stemCounts = new int[11];
    public static int[] branchCounts = new int[13];
    public static int[] tenGodCounts = new int[11];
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

    static {
        I18n.init();
    }

    // 当前命盘（万年历排出的八字）
    private static EightChar chart;

    // 五行：天干、地支
    public static String elementOf(String s) {
        String e = LunarUtil.WU_XING_GAN.get(s);
        if (e == null) e = LunarUtil.WU_XING_ZHI.get(s);
        return e == null ? "" : e;
    }

    // 地支序号 子=1 .. 亥=12，非地支为 0
    public static int branchIndex(String zhi) {
        for (int i = 1; i <= 12; i++) if (branches[i].equals(zhi)) return i;
        return 0;
    }

    // 天干序号 甲=1 .. 癸=10，非天干为 0
    private static int stemIndex(String gan) {
        for (int i = 1; i <= 10; i++) if (stems[i].equals(gan)) return i;
        return 0;
    }

    // 干支在六十甲子中的序号 甲子=1 .. 癸亥=60
    public static int cycleIndex(String ganZhi) {
        return LunarUtil.getJiaZiIndex(ganZhi) + 1;
    }

    // 男 1，女 0
    public static int genderCode(String gender) {
        return gender.equals("男") ? 1 : 0;
    }

    // 十神简称（比劫食伤才财杀官枭印），day 为日干
    private static String godOf(String day, String gan) {
        String god = LunarUtil.SHI_SHEN_GAN.get(day + gan);
        if (god == null) return "";
        int i = "比肩劫财食神伤官偏财正财七杀正官偏印正印".indexOf(god) / 2;
        return "比劫食伤才财杀官枭印".substring(i, i + 1);
    }

    // 年、月、日柱（真太阳时，按节气；附加夜子时则 23 点后日柱不换日）
    public static void computeSolarPillars(int year, int month, int day, int hour) {
        Lunar lunar = Solar.fromYmdHms(year, month, day, hour, solarMinute, 0).getLunar();
        chart = lunar.getEightChar();
        chart.setSect(HehunSettings.isSortByScore ? 2 : 1);
        yearSlot = cycleIndex(chart.getYear());
        monthSlot = cycleIndex(chart.getMonth());
        daySlot = cycleIndex(chart.getDay());
        // 按中气所在的月支（中气命宫用）
        String qi = lunar.getPrevQi(false).getName();
        altBranch = branches["冬至大寒雨水春分谷雨小满夏至大暑处暑秋分霜降小雪".indexOf(qi) / 2 + 1];
    }

    public static void computeHourSlot(int hour) {
        hourSlot = cycleIndex(chart.getTime());
    }

    // 由四柱序号排出 pillars[1..8]
    public static void buildPillars() {
        int[] slots = {yearSlot, monthSlot, daySlot, hourSlot};
        for (int p = 0; p < 4; p++) {
            pillars[p * 2 + 1] = stems[(slots[p] - 1) % 10 + 1];
            pillars[p * 2 + 2] = branches[(slots[p] - 1) % 12 + 1];
            pillarBranches[p + 1] = pillars[p * 2 + 2];
        }
        for (int i = 0; i < 8; i++) pillarElements[i] = elementOf(pillars[i + 1]);
    }

    // 胎元：月干进一位，月支进三位
    public static void applyGanTable(String monthGan, String monthZhi) {
        notePillarA[0] = stems[stemIndex(monthGan) % 10 + 1];
        notePillarA[1] = branches[(branchIndex(monthZhi) + 2) % 12 + 1];
    }

    // 命宫地支：由月支与时支推出
    public static void applyZhiTable(String monthZhi, String timeZhi) {
        int month = (branchIndex(monthZhi) + 9) % 12;// 寅=0
        int time = branchIndex(timeZhi) - 1;// 子=0
        lunarNames[1] = branches[((3 - month - time) % 12 + 12) % 12 + 1];
    }

    // 命宫天干：按年干五虎遁
    public static void applyTable(String yearGan, String zhi) {
        int yinGan = (stemIndex(yearGan) - 1) % 5 * 2 + 2;// 寅月天干，0 起
        int offset = (branchIndex(zhi) + 9) % 12;
        lunarNames[0] = stems[(yinGan + offset) % 10 + 1];
        notePillarB[0] = lunarNames[0];
        notePillarB[1] = zhi;
    }

    // 大运：从月柱起，阳年男、阴年女顺排，否则逆排；bottomRow 为运干十神
    public static void setHourPillars(String monthGan, String monthZhi, String yearZhi, int genderCode) {
        int step = (branchIndex(yearZhi) % 2 == 1) == (genderCode == 1) ? 1 : -1;
        for (int k = 1; k <= 8; k++) {
            upperRow[k - 1] = stems[((stemIndex(monthGan) - 1 + step * k) % 10 + 10) % 10 + 1];
            lowerRow[k - 1] = branches[((branchIndex(monthZhi) - 1 + step * k) % 12 + 12) % 12 + 1];
            bottomRow[k - 1] = godOf(pillars[5], upperRow[k - 1]);
        }
    }

    // 起运之年
    public static void computeSolarSlots(int year, int month, int day, int hour, int minute,
                                         int yearSlot, int monthSlot, int daySlot, int hourSlot) {
        endYear = chart.getYun(genderCode(gender)).getStartSolar().getYear();
    }

    // 命卦（按立春分年，男女不同）
    public static void computeLunarDate() {
        int year = solarYear;
        if (yearSlot != (solarYear - 4) % 60 + 1) year--;
        int n = (year - 1864) % 9;
        if (gender.equals("男")) hourPillar = ((1 - n) % 9 + 9) % 9;
        else hourPillar = (4 + n) % 9 + 1;
        if (hourPillar == 0) hourPillar = 9;
    }

    public static void computeSolarDate() {
        yearPillar = pillars[1] + pillars[2];
    }

    // 年支生肖
    public static String buildBranchTable(String yearZhi) {
        return LunarUtil.SHENGXIAO[branchIndex(yearZhi)];
    }

    public static String buildElementTable() {
        return pillars[5] + pillars[6];
    }

    // 年、月、时干的十神；tenGodCounts 为年、月、时干中各天干（甲=1..癸=10）的个数
    public static void computeTenGods() {
        yearStems[0] = godOf(pillars[5], pillars[1]);
        yearStems[1] = godOf(pillars[5], pillars[3]);
        yearStems[2] = godOf(pillars[5], pillars[7]);
        java.util.Arrays.fill(tenGodCounts, 0);
        for (int p = 1; p <= 7; p += 2) if (p != 5) tenGodCounts[stemIndex(pillars[p])]++;
    }

    // 地支藏干及其十神：每支三格，中间一格为本气，两边为中气、余气，空格为全角空格
    public static void computeHiddenStems() {
        for (int p = 0; p < 4; p++) {
            List<String> hidden = LunarUtil.ZHI_HIDE_GAN.get(pillars[p * 2 + 2]);
            upperGrid[p][0] = hidden.size() > 1 ? hidden.get(1) : "　";
            upperGrid[p][1] = hidden.get(0);
            upperGrid[p][2] = hidden.size() > 2 ? hidden.get(2) : "　";
            for (int j = 0; j < 3; j++) {
                lowerGrid[p][j] = upperGrid[p][j].equals("　") ? "　" : godOf(pillars[5], upperGrid[p][j]);
            }
        }
    }

    // 干支个数；透出的天干（按金木水火土排：庚辛甲乙壬癸丙丁戊己）
    public static void computeElements() {
        java.util.Arrays.fill(stemCounts, 0);
        java.util.Arrays.fill(branchCounts, 0);
        for (int p = 0; p < 4; p++) {
            stemCounts[stemIndex(pillars[p * 2 + 1])]++;
            branchCounts[branchIndex(pillars[p * 2 + 2])]++;
        }
        for (int s = 1; s <= 10; s++)
            BaziChart.presenceFlags[s] = stemCounts[stemIndex("庚辛甲乙壬癸丙丁戊己".substring(s - 1, s))] > 0;
    }

    // 六冲
    public static boolean isClash(String zhi1, String zhi2) {
        int d = branchIndex(zhi1) - branchIndex(zhi2);
        return branchIndex(zhi1) > 0 && branchIndex(zhi2) > 0 && (d == 6 || d == -6);
    }

    // 六合：子丑 寅亥 卯戌 辰酉 巳申 午未
    public static boolean branchesCombine(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        return i1 > 0 && i2 > 0 && (i1 + i2) % 12 == 3;
    }

    // 六合所化五行，不合为空
    public static String k(String zhi1, String zhi2) {
        if (!branchesCombine(zhi1, zhi2)) return "";
        int i = Math.min(branchIndex(zhi1), branchIndex(zhi2));
        return "土 木火金水土".substring(i - 1, i);
    }

    // 六害：子未 丑午 寅巳 卯辰 申亥 酉戌
    public static boolean isHarm(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        return i1 > 0 && i2 > 0 && (i1 + i2) % 12 == 9;
    }

    // 相刑（子卯、寅巳申、丑戌未，及辰午酉亥自刑），不分先后
    public static boolean isPunishment(String zhi1, String zhi2) {
        String pairs = "子卯卯子寅巳巳申申寅丑戌戌未未丑辰辰午午酉酉亥亥";
        for (int i = 0; i < pairs.length(); i += 2) {
            String pair = pairs.substring(i, i + 2);
            if (pair.equals(zhi1 + zhi2) || pair.equals(zhi2 + zhi1)) return true;
        }
        return false;
    }

    // 同属一个三合局（申子辰 亥卯未 寅午戌 巳酉丑）的两个不同地支
    public static boolean e(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        return i1 > 0 && i2 > 0 && i1 != i2 && i1 % 4 == i2 % 4;
    }

    // 天干五合：甲己 乙庚 丙辛 丁壬 戊癸
    public static boolean stemsCombine(String gan1, String gan2) {
        int i1 = stemIndex(gan1), i2 = stemIndex(gan2);
        return i1 > 0 && i2 > 0 && (i1 - i2 == 5 || i2 - i1 == 5);
    }

    // 天干五合所化五行，不合为空
    public static String v(String gan1, String gan2) {
        if (!stemsCombine(gan1, gan2)) return "";
        int i = Math.min(stemIndex(gan1), stemIndex(gan2));
        return "土金水木火".substring(i - 1, i);
    }

    // 阴阳：甲丙戊庚壬为阳
    public static String j(String gan) {
        return stemIndex(gan) % 2 == 1 ? "阳" : "阴";
    }

    // 五行相生：木生火，火生土，土生金，金生水，水生木
    public static boolean stemGenerates(String gan1, String gan2) {
        String order = "木火土金水木";
        int i = order.indexOf(elementOf(gan1));
        return i >= 0 && !elementOf(gan2).equals("") && order.substring(i + 1, i + 2).equals(elementOf(gan2));
    }

    // 五行相克：木克土，土克水，水克火，火克金，金克木
    public static boolean stemRestrains(String gan1, String gan2) {
        String order = "木土水火金木";
        int i = order.indexOf(elementOf(gan1));
        return i >= 0 && !elementOf(gan2).equals("") && order.substring(i + 1, i + 2).equals(elementOf(gan2));
    }

    public static String formatRange(int age) {
        return gan_zhi(age);
    }
}
