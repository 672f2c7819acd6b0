package com.meldetra.bazihehun.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The match reading's rules: two known charts, computed by an_YifangBazi.calculateChart's calls,
 * then the eleven steps in buildResultText's order.
 */
public class MatchStepsTest {

    // calculateChart's calls for one person (place unknown, favourable elements computed)
    private static void chart(int year, int month, int day, int hour, int minute, String gender) {
        BaziTable.year = year;
        BaziTable.month = month;
        BaziTable.day = day;
        BaziTable.hour = hour;
        BaziTable.minute = minute;
        BaziTable.location = "未知地未知地";
        BaziTable.isUnknownLocation = true;
        GanZhiTable.gender = gender;
        GanZhiTable.leapFlag = "否";
        BaziTable.computeTimeInfo();
        DateUtil.computeSolarFields(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour, GanZhiTable.solarMinute);
        GanZhiTable.computeSolarPillars(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour);
        GanZhiTable.computeHourSlot(GanZhiTable.solarHour);
        GanZhiTable.buildPillars();
        GanZhiTable.setHourPillars(GanZhiTable.pillars[3], GanZhiTable.pillars[4], GanZhiTable.pillars[2], GanZhiTable.genderCode(gender));
        GanZhiTable.computeSolarSlots(GanZhiTable.solarYear, GanZhiTable.solarMonth, GanZhiTable.solarDay, GanZhiTable.solarHour, GanZhiTable.solarMinute, GanZhiTable.yearSlot, GanZhiTable.monthSlot, GanZhiTable.daySlot, GanZhiTable.hourSlot);
        GanZhiTable.computeLunarDate();
        GanZhiTable.computeSolarDate();
        BaziChart.evaluateStars();
        BaziChart.computePillarHits();
        GanZhiTable.computeRelations();
        GanZhiTable.computeTenGods();
        GanZhiTable.computeHiddenStems();
        GanZhiTable.computeElements();
        GanZhiTable.computeLunarFlags();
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
        BaziPattern.buildManualReportAlt();
        BaziPattern.buildElementString();
        BaziPattern.countElements();
    }

    // what calculateChart copies into the *B fields (and the main screen into the *A ones)
    private static void copy(boolean a) {
        for (int i = 1; i <= 8; i++) (a ? BaziCompatibility.pillarsA : BaziCompatibility.pillarsB)[i] = GanZhiTable.pillars[i];
        for (int i = 0; i <= 7; i++) (a ? BaziCompatibility.lowerRowA : BaziCompatibility.lowerRowB)[i] = GanZhiTable.lowerRow[i];
        for (int i = 1; i <= 5; i++) {
            (a ? BaziCompatibility.elementScoreA : BaziCompatibility.elementScoreB)[i] = BaziPattern.branchTallies[i];
            (a ? BaziCompatibility.adjustedScoresA : BaziCompatibility.adjustedScoresB)[i] = BaziPattern.adjustedScores[i];
        }
        if (a) {
            BaziCompatibility.solarYearA = GanZhiTable.solarYear; BaziCompatibility.solarMonthA = GanZhiTable.solarMonth;
            BaziCompatibility.solarDayA = GanZhiTable.solarDay; BaziCompatibility.solarHourA = GanZhiTable.solarHour;
            BaziCompatibility.solarMinuteA = GanZhiTable.solarMinute; BaziCompatibility.lunarMonthA = GanZhiTable.lunarMonth;
            BaziCompatibility.lunarDayA = GanZhiTable.lunarDay; BaziCompatibility.genderA = GanZhiTable.gender;
            BaziCompatibility.kuaNumberA = GanZhiTable.hourPillar; BaziCompatibility.elementCountA = BaziPattern.elementCount;
            BaziCompatibility.flagY = BaziPattern.fireUseFlag; BaziCompatibility.flagZ = BaziPattern.hasWood;
            BaziCompatibility.flagA = BaziPattern.hasWater; BaziCompatibility.flagB = BaziPattern.hasFire; BaziCompatibility.flagC = BaziPattern.hasEarth;
        } else {
            BaziCompatibility.solarYearB = GanZhiTable.solarYear; BaziCompatibility.solarMonthB = GanZhiTable.solarMonth;
            BaziCompatibility.solarDayB = GanZhiTable.solarDay; BaziCompatibility.solarHourB = GanZhiTable.solarHour;
            BaziCompatibility.solarMinuteB = GanZhiTable.solarMinute; BaziCompatibility.lunarMonthB = GanZhiTable.lunarMonth;
            BaziCompatibility.lunarDayB = GanZhiTable.lunarDay; BaziCompatibility.genderB = GanZhiTable.gender;
            BaziCompatibility.kuaNumberB = GanZhiTable.hourPillar; BaziCompatibility.elementCountB = BaziPattern.elementCount;
            BaziCompatibility.flagD = BaziPattern.fireUseFlag; BaziCompatibility.flagE = BaziPattern.hasWood;
            BaziCompatibility.flagF = BaziPattern.hasWater; BaziCompatibility.flagG = BaziPattern.hasFire; BaziCompatibility.flagH = BaziPattern.hasEarth;
        }
    }

