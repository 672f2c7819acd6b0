/*
 * Holds one chart at a time in static fields, together with the rule tables applied to it.
 * computeSolarPillars must run first: it casts the chart with the calendar library and keeps it
 * for computeHourSlot and computeSolarSlots. buildPillars then turns the four cycle indexes into
 * pillars[1..8], which the ten-god, hidden-stem, element, relation and luck methods read. Several
 * arrays are one object under different names, so a reset through one name clears the others. The
 * pair and trio tests work on 1-based stem and branch indexes with modular arithmetic and give
 * false or an empty string for input that is not a stem or branch.
 */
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
    /**
     * Index 0 is never written; buildPillars fills 1..8.
     */
    public static String[] pillars = new String[9];
    // 四柱中各天干（甲=1..癸=10）、各地支（子=1..亥=12）的个数
    public static int[] stemCounts = new int[11];
    /**
     * Slot 0 of the count arrays collects anything branchIndex or stemIndex does not recognise.
     */
    public static int[] branchCounts = new int[13];
    public static int[] tenGodCounts = new int[11];
    // 命盘的其他叫法（同一数组）
    public static String[] pillarChars = pillars, ganZhi = pillars, blocked = pillars, stems = pillars, branches = pillars;
    // 十神（1..10：官杀伤食才财印枭比劫，BaziPattern 各行的次序）在各柱（0..3：年月日时，天干或藏干）/ 全局 / 藏干中出现
    public static boolean[][] godMatrix = new boolean[4][11];
    /**
     * godFlags marks a ten-god found anywhere; godSupportFlags marks one found among hidden stems
     * only.
     */
    public static boolean[] godFlags = new boolean[11], godSupportFlags = new boolean[11];
    // 地支关系：相邻两柱相冲、某支被冲、六合或三合三会相连、月令受损
    public static boolean clashYear, clashDay, clashMonth, earthFlag, clashMonthFlag, clashDayFlag, clashHourFlag;
    /**
     * Set by computeRelations from the six-combine test on neighbouring pillars, or from
     * three-combine or three-meeting over three pillars in a row.
     */
    public static boolean yearMonthBranchBound, monthDayBranchBound, dayHourBranchBound, yearMonthDayBranchBound, monthDayHourBranchBound;
    public static boolean seasonWeakened, seasonDrained, seasonSoftened;
    /**
     * These names share arrays with the counts above, so computeTenGods also overwrites
     * favorThirdB, and computeElements also overwrites hiddenScores, hiddenFlags and
     * elementCounts.
     */
    public static int[] favorThirdB = tenGodCounts, hiddenScores = stemCounts, hiddenFlags = branchCounts, elementCounts = branchCounts;
    /**
     * Zero-based: entry i holds the element of pillars[i + 1].
     */
    public static String[] pillarElements = new String[8];
    /**
     * Entries 1..4 copy the year, month, day and hour branches; entry 0 is unused.
     */
    public static String[] pillarBranches = new String[5];
    /**
     * Ten-gods of the year, month and hour stems against the day stem, in that order.
     */
    public static String[] yearStems = new String[3];
    /**
     * One row per pillar, year to hour; columns are the second hidden stem, the main one and the
     * third.
     */
    public static String[][] upperGrid = new String[4][3];
    public static String[][] lowerGrid = new String[4][3];
    public static String[] stemTenGods = yearStems;
    public static String[][] hiddenStems = upperGrid, pillarDetails = upperGrid, branchTenGods = lowerGrid;
    /**
     * The eight luck steps: stems, branches and the ten-god of each step's stem.
     */
    public static String[] upperRow = new String[8];
    public static String[] lowerRow = new String[8];
    public static String[] bottomRow = new String[8];
    /**
     * Life-palace stem in [0] from applyTable and branch in [1] from applyZhiTable.
     */
    public static String[] lunarNames = new String[2];
    /**
     * Stem and branch from applyGanTable.
     */
    public static String[] notePillarA = {"", ""};
    /**
     * Written by applyTable: the palace stem and the branch it was given.
     */
    public static String[] notePillarB = {"", ""};
    public static String altBranch = "";
    public static String yearPillar = "", monthPillar = "", dayPillar = "";
    /**
     * Set by computeLunarDate to a value in 1..9.
     */
    public static int hourPillar;
    public static int endYear, ageValue;
    public static int dayOffset, monthOffset, dayStemIdx, dayBranchIdx;

    // 农历月名、日名，下标从 1 起
    public static final String[] stemNames = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Index n is the name of lunar day n, 1..30.
     */
    public static final String[] branchNames = {"", "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    // 两位数字，如 7 -> "07"
    public static String gan_zhi(int n) {
        // Only n below 10 gets a leading zero, so 123 stays "123".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    public static String replace(String text, String from, String to) {
        return text.replace(from, to);
    }

    // a 中不在 b 里的各条（删除所显示的搜索结果后余下的命例）
    public static String[] merge(String[] a, String[] b) {
        // removeAll drops every copy in a that equals any entry of b, and the rest keep their
        // order.
        java.util.List<String> rest = new java.util.ArrayList<String>(java.util.Arrays.asList(a));
        rest.removeAll(java.util.Arrays.asList(b));
        return rest.toArray(new String[0]);
    }

    static {
        // Runs when the class first loads, before any static method here uses the library tables.
        I18n.init();
    }

    // 当前命盘（万年历排出的八字）
    private static EightChar chart;

    // 五行：天干、地支
    public static String elementOf(String s) {
        // Stems are looked up first, then branches; anything else yields "" rather than null, so
        // callers can compare without a null check.
        String e = LunarUtil.WU_XING_GAN.get(s);
        if (e == null) e = LunarUtil.WU_XING_ZHI.get(s);
        return e == null ? "" : e;
    }

    // 地支序号 子=1 .. 亥=12，非地支为 0
    public static int branchIndex(String zhi) {
        // Unknown input, including "", returns 0, which the count arrays absorb in slot 0.
        for (int i = 1; i <= 12; i++) if (LunarUtil.ZHI[i].equals(zhi)) return i;
        return 0;
    }

    // 天干序号 甲=1 .. 癸=10，非天干为 0
    private static int stemIndex(String gan) {
        for (int i = 1; i <= 10; i++) if (LunarUtil.GAN[i].equals(gan)) return i;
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
        // The full names are two characters each, so the offset divided by 2 gives positions 0..9.
        // For example, 正官 sits at offset 14, giving 7 and the abbreviation 官.
        int i = "比肩劫财食神伤官偏财正财七杀正官偏印正印".indexOf(god) / 2;
        return "比劫食伤才财杀官枭印".substring(i, i + 1);
    }

    // 年、月、日柱（真太阳时，按节气；附加夜子时则 23 点后日柱不换日）
    public static void computeSolarPillars(int year, int month, int day, int hour) {
        // The minute comes from the static solarMinute, not a parameter, so it must be set before
        // this call.
        Lunar lunar = Solar.fromYmdHms(year, month, day, hour, solarMinute, 0).getLunar();
        // chart is kept for computeHourSlot and computeSolarSlots; calling them before this method
        // leaves chart null.
        chart = lunar.getEightChar();
        chart.setSect(HehunSettings.isLateZiHour ? 2 : 1);
        yearSlot = cycleIndex(chart.getYear());
        monthSlot = cycleIndex(chart.getMonth());
        daySlot = cycleIndex(chart.getDay());
        // 按中气所在的月支（中气命宫用）
        String qi = lunar.getPrevQi(false).getName();
        // Each term name is two characters, so offset/2 + 1 is a branch index. For example, 冬至 at
        // 0 gives 1 (子), and 雨水 at 4 gives 3 (寅).
        altBranch = LunarUtil.ZHI["冬至大寒雨水春分谷雨小满夏至大暑处暑秋分霜降小雪".indexOf(qi) / 2 + 1];
    }

    public static void computeHourSlot(int hour) {
        // The hour parameter is not used; the hour pillar comes from the chart cast in
        // computeSolarPillars.
        hourSlot = cycleIndex(chart.getTime());
    }

    // 由四柱序号排出 pillars[1..8]
    public static void buildPillars() {
        int[] slots = {yearSlot, monthSlot, daySlot, hourSlot};
        for (int p = 0; p < 4; p++) {
            // Stems repeat every 10 and branches every 12 along the 60-cycle. For example, slot 60
            // gives stem 59 % 10 + 1 = 10 (癸) and branch 59 % 12 + 1 = 12 (亥).
            pillars[p * 2 + 1] = LunarUtil.GAN[(slots[p] - 1) % 10 + 1];
            pillars[p * 2 + 2] = LunarUtil.ZHI[(slots[p] - 1) % 12 + 1];
            pillarBranches[p + 1] = pillars[p * 2 + 2];
        }
    }

    // 胎元：月干进一位，月支进三位
    public static void applyGanTable(String monthGan, String monthZhi) {
        // Stem index plus one, wrapping 癸 (10) to 甲 (1).
        notePillarA[0] = LunarUtil.GAN[stemIndex(monthGan) % 10 + 1];
        // Branch plus three, e.g. 戌 (11) gives 13 % 12 + 1 = 2, which is 丑.
        notePillarA[1] = LunarUtil.ZHI[(branchIndex(monthZhi) + 2) % 12 + 1];
    }

    // 命宫地支：由月支与时支推出
    public static void applyZhiTable(String monthZhi, String timeZhi) {
        int month = (branchIndex(monthZhi) + 9) % 12;// 寅=0
        int time = branchIndex(timeZhi) - 1;// 子=0
        // Adding 12 before the second % keeps the value in 0..11, because Java's % keeps the sign
        // of a negative. For example, 寅 month (0) with 子 hour (0) gives 3, which is ZHI[4], 卯.
        lunarNames[1] = LunarUtil.ZHI[((3 - month - time) % 12 + 12) % 12 + 1];
    }

    // 命宫天干：按年干五虎遁
    public static void applyTable(String yearGan, String zhi) {
        // For 甲 (1): 0 * 2 + 2 = 2, so the 寅 month stem is GAN[3], 丙.
        int yinGan = (stemIndex(yearGan) - 1) % 5 * 2 + 2;// 寅月天干，0 起
        int offset = (branchIndex(zhi) + 9) % 12;
        // Step from the 寅 stem by the branch's distance from 寅. For example, a 甲 year with 卯 gives
        // (2 + 1) % 10 + 1 = 4, which is 丁.
        lunarNames[0] = LunarUtil.GAN[(yinGan + offset) % 10 + 1];
        notePillarB[0] = lunarNames[0];
        notePillarB[1] = zhi;
    }

    // 大运：从月柱起，阳年男、阴年女顺排，否则逆排；bottomRow 为运干十神
    public static void setHourPillars(String monthGan, String monthZhi, String yearZhi, int genderCode) {
        // Odd branch indexes (子, 寅, ...) are yang years; the direction is forward when yang-ness
        // matches male, and backward otherwise.
        int step = (branchIndex(yearZhi) % 2 == 1) == (genderCode == 1) ? 1 : -1;
        for (int k = 1; k <= 8; k++) {
            // Stem and branch step separately from the month pillar, starting one step away. For
            // example, from 甲子 going backward, k = 1 gives 癸亥.
            upperRow[k - 1] = LunarUtil.GAN[((stemIndex(monthGan) - 1 + step * k) % 10 + 10) % 10 + 1];
            lowerRow[k - 1] = LunarUtil.ZHI[((branchIndex(monthZhi) - 1 + step * k) % 12 + 12) % 12 + 1];
            // Reads the day stem in pillars[5], so buildPillars must have run first.
            bottomRow[k - 1] = godOf(pillars[5], upperRow[k - 1]);
        }
    }

    // 起运之年
    public static void computeSolarSlots(int year, int month, int day, int hour, int minute,
                                         int yearSlot, int monthSlot, int daySlot, int hourSlot) {
        // The other parameters are unused; the start year comes from the kept chart and the static
        // gender.
        endYear = chart.getYun(genderCode(gender)).getStartSolar().getYear();
    }

    // 命卦（按立春分年，男女不同）
    public static void computeLunarDate() {
        int year = solarYear;
        // (solarYear - 4) % 60 + 1 is the Gregorian year's cycle slot; if the year pillar differs,
        // the birth falls before the year's start term, so the previous year is used.
        if (yearSlot != (solarYear - 4) % 60 + 1) year--;
        int n = (year - 1864) % 9;
        // Example: a year with n = 0 gives 1 for a male and (4 + 0) % 9 + 1 = 5 for a female.
        if (gender.equals("男")) hourPillar = ((1 - n) % 9 + 9) % 9;
        else hourPillar = (4 + n) % 9 + 1;
        // Only the male branch can produce 0 (when n = 1), and it is shown as 9.
        if (hourPillar == 0) hourPillar = 9;
    }

    public static void computeSolarDate() {
        yearPillar = pillars[1] + pillars[2];
    }

    // 年支生肖
    public static String buildBranchTable(String yearZhi) {
        // Unrecognised input maps to index 0 of the animal table.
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
        // Counts stems of pillars 1, 3 and 7; the day stem at 5 is skipped. The reset above also
        // clears favorThirdB, which shares this array.
        for (int p = 1; p <= 7; p += 2) if (p != 5) tenGodCounts[stemIndex(pillars[p])]++;
    }

    // 地支藏干及其十神：每支三格，中间一格为本气，两边为中气、余气，空格为全角空格
    public static void computeHiddenStems() {
        for (int p = 0; p < 4; p++) {
            List<String> hidden = LunarUtil.ZHI_HIDE_GAN.get(pillars[p * 2 + 2]);
            // The library lists the main stem first, so it goes in the middle column; a missing
            // second or third stem becomes a full-width space. The branch must be valid, since the
            // lookup result is used without a check.
            upperGrid[p][0] = hidden.size() > 1 ? hidden.get(1) : "　";
            upperGrid[p][1] = hidden.get(0);
            upperGrid[p][2] = hidden.size() > 2 ? hidden.get(2) : "　";
            for (int j = 0; j < 3; j++) {
                // Blank cells stay blank instead of being given a ten-god.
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
        // Opposite branches are six apart, e.g. 子 (1) and 午 (7).
        return branchIndex(zhi1) > 0 && branchIndex(zhi2) > 0 && (d == 6 || d == -6);
    }

    // 六合：子丑 寅亥 卯戌 辰酉 巳申 午未
    public static boolean branchesCombine(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        // Every pair sums to 3 or 15: 子1 + 丑2, 寅3 + 亥12, 午7 + 未8. A branch cannot combine with
        // itself because 2i is even.
        return i1 > 0 && i2 > 0 && (i1 + i2) % 12 == 3;
    }

    // 六合所化五行，不合为空
    public static String branchCombineElement(String zhi1, String zhi2) {
        if (!branchesCombine(zhi1, zhi2)) return "";
        int i = Math.min(branchIndex(zhi1), branchIndex(zhi2));
        // Keyed by the smaller index: 子 gives 土, 寅 木, 卯 火, 辰 金, 巳 水, 午 土. 丑 is never the smaller
        // of a pair, so the space at its position is never returned.
        return "土 木火金水土".substring(i - 1, i);
    }

    // 六害：子未 丑午 寅巳 卯辰 申亥 酉戌
    public static boolean isHarm(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        // Pairs sum to 9 or 21, e.g. 子1 + 未8 and 申9 + 亥12.
        return i1 > 0 && i2 > 0 && (i1 + i2) % 12 == 9;
    }

    // 相刑（子卯、寅巳申、丑戌未，及辰午酉亥自刑），不分先后
    public static boolean isPunishment(String zhi1, String zhi2) {
        String pairs = "子卯卯子寅巳巳申申寅丑戌戌未未丑辰辰午午酉酉亥亥";
        for (int i = 0; i < pairs.length(); i += 2) {
            String pair = pairs.substring(i, i + 2);
            // Both orders are tried, so a pair listed once matches either way round.
            if (pair.equals(zhi1 + zhi2) || pair.equals(zhi2 + zhi1)) return true;
        }
        return false;
    }

    // 同属一个三合局（申子辰 亥卯未 寅午戌 巳酉丑）的两个不同地支
    public static boolean inOneTrioCombine(String zhi1, String zhi2) {
        int i1 = branchIndex(zhi1), i2 = branchIndex(zhi2);
        // Trio members share the same index mod 4: 申9, 子1 and 辰5 all leave 1.
        return i1 > 0 && i2 > 0 && i1 != i2 && i1 % 4 == i2 % 4;
    }

    // 天干五合：甲己 乙庚 丙辛 丁壬 戊癸
    public static boolean stemsCombine(String gan1, String gan2) {
        int i1 = stemIndex(gan1), i2 = stemIndex(gan2);
        return i1 > 0 && i2 > 0 && (i1 - i2 == 5 || i2 - i1 == 5);
    }

    // 天干五合所化五行，不合为空
    public static String stemCombineElement(String gan1, String gan2) {
        if (!stemsCombine(gan1, gan2)) return "";
        int i = Math.min(stemIndex(gan1), stemIndex(gan2));
        return "土金水木火".substring(i - 1, i);
    }

    // 五行生克：e1 生 e2 为"相生"，e1 克 e2 为"相克"
    public static String elementRelation(String e1, String e2) {
        int i = "木火土金水".indexOf(e1), k = "木火土金水".indexOf(e2);
        // The length check is needed because indexOf("") is 0, so an empty element would otherwise
        // count as 木.
        if (i < 0 || k < 0 || e1.length() != 1 || e2.length() != 1) return "";
        // The relation runs one way only: 水 (4) gives 木 (0) as 相生 and 火 (1) as 相克, while 火 against
        // 水 returns "".
        if ((i + 1) % 5 == k) return "相生";
        if ((i + 2) % 5 == k) return "相克";
        return "";
    }

    public static boolean stemGenerates(String gan1, String gan2) {
        return elementRelation(elementOf(gan1), elementOf(gan2)).equals("相生");
    }

    public static boolean stemRestrains(String gan1, String gan2) {
        return elementRelation(elementOf(gan1), elementOf(gan2)).equals("相克");
    }

    // 地支关系
    public static void computeRelations() {
        String y = pillars[2], m = pillars[4], d = pillars[6], h = pillars[8];
        clashYear = isClash(y, m);// 年月冲
        clashDay = isClash(m, d);// 月日冲
        clashMonth = isClash(d, h);// 日时冲
        // isClash is symmetric, so each per-branch flag is true when any other pillar clashes with
        // that branch.
        earthFlag = isClash(y, m) || isClash(y, d) || isClash(y, h);// 年支被冲
        clashMonthFlag = isClash(m, y) || isClash(m, d) || isClash(m, h);
        clashDayFlag = isClash(d, y) || isClash(d, m) || isClash(d, h);
        clashHourFlag = isClash(h, y) || isClash(h, m) || isClash(h, d);
        yearMonthBranchBound = branchesCombine(y, m);
        monthDayBranchBound = branchesCombine(m, d);
        dayHourBranchBound = branchesCombine(d, h);
        yearMonthDayBranchBound = isThreeCombine(y, m, d) || isThreeMeeting(y, m, d);
        monthDayHourBranchBound = isThreeCombine(m, d, h) || isThreeMeeting(m, d, h);
        // 月令：被冲为弱，六合为柔，入三合化为他行为泄
        seasonWeakened = clashMonthFlag;
        // Only combines that touch the month branch count.
        seasonSoftened = yearMonthBranchBound || monthDayBranchBound;
        String trio = trioCombineElement(y, m, d) + trioCombineElement(m, d, h) + trioCombineElement(y, m, h);
        // The first trio found wins, and its element is compared with the month branch's element.
        // For example, 申, 辰, 子 gives 水 against 辰's 土, so seasonDrained is true.
        seasonDrained = !trio.equals("") && !trio.substring(0, 1).equals(elementOf(m));
    }

    // 各柱十神
    public static void computeLunarFlags() {
        java.util.Arrays.fill(godFlags, false);
        java.util.Arrays.fill(godSupportFlags, false);
        for (int p = 0; p < 4; p++) {
            java.util.Arrays.fill(godMatrix[p], false);
            // The day pillar's stem is left out, and the hour stem's ten-god is in yearStems[2];
            // needs computeTenGods and computeHiddenStems first.
            String[] gods = {p == 2 ? "" : yearStems[p == 3 ? 2 : p], lowerGrid[p][0], lowerGrid[p][1], lowerGrid[p][2]};
            for (int j = 0; j < 4; j++) {
                int g = "官杀伤食才财印枭比劫".indexOf(gods[j]) + 1;
                // The length test drops "" (indexOf would give 0, i.e. 官), and the full-width
                // blank is not in the string, so g is 0.
                if (gods[j].length() == 1 && g > 0) {
                    godMatrix[p][g] = true;
                    godFlags[g] = true;
                    // j = 0 is the visible stem, so only hidden-stem hits set godSupportFlags.
                    if (j > 0) godSupportFlags[g] = true;
                }
            }
        }
    }

    // 八字各字五行
    public static void computeBalance() {
        for (int i = 0; i < 8; i++) pillarElements[i] = elementOf(pillars[i + 1]);
    }

    // 神煞、空亡：即 BaziChart 的神煞表与各柱命中
    public static void computeStars() {
        BaziChart.evaluateStars();
    }

    public static void computeKongWang() {
        BaziChart.computePillarHits();
    }

    // 特殊标记（刑冲合会、十神、月令）已由 computeRelations、computeLunarFlags 在格局分析前算好
    public static void computeSpecialFlags() {
    }

    // 同一查法的其他叫法
    public static String stemElement(String gan) { return elementOf(gan); }
    public static String branchElement(String zhi) { return elementOf(zhi); }
    public static String hiddenElementOf(String zhi) { return elementOf(zhi); }
    public static boolean branchesClash(String zhi1, String zhi2) { return isClash(zhi1, zhi2); }
    public static boolean stemControls(String gan1, String gan2) { return stemRestrains(gan1, gan2); }
    public static String trioCombine(String z1, String z2, String z3) { return trioCombineElement(z1, z2, z3); }
    public static String combinedElement(String z1, String z2, String z3) { return trioCombineElement(z1, z2, z3); }
    public static String trioElement(String z1, String z2, String z3) { return trioCombineElement(z1, z2, z3); }
    public static String dominantElement(String z1, String z2, String z3) { return trioMeetElement(z1, z2, z3); }
    /**
     * Returns the year branch's zodiac animal through buildBranchTable.
     */
    public static String elementNameOf(String yearZhi) { return buildBranchTable(yearZhi); }
    public static String elementLabel(String ganZhi) { return BaziChart.naYin(ganZhi); }

    // 三合局所化五行（申子辰水 亥卯未木 寅午戌火 巳酉丑金），不成局为空
    public static String trioCombineElement(String z1, String z2, String z3) {
        int i1 = branchIndex(z1), i2 = branchIndex(z2), i3 = branchIndex(z3);
        if (i1 == 0 || i2 == 0 || i3 == 0 || i1 == i2 || i2 == i3 || i1 == i3 || i1 % 4 != i2 % 4 || i2 % 4 != i3 % 4) return "";
        // Any order of the three works: the remainder 0 gives 木 (亥卯未), 1 水, 2 金 and 3 火.
        return "木水金火".substring(i1 % 4, i1 % 4 + 1);
    }

    // 三会方局（寅卯辰木 巳午未火 申酉戌金 亥子丑水），不成局为空
    public static String trioMeetElement(String z1, String z2, String z3) {
        // Shifting so that 寅 is 0 and dividing by 3 groups the seasons: 寅卯辰 → 0, 巳午未 → 1, 申酉戌 → 2,
        // 亥子丑 → 3.
        int s1 = (branchIndex(z1) + 9) % 12 / 3, s2 = (branchIndex(z2) + 9) % 12 / 3, s3 = (branchIndex(z3) + 9) % 12 / 3;
        if (branchIndex(z1) == 0 || branchIndex(z2) == 0 || branchIndex(z3) == 0 || z1.equals(z2) || z2.equals(z3) || z1.equals(z3) || s1 != s2 || s2 != s3) return "";
        return "木火金水".substring(s1, s1 + 1);
    }

    public static boolean isThreeCombine(String z1, String z2, String z3) {
        return !trioCombineElement(z1, z2, z3).equals("");
    }

    public static boolean isThreeMeeting(String z1, String z2, String z3) {
        return !trioMeetElement(z1, z2, z3).equals("");
    }

    // 阴阳：甲丙戊庚壬为阳
    public static String yinYang(String gan) {
        // Odd stem indexes are 阳; unknown input (index 0) comes out as 阴.
        return stemIndex(gan) % 2 == 1 ? "阳" : "阴";
    }

    // 十二长生，取首字（长、沐、冠、临、帝、衰、病、死、墓、绝、胎、养）
    public static String lifeStage(String gan, String zhi) {
        // Yang stems count forward from their library offset, one stage per branch from 子, and yin
        // stems count backward. The double % maps negatives into 0..11, e.g. -3 becomes 9.
        int index = LunarUtil.CHANG_SHENG_OFFSET.get(gan) + (stemIndex(gan) % 2 == 1 ? 1 : -1) * (branchIndex(zhi) - 1);
        return LunarUtil.CHANG_SHENG[(index % 12 + 12) % 12].substring(0, 1);
    }

    public static boolean isTomb(String gan, String zhi) {
        return lifeStage(gan, zhi).equals("墓");
    }

    // 日干得令：月支五行与日干相同或生日干
    public static boolean isInSeason(String dayGan, String monthZhi) {
        // Branches also go through elementOf, so 子 month (水) with 甲 day (木) counts as in season.
        return elementOf(monthZhi).equals(elementOf(dayGan)) || stemGenerates(monthZhi, dayGan);
    }

    // 地支藏干中有此五行
    public static boolean hasBranch(String zhi, String element) {
        // True when any hidden stem of the branch has that element.
        for (String gan : LunarUtil.ZHI_HIDE_GAN.get(zhi)) if (elementOf(gan).equals(element)) return true;
        return false;
    }

    public static String formatRange(int age) {
        // Same two-digit form as gan_zhi, e.g. 5 gives "05".
        return gan_zhi(age);
    }
}