    private static void pair() {
        BaziCompatibility.customFavorA = false;
        BaziCompatibility.customFavorB = false;
        chart(1990, 4, 5, 10, 30, "男"); // 庚午 庚辰 庚子 辛巳, 坎 1, lunar 3-10 (张)
        copy(true);
        chart(1992, 8, 20, 14, 0, "女"); // 壬申 戊申 戊辰 己未, 兑 7, lunar 7-22 (觜)
        copy(false);
        BaziCompatibility.bloodType1 = "A型";
        BaziCompatibility.bloodType2 = "B型";
    }

    @Test
    public void knownPairGivesEachStepItsOutcome() {
        BaziCompatibility.marriageMode = true;
        BaziCompatibility.relationMode = false;
        pair();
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
        int[] scores = {BaziCompatibility.matchScore1, BaziCompatibility.matchScore2, BaziCompatibility.matchScore3,
                BaziCompatibility.matchScore4, BaziCompatibility.matchScore5, BaziCompatibility.matchScore6,
                BaziCompatibility.matchScore7, BaziCompatibility.matchScore8, BaziCompatibility.matchScore9,
                BaziCompatibility.matchScore10, BaziCompatibility.matchScore11};
        // A+B blood, 白羊+狮子, 马+猴 (no special pair), 坎+兑 祸害, one 纳音 pair (路旁土 man, 剑锋金 woman),
        // 午辰 with 申申 (both tables), 张/觜 six apart (安坏, group 2), no pillar clash, no ten-god
        // complement, 乙方 favours 火土 and 甲方 scores 22 + 19 there
        assertEquals("[3, 4, 6, 3, 1, 4, 2, 2, 0, 5, 30]", java.util.Arrays.toString(scores));
        assertEquals("这是A型和B型的组合，容易成为朋友，但也易于分离。", BaziCompatibility.matchText1);
        assertTrue(BaziCompatibility.matchText2.startsWith("白羊座与狮子座是非常和谐的配合"));
        assertEquals("二位属相没有特殊组合，配合情况一般。(甲方属相：马 乙方属相：猴)", BaziCompatibility.matchText3);
        assertTrue(BaziCompatibility.matchText4.startsWith("二位命卦组成[祸害]，此为中等婚"));
        assertEquals("二人年柱纳音为吉配。会有良好的婚姻基础。", BaziCompatibility.matchText5);
        assertTrue(BaziCompatibility.matchText7.startsWith("二位出生的年月组合非常合拍"));
        assertTrue(BaziCompatibility.matchText8.startsWith("二位的前世缘分为[安坏关系]"));
        assertTrue(BaziCompatibility.matchText10.contains("十神关系上的互补性不强"));
        assertTrue(BaziCompatibility.matchText11.startsWith("乙方需要的喜用神能得到甲方的补救"));
        assertTrue(BaziCompatibility.getCompatibilityText(1, 7).startsWith("坎与兑"));
        // 二人关系 words the same outcome for two people, not a marriage
        BaziCompatibility.marriageMode = false;
        BaziCompatibility.relationMode = true;
        BaziCompatibility.matchStep4();
        BaziCompatibility.matchStep5();
        assertTrue(BaziCompatibility.matchText4.startsWith("二位命卦组成[祸害]，此为中等组合"));
        assertEquals("二人年柱纳音为配合很好。有共同语言，可默契配合。", BaziCompatibility.matchText5);
        BaziCompatibility.marriageMode = true;
        BaziCompatibility.relationMode = false;
    }

    @Test
    public void favourableElementsComputedOrChosen() {
        BaziCompatibility.customFavorB = false;
        chart(1992, 8, 20, 14, 0, "女");
        // 戊 day master scored -13 (weak): the fire that produces it and its own earth
        assertEquals("火土", BaziPattern.elementString);
        assertTrue(BaziPattern.labelQ.startsWith("命局分析：八字五行得分："));
        assertTrue(BaziPattern.labelQ.contains("本命属猴，剑锋金命。"));
        assertTrue(BaziPattern.labelQ.endsWith("本命局取用神：火土"));
        // ticked boxes (metal, fire) replace the analysis
        BaziCompatibility.customFavorB = true;
        BaziCompatibility.flagD = true;
        BaziCompatibility.flagE = false;
        BaziCompatibility.flagF = false;
        BaziCompatibility.flagG = true;
        BaziCompatibility.flagH = false;
        chart(1992, 8, 20, 14, 0, "女");
        assertEquals("金火", BaziPattern.elementString);
        assertTrue(BaziPattern.labelQ.endsWith("手工选定的喜用神是：金火"));
        BaziCompatibility.customFavorB = false;
    }

    @Test
    public void patternFromTenGodCountsPicksItsElements() {
        BaziCompatibility.customFavorB = false;
        // 庚辰 戊寅 甲午 戊辰: 甲 in 寅 (建禄), 才 four times (戊 month and hour stems, 辰 year and hour
        // branches), 比劫 once (寅): 财多身弱 takes 比劫, wood (the strength fallback would take 水木)
        chart(1940, 2, 21, 8, 30, "男");
        assertTrue(BaziPattern.analysisFound);
        assertEquals("木", BaziPattern.elementString);
        assertTrue(BaziPattern.labelQ.endsWith("本命局为建禄格，财多身弱，取比劫为用神。"));
    }
}
