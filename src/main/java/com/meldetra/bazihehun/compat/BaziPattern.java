package com.meldetra.bazihehun.compat;

/**
 * Holds the pattern analysis as static fields shared across the program. determinePattern reads
 * counts and scores that must be filled in before the call, and writes analysisText, analysisFound
 * and the use flags. Because every field is static, two analyses running at the same time would
 * overwrite each other.
 */
public class BaziPattern {
    public static boolean favorFourthB;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorMetal;
    public static boolean favorSecondA;
    public static boolean favorMetalJoy;
    public static boolean favorThirdB;
    /**
     * fireUseFlag is the flag this method sets for metal (金). In every five-way branch the other
     * four flags stand for wood, water, fire and earth. For example, a 金 day stem taking 比劫 sets
     * only fireUseFlag, and 稼穑格 (喜火土, 见金) sets hasFire, hasEarth and fireUseFlag.
     */
    public static boolean fireUseFlag;
    public static boolean hasWood;
    public static boolean hasWater;
    public static boolean hasFire;
    public static boolean hasEarth;
    public static int emptyA;
    public static int sevenKillCount;
    public static int opposingScoreA;
    public static String analysisText;
    public static int opposingScoreB;
    public static boolean analysisFound;
    public static int biCount;
    public static int drainScoreB;
    public static int earthCountB;
    public static int earthCountA;
    public static int resourceCountY;
    public static int caiCount;
    public static int resultCode;
    public static int stageIndex;
    public static boolean earthUseA;
    public static boolean earthUseB;
    public static boolean favorEarthGod;
    public static boolean[] pillarMarks = new boolean[4];
    public static String[][] textTable;
    public static boolean[] optionFlags;
    public static int[] adjustedScores;

    /**
     * Tests the chart against each pattern in a fixed order, using independent ifs rather than
     * else-ifs. Every matching block calls resetFlags() and then writes its own text and flags, so
     * when several match, the last one in this method decides analysisText. If none match,
     * analysisFound and analysisText keep their previous values. ganZhi[5] must be non-null, since
     * equals is called on it first. adjustedScores must have at least six entries, because index 5
     * is read on every call.
     */
    public static void analyzeChart() {
        // This group fires only for these stem/branch pairs: 甲寅, 乙卯, 丙 or 戊 with 巳, 丁 or 己 with 午,
        // 庚申, 辛酉, 壬亥 and 癸子. None of them also meets the 月刃格 test below, so at most one of the two
        // groups runs.
        if ((GanZhiTable.ganZhi[5].equals("甲") && GanZhiTable.ganZhi[4].equals("寅")) || (GanZhiTable.ganZhi[5].equals("乙") && GanZhiTable.ganZhi[4].equals("卯")) || ((GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("戊")) && GanZhiTable.ganZhi[4].equals("巳")) || ((GanZhiTable.ganZhi[5].equals("丁") || GanZhiTable.ganZhi[5].equals("己")) && GanZhiTable.ganZhi[4].equals("午")) || (GanZhiTable.ganZhi[5].equals("庚") && GanZhiTable.ganZhi[4].equals("申")) || (GanZhiTable.ganZhi[5].equals("辛") && GanZhiTable.ganZhi[4].equals("酉")) || (GanZhiTable.ganZhi[5].equals("壬") && GanZhiTable.ganZhi[4].equals("亥")) || (GanZhiTable.ganZhi[5].equals("癸") && GanZhiTable.ganZhi[4].equals("子"))) {
            // Strength comes from biCount + drainScoreB: exactly 1 takes the weak case and more
            // than 1 the strong case. A sum of 0 matches neither, so the first six blocks of this
            // group leave no result.
            if (resourceCountY + caiCount >= 4 && biCount + drainScoreB == 1) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，财多身弱，取比劫为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasFire = true;
                }
            }
            if (resourceCountY + caiCount >= 4 && biCount + drainScoreB > 1) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，财多身强，取官杀为用神，伤食亦可。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                    hasEarth = true;
                }
            }
            // This is not an else-if. A chart with resourceCountY + caiCount >= 4 and emptyA +
            // sevenKillCount >= 4 runs both blocks, and this later block's text stands.
            if (emptyA + sevenKillCount >= 4 && biCount + drainScoreB == 1) {

                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，官杀多，取印为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWood = true;
                }
            }
            if (emptyA + sevenKillCount >= 4 && biCount + drainScoreB > 1) {

                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，官杀多且身强，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
            if (earthCountA + earthCountB >= 4 && biCount + drainScoreB == 1) {

                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，伤食多，身弱，取印为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWood = true;
                }
            }
            if (earthCountA + earthCountB >= 4 && biCount + drainScoreB > 1) {

                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，伤食多且身强，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
            // Any sum above 2 already passed the "> 1" tests above, so this block replaces their
            // result when both apply.
            if (biCount + drainScoreB > 2) {
                resetFlags();
                analysisFound = true;
                // adjustedScores[1] above 54 only changes which groups the text calls 用神 and 喜神.
                // The flags set below are the same for both texts.
                analysisText = adjustedScores[1] > 54 ? "本命局为建禄格，比劫多，食伤和财为用神，取官杀为喜神。" : "本命局为建禄格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                    fireUseFlag = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                    hasWater = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                    hasFire = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                    hasFire = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                    hasEarth = true;
                    fireUseFlag = true;
                }
            }
            // Tested last in this group and without a strength condition, so 印多 (opposingScoreA +
            // opposingScoreB >= 4) overrides every other 建禄格 result.
            if (opposingScoreA + opposingScoreB >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为建禄格，印多，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
        }
        // The 月刃格 pairs are only 甲卯, 庚酉 and 壬子. Only the 财多 case checks strength (a sum of exactly
        // 1). The 官杀 and 伤食 cases apply at any strength.
        if ((GanZhiTable.ganZhi[5].equals("甲") && GanZhiTable.ganZhi[4].equals("卯")) || (GanZhiTable.ganZhi[5].equals("庚") && GanZhiTable.ganZhi[4].equals("酉")) || (GanZhiTable.ganZhi[5].equals("壬") && GanZhiTable.ganZhi[4].equals("子"))) {
            if (resourceCountY + caiCount >= 4 && biCount + drainScoreB == 1) {

                resetFlags();
                analysisFound = true;
                analysisText = "本命局为月刃格，财多，取官杀为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                }
            }
            if (emptyA + sevenKillCount >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为月刃格，官杀多，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
            if (earthCountA + earthCountB >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为月刃格，伤食多，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
            if (biCount + drainScoreB > 2) {
                resetFlags();
                analysisFound = true;
                analysisText = adjustedScores[1] > 54 ? "本命局为月刃格，比劫多，食伤和财为用神，取官杀为喜神。" : "本命局为月刃格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                    fireUseFlag = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                    hasWater = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                    hasFire = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                    hasFire = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                    hasEarth = true;
                    fireUseFlag = true;
                }
            }
            if (opposingScoreA + opposingScoreB >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局为月刃格，印多，取财为用神。";
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    fireUseFlag = true;
                }
            }
        }
        // 曲直格
        if ((GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) && (GanZhiTable.ganZhi[4].equals("寅") || GanZhiTable.ganZhi[4].equals("卯"))) {
            // With stemCounts indexed 甲=1 to 癸=10 and branchCounts indexed 子=1 to 亥=12, this asks
            // for all of 寅卯辰 (3, 4, 5) or all of 亥卯未 (12, 4, 8).
            if ((GanZhiTable.branchCounts[3] > 0 && GanZhiTable.branchCounts[4] > 0 && GanZhiTable.branchCounts[5] > 0) || (GanZhiTable.branchCounts[12] > 0 && GanZhiTable.branchCounts[4] > 0 && GanZhiTable.branchCounts[8] > 0)) {
                // The pattern is rejected if even one 庚 or 辛 stem (7, 8) or one 申 or 酉 branch (9,
                // 10) is present.
                if (GanZhiTable.stemCounts[7] + GanZhiTable.stemCounts[8] + GanZhiTable.branchCounts[9] + GanZhiTable.branchCounts[10] == 0) {
                    resetFlags();
                    analysisFound = true;
                    analysisText = "本命局为曲直格，其秀气完全萃聚於日干之木，以木为用神。忌金克伐，喜水木相助，见火吐秀亦善，逢土为财有火则不妨。";
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    favorSecondA = true;
                    favorMetal = true;
                    hasWood = true;
                    hasWater = true;
                    hasFire = true;
                }
            }
        }

        // 炎上格
        if ((GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) && (GanZhiTable.ganZhi[4].equals("巳") || GanZhiTable.ganZhi[4].equals("午"))) {
            // Same indexing: this asks for all of 巳午未 (6, 7, 8) or all of 寅午戌 (3, 7, 11). The next
            // line rejects any 壬 or 癸 stem (9, 10) and any 子 or 亥 branch (1, 12).
            if ((GanZhiTable.branchCounts[6] > 0 && GanZhiTable.branchCounts[7] > 0 && GanZhiTable.branchCounts[8] > 0) || (GanZhiTable.branchCounts[3] > 0 && GanZhiTable.branchCounts[7] > 0 && GanZhiTable.branchCounts[11] > 0)) {
                if (GanZhiTable.stemCounts[9] + GanZhiTable.stemCounts[10] + GanZhiTable.branchCounts[1] + GanZhiTable.branchCounts[12] == 0) {
                    resetFlags();
                    analysisFound = true;
                    analysisText = "本命局为炎上格，其秀气完全萃聚於日干之火，以火为用神，忌水克灭，喜木火相助，见土吐秀亦善。逢金为财，有土财不妨。";
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    favorSecondA = true;
                    favorMetal = true;
                    hasFire = true;
                    hasWood = true;
                    hasEarth = true;
                }
            }
        }
        // 稼穑格
        if ((GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) && (GanZhiTable.ganZhi[4].equals("辰") || GanZhiTable.ganZhi[4].equals("戌") || GanZhiTable.ganZhi[4].equals("丑") || GanZhiTable.ganZhi[4].equals("未"))) {
            // 稼穑格 needs no branch combination. It passes only when none of 巳午申酉亥子 (6, 7, 9, 10,
            // 12, 1) appear. The next line also requires no 甲 or 乙 stem and no 寅 or 卯 branch.
            if (GanZhiTable.branchCounts[6] + GanZhiTable.branchCounts[7] + GanZhiTable.branchCounts[9] + GanZhiTable.branchCounts[10] + GanZhiTable.branchCounts[12] + GanZhiTable.branchCounts[1] == 0) {
                if (GanZhiTable.stemCounts[1] + GanZhiTable.stemCounts[2] + GanZhiTable.branchCounts[3] + GanZhiTable.branchCounts[4] == 0) {
                    resetFlags();
                    analysisFound = true;
                    analysisText = "本命局为稼穑格，其秀气完全萃聚于日干之土，以土为神，忌木克，喜火土相助，见金秀亦妙。逢水为财，有金则不妨。";
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    favorSecondA = true;
                    favorMetal = true;
                    hasFire = true;
                    fireUseFlag = true;
                    hasEarth = true;
                }
            }
        }
        // 从革格
        if ((GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) && (GanZhiTable.ganZhi[4].equals("申") || GanZhiTable.ganZhi[4].equals("酉"))) {
            // This asks for all of 申酉戌 (9, 10, 11) or all of 巳酉丑 (6, 10, 2). The next line rejects
            // any 丙 or 丁 stem (3, 4) and any 巳 or 午 branch (6, 7).
            if ((GanZhiTable.branchCounts[9] > 0 && GanZhiTable.branchCounts[10] > 0 && GanZhiTable.branchCounts[11] > 0) || (GanZhiTable.branchCounts[6] > 0 && GanZhiTable.branchCounts[10] > 0 && GanZhiTable.branchCounts[2] > 0)) {
                if (GanZhiTable.stemCounts[3] + GanZhiTable.stemCounts[4] + GanZhiTable.branchCounts[6] + GanZhiTable.branchCounts[7] == 0) {
                    resetFlags();
                    analysisFound = true;
                    analysisText = "本命局为从革格，其秀气完全萃聚於日干之金，以金为神，忌火克，喜土金相助，见水吐秀亦妙。逢木为财，有水财不妨。";
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    favorSecondA = true;
                    favorMetal = true;
                    hasWater = true;
                    fireUseFlag = true;
                    hasEarth = true;
                }
            }
        }
        // 润下格
        if ((GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) && (GanZhiTable.ganZhi[4].equals("亥") || GanZhiTable.ganZhi[4].equals("子"))) {
            // This asks for all of 亥子丑 (12, 1, 2) or all of 申子辰 (9, 1, 5). The next line rejects
            // any 戊 or 己 stem (5, 6) and any 未 or 戌 branch (8, 11).
            if ((GanZhiTable.branchCounts[12] > 0 && GanZhiTable.branchCounts[1] > 0 && GanZhiTable.branchCounts[2] > 0) || (GanZhiTable.branchCounts[9] > 0 && GanZhiTable.branchCounts[1] > 0 && GanZhiTable.branchCounts[5] > 0)) {
                if (GanZhiTable.stemCounts[5] + GanZhiTable.stemCounts[6] + GanZhiTable.branchCounts[8] + GanZhiTable.branchCounts[11] == 0) {
                    resetFlags();
                    analysisFound = true;
                    analysisText = "本命局为润下格，其秀气完全萃聚於日干之水，以水为用神。忌土克，喜金水相助，见木吐秀亦妙。逢火为财，有木财不妨。";
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    favorSecondA = true;
                    favorMetal = true;
                    hasWater = true;
                    fireUseFlag = true;
                    hasWood = true;
                }
            }
        }
        // 从财格
        if (adjustedScores[1] + adjustedScores[2] < 15) {
            if (GanZhiTable.godMatrix[1][5] || GanZhiTable.godMatrix[1][6]) {
                // Across the four calls, each helper sees the day stem together with every choice
                // of three from ganZhi[2], [4], [6] and [8]. The last alternative instead needs
                // column 5 or 6 set in godMatrix rows 0, 2 and 3 alike.
                if (isGenerating(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6]) || isGenerating(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[8]) || isGenerating(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isGenerating(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isWeakening(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6]) || isWeakening(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[8]) || isWeakening(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isWeakening(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8])
                        || ((GanZhiTable.godMatrix[0][5] || GanZhiTable.godMatrix[0][6]) && (GanZhiTable.godMatrix[2][5] || GanZhiTable.godMatrix[2][6]) && (GanZhiTable.godMatrix[3][5] || GanZhiTable.godMatrix[3][6]))) {
                    // At least one of godFlags[3] to godFlags[6] must be set. Without one, the
                    // pattern is not taken even when all the tests above pass.
                    if (GanZhiTable.godFlags[3] || GanZhiTable.godFlags[4] || GanZhiTable.godFlags[5] || GanZhiTable.godFlags[6]) {
                        resetFlags();
                        analysisFound = true;
                        analysisText = "本命局构成从财格，其秀气完全萃聚於所从之财，以财为用神。喜伤食财之帮扶，忌比劫剥夺。亦忌印之助身，逢官不妨。";
                        favorMetalJoy = true;
                        favorThirdB = true;
                        favorSecondA = true;
                        favorMetal = true;
                        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                            fireUseFlag = true;
                            hasWater = true;
                        }
                        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                            hasWater = true;
                            hasWood = true;
                        }
                        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                            hasFire = true;
                            hasEarth = true;
                        }
                        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                            hasWood = true;
                            hasFire = true;
                        }
                        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                            hasEarth = true;
                            fireUseFlag = true;
                        }
                    }
                }
            }
        }
        // 从杀格
        if (adjustedScores[1] < 18 && adjustedScores[2] == 0 && GanZhiTable.godMatrix[1][2]) {
            if (sevenKillCount >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局构成从杀格，其势力完全在于杀，即以杀为用神，喜财杀滋生，忌印之泄杀生身，劫比抗杀亦非宜。";
                favorMetalJoy = true;
                favorThirdB = true;
                earthUseB = true;
                earthUseA = true;
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                    fireUseFlag = true;
                }
            }
        }
        // 从官格
        if (adjustedScores[1] < 18 && adjustedScores[2] == 0 && GanZhiTable.godMatrix[1][1]) {
            if (emptyA >= 4) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局构成从官格，其势力完全在于官，即以官为用神，喜财官滋生，忌印之泄官生身，劫比抗官亦非宜。";
                favorMetalJoy = true;
                favorThirdB = true;
                earthUseB = true;
                earthUseA = true;
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasWood = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasFire = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    fireUseFlag = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasEarth = true;
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasWater = true;
                    fireUseFlag = true;
                }
            }
        }
        // 从儿格
        if (adjustedScores[1] < 18 && adjustedScores[2] == 0 && adjustedScores[5] > 47 && (GanZhiTable.godMatrix[1][3] || GanZhiTable.godMatrix[1][4])) {
            if (isControlling(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6]) || isControlling(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[8]) || isControlling(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isControlling(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isGenerating2(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6]) || isGenerating2(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[8]) || isGenerating2(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[2], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8]) || isGenerating2(GanZhiTable.ganZhi[5], GanZhiTable.ganZhi[4], GanZhiTable.ganZhi[6], GanZhiTable.ganZhi[8])
                    || ((GanZhiTable.godMatrix[0][3] || GanZhiTable.godMatrix[0][4]) && (GanZhiTable.godMatrix[2][3] || GanZhiTable.godMatrix[2][4]) && (GanZhiTable.godMatrix[3][3] || GanZhiTable.godMatrix[3][4]))) {
                resetFlags();
                analysisFound = true;
                analysisText = "本命局构成从儿格，以伤食为秀气，为用神，不怕比劫。因比劫仍去生助伤食。喜逢财星，谓之儿又生儿，仍得转辗生育，秀气流行矣。逢官杀不利，盖官杀克身，势必为己这害耳。况官杀与伤食，又属冰炭不容乎。最忌印绶，因印能克制伤食也。逢伤食为助用，自亦可爱。";
                favorMetalJoy = true;
                favorThirdB = true;
                favorSecondA = true;
                favorMetal = true;
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    fireUseFlag = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWater = true;
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasFire = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasWood = true;
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasEarth = true;
                    fireUseFlag = true;
                }
            }
        }
        // 从旺格
        if (adjustedScores[1] > 60 && adjustedScores[3] < 5 && adjustedScores[4] < 10 && (GanZhiTable.godMatrix[1][9] || GanZhiTable.godMatrix[1][10]) && biCount + drainScoreB >= 5) {
            resetFlags();
            analysisFound = true;
            // Below 15 keeps the 从旺格 reading; 15 or more switches to the 食伤 reading.
            if (adjustedScores[5] < 15) {
                analysisText = "本命局构成从旺格，以比劫为用神，喜印绶比劫之生助。逢官杀谓之犯旺。凶祸立至。遇财星众利相争，九死一生。若局中印轻，逢伤食不妨。";
                earthFavorable = true;
                earthFavorableAlt = true;
                favorEarthGod = true;
                favorFourthB = true;
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    hasEarth = true;
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    fireUseFlag = true;
                    hasEarth = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasWood = true;
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasWater = true;
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasFire = true;
                    hasWood = true;
                }
            } else {
                analysisText = "本命局比劫多而旺，取食伤为用神，见财为祸。";
                favorMetal = true;
                favorSecondA = true;
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                    fireUseFlag = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                    hasWater = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                    hasFire = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                    hasWood = true;
                }
                if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                    hasEarth = true;
                }
            }
        }
        // 从旺格（印绶与比劫并旺）
        if (adjustedScores[5] < 14 && adjustedScores[3] < 5 && adjustedScores[4] < 5 && (GanZhiTable.godMatrix[1][9] || GanZhiTable.godMatrix[1][10] || GanZhiTable.godMatrix[1][7] || GanZhiTable.godMatrix[1][8]) && biCount + drainScoreB >= 2 && opposingScoreA + opposingScoreB >= 2) {
            resetFlags();
            analysisFound = true;
            analysisText = "本命局构成从旺格，以强神为用神（可以印绶与比劫并用)。逢比劫印绶顺其强神，最为吉利。食伤以有印绶冲克而必凶，一见财星官杀，谓之触怒强神，势尤殆矣。";
            earthFavorable = true;
            earthFavorableAlt = true;
            favorEarthGod = true;
            favorFourthB = true;
            if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
                hasEarth = true;
                hasFire = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
                fireUseFlag = true;
                hasEarth = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
                hasWood = true;
                hasWater = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
                hasWater = true;
                fireUseFlag = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
                hasFire = true;
                hasWood = true;
            }
        }
        // 依日干五行，由五行标志设置对应的成对标志
        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("金")) {
            if (hasFire) {
                earthUseA = true;
                earthUseB = true;
            }
            if (hasWater) {
                favorSecondA = true;
                favorMetal = true;
            }
            if (hasWood) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (hasEarth) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (fireUseFlag) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("木")) {
            if (fireUseFlag) {
                earthUseA = true;
                earthUseB = true;
            }
            if (hasFire) {
                favorSecondA = true;
                favorMetal = true;
            }
            if (hasEarth) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (hasWater) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (hasWood) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("水")) {
            if (hasEarth) {
                earthUseA = true;
                earthUseB = true;
            }
            if (hasWood) {
                favorSecondA = true;
                favorMetal = true;
            }
            if (hasFire) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (fireUseFlag) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (hasWater) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("火")) {
            if (hasWater) {
                earthUseA = true;
                earthUseB = true;
            }
            if (hasEarth) {
                favorSecondA = true;
                favorMetal = true;
            }
            if (fireUseFlag) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (hasWood) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (hasFire) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
        if (GanZhiTable.elementOf(GanZhiTable.ganZhi[5]).equals("土")) {
            if (hasWood) {
                earthUseA = true;
                earthUseB = true;
            }
            if (fireUseFlag) {
                favorSecondA = true;
                favorMetal = true;
            }
            if (hasWater) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (hasFire) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (hasEarth) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
    }

/**
 * All state lives in static fields shared by every caller, so only one chart's result is held at a
 * time.
 */

    /**
     * Within assignStemFlags these fields change only in fixed pairs, for example favorFourthB
     * always together with favorEarthGod.
     */
    public static int counter;
    public static String[] elementNames;

    // Sets the paired element flags from the stem held in GanZhiTable.ganZhi[5],
    // depending on which of the five element flags is set.
    public static void assignStemFlags() {
        // Flags are only ever set to true here, never cleared, so values left by an earlier call
        // stay set. More than one element flag may be true, and each one adds its own pair. A null
        // ganZhi[5] throws NullPointerException, and a value outside the ten listed stems sets
        // nothing.
        if (hasEarth) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                earthUseA = true;
                earthUseB = true;
            }
        }
        if (fireUseFlag) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
        }
        // Every block walks the same cycle of five pairs (earthFavorable, favorEarthGod,
        // earthUseA/B, favorMetalJoy, favorMetal) but starts it at a different stem pair. hasWood
        // starts at 甲乙, hasFire at 丙丁, hasEarth at 戊己, fireUseFlag at 庚辛 and hasWater at 壬癸.
        if (hasWood) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorMetal = true;
                favorSecondA = true;
            }
        }
        // Example: with hasFire set and ganZhi[5] equal to "戊", the cycle is shifted one step, so
        // favorEarthGod and favorFourthB are set.
        if (hasFire) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
        }
        if (hasWater) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
    }

/**
 * Holds the favourable-element flags, element counts and text for one chart analysis. Every field
 * is static, so all callers in the process share one set, and values from one call stay until
 * something else resets them.
 */
    /**
     * Flags come in A/B pairs. This class only ever sets them to true, and always both members of
     * a pair together, so callers must clear them before each run or earlier results carry over.
     */
    public static boolean favorWaterB;
    public static boolean favorWoodA;
    public static boolean favorWoodB;
    public static boolean favorFireA;
    public static boolean favorFireB;
    public static boolean favorEarthA;
    public static boolean favorEarthB;
    // 只有在 -20..20 之间才做用神分析
    public static int strengthScore;
    /**
     * Counts also come in A/B pairs. The rules always use the sum of a pair, so only A+B matters
     * here. For example, metal 2 and 1 gives a sum of 3, which passes the "> 2" tests.
     */
    public static int metalCountA;
    public static int metalCountB;
    public static int waterCountA;
    // 用神分析摘要
    public static int waterCountB;
    public static int woodCountA;
    // 穷通宝鉴调候用神参考
    public static String commentary;
    public static int woodCountB;
    public static int fireCountB;
    public static int fireCountA;
    public static boolean favorMetalA;
    public static boolean favorMetalB;
    public static boolean favorWaterA;
    public static String[] labels;

    // 按日干(pillarChars[5])与月支(pillarChars[4])追加调候参考，并据五行数量设置喜用神标记
    public static void buildSeasonCommentary() {
        // commentary gets its heading in front of what analyzeFireDay appended just before, but
        // analysisText is only appended to below. Both must already hold a string, because Java
        // concatenation onto null produces the text "null" followed by the appended part.
        commentary = "\u300a\u7a77\u901a\u5b9d\u9274\u300b\u8c03\u4faf\u7528\u795e\u53c2\u8003\uff1a<br>" + commentary;
        // pillarChars must have at least six entries, and entries 4 and 5 must be non-null, or
        // equals throws. Each block tests a different pair of literals, so at most one block runs
        // per call. If none match, commentary keeps only its header and no flag is set.
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5bc5")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5bc5\u6708(\u4e19\u7678)\uff1a\u8c03\u548c\u6c14\u5019\u4e3a\u8981\uff0c\u4e19\u706b\u4e3a\u4e3b\uff0c\u7678\u6c34\u4e3a\u4f50\u3002";
            // The bounds are inclusive, so a score of exactly 20 or -20 is still analysed. Outside
            // the range the block still appends its commentary line, but sets no flags and adds
            // nothing to analysisText.
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Worked case: fire 2+1=3 (>2) and water 0+1=1 (<2) takes this branch. Reversed
                // values, fire 1 and water 3, take the next branch.
                if (earthCountA + earthCountB > 2 && opposingScoreA + opposingScoreB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (earthCountA + earthCountB < 2 && opposingScoreA + opposingScoreB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u4ee5\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u53d6\u706b\u9664\u5bd2\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u536f")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u536f\u6708(\u5e9a\u4e19\u620a)\uff1a\u7f8a\u5203\u67b6\u6740\uff0c\u4e13\u7528\u5e9a\u91d1\uff0c\u4ee5\u620a\u5df1\u6ecb\u6740\u4e3a\u4f50\uff0c\u65e0\u5e9a\u7528\u4e19\u4e01\u6cc4\u79c0\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                if (emptyA + sevenKillCount > 2 && earthCountA + earthCountB < 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u5b98\u6740\u591a\uff0c\u4ee5\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u7528\u795e\u3002";
                } else if (earthCountA + earthCountB > 2 && emptyA + sevenKillCount < 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u65fa\uff0c\u53d6\u91d1\u6c34\u4e3a\u7528\u795e\u3002";
                } else {
                    favorMetalA = true; favorMetalB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u536f\u6708\u6728\u65fa\uff0c\u53d6\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u571f\u751f\u91d1\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u8fb0")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u8fb0\u6708(\u5e9a\u4e01\u58ec)\uff1a\u7528\u5e9a\u91d1\u5fc5\u987b\u4e01\u706b\u5236\u4e4b\uff0c\u4e3a\u4f24\u5b98\u5236\u6740\uff0c\u65e0\u5e9a\u7528\u58ec\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The order of the tests matters. When metal > 2 and fire < 2 both hold, this
                // branch wins even if the later tests would also match.
                if (emptyA + sevenKillCount > 2 && earthCountA + earthCountB < 2) {
                    favorFireA = true; favorFireB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u5b98\u6740\u591a\uff0c\u4ee5\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u4ee5\u6c34\u751f\u6728\u4e3a\u559c\u795e\u3002";
                } else if (earthCountA + earthCountB > 2 && emptyA + sevenKillCount < 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u6c34\u4e3a\u7528\u795e\u3002";
                } else if (emptyA + sevenKillCount != 0) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u8fb0\u6708\u6728\u65fa\uff0c\u53d6\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u559c\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u67f1\u65e0\u5b98\u6740\u6216\u5730\u652f\u672c\u6c14\u65e0\u5b98\u6740\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5df3")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5df3\u6708(\u7678\u5e9a\u4e01)\uff1a\u8c03\u548c\u6c14\u5019\uff0c\u7678\u6c34\u4e3a\u4e3b\u3002\u539f\u5c40\u6c14\u6da6\uff0c\u5e9a\u4e01\u4e3a\u7528\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c1 = opposingScoreA + opposingScoreB;
                // The tests "<= 2" and ">= 3" together cover every integer sum, so exactly one
                // branch runs whenever the score is in range. The same split recurs in the blocks
                // that follow.
                if (c1 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5df3\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c1 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5348")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5348\u6708(\u7678\u5e9a\u4e01)\uff1a\u6728\u6027\u865a\u7126\uff0c\u7678\u4e3a\u4e3b\u8981\uff0c\u65e0\u7678\u7528\u4e01\uff0c\u4ea6\u5b9c\u8fd0\u884c\u5317\u5730\u3002\u6728\u76db\u5148\u5e9a\uff0c\u5e9a\u76db\u5148\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c = opposingScoreA + opposingScoreB;
                if (c <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5348\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u672a")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u672a\u6708(\u7678\u5e9a\u4e01)\uff1a\u4e0a\u534a\u6708\u7528\u7678\u6c34\uff0c\u4e0b\u534a\u6708\u7528\u5e9a\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c2 = opposingScoreA + opposingScoreB;
                if (c2 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u672a\u6708\u706b\u571f\u4e24\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c2 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u7533")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u7533\u6708(\u5e9a\u4e01\u58ec)\uff1a\u4f24\u5b98\u5236\u6740\uff0c\u65e0\u4e01\u7528\u58ec\uff0c\u5bcc\u800c\u4e0d\u8d35\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // This split uses the fire sum, not the water sum: 0..2 favours fire and 3 or more
                // favours water.
                int c3 = earthCountA + earthCountB;
                if (c3 <= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u7533\u6708\u91d1\u65fa\uff0c\u53d6\u98df\u4f24\u5236\u6740\u4e3a\u7528\u3002";
                } else if (c3 >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u9149")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u9149\u6708(\u5e9a\u4e19\u4e01)\uff1a\u7528\u4e01\u5236\u715e\uff0c\u7528\u4e19\u8c03\u4faf\uff0c\u4e01\u4e19\u5e76\u7528\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c4 = earthCountA + earthCountB;
                if (c4 <= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u9149\u6708\u91d1\u65fa\uff0c\u53d6\u98df\u4f24\u5236\u6740\u4e3a\u7528\u3002";
                } else if (c4 >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u620c")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u620c\u6708(\u5e9a\u58ec\u7532)\uff1a\u571f\u65fa\u8005\u7528\u7532\u6728\uff0c\u6728\u65fa\u8005\u7528\u5e9a\u91d1\uff0c\u4e01\u58ec\u7678\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The checks are ordered by priority. With earth 3 and fire 3, only the earth
                // branch runs, and later counts are never examined.
                if (resourceCountY + caiCount >= 3) {
                    favorWoodA = true; favorWoodB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u620c\u6708\u571f\u65fa\uff0c\u53d6\u6728\u4e3a\u7528\u795e\uff0c\u6c34\u4e3a\u559c\u795e\u3002";
                } else if (earthCountA + earthCountB >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                } else if (biCount + drainScoreB >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u6728\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                } else if (opposingScoreA + opposingScoreB >= 4) {
                    favorWoodA = true; favorWoodB = true; favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\uff0c\u53d6\u6728\u706b\u4e3a\u559c\u7528\u795e\u3002";
                } else if (opposingScoreA + opposingScoreB == 0) {
                    favorWoodA = true; favorWoodB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u53d6\u6c34\u6728\u4e3a\u559c\u7528\u795e\u3002";
                } else {
                    favorWoodA = true; favorWoodB = true; favorFireA = true; favorFireB = true;
                    analysisText += "\u53d6\u6728\u706b\u4e3a\u559c\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u4ea5")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u4ea5\u6708(\u5e9a\u620a\u4e01)\uff1a\u7528\u5e9a\u91d1\uff0c\u53d6\u4e01\u706b\u5236\u4e4b\uff0c\u4e19\u706b\u8c03\u4faf\u3002\u6c34\u65fa\u7528\u620a\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // A fire sum of 0..2 sets both fire and earth. A sum of 3 or more sets metal
                // alone.
                int c5 = earthCountA + earthCountB;
                if (c5 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u4ea5\u6708\u6c34\u65fa\uff0c\u53d6\u98df\u4f24\u751f\u8d22\u4e3a\u559c\u7528\u3002";
                } else if (c5 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5b50")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5b50\u6708(\u4e01\u4e19\u5e9a)\uff1a\u6728\u6027\u751f\u5bd2\uff0c\u4e01\u5148\u5e9a\u540e\uff0c\u4e19\u706b\u4e3a\u4f50\uff0c\u652f\u89c1\u5df3\u5bc5\uff0c\u65b9\u4e3a\u8d35\u683c\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c6 = earthCountA + earthCountB;
                if (c6 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5b50\u6708\u6c34\u65fa\uff0c\u53d6\u98df\u4f24\u751f\u8d22\u4e3a\u559c\u7528\u3002";
                } else if (c6 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u4e11")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u4e11\u6708(\u4e01\u4e19\u5e9a)\uff1a\u4e01\u706b\u5fc5\u4e0d\u53ef\u5c11\uff0c\u901a\u6839\u5df3\u5bc5\u4e3a\u4f73\uff0c\u7532\u6728\u4e3a\u52a9\uff0c\u7528\u5e9a\u5288\u7532\u5f15\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c7 = earthCountA + earthCountB;
                if (c7 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorWoodA = true; favorWoodB = true;
                    analysisText += "\u4e11\u6708\u8fc7\u5bd2\uff0c\u53d6\u98df\u4f24\u4e3a\u7528\u795e\uff0c\u6bd4\u52ab\u4e3a\u559c\u795e\u3002";
                } else if (c7 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorWoodA = true; favorWoodB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u6bd4\u52ab\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5bc5")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5bc5\u6708(\u4e19\u7678)\uff1a\u53d6\u4e19\u706b\u89e3\u5bd2\uff0c\u53d6\u7678\u6c34\u6ecb\u6da6\uff0c\u4e0d\u5b9c\u56f0\u4e19\u3002\u706b\u591a\u7528\u7678\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The branch structure and thresholds are the same as in the block at 37..52. Only
                // the texts differ.
                if (earthCountA + earthCountB > 2 && opposingScoreA + opposingScoreB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (earthCountA + earthCountB < 2 && opposingScoreA + opposingScoreB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u4ee5\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u53d6\u706b\u9664\u5bd2\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u536f")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u536f\u6708(\u4e19\u7678)\uff1a\u4ee5\u7678\u6ecb\u6728\uff0c\u4ee5\u4e19\u6cc4\u79c0\uff0c\u4e0d\u5b9c\u89c1\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                if (earthCountA + earthCountB > 2 && opposingScoreA + opposingScoreB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (earthCountA + earthCountB < 2 && opposingScoreA + opposingScoreB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u547d\u5c40\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u536f\u6708\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u8fb0")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u8fb0\u6708(\u7678\u620a\u4e19)\uff1a\u82e5\u652f\u6210\u6c34\u5c40\uff0c\u53d6\u620a\u5236\u6c34\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Apart from the extra condition in the next branch, this follows the same
                // strict-threshold pattern as the block at 40..50.
                if (earthCountA + earthCountB > 2 && opposingScoreA + opposingScoreB < 2) {
                    favorWaterA = true; favorWaterB = true; favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\uff0c\u5b98\u6740\u4e3a\u559c\u795e\u3002";
                } else if (earthCountA + earthCountB < 2 &&
                          (opposingScoreA + opposingScoreB > 2 || (BaziChart.charCounts[9] != 0 && BaziChart.charCounts[1] != 0))) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u547d\u5c40\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u8fb0\u6708\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5df3")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5df3\u6708(\u7678)\uff1a\u6708\u4ee4\u4e19\u706b\u5f97\u7984\uff0c\u4e13\u7528\u7678\u6c34\uff0c\u8c03\u4faf\u4e3a\u6025\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c8 = opposingScoreA + opposingScoreB;
                if (c8 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5df3\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c8 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5348")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5348\u6708(\u7678\u4e19)\uff1a\u4e0a\u534a\u6708\u4e13\u7528\u7678\u6c34\uff0c\u4e0b\u534a\u6708\u7678\u4e19\u5e76\u7528\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c9 = opposingScoreA + opposingScoreB;
                if (c9 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5348\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c9 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u672a")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u672a\u6708(\u7678\u4e19)\uff1a\u559c\u7528\u7678\u6c34\uff0c\u6da6\u571f\u6ecb\u6728\uff0c\u67f1\u591a\u91d1\u6c34\uff0c\u5148\u7528\u4e19\u706b\u3002\u590f\u6708\u58ec\u7678\uff0c\u5207\u5fcc\u620a\u5df1\u6742\u4e71\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int ca = opposingScoreA + opposingScoreB;
                // A water sum of 3 or more wins first. A sum of exactly 2 needs metal of at least
                // 2 to reach the fire branch. All other cases, including water 0 or 1, favour
                // water.
                if (ca >= 3) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else if (ca == 2 && emptyA + sevenKillCount >= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u91d1\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u672a\u6708\u706b\u571f\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u7533")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u7533\u6708(\u4e19\u7678\u5df1)\uff1a\u6708\u57a3\u5e9a\u91d1\u53f8\u4ee4\uff0c\u53d6\u4e19\u706b\u5236\u4e4b\uff0c\u6216\u7678\u6c34\u5316\u4e4b\u3002\u4e0d\u8bba\u7528\u4e19\u7528\u7678\uff0c\u7686\u5df1\u571f\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Fire is chosen only when presenceFlags[1] is set and neither presenceFlags[7]
                // nor presenceFlags[8] is.
                if (BaziChart.presenceFlags[1] && !BaziChart.presenceFlags[7] && !BaziChart.presenceFlags[8]) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5e9a\u91d1\u900f\u51fa\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u5236\u91d1\u3002";
                } else if (!BaziChart.presenceFlags[1] || (BaziChart.presenceFlags[1] && (BaziChart.presenceFlags[7] || BaziChart.presenceFlags[8]))) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u7533\u6708\u91d1\u65fa\uff0c\u53d6\u6c34\u5316\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u9149")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u9149\u6708(\u7678\u4e19\u4e01)\uff1a\u4e0a\u534a\u6708\u7678\u5148\u4e19\u540e\uff0c\u4e0b\u534a\u6708\u4e19\u5148\u7678\u540e\uff0c\u65e0\u7678\u7528\u58ec\u3002\u652f\u6210\u91d1\u5c40\uff0c\u53c8\u5b9c\u7528\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The charCounts[6]/charCounts[2] alternative can select fire even when
                // presenceFlags[1] is clear.
                if ((BaziChart.presenceFlags[1] && !BaziChart.presenceFlags[7] && !BaziChart.presenceFlags[8])
                        || (BaziChart.charCounts[6] != 0 && BaziChart.charCounts[2] != 0)) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u91d1\u65fa\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u5236\u91d1\u3002";
                } else if (!BaziChart.presenceFlags[1] || (BaziChart.presenceFlags[1] && (BaziChart.presenceFlags[7] || BaziChart.presenceFlags[8]))) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u9149\u6708\u91d1\u65fa\uff0c\u53d6\u6c34\u5316\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u620c")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u620c\u6708(\u7678\u8f9b)\uff1a\u4ee5\u91d1\u53d1\u6c34\u4e4b\u6e90\uff0c\u89c1\u7532\uff0c\u540d\u85e4\u7f57\u7cfb\u7532\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int cb = opposingScoreA + opposingScoreB;
                // Four or more water selects fire and earth. Exactly 3 needs at least one metal to
                // select fire alone. Three with no metal, or anything below 3, favours water and
                // metal.
                if (cb >= 4) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u67f1\u4e2d\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (cb == 3 && emptyA + sevenKillCount >= 1) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u91d1\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u620c\u6708\u571f\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u4ea5")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u4ea5\u6708(\u4e19\u620a)\uff1a\u4e59\u6728\u5411\u9633\uff0c\u4e13\u53d6\u4e19\u706b\u3002\u6c34\u591a\u4ee5\u620a\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The comparisons ">= 5" and "< 5" are complementary, so one branch always runs
                // within the -20..20 range. A score of exactly 5 adds earth; 4 adds wood.
                if (strengthScore >= 5) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (strengthScore < 5) {
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5b50")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5b50\u6708(\u4e19)\uff1a\u5bd2\u6728\u5411\u9633\uff0c\u4e13\u53d6\u4e19\u706b\uff0c\u5fcc\u89c1\u7678\u6c34\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // This uses the same split at 5 as the block above, with the same flag sets and
                // text.
                if (strengthScore >= 5) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (strengthScore < 5) {
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u4e11")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u4e11\u6708(\u4e19)\uff1a\u5bd2\u8c37\u56de\u6625\uff0c\u4e13\u7528\u4e19\u706b\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The threshold here is 10, not the 5 used in the two blocks above. A score of 5
                // to 9 therefore adds wood in this block, but it would add earth there.
                if (strengthScore >= 10) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else {
                    if (strengthScore >= 10) {
                        return;
                    }
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
    }

/**
 * All state lives in static fields shared by every caller, so only one chart can be analysed at a
 * time. Nothing in this class resets a field. Flags only ever go from false to true and both
 * strings only grow, so they must be cleared before a second chart or the earlier results carry
 * over.
 */
    /**
     * In this method the flags are always set in fixed pairs: favorMetal with favorSecondA,
     * favorEarthGod with favorFourthB, earthUseA with earthUseB, favorMetalJoy with favorThirdB,
     * and earthFavorable with earthFavorableAlt.
     */
    /**
     * In analyzeFireDay this is used as the -20..20 gate and as the split point between branches.
     * Boundary values such as 0, 5, -5, -8 and -10 always fall on the "<=" side.
     */
    public static int monthScore;
    /**
     * Always summed with sevenKillCount in this method, and the sum is compared against 3 or 4.
     */
    /**
     * String += on a null field produces text that starts with "null", so this must already hold a
     * string, for example "", before analyzeFireDay runs.
     */
    /**
     * Appended as soon as the stem/branch pair matches, before the range gate, so it grows even
     * when monthScore is out of range.
     */
    public static String[] chartLabels;

    // ganZhi[5] 为日干，ganZhi[4] 为月支；仅在 monthScore 位于 [-20, 20] 时推断用神
    public static void analyzeFireDay() {
        // Each month block is a separate if rather than an else-if. ganZhi[5] and ganZhi[4] do not
        // change during the call, so at most one of the 24 stem/branch pairs matches.
        // ganZhi[5].equals runs on every test, so a null there throws NullPointerException.
        // ganZhi[4] is dereferenced only when the day stem is 丙 or 丁.
        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "丙火生于寅月(壬庚)：壬水为用，庚金发水之源为佐。";
            // Outside -20..20 only the commentary line is appended: no flag is set and
            // analysisText stays as it was. The same gate guards every month block below.
            if (monthScore <= 20 && monthScore >= -20) {
                if (emptyA + sevenKillCount >= 4) {
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "命局水多，取土为用神。";
                } else if (emptyA + sevenKillCount == 3 && monthScore < 0) {
                    // This is the only place in this method that sets earthFavorable and
                    // earthFavorableAlt.
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    analysisText += "官杀太旺，取印化杀生身，比劫帮身。";
                } else if (emptyA + sevenKillCount == 3 && monthScore >= 0) {
                    favorMetal = true;
                    favorSecondA = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "官杀多，取食伤为用神，财为喜神。";
                }

                // This is a separate if, not part of the chain above. The chain covers sums of 3
                // and above and this covers sums below 3, so exactly one of the four branches
                // runs. Example: emptyA 2 and sevenKillCount 1 give 3, and with monthScore -4 the
                // second branch runs.
                if (emptyA + sevenKillCount < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "丙火生于卯月(壬己)：专用壬水，水多用戊制之，身弱用印化之，无壬用己。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A sum of 3 or more splits at zero: monthScore 0 falls into the next branch, not
                // this one.
                if (emptyA + sevenKillCount >= 3 && monthScore > 0) {
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "命局水多，取土为用神。";
                } else if (emptyA + sevenKillCount >= 3 && monthScore <= 0) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "命局水多，取印化杀为用神。";
                } else if (emptyA + sevenKillCount < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "丙火生于辰月(壬甲)：专用壬水，土重以甲为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The earth threshold for 辰 is 4, while 申 and 酉 use 3. The monthScore < 0 branch
                // below sets the same four flags as this one; only the appended text differs.
                if (earthCountA + earthCountB >= 4) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "命局土多，取木为用神，水为喜神。";
                } else if (earthCountA + earthCountB < 4 && monthScore < 0) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "辰月丙火，取木为用神，水为喜神。";
                } else if (earthCountA + earthCountB < 4 && monthScore >= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "辰月丙火，取水为用神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "丙火生于巳月(壬庚癸)：壬水为用，以庚为佐，忌戊制壬，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The boundary value -5 itself goes to the second branch.
                if (monthScore > -5) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "巳月丙火，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -5) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "巳月丙火，取印为用神，水为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "丙火生于午月(壬庚)：壬庚以通根申宫为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 午 and 未 use -10 as the split instead of the -5 used for 巳.
                if (monthScore > -10) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "午月丙火，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -10) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "午月丙火，取印为用神，水为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "丙火生于未月(壬庚)：壬水为用，以庚为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "未月火土两旺，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -10) {
                    // Unlike 午, the weak branch for 未 sets neither earthUseA nor earthUseB.
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "未月丙火，取印为用神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "丙火生于申月(壬戊)：壬水通根申宫，壬多必取戊制。";
            if (monthScore <= 20 && monthScore >= -20) {
                // In 申 and 酉 only the earth sum decides. Once past the range gate, monthScore
                // plays no further part.
                if (earthCountA + earthCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "申月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (earthCountA + earthCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "申月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "丙火生于酉月(壬癸)：四柱多丙，一壬高透为奇，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (earthCountA + earthCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "酉月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (earthCountA + earthCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "酉月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "丙火生于戌月(甲壬)：忌土晦光，先取甲疏土，次用壬水。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The water test comes first, so a water sum of 3 or more lands here whatever
                // monthScore is. Otherwise a score of exactly 5 takes the last branch, not the
                // middle one.
                if (emptyA + sevenKillCount >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丙火，柱中水多，喜木泄水疏土。";
                } else if (emptyA + sevenKillCount < 3 && monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "戌月丙火，喜水调侯，喜金发水源。";
                } else if (emptyA + sevenKillCount < 3 && monthScore <= 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丙火，喜水调侯，喜木疏土。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "丙火生于亥月(甲戊壬庚)：月垣壬水秉令，水旺用甲木化之，身杀两旺，用戊制之，火旺用壬，水旺用甲。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Order matters here. Water is tested before fire, so a chart with water sum 3 and
                // fire sum 4 takes the water branch. The last two conditions together cover every
                // score, so inside the gate one branch always runs.
                if (emptyA + sevenKillCount >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "柱中水多，喜木泄水。";
                } else if (biCount + drainScoreB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "亥月丙火，以水木为喜用。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "亥月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "丙火生于子月(壬戊己)：气进二阳，丙火弱中复强，用壬水，水多用戊，无戊用己。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (emptyA + sevenKillCount >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "柱中水多，喜木泄水。";
                } else if (biCount + drainScoreB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "子月丙火，以壬水为用神，土为喜神。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "子月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "丙火生于丑月(壬甲)：喜壬为用，土多不可少甲。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 丑 has no water test. Only the fire sum and the sign of monthScore decide.
                if (biCount + drainScoreB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "丑月丙火，以壬水为用神，木为喜神。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丑月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "丁火生于寅月(甲庚)：用庚金劈甲引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Every 丁 block has the same shape. Above the split point, earthUseA/earthUseB and
                // favorMetalJoy/favorThirdB are set. At or below it, favorMetalJoy/favorThirdB and
                // favorEarthGod/favorFourthB are set. So favorMetalJoy and favorThirdB are always
                // set for a 丁 chart inside the gate. The split is 5 for 寅 卯 辰 未, 0 for 巳, -5 for 午
                // 申 酉 戌, and -8 for 亥 子 丑.
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "寅月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "寅月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "丁火生于卯月(庚甲)：以庚去乙，以甲引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "卯月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "卯月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "丁火生于辰月(甲庚)：用甲木引丁、制土，次看庚金，木盛用庚，水盛用戊。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "辰月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "辰月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "丁火生于巳月(甲庚)：取甲引丁，甲多又取庚为先。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 巳 is the only 丁 month that splits at zero, so a score of 0 takes the weak
                // branch.
                if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "巳月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 0) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "巳月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "丁火生于午月(壬癸庚)：火多以庚壬两透为贵，无壬用癸，为独杀当权。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "午月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "午月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "丁火生于未月(甲庚壬)：以甲木化壬引丁为用，用甲不能无庚，取庚为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "未月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "未月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "丁火生于申月(甲庚丙戊)：取庚劈甲，无甲用乙，用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "申月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "申月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "丁火生于酉月(甲庚丙戊)：取庚劈甲，无甲用乙，用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "酉月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "酉月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "丁火生于戌月(甲庚戊)：甲为主，庚为佐。一派戊土无甲，为伤官伤尽。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "戌月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "丁火生于亥月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥, 子 and 丑 share the -8 split, so -8 itself takes the weak branch.
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "亥月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "亥月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "丁火生于子月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "子月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "子月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "丁火生于丑月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丑月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "丑月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
    }

/**
 * Static holder for one reading. buildReading reads the pillars, monthScore and the wood counts,
 * and writes its flags and text here. Because every member is static, only one chart can be held
 * at a time, and values carry over from one call to the next.
 */
    // 取用五行标记，成对置位
    public static boolean[] combineFlags;
    /**
     * Must lie within -20..20 inclusive for buildReading to append a conclusion or set any flag.
     * Each month splits on its own cut point inside that range: 0, 4, 8, -2 or -5.
     */
    // 两者之和不小于 3 时视为柱中木多
    /**
     * Only its sum with woodCountA is ever read, so how a count is spread between the two does not
     * matter. For example, 3+0 and 1+2 both reach the sum of 3 and take the same branch.
     */
    /**
     * buildReading appends to this and never assigns it, so the caller must set it first. If it is
     * null, Java string concatenation makes the text start with "null".
     */
    /**
     * Appended once per matching day stem and month branch, with the same null rule as
     * analysisText.
     */

    // 戊、己日主按月支追加调候说明（commentary）与取用结论（analysisText）
    public static void buildReading() {
       // pillars[5] is compared against day stems and pillars[4] against month branches. equals is
       // called on the pillar value, so a null there throws NullPointerException before any text
       // is added. At most one of the 24 blocks can match a chart, so their order does not matter.
       // Flags are only ever set to true and never cleared here, so a caller reusing this class
       // must reset them between charts.
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("寅"))) {
           commentary += "戊土生于寅月(丙甲癸)：无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
           // This range check comes after the commentary append. So with a score such as 25,
           // commentary is still written, while analysisText and every flag are left untouched.
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // The four branches split on monthScore > 0 and on the wood sum >= 3. For example,
               // a score of 5 with counts 2 and 1 (sum 3) lands here, while counts 1 and 1 (sum 2)
               // fall to the next branch. The tests are mutually exclusive, so reordering them
               // does not change the result.
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   // Flags always move in the same pairs: favorMetal/favorSecondA,
                   // favorMetalJoy/favorThirdB, favorEarthGod/favorFourthB, earthUseA/earthUseB
                   // and earthFavorable/earthFavorableAlt. No branch sets one member without its
                   // partner.
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "寅月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "寅月戊土，取木为用神，水为喜神。";
                   } else {
                       // This is reached only with monthScore <= 0. The final else therefore
                       // covers a score of 0 or below with fewer than three wood, and it sets both
                       // the favorEarthGod and the earthUse pairs.
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "寅月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "寅月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       // 卯, 辰, 巳, 午, 未 and 戌 repeat the 寅 conditions and flag sets exactly; only the wording of
       // the text differs. A change to the split has to be made in each of these blocks.
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("卯"))) {
           commentary += "戊土生于卯月(丙甲癸)：无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "卯月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "卯月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "卯月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "卯月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("辰"))) {
           commentary += "戊土生于辰月(甲癸丙)：戊土司令，先用甲疏，次丙次癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "辰月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "辰月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "辰月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "辰月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("巳"))) {
           commentary += "戊土生于巳月(甲癸丙)：戊土建禄，先用甲疏劈，次取丙癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "巳月戊土临建禄，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "巳月戊土临建禄，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "巳月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "巳月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("午"))) {
           commentary += "戊土生于午月(壬甲丙)：调侯为急，先用壬水，次取甲木，丙火配用。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "午月戊土临羊刃，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "午月戊土临羊刃，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "午月戊土临羊刃，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "午月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("未"))) {
           commentary += "戊土生于未月(癸丙甲 )：调侯为急，癸不可缺，丙火配用，土重不能无甲。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "未月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "未月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "未月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "未月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("申"))) {
           commentary += "戊土生于申月(丙癸甲)：寒气渐增，先用丙火，水多用甲泄之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // For 申 and 酉 the positive branch ignores the wood count. Any score from 1 to 20
               // takes the wood-use result, and the favorMetal pair is never set for these two
               // months. The wood count matters only once monthScore <= 0.
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "申月戊土，取木为用神，水为喜神。";
               } else {
                   if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "申月戊土，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "申月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("酉"))) {
           commentary += "戊土生于酉月(丙癸)：赖丙照暖，喜水滋润。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "酉月戊土，取木为用神，水为喜神。";
               } else {
                   if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "酉月戊土，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "酉月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("戌"))) {
           commentary += "戊土生于戌月(甲丙癸)：戊土当权，先用甲木，次取丙火，见金，先用癸水，后取丙火。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "戌月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "戌月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "戌月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "戌月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("亥"))) {
           commentary += "戊土生于亥月(甲丙)：非甲不灵，非丙不暖。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 亥, 子 and 丑 ignore the wood count and split on monthScore alone. A score of 9..20
               // sets the favorMetal and favorMetalJoy pairs. A score of -1..8 sets the earthUse
               // and favorMetalJoy pairs. A score of -20..-2 sets the favorEarthGod and earthUse
               // pairs. For example, 8 takes the middle branch and -2 the last.
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "亥月戊土，取水为用神，金为喜神。";
               } else {
                   // The monthScore <= 8 test always holds here, because the else of monthScore >
                   // 8 already guarantees it. Only the lower bound, > -2, decides this branch.
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "亥月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "亥月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("子"))) {
           commentary += "戊土生于子月(丙甲)：丙火为主，甲木为佐。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "子月戊土，取水为用神，金为喜神。";
               } else {
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "子月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "子月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("丑"))) {
           commentary += "戊土生于丑月(丙甲)：丙火为主，甲木为佐。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "丑月戊土，取水为用神，金为喜神。";
               } else {
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "丑月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "丑月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       // For 己, the flag sets match the 戊 blocks except in the final branch. In 寅 and 卯 that
       // branch sets the earthFavorable pair instead of the earthUse pair. 辰, 未 and 戌 keep the
       // earthUse pair as 戊 does.
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("寅"))) {
           commentary += "己土生于寅月(丙甲庚)：取丙解寒，忌见壬水，如水多，须以戊土为佐，土多用甲，甲多用庚。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "寅月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "寅月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "寅月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthFavorable = true;
                               earthFavorableAlt = true;
                               analysisText += "寅月己土，取火为用神，土为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("卯"))) {
           commentary += "己土生于卯月(甲癸丙)：用甲忌与己土合化，次用癸水润之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "卯月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "卯月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "卯月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthFavorable = true;
                               earthFavorableAlt = true;
                               analysisText += "卯月己土，取火为用神，土为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("辰"))) {
           commentary += "己土生于辰月(癸丙甲)：先丙后癸，土暖而润，随用甲疏。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "辰月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "辰月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "辰月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "辰月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("巳"))) {
           commentary += "己土生于巳月(癸丙)：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 巳 and 午 use a cut point of 4, with no wood test in the upper branch. A score of
               // 5..20 always sets the favorMetal and favorMetalJoy pairs. At 4 or below, three or
               // more wood sets only the favorEarthGod pair; otherwise that pair is set together
               // with earthFavorable.
               if ((monthScore > 4)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "巳月己土临羊刃，取金为用神，水为喜神。";
               } else {
                   // The monthScore <= 4 test always holds in this else, so only the wood count
                   // decides between the two remaining outcomes.
                   if ((monthScore <= 4)&&(emptyA + sevenKillCount >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "巳月己土临羊刃，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthFavorable = true;
                           earthFavorableAlt = true;
                           analysisText += "巳月己土，取火为用神，土为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("午"))) {
           commentary += "己土生于午月(癸丙)：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 4)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "午月己土临建禄，取金为用神，水为喜神。";
               } else {
                   if ((monthScore <= 4)&&(emptyA + sevenKillCount >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "午月己土临建禄，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthFavorable = true;
                           earthFavorableAlt = true;
                           analysisText += "午月己土，取火为用神，土为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("未"))) {
           commentary += "己土生于未月(癸丙 )：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 未 and 戌 keep the four-way wood split but move the score boundary from 0 to 4. A
               // score of 3 with two wood therefore takes the final branch here, where 辰 would
               // take the wood-use branch.
               if ((monthScore > 4)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "未月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 4)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "未月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 4)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "未月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "未月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("申"))) {
           commentary += "己土生于申月(丙癸)：丙火温土，癸水润土，七月庚金司权，丙能制金，癸以泄金。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 申 and 酉 split only at -5, with no wood test. A score of -4..20 sets just the
               // favorMetalJoy pair, and -20..-5 sets the favorEarthGod and earthFavorable pairs.
               if ((monthScore > -5)) {
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "申月己土，取水为用神，金或木酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "申月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("酉"))) {
           commentary += "己土生于酉月(丙癸)：丙火温土，癸水润土，取辛辅癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > -5)) {
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "酉月己土，取水为用神，金或木酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "酉月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("戌"))) {
           commentary += "己土生于戌月(甲丙癸)：九月土盛，宜甲木疏之，次用丙癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 4)&&(emptyA + sevenKillCount >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "戌月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 4)&&(emptyA + sevenKillCount < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "戌月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 4)&&(emptyA + sevenKillCount >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "戌月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "戌月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("亥"))) {
           commentary += "己土生于亥月(丙甲戊)：三冬己土，非丙暖不生，初冬壬旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 亥 and 子 also split at -5, but their upper branch sets only the earthUse pair and
               // no favorMetalJoy pair.
               if ((monthScore > -5)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "亥月己土，取木为用神，水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "亥月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("子"))) {
           commentary += "己土生于子月(丙甲戊)：三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > -5)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "子月己土，取木为用神，水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "子月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("丑"))) {
           commentary += "己土生于丑月(丙甲戊)：三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 丑 splits at 0 instead of -5, and its lower branch sets only the favorEarthGod
               // pair, with neither earthUse nor earthFavorable. A score of -3 therefore takes
               // this lower branch for 丑, while for 亥 or 子 it takes the upper one.
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "丑月己土，取木为用神，金或水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "丑月己土，取火为用神，木或土酌用。";
                   }
               }
           }
       }
    }

// Favourable-element rules for the day stem, read by birth-month branch.

    // Favourable-element flags, set in pairs: fire, earth, metal, water, wood.
    /**
     * Every branch sets the A and the B flag of an element together.
     */

    // Strength score and element tallies.
    /**
     * These are read only as emptyA + emptyB, compared with 3.
     */
    public static int emptyB;
    /**
     * These are read only as opposingScoreA + opposingScoreB. The sum is compared with fixed
     * cutoffs, or, for 辛 in 寅, 卯 and 辰, with biCount + drainScoreB + 1.
     */
    /**
     * These are read only as resourceCountY + caiCount, in the 庚 申 and 酉 blocks, compared with 4.
     */

    // Accumulated interpretation text.

    public static boolean[] blocked;

    // ganZhi[5] is the day stem, ganZhi[4] the month branch.
    public static void interpretMetalStemByMonth() {
        // Each block needs one day stem and one month branch, so at most one block runs per call,
        // even though these are separate ifs. A null ganZhi[5] throws NullPointerException here. A
        // null ganZhi[4] throws only once the stem is 庚 or 辛. Flags are only ever set to true and
        // text is only appended; nothing is cleared, so values from an earlier call carry over. A
        // null analysisText or commentary is appended to as the literal text "null".
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("寅")) {
            // The commentary is appended before the score check, so it is added even when the
            // score is out of range.
            commentary += "庚金生于寅月(戊丙甲壬)：用丙暖庚，虑土厚埋金，须甲疏泄，火多用土，支成火局用壬。";
            // Scores outside -20..20 set no flags and add no analysis text. The same range check
            // opens every block.
            if (monthScore <= 20 && monthScore >= -20) {
                // Together with the inner test, this splits the chart three ways. A score of -5 or
                // lower gives metal and earth. A score above -5 with opposingScoreA +
                // opposingScoreB below 4 gives fire and wood. A score above -5 with a sum of 4 or
                // more gives wood and water. Example: score 0 with tallies 2 and 1 (sum 3) gives
                // fire and wood.
                if (monthScore <= -5 || opposingScoreA + opposingScoreB < 4) {
                    // Inside the outer test, a score above -5 already means the sum is below 4. So
                    // this test is true only for scores of -5 or lower.
                    if (monthScore <= -5 || opposingScoreA + opposingScoreB >= 4) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "寅月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "寅月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "庚金生于卯月(丁丙甲庚)：卯金暗强，专用丁火，借甲引丁，用庚劈甲，无丁用丙。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore <= -5 || opposingScoreA + opposingScoreB < 4) {
                    if (monthScore <= -5 || opposingScoreA + opposingScoreB >= 4) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "卯月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "卯月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "庚金生于辰月(甲丁壬癸)：顽金宜丁，旺土用甲，不用庚劈，支火宜癸，干火宜壬。";
            if (monthScore <= 20 && monthScore >= -20) {
                // This is the same three-way split as the 寅 and 卯 blocks, but the cutoffs are a
                // score of 4 and a tally sum of 3. Example: score 5 with tallies 2 and 2 (sum 4)
                // gives wood and water.
                if (monthScore <= 4 || opposingScoreA + opposingScoreB < 3) {
                    if (monthScore <= 4 || opposingScoreA + opposingScoreB >= 3) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "辰月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "辰月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "庚金生于巳月(壬戊丙丁)：丙不熔金，惟喜壬制，次取戊土，丙火为佐，支成金局，变弱为强，须用丁火。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Any positive score gives water alone. From here on the score is 0 or below, so
                // the monthScore <= 0 test in the next branch is always true.
                if (monthScore > 0) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月庚金，取水为用神。");
                } else if (monthScore <= 0 && emptyA + sevenKillCount >= 3) {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月庚金，取水为用神，土为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "巳月庚金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "庚金生于午月(壬癸)：专用壬水，癸次之，须支见庚辛为助，无壬癸，用戊己泄火之气。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 0) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月庚金，取水为用神。");
                } else if (monthScore <= 0 && emptyA + sevenKillCount >= 3) {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月庚金，取水为用神，土为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "午月庚金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "庚金生于未月(丁甲 )：若支会土局，甲先丁后。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The first two branches cover every score above -5. The third and fourth are
                // reached only at -5 or lower, where the monthScore <= 0 test always holds. There,
                // 官杀 (emptyA + sevenKillCount) 3 or more gives water and metal, not metal and earth.
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "未月庚金，柱中土多，取木为用神。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "未月庚金，取火为用神。");
                } else if (monthScore <= 0 && emptyA + sevenKillCount >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月庚金，柱中火多，取水为用神，金为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月庚金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "庚金生于申月(丁甲)：专用丁火，甲木引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Fire is set in both branches. Wood is added only when resourceCountY + caiCount
                // is below 4. Example: 3 and 1 sum to 4, which gives fire alone.
                if (resourceCountY + caiCount >= 4) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "申月庚金临建禄，取火为用神，尤喜丁火。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "申月庚金临建禄，取火为用神，尤喜丁火，木为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "庚金生于酉月(丁甲丙)：用丁甲炼金，兼用丙火调候。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (resourceCountY + caiCount >= 4) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "酉月庚金临羊刃，取火为用神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "酉月庚金临羊刃，取火为用神，木为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "庚金生于戌月(甲壬)：土厚先用甲疏，次用壬洗，忌见己土浊壬。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -10. A score of -9 gives wood and water; -10 gives metal and
                // earth.
                if (monthScore > -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "戌月庚金，取木为用神，水为喜神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "戌月庚金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "庚金生于亥月(丁丙)：水冷金寒爱丙丁，甲木辅丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // There is no further test, so every in-range score gives wood and fire.
                favorWoodA = true;
                favorWoodB = true;
                favorFireA = true;
                favorFireB = true;
                analysisText = (analysisText + "亥月庚金，水冷金寒，取火为用神，木为喜神。");
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "庚金生于子月(丁丙甲)：取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (monthScore <= 20 && monthScore >= -20) {
                favorWoodA = true;
                favorWoodB = true;
                favorFireA = true;
                favorFireB = true;
                analysisText = (analysisText + "子月庚金，水冷金寒，取火为用神，木为喜神。");
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "庚金生于丑月(丁丙甲)：取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -8. A score of -7 gives wood and fire; -8 gives fire and earth.
                if (monthScore > -8) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "丑月庚金，水冻金寒，取火为用神，木为喜神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "丑月庚金，取土为用神，火为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "辛金生于寅月(己壬庚)：辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The bar here is biCount + drainScoreB + 1. With biCount 1 and drainScoreB 1, the
                // opposing sum must reach 3. Both upper branches set the same wood and water flags
                // and differ only in the appended text. Scores of -5 or lower fall to metal and
                // earth.
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "寅月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "辛金生于卯月(己壬庚)：辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "卯月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "辛金生于辰月(壬甲)：若见丙合辛，须有癸制丙，支见亥子申，为贵。";
            if (monthScore <= 20 && monthScore >= -20) {
                // This matches the 寅 and 卯 blocks, except that the score must be above 0 rather
                // than above -5.
                if (monthScore > 0 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > 0 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "辰月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "辛金生于巳月(壬甲癸)：壬水洗淘，兼有调候之用，更有甲木制戊，一清彻底。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + sevenKillCount >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + sevenKillCount >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "巳月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "辛金生于午月(壬己癸)：己无壬不湿，辛无己不生，故壬己并用，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + sevenKillCount >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + sevenKillCount >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "午月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "辛金生于未月(壬庚甲 )：先用壬水，取庚为佐，忌戊出，得甲制之，方吉。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + sevenKillCount >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + sevenKillCount >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "未月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "辛金生于申月(壬甲戊)：壬水为尊，甲戊酌用，不可用癸水。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A score above -5 gives water alone; -5 or lower gives earth alone.
                if (monthScore > -5) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "申月辛金，取水为用神，辛金尤喜壬水。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "申月辛金，取土为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "辛金生于酉月(壬甲)：壬水洗淘，如见戊己，须甲制土，支成金局无壬须用丁火。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "酉月辛金，取水为用神，辛金尤喜壬水。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "酉月辛金，取土为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "辛金生于戌月(壬甲)：九月辛金，火土为病，水木为药。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -8. Above it gives wood and water; -8 or lower gives metal alone.
                if (monthScore > -8) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "戌月辛金，取木为用神，水为喜神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "戌月辛金，取金为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "辛金生于亥月(壬丙)：先壬后丙，名金白水清，余皆酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Above -10, fire is always set, and wood is added once opposingScoreA +
                // opposingScoreB reaches 3. At -10 or lower this block and the 子 block fall to
                // metal and earth, while the 丑 block falls to fire and earth.
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "亥月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "亥月辛金，取火为用神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "亥月辛金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "辛金生于子月(丙戊壬甲)：冬月辛金，不能缺丙火温暖，余皆酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "子月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "子月辛金，取火为用神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "子月辛金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "辛金生于丑月(丙戊壬己)：冬月辛金，不能缺丙火温暖，丙先壬后，戊己次之，总之，丙火不可少也。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "丑月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "丑月辛金，取火为用神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "丑月辛金，取土为用神，火为喜神。");
                }
            }
        }
    }

/**
 * All state lives in static fields, so every caller shares one copy. renWater only ever sets flags
 * to true and appends to the strings. A flag or sentence left from an earlier chart therefore
 * stays unless the caller clears it.
 */
    /**
     * Gates every month block in renWater. Outside -20..20 inclusive, only the seasonal commentary
     * is appended, and no flag or analysisText sentence is added. Inside that range it is
     * compared, with a strict >, against a per-month threshold of -10, -8, -6, 0, 2 or 3.
     */
    /**
     * Together with opposingScoreB, this forms the right-hand side of the sum comparison in
     * renWater. biCount + drainScoreB forms the left-hand side.
     *///命式分析文字
    /**
     * renWater appends to this and to analysisText by string concatenation. Both must be non-null
     * before the call, or the text starts with a literal "null".
     */
    public static String comment;
    public static int count;

    // Appends the seasonal commentary and the favorable-element analysis for a Ren or Gui water
    // day stem, chosen by the month branch.
    public static void interpretRenWater() {
        // Each month is a separate if rather than an else-if. Since pillars[4] holds one value, at
        // most one block fires per call, but all 24 comparisons still run. pillars must have at
        // least six entries, and indexes 4 and 5 must be non-null, or equals throws.
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("寅")){
            comment = comment + "壬水生于寅月(庚丙戊)：无比劫者，不必用戊，专用庚金，以丙为佐。如比劫多，又宜制之，一戊出干，名一将当关，群邪自伏。";
            // Outside -20..20 the block ends after the commentary, so this month adds no flag and
            // no analysisText sentence.
            if (monthScore <= 20 && monthScore >= -20) {
                // The first two branches set the same four flags. The sum comparison only picks
                // the sentence, 土 or 火 as 用神. Example: biCount 3, drainScoreB 2, opposingScoreA 4,
                // opposingScoreB 0 gives 5 >= 4, so the 土 sentence is written.
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    // These assignments only turn flags on. A flag set by another month block or
                    // an earlier call is never turned off here.
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "寅月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("卯")){
            comment = comment + "壬水生于卯月(戊庚辛)：三春壬水绝地，取庚辛发水之源。水多用戊。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "卯月壬水，取金为用神，水为喜神。";
                }
            }
        }
        // 辰, 未, 戌 and 丑 months set favorMetal and favorSecondA instead of earthUseA and earthUseB,
        // and write 木 sentences. Their thresholds are not uniform: 辰 and 丑 use -6, while 未 and 戌
        // use -10.
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("辰")){
            comment = comment + "壬水生于辰月(甲庚)：甲疏季土，次取庚金发水源，金多须丙制之为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A monthScore of -7 passes the -10 test used for 寅 but fails this -6 test, so it
                // drops to the else branch.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月壬水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月壬水，取火为用神，木为喜神。";
                } else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "辰月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("巳")){
            comment = comment + "壬水生于巳月(壬辛庚癸)：壬水弱极，取庚辛为源，壬癸比助。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 巳 and 午 use -8. Scores of -9 and -8 fall to the else branch here, but would take
                // the first two branches in 寅 or 卯.
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true; earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月壬水，取土为用神，火为喜神。";
                }else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true; earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月壬水，取火为用神，土为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "巳月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("午")){
            comment = comment + "壬水生于午月(癸庚辛)：取庚为源，取癸为佐。无庚用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "午月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("未")){
            comment = comment + "壬水生于未月(辛甲 )：以辛发水源，甲木疏土。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月壬水，取木为用神，火为喜神。";
                }else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月壬水，取火为用神，木为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "未月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("申")){
            comment = comment + "壬水生于申月(戊丁)：取丁火佐戊制庚，戊土通根辰戌，丁火通根午戌，方可为用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // For 申 and 酉 the threshold rises to 2. A monthScore of 0, 1 or 2 therefore falls
                // to the else branch here, while it would take the first two branches in most
                // other months.
                if (monthScore > 2 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月壬水，取土为用神，火为喜神。";
                } else if (monthScore > 2 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "申月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("酉")){
            comment = comment + "壬水生于酉月(甲庚)：无甲，用辛金发水源，名独水犯庚辛，体全之仪。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 2 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "酉月壬水，取土为用神，火为喜神。";
                } else if (monthScore > 2 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "酉月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "酉月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("戌")){
            comment = comment + "壬水生于戌月(甲丙)：以甲制戌中戊土，丙火为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月壬水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月壬水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "戌月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("亥")){
            comment = comment + "壬水生于亥月(戊丙庚)：如甲出制戊，须以庚辛为救。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥 and 子 require monthScore above 0. Only their first two sentences carry the 建禄
                // or 羊刃 wording, and their else sentence does not.
                if (monthScore > 0 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月壬水临建禄，取土为用神，火为喜神。";
                } else if (monthScore > 0 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月壬水临建禄，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "亥月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("子")){
            comment = comment + "壬水生于子月(戊丙)：水旺宜戊，调候宜丙，丙戊必须兼用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 0 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月壬水临羊刃，取土为用神，火为喜神。";
                } else if (monthScore > 0 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月壬水临羊刃，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "子月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("丑")){
            comment = comment + "壬水生于丑月(丙丁甲)：上半月专用丙火，下半月用丙，甲木为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月壬水，取木为用神，火为喜神。";
                }else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月壬水，取火为用神，木为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "丑月壬水，取金为用神，水为喜神。";
                }
            }
        }
        // 癸 blocks follow the same pattern as the 壬 blocks above, with the month's own thresholds.
        // They likewise add commentary without flags when monthScore is outside -20..20.
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("寅")){
            comment = comment + "癸水生于寅月(辛丙)：以辛发水源，无辛用庚，丙不可少。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "寅月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("卯")){
            comment = comment + "癸水生于卯月(庚辛)：乙木司令，专用庚金，辛金次之。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "卯月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("辰")){
            comment = comment + "癸水生于辰月(丙辛甲)：上半月专用丙火，下半月虽用丙，辛甲为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "辰月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("巳")){
            comment = comment + "癸水生于巳月(辛)：无辛用庚。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "巳月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("午")){
            comment = comment + "癸水生于午月(庚辛壬癸)：庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "午月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("未")){
            comment = comment + "癸水生于未月(庚辛壬癸)：庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "未月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("申")){
            comment = comment + "癸水生于申月(丁)：庚金得禄，必丁火制金为用，丁火以通根午戌未为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // With 申 or 酉, 癸 skips the sum comparison, so only monthScore > 3 decides. This
                // first branch sets just favorMetalJoy and favorThirdB and leaves earthUseA and
                // earthUseB untouched.
                if (monthScore > 3) {
                    favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月癸水临长生，取火为用神。";
                } else {
                    // The flags here are identical to every other else branch. Only the sentence
                    // differs, naming 水 as 用神 and 金 as 喜神.
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "申月癸水，取水为用神，金为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("酉")){
            comment = comment + "癸水生于酉月(辛丙)：辛金为用，丙火佐之，名水暖金温，须隔位同透，为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The threshold of 3 matches 申, so 申 and 酉 split the same monthScore the same way.
                if (monthScore > 3) {
                    favorMetalJoy = true; favorThirdB = true;
                    analysisText += "酉月癸水，取火为用神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText +"酉月癸水，取水为用神，金为喜神。";
                }
            }
        }
        // 戌 with 癸 uses the 木-flag set and a -10 threshold. Its else sentence names 水 before 金,
        // but it sets the same flags as the other else branches.
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("戌")){
            comment = comment + "癸水生于戌月(辛甲壬癸)：专用辛金，忌戊土，要比劫滋甲，制戊为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "戌月癸水，取水为用神，金为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("亥")){
            comment = comment + "癸水生于亥月(庚辛戊丁)：亥中甲木长生，泄散元神，宜用庚辛，水多用戊，金多用丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥 and 子 with 癸 use -6, not the 0 used for 壬 in the same months. A monthScore of
                // -3 therefore takes the first two branches here but the else branch for 壬.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月癸水临羊刃，取土为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月癸水临羊刃，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "亥月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("子")){
            comment = comment + "癸水生于子月(丙辛)：丙火解冻，辛金滋扶。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月癸水临建禄，取土为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月癸水临建禄，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "子月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("丑")){
            // The commentary is appended whether or not monthScore passes the range gate. Only the
            // analysis sentence and flags depend on it.
            comment = comment + "癸水生于丑月(丙丁)：丙火解冻，通根寅巳午未戌，方妙，癸巳会党，年透丁火，名雪后灯光，夜生者贵，支成火局，又宜用庚辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 丑 with 癸 mirrors 丑 with 壬: the -6 threshold, the 木-flag set, and the same split
                // on the sums.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "丑月癸水，取金为用神，水为喜神。";
                }
            }
        }
    }

/**
 * Every field and nearly every method is static, so the class holds the state of one chart at a
 * time. Two charts evaluated together, or from separate threads, overwrite each other's results.
 * The methods read pillarChars, branchCounts and pillarDetails from GanZhiTable, so those must be
 * filled before the calls.
 */
    public static int combineScore;
    public static String labelP;
    public static String labelQ;
    public static int resourceCountR;
    public static String labelR;
    public static int dayStem;
    public static int hiddenGuanCount;
    public static int hiddenShaCount;
    public static int hiddenYinCount;
    public static int hiddenXiaoCount;
    public static int hiddenBiCount;
    public static int hiddenJieCount;
    public static int clashYearFlag;
    public static int clashMonthFlag;
    public static int hiddenTalentCount;
    public static int clashDayFlag;
    public static int clashHourFlag;
    public static int earthFlag;
    public static int lastYin;
    public static int lastXiao;
    public static int lastShang;
    public static int lastShi;
    public static int killWeight;
    public static int lastJie;
    public static int lastTalent;
    public static int lastCai;
    public static int comboCount;
    public static boolean[] flagArrayB = new boolean[4];
    public static boolean[] activeRules = new boolean[4];
    public static int[] elementScores = new int[5]; //五行力量，0金，1木，2水，3火，4土 ，数组值越大，力量越强
    public static int[] branchElementCounts = new int[5]; //五行计数，0金，1木，2水，3火，4土
    /**
     * Null until assigned, unlike the arrays above, which have initializers. The same holds for
     * the three arrays after it.
     */
    public static boolean[] clashFlags;

    public static boolean[] branchCombineFlags;
    public static boolean[] clashFlags2;
    /**
     * Null until assigned, and resetTallies indexes it up to 10.
     */
    public static int[] elementTallies;
    /**
     * Null until assigned, and resetBuffers indexes it up to 5.
     */
    public static int[] branchTallies;
    public static boolean[] flagArrayD = new boolean[4];

    /**
     * The total is rebuilt from zero on every call. Stems sit at pillarChars 1, 3, 5, 7 and
     * branches at 2, 4, 6, 8, and the checks cover all six pairs and all four triples of each.
     * Example: if only the stems at 1 and 5 combine, the result is 1.
     */
    public static void countCombos() {
        comboCount = 0;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[1], GanZhiTable.pillarChars[3]))
            comboCount++;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[3], GanZhiTable.pillarChars[5]))
            comboCount++;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[5], GanZhiTable.pillarChars[7]))
            comboCount++;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[1], GanZhiTable.pillarChars[5]))
            comboCount++;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[1], GanZhiTable.pillarChars[7]))
            comboCount++;
        if (GanZhiTable.stemsCombine(GanZhiTable.pillarChars[3], GanZhiTable.pillarChars[7]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[4]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[6]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.branchesCombine(GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[6]))
            comboCount++;
        if (GanZhiTable.isThreeCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeCombine(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeCombine(GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeMeeting(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[6]))
            comboCount++;
        if (GanZhiTable.isThreeMeeting(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeMeeting(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]))
            comboCount++;
        if (GanZhiTable.isThreeMeeting(GanZhiTable.pillarChars[4], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]))
            comboCount++;
        // 每组三个地支计数中恰有两个非零时记一次
        if (
                (GanZhiTable.branchCounts[1] != 0 && GanZhiTable.branchCounts[5] != 0 && GanZhiTable.branchCounts[9] == 0) ||
                        (GanZhiTable.branchCounts[1] != 0 && GanZhiTable.branchCounts[9] != 0 && GanZhiTable.branchCounts[5] == 0)
        )
            comboCount++;
        // Together with the check above, each group of three branchCounts entries adds at most
        // one, because the conditions exclude each other. A group with all three present, or with
        // fewer than two present, adds nothing. With 1 and 9 non-zero and 5 zero, only the check
        // above fires.
        if (GanZhiTable.branchCounts[5] != 0 && GanZhiTable.branchCounts[9] != 0 && GanZhiTable.branchCounts[1] == 0)
            comboCount++;
        if (
                (GanZhiTable.branchCounts[3] != 0 && GanZhiTable.branchCounts[7] != 0 && GanZhiTable.branchCounts[11] == 0) ||
                        (GanZhiTable.branchCounts[3] != 0 && GanZhiTable.branchCounts[11] != 0 && GanZhiTable.branchCounts[7] == 0)

        )
            comboCount++;
        if (GanZhiTable.branchCounts[7] != 0 && GanZhiTable.branchCounts[11] != 0 && GanZhiTable.branchCounts[3] == 0)
            comboCount++;
        if (
                (GanZhiTable.branchCounts[4] != 0 && GanZhiTable.branchCounts[8] != 0 && GanZhiTable.branchCounts[12] == 0) ||
                        (GanZhiTable.branchCounts[4] != 0 && GanZhiTable.branchCounts[12] != 0 && GanZhiTable.branchCounts[8] == 0)

        )
            comboCount++;
        if (GanZhiTable.branchCounts[8] != 0 && GanZhiTable.branchCounts[12] != 0 && GanZhiTable.branchCounts[4] == 0)
            comboCount++;
        if (
                (GanZhiTable.branchCounts[6] != 0 && GanZhiTable.branchCounts[2] != 0 && GanZhiTable.branchCounts[10] == 0) ||
                        (GanZhiTable.branchCounts[6] != 0 && GanZhiTable.branchCounts[10] != 0 && GanZhiTable.branchCounts[2] == 0)

        )
            comboCount++;
        // Both halves of this condition are the same test, so for the group 6, 2, 10 this fires
        // only when 2 and 10 are present and 6 is absent.
        if (
                (GanZhiTable.branchCounts[2] != 0 && GanZhiTable.branchCounts[10] != 0 && GanZhiTable.branchCounts[6] == 0) ||
                        (GanZhiTable.branchCounts[2] != 0 && GanZhiTable.branchCounts[10] != 0 && GanZhiTable.branchCounts[6] == 0)

        )
            comboCount++;
    }

    /**
     * Only the scalar flags are cleared. flagArrayB, activeRules and flagArrayD keep their
     * contents.
     */
    public static void resetFlags()
    {
        earthUseA = false;
        earthUseB = false;
        favorEarthGod = false;
        favorFourthB = false;
        earthFavorable = false;
        earthFavorableAlt = false;
        favorMetal = false;
        favorSecondA = false;
        favorMetalJoy = false;
        favorThirdB = false;
        fireUseFlag = false;
        hasWood = false;
        hasWater = false;
        hasFire = false;
        hasEarth = false;
    }

    /**
     * Requires elementTallies to hold at least 11 entries. Only indices 1 to 10 are cleared, and
     * index 0 keeps its value. combineScore, comboCount, counter, dayStem and branchTallies are
     * not reset here.
     */
    public static void resetTallies() {
        emptyA = 0;
        sevenKillCount = 0;
        opposingScoreA = 0;
        opposingScoreB = 0;
        biCount = 0;
        drainScoreB = 0;
        earthCountB = 0;
        earthCountA = 0;
        resourceCountY = 0;
        caiCount = 0;
        hiddenGuanCount = 0;
        hiddenShaCount = 0;
        hiddenYinCount = 0;
        hiddenXiaoCount = 0;
        hiddenBiCount = 0;
        hiddenJieCount = 0;
        clashYearFlag = 0;
        clashMonthFlag = 0;
        hiddenTalentCount = 0;
        clashDayFlag = 0;
        guanWeight = 0;
        shaWeight = 0;
        yinWeight = 0;
        xiaoWeight = 0;
        shangWeight = 0;
        shiWeight = 0;
        biWeight = 0;
        jieWeight = 0;
        pianCaiWeight = 0;
        zhengCaiWeight = 0;

        for (int i_sz = 1; i_sz <= 10; i_sz++) {
            elementTallies[i_sz] = 0;
        }
    }

    /**
     * Ties go to the later argument, which makes no difference for ints. This is an instance
     * method in an otherwise static class, so calling it needs an instance.
     */
    private int combineRootScores(int first, int second, int third, int fourth) {
        int max;

        if (first <= second) {
            max = second;
        } else {
            max = first;
        }

        if (max <= third) {
            max = third;
        }

        if (max <= fourth) {
            max = fourth;
        }

        return max;
    }

    /**
     * Requires branchTallies to hold at least 6 entries, and index 0 is left alone. The labels
     * become empty strings, not null, so later equals calls or concatenation on them work.
     */
    public static void resetBuffers() {
        for (int i_sz = 1; i_sz <= 5; i_sz++)
            branchTallies[i_sz] = 0;
        labelR = "";
        labelP = "";
        labelQ = "";
    }

    public static boolean isStorageBranch(String branch) {
        return (branch.equals("辰") || branch.equals("戌") || branch.equals("丑") || branch.equals("未"));
    }


    /**
     * Each argument is a two-character string, stem then branch, whatever the parameter names say.
     * The first characters must relate by stemControls in either direction and the second
     * characters must clash. A string shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    public static boolean isPairMatch(String stem1, String stem2) {
        // 首字在任一方向满足关系，且次字也满足关系
        return ((GanZhiTable.stemControls(stem1.substring(0, 1), stem2.substring(0, 1)) || GanZhiTable.stemControls(stem2.substring(0, 1), stem1.substring(0, 1))) &&

                GanZhiTable.branchesClash(stem1.substring(1, 2), stem2.substring(1, 2)));
    }

    /**
     * Sets combineScore as a side effect and returns true exactly when it sets a non-zero score. A
     * stem outside the ten listed, or a branch that no test in its stem's group names, reaches the
     * final return without assigning combineScore, so the value from the previous call remains.
     * Example: 甲 with 寅 and 卯 gives 14, 甲 with 子 and 午 gives 7, and 甲 with 子 and 亥 passes no test
     * and leaves combineScore as it was.
     */
    public static boolean hasSupport(String stem, String branch, String otherBranch) {
        if (stem.equals("甲") || stem.equals("乙")) {
            if ((branch.equals("亥") ||
                    branch.equals("寅") ||
                    branch.equals("卯")) && (otherBranch.equals("亥") ||
                    otherBranch.equals("寅") ||
                    otherBranch.equals("卯"))) {
                combineScore = 14;
                return true;
            }

            // Reached only when the test above failed. Here the branch alone qualifies, but only
            // if otherBranch is outside the stronger set, so 子 paired with 亥, 寅 or 卯 passes
            // neither test.
            if (((branch.equals("亥") ||
                    branch.equals("子") ||
                    branch.equals("寅") ||
                    branch.equals("卯")) &&
                    !otherBranch.equals("亥") &&
                    !otherBranch.equals("寅") &&
                    !otherBranch.equals("卯"))) {
                combineScore = 7;
                return true;
            }

            if (branch.equals("辰") || branch.equals("未"))
            {
                combineScore = 7;
                return true;
            }
            if (branch.equals("丑") || branch.equals("巳")
                    || branch.equals("午") || branch.equals("申")
                    || branch.equals("酉") || branch.equals("戌")) {
                combineScore = 0;
                return false;
            }
        }

        if ((stem.equals("丙") || stem.equals("丁"))) {
            if ((branch.equals("寅") ||
                    branch.equals("巳") ||
                    branch.equals("午")) && (otherBranch.equals("寅") ||
                    otherBranch.equals("巳") ||
                    otherBranch.equals("午"))) {
                combineScore = 14;
                return true;
            }

            if (((branch.equals("寅") ||
                    branch.equals("卯") ||
                    branch.equals("巳") ||
                    branch.equals("午")) &&
                    !otherBranch.equals("寅") &&
                    !otherBranch.equals("巳") &&
                    !otherBranch.equals("午"))) {
                combineScore = 7;
                return true;
            }

            if (branch.equals("戌") ||
                    branch.equals("未")) {
                combineScore = 7;
                return true;
            }
            if (branch.equals("亥") ||
                    branch.equals("辰") || branch.equals("子") || branch.equals("申") || branch.equals("酉") || branch.equals("丑")) {
                combineScore = 0;
                return false;
            }
        }

        // For this stem pair both tests use the same four branches, so every listed branch gets 14
        // or 7. 丑 and 辰 score 8 here, and no other group uses 8.
        if ((stem.equals("戊") || stem.equals("己"))) {
            if ((branch.equals("戌") ||
                    branch.equals("未") ||
                    branch.equals("巳") ||
                    branch.equals("午")) && (otherBranch.equals("戌") ||
                    otherBranch.equals("未") ||
                    otherBranch.equals("巳") ||
                    otherBranch.equals("午"))) {
                combineScore = 14;
                return true;
            }

            if ((branch.equals("戌") ||
                    branch.equals("未") ||
                    branch.equals("巳") ||
                    branch.equals("午")) &&
                    !otherBranch.equals("戌") &&
                    !otherBranch.equals("未") &&
                    !otherBranch.equals("巳") &&
                    !otherBranch.equals("午")) {
                combineScore = 7;
                return true;
            }

            if (branch.equals("丑") ||
                    branch.equals("辰")) {
                combineScore = 8;
                return true;
            }
            if (branch.equals("亥") || branch.equals("子") || branch.equals("申") || branch.equals("酉") || branch.equals("寅") || branch.equals("卯")) {
                combineScore = 0;
                return false;
            }
        }

        // 戌 scores 7, while the other storage branches 未, 辰 and 丑 score 6, and no other group uses
        // 6.
        if ((stem.equals("庚") || stem.equals("辛"))) {
            if ((branch.equals("申") ||
                    branch.equals("酉")) && (otherBranch.equals("申") ||
                    otherBranch.equals("酉"))) {
                combineScore = 14;
                return true;
            }

            if ((branch.equals("申") ||
                    branch.equals("酉")) &&
                    !otherBranch.equals("申") &&
                    !otherBranch.equals("酉")) {
                combineScore = 7;
                return true;
            }

            if (branch.equals("戌")) {
                combineScore = 7;
                return true;
            }
            if (branch.equals("未") ||
                    branch.equals("辰") || branch.equals("丑")) {
                combineScore = 6;
                return true;
            }
            if (branch.equals("亥") || branch.equals("子") || branch.equals("寅") || branch.equals("卯") || branch.equals("巳") || branch.equals("午")) {
                combineScore = 0;
                return false;
            }
        }

        if ((stem.equals("壬") || stem.equals("癸"))) {
            if ((branch.equals("亥") ||
                    branch.equals("子") ||
                    branch.equals("申")) && (otherBranch.equals("亥") ||
                    otherBranch.equals("子") ||
                    otherBranch.equals("申"))) {
                combineScore = 14;
                return true;
            }

            if ((branch.equals("亥") ||
                    branch.equals("子") ||
                    branch.equals("申") ||
                    branch.equals("酉")) &&
                    !otherBranch.equals("亥") &&
                    !otherBranch.equals("子") &&
                    !otherBranch.equals("申")) {
                combineScore = 7;
                return true;
            }

            if (branch.equals("辰") ||
                    branch.equals("丑")) {
                combineScore = 7;
                return true;
            }
            if (branch.equals("戌") ||
                    branch.equals("未") || branch.equals("寅") || branch.equals("卯") || branch.equals("午") || branch.equals("巳")) {
                combineScore = 0;
                return false;
            }
        }
        return false;
    }

    /**
     * Compares the element of base with the combined element of the other three. It is true only
     * for the pairs metal and wood, earth and water, fire and metal, water and fire, so a wood
     * base always gives false.
     */
    public static boolean isGenerating(String base, String second, String third, String fourth) {
        return ((GanZhiTable.elementOf(base).equals("金") && GanZhiTable.combinedElement(second, third, fourth).equals("木")) ||

                (GanZhiTable.elementOf(base).equals("土") && GanZhiTable.combinedElement(second, third, fourth).equals("水")) ||

                (GanZhiTable.elementOf(base).equals("火") && GanZhiTable.combinedElement(second, third, fourth).equals("金")) ||

                (GanZhiTable.elementOf(base).equals("水") && GanZhiTable.combinedElement(second, third, fourth).equals("火")));
    }

    public static boolean isTravelBranch(String p) {
        return (p.equals("寅") ||
                p.equals("申") ||
                p.equals("巳") ||
                p.equals("亥"));
    }

    /**
     * Pairs here are metal and fire, earth and wood, fire and water, wood and metal, so a water
     * base always gives false.
     */
    public static boolean isOvercoming(String base, String second, String third, String fourth) {
        return ((GanZhiTable.elementOf(base).equals("金") && GanZhiTable.combinedElement(second, third, fourth).equals("火")) ||

                (GanZhiTable.elementOf(base).equals("土") && GanZhiTable.combinedElement(second, third, fourth).equals("木")) ||

                (GanZhiTable.elementOf(base).equals("火") && GanZhiTable.combinedElement(second, third, fourth).equals("水")) ||

                (GanZhiTable.elementOf(base).equals("木") && GanZhiTable.combinedElement(second, third, fourth).equals("金")));
    }

    public static boolean isPeachBranch(String branch) {
        return (branch.equals("子") ||
                branch.equals("卯") ||
                branch.equals("午") ||
                branch.equals("酉"));
    }

    /**
     * Pairs here are metal and water, earth and metal, wood and fire, water and wood, so a fire
     * base always gives false.
     */
    public static boolean isControlling(String baseStem, String secondStem, String thirdStem, String fourthStem) {
        return ((GanZhiTable.elementOf(baseStem).equals("金") && GanZhiTable.combinedElement(secondStem, thirdStem, fourthStem).equals("水")) ||

                (GanZhiTable.elementOf(baseStem).equals("土") && GanZhiTable.combinedElement(secondStem, thirdStem, fourthStem).equals("金")) ||

                (GanZhiTable.elementOf(baseStem).equals("木") && GanZhiTable.combinedElement(secondStem, thirdStem, fourthStem).equals("火")) ||

                (GanZhiTable.elementOf(baseStem).equals("水") && GanZhiTable.combinedElement(secondStem, thirdStem, fourthStem).equals("木")));
    }

    /**
     * Both arrays are zeroed first, so repeated calls do not accumulate. Each of pillarChars 1 to
     * 8 adds at most one to an element even when elementOf and hiddenElementOf agree, so
     * elementScores values range from 0 to 8. A character whose two lookups differ adds to two
     * elements. Rows 0 to 3 of pillarDetails add the same way from columns 0 and 2, so
     * branchElementCounts ranges from 0 to 4.
     */
    public static void countElements() //统计各五行出现的次数
    {
        for (int i_sz = 0; i_sz <= 4; i_sz++) {
            elementScores[i_sz] = 0;
            branchElementCounts[i_sz] = 0;
        }
        for (int i_sz = 1; i_sz <= 8; i_sz++) {
            if (GanZhiTable.elementOf(GanZhiTable.pillarChars[i_sz]).equals("金") || GanZhiTable.hiddenElementOf(GanZhiTable.pillarChars[i_sz]).equals("金"))
                elementScores[0] = ++elementScores[0];
            if (GanZhiTable.elementOf(GanZhiTable.pillarChars[i_sz]).equals("木") || GanZhiTable.hiddenElementOf(GanZhiTable.pillarChars[i_sz]).equals("木"))
                elementScores[1] = ++elementScores[1];
            if (GanZhiTable.elementOf(GanZhiTable.pillarChars[i_sz]).equals("水") || GanZhiTable.hiddenElementOf(GanZhiTable.pillarChars[i_sz]).equals("水"))
                elementScores[2] = ++elementScores[2];
            if (GanZhiTable.elementOf(GanZhiTable.pillarChars[i_sz]).equals("火") || GanZhiTable.hiddenElementOf(GanZhiTable.pillarChars[i_sz]).equals("火"))
                elementScores[3] = ++elementScores[3];
            if (GanZhiTable.elementOf(GanZhiTable.pillarChars[i_sz]).equals("土") || GanZhiTable.hiddenElementOf(GanZhiTable.pillarChars[i_sz]).equals("土"))
                elementScores[4] = ++elementScores[4];
        }
        for (int i_sz = 0; i_sz <= 3; i_sz++) {
            if (GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][0])
                    .equals("金") ||
                    GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][2])
                            .equals("金"))
                branchElementCounts[0] = ++branchElementCounts[0];
            if (GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][0])
                    .equals("木") ||
                    GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][2])
                            .equals("木"))
                branchElementCounts[1] = ++branchElementCounts[1];
            if (GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][0])
                    .equals("水") ||
                    GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][2])
                            .equals("水"))
                branchElementCounts[2] = ++branchElementCounts[2];
            if (GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][0])
                    .equals("火") ||
                    GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][2])
                            .equals("火"))
                branchElementCounts[3] = ++branchElementCounts[3];
            if (GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][0])
                    .equals("土") ||
                    GanZhiTable.elementOf(GanZhiTable.pillarDetails[i_sz][2])
                            .equals("土"))
                branchElementCounts[4] = ++branchElementCounts[4];

        }
    }

    /**
     * Uses the same element pairs as isGenerating, but checks dominantElement of the three instead
     * of combinedElement.
     */
    public static boolean isWeakening(String base, String second, String third, String fourth) {
        return ((GanZhiTable.elementOf(base).equals("金") && GanZhiTable.dominantElement(second, third, fourth).equals("木")) ||

                (GanZhiTable.elementOf(base).equals("土") && GanZhiTable.dominantElement(second, third, fourth).equals("水")) ||

                (GanZhiTable.elementOf(base).equals("火") && GanZhiTable.dominantElement(second, third, fourth).equals("金")) ||

                (GanZhiTable.elementOf(base).equals("水") && GanZhiTable.dominantElement(second, third, fourth).equals("火")));
    }

/**
 * Static state for one chart. Every method here reads and writes these shared arrays and
 * GanZhiTable.pillars, so two charts cannot be worked on at the same time.
 */
    public static int pillarCount;
    public static int patternCount;
    /**
     * Indexed [element][slot]: row 0 earth, 1 metal, 2 water, 3 wood, 4 fire; slot 0..2 is the
     * adjacent branch pair. It needs at least 5 rows of 3 entries.
     */
    public static String[][] branchCombineNames;
    /**
     * Same index as combineFlags: 0 metal, 1 water, 2 wood, 3 fire. Only those four entries are
     * written here.
     */
    /**
     * Set by applyTripleCombinations: 0 metal, 1 water, 2 wood, 3 fire. applyPairCombinations
     * reads them to veto pairs, so its result depends on the triples having been worked out.
     */
    /**
     * Only indices 0..3 are read here, so the array needs at least 4 entries.
     */
    /**
     * Only indices 0..3 are read here, so the array needs at least 4 entries.
     */
    public static boolean[] conflicts;
    /**
     * One slot per adjacent branch pair: 0 is pillars 2-4, 1 is pillars 4-6, 2 is pillars 6-8.
     */
    /**
     * Index 0 earth, 1 metal, 2 water, 3 wood, 4 fire. Both 子丑 and 午未 share index 0.
     */

    /**
     * Flags are only ever set to true here, never cleared, so values left from an earlier chart
     * stay unless the caller resets them. In each slot at most one rule can match, because the
     * branch values differ between rules.
     */
    public static void applyPairCombinations() {
        // Pillars 1, 3, 5 and 7 hold stems and 2, 4, 6 and 8 hold branches. A pair only transforms
        // when its target element appears in at least one of the four stems. For example, 子丑 with
        // no 土 stem forms nothing.
        boolean hasEarth = GanZhiTable.stemElement(GanZhiTable.pillars[1]).equals("土") || GanZhiTable.stemElement(GanZhiTable.pillars[3]).equals("土") || GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("土") || GanZhiTable.stemElement(GanZhiTable.pillars[7]).equals("土");
        boolean hasMetal = GanZhiTable.stemElement(GanZhiTable.pillars[1]).equals("金") || GanZhiTable.stemElement(GanZhiTable.pillars[3]).equals("金") || GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("金") || GanZhiTable.stemElement(GanZhiTable.pillars[7]).equals("金");
        boolean hasWater = GanZhiTable.stemElement(GanZhiTable.pillars[1]).equals("水") || GanZhiTable.stemElement(GanZhiTable.pillars[3]).equals("水") || GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("水") || GanZhiTable.stemElement(GanZhiTable.pillars[7]).equals("水");
        boolean hasWood = GanZhiTable.stemElement(GanZhiTable.pillars[1]).equals("木") || GanZhiTable.stemElement(GanZhiTable.pillars[3]).equals("木") || GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("木") || GanZhiTable.stemElement(GanZhiTable.pillars[7]).equals("木");
        boolean hasFire = GanZhiTable.stemElement(GanZhiTable.pillars[1]).equals("火") || GanZhiTable.stemElement(GanZhiTable.pillars[3]).equals("火") || GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("火") || GanZhiTable.stemElement(GanZhiTable.pillars[7]).equals("火");
        // 地支六合化土：子-丑，依次检查相邻两柱
        if ((GanZhiTable.pillars[2].equals("子") && GanZhiTable.pillars[4].equals("丑") && !conflicts[1] && hasEarth && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("子") && !conflicts[1] && hasEarth && !GanZhiTable.clashDay)) {
            // A triple already formed in metal or water (combineFlags 0 and 1) takes precedence
            // and stops this pair.
            if (!blocked[1] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[0] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][0] = "土";
            }
        }
        // The middle pair is gated by clashYear and clashMonth, while the two outer pairs use
        // clashDay.
        if ((GanZhiTable.pillars[4].equals("子") && GanZhiTable.pillars[6].equals("丑") && !conflicts[1] && hasEarth && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("子") && !conflicts[1] && hasEarth && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[1] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[1] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][1] = "土";
            }
        }
        if ((GanZhiTable.pillars[6].equals("子") && GanZhiTable.pillars[8].equals("丑") && !conflicts[1] && hasEarth && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("子") && !conflicts[1] && hasEarth && !GanZhiTable.clashDay)) {
            if (!blocked[1] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[2] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][2] = "土";
            }
        }
        // 地支六合化土<午-未>，依次检查相邻两柱
        if ((GanZhiTable.pillars[2].equals("午") && GanZhiTable.pillars[4].equals("未") && !conflicts[3] && hasEarth && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("午") && !conflicts[3] && hasEarth && !GanZhiTable.clashDay)) {
            // This writes the same row and value as the 子丑 rule, so the order between the two
            // earth checks does not change the result. This pair is stopped by wood or fire
            // triples (combineFlags 2 and 3), not by metal or water.
            if (!blocked[3] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[0] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][0] = "土";
            }
        }
        if ((GanZhiTable.pillars[4].equals("午") && GanZhiTable.pillars[6].equals("未") && !conflicts[3] && hasEarth && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("午") && !conflicts[3] && hasEarth && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[3] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[1] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][1] = "土";
            }
        }
        if ((GanZhiTable.pillars[6].equals("午") && GanZhiTable.pillars[8].equals("未") && !conflicts[3] && hasEarth && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("午") && !conflicts[3] && hasEarth && !GanZhiTable.clashDay)) {
            if (!blocked[3] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[2] = true;
                branchCombineFlags[0] = true;
                branchCombineNames[0][2] = "土";
            }
        }
        // 地支六合化木：<寅-亥>
        if ((GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("亥") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[4].equals("寅") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashDay)) {
            // Both orders of each pair are tested, so 亥寅 matches the same as 寅亥.
            if (!blocked[1] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[0] = true;
                branchCombineFlags[3] = true;
                branchCombineNames[3][0] = "木";
            }
        }
        if ((GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("亥") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[6].equals("寅") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[1] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[1] = true;
                branchCombineFlags[3] = true;
                branchCombineNames[3][1] = "木";
            }
        }
        if ((GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("亥") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[8].equals("寅") && !conflicts[3] && !conflicts[2] && hasWood && !GanZhiTable.clashDay)) {
            if (!blocked[1] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[2] = true;
                branchCombineFlags[3] = true;
                branchCombineNames[3][2] = "木";
            }
        }
        // 地支六合化火：卯-戌
        if ((GanZhiTable.pillars[2].equals("卯") && GanZhiTable.pillars[4].equals("戌") && !conflicts[2] && hasFire && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("卯") && !conflicts[2] && hasFire && !GanZhiTable.clashDay)) {
            // Stopped by wood or fire triples (combineFlags 2 and 3).
            if (!blocked[0] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[0] = true;
                branchCombineFlags[4] = true;
                branchCombineNames[4][0] = "火";
            }
        }
        if ((GanZhiTable.pillars[4].equals("卯") && GanZhiTable.pillars[6].equals("戌") && !conflicts[2] && hasFire && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("卯") && !conflicts[2] && hasFire && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[1] = true;
                branchCombineFlags[4] = true;
                branchCombineNames[4][1] = "火";
            }
        }
        if ((GanZhiTable.pillars[6].equals("卯") && GanZhiTable.pillars[8].equals("戌") && !conflicts[2] && hasFire && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("卯") && !conflicts[2] && hasFire && !GanZhiTable.clashDay)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[2] && !combineFlags[3]) {
                clashFlags[2] = true;
                branchCombineFlags[4] = true;
                branchCombineNames[4][2] = "火";
            }
        }
        // 地支六合化金：辰-酉
        if ((GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[4].equals("酉") && !conflicts[0] && hasMetal && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("酉") && GanZhiTable.pillars[4].equals("辰") && !conflicts[0] && hasMetal && !GanZhiTable.clashDay)) {
            // Stopped by metal or water triples (combineFlags 0 and 1).
            if (!blocked[0] && !blocked[2] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[0] = true;
                branchCombineFlags[1] = true;
                branchCombineNames[1][0] = "金";
            }
        }
        if ((GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[6].equals("酉") && !conflicts[0] && hasMetal && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("酉") && GanZhiTable.pillars[6].equals("辰") && !conflicts[0] && hasMetal && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[1] = true;
                branchCombineFlags[1] = true;
                branchCombineNames[1][1] = "金";
            }
        }
        if ((GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[8].equals("酉") && !conflicts[0] && hasMetal && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("酉") && GanZhiTable.pillars[8].equals("辰") && !conflicts[0] && hasMetal && !GanZhiTable.clashDay)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[2] = true;
                branchCombineFlags[1] = true;
                branchCombineNames[1][2] = "金";
            }
        }
        // 地支六合化水：巳-申
        if ((GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[4].equals("申") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashDay) || (GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("巳") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashDay)) {
            if (!blocked[0] && !blocked[3] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[0] = true;
                branchCombineFlags[2] = true;
                branchCombineNames[2][0] = "水";
            }
        }
        if ((GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("申") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashYear && !GanZhiTable.clashMonth) || (GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("巳") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashYear && !GanZhiTable.clashMonth)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[1] = true;
                branchCombineFlags[2] = true;
                branchCombineNames[2][1] = "水";
            }
        }
        if ((GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("申") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashDay) || (GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("巳") && !conflicts[0] && !conflicts[1] && hasWater && !GanZhiTable.clashDay)) {
            if (!blocked[0] && !blocked[2] && !combineFlags[0] && !combineFlags[1]) {
                clashFlags[2] = true;
                branchCombineFlags[2] = true;
                branchCombineNames[2][2] = "水";
            }
        }
    }

    // 判断后三者所成五行是否克第一个参数的天干五行
    public static boolean isOvercoming2(String a, String b, String c, String d) {
        // Looks up stemElement(a) and trioElement(b, c, d). For example, a stem of 金 against a
        // trio giving 火 returns true. Any other pairing returns false.
        return (GanZhiTable.stemElement(a).equals("金") && GanZhiTable.trioElement(b, c, d).equals("火")) || (GanZhiTable.stemElement(a).equals("土") && GanZhiTable.trioElement(b, c, d).equals("木")) || (GanZhiTable.stemElement(a).equals("火") && GanZhiTable.trioElement(b, c, d).equals("水")) || (GanZhiTable.stemElement(a).equals("木") && GanZhiTable.trioElement(b, c, d).equals("金"));
    }

    /**
     * Fills combineFlags and elementNames, which applyPairCombinations then reads as vetoes. Each
     * triple is taken from three of the four branch pillars: (2,4,6), (2,4,8), (2,6,8) and
     * (4,6,8). A match in any one of them sets the element.
     */
    public static void applyTripleCombinations() {
        // 三合化金
        if (GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("金") && !(GanZhiTable.pillars[6].equals("酉") && (!GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[8].equals("卯"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("金") && !((GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[8].equals("酉")) && (GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[6].equals("卯")) && (GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[6].equals("卯"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("金") && !((GanZhiTable.pillars[2].equals("酉") || GanZhiTable.pillars[6].equals("酉")) && (!GanZhiTable.pillars[2].equals("酉") || GanZhiTable.pillars[4].equals("卯")) && (!GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[4].equals("卯"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("金") && !(GanZhiTable.pillars[4].equals("酉") && !(GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[2].equals("卯")))) {
            // Only set, never cleared, so an element found for an earlier chart stays true unless
            // the caller resets it.
            combineFlags[0] = true;
            elementNames[0] = "金";
        }
        // 三合化水
        if (GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("水") && !(GanZhiTable.pillars[6].equals("子") && (!GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[8].equals("午"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("水") && !((GanZhiTable.pillars[4].equals("子") || GanZhiTable.pillars[8].equals("子")) && (!GanZhiTable.pillars[4].equals("子") || GanZhiTable.pillars[6].equals("午")) && (!GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[6].equals("午"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("水") && !((GanZhiTable.pillars[2].equals("子") || GanZhiTable.pillars[6].equals("子")) && (!GanZhiTable.pillars[2].equals("子") || GanZhiTable.pillars[4].equals("午")) && (!GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[4].equals("午"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("水") && !(GanZhiTable.pillars[4].equals("子") && !(GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[2].equals("午")))) {
            combineFlags[1] = true;
            elementNames[1] = "水";
        }
        // 三合化木
        if (GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("木") && !(GanZhiTable.pillars[6].equals("卯") && (!GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[8].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("木") && !((GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[8].equals("卯")) && (!GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[6].equals("酉")) && (!GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木") && !((GanZhiTable.pillars[2].equals("卯") || GanZhiTable.pillars[6].equals("卯")) && (!GanZhiTable.pillars[2].equals("卯") || GanZhiTable.pillars[4].equals("酉")) && (!GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[4].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木") && !(GanZhiTable.pillars[4].equals("卯") && !(GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")))) {
            combineFlags[2] = true;
            elementNames[2] = "木";
        }
        // 三合化火
        if (GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("火") && !(GanZhiTable.pillars[6].equals("午") && (!GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[8].equals("子"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("火") && !((GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[8].equals("午")) && (!GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[6].equals("子")) && (!GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[6].equals("子"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("火") && !((GanZhiTable.pillars[2].equals("午") || GanZhiTable.pillars[6].equals("午")) && (!GanZhiTable.pillars[2].equals("午") || GanZhiTable.pillars[4].equals("子")) && (!GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[4].equals("子"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("火") && !(GanZhiTable.pillars[4].equals("午") && !(GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[2].equals("子")))) {
            combineFlags[3] = true;
            elementNames[3] = "火";
        }
    }

    // 判断第一个参数的天干五行是否生后三者所成五行
    public static boolean isGenerating2(String a, String b, String c, String d) {
        // True when stemElement(a) feeds trioElement(b, c, d). For example, a 土 stem with a trio
        // giving 金 returns true, and the same stem with 水 returns false.
        return (GanZhiTable.stemElement(a).equals("金") && GanZhiTable.trioElement(b, c, d).equals("水")) || (GanZhiTable.stemElement(a).equals("土") && GanZhiTable.trioElement(b, c, d).equals("金")) || (GanZhiTable.stemElement(a).equals("木") && GanZhiTable.trioElement(b, c, d).equals("火")) || (GanZhiTable.stemElement(a).equals("水") && GanZhiTable.trioElement(b, c, d).equals("木"));
    }

// Pattern routines that read the pillar table and adjust the score counters.
    /**
     * Shared static state that both methods read and write. Nothing here allocates or resets it,
     * so a blocked entry set to true by one call stays true for later calls unless cleared
     * elsewhere. In blocked and elementNames2, index 0 to 3 hold 金, 水, 木, 火 in that order, as set
     * below.
     */
    /**
     * These are only read here. combineFlags needs at least 4 entries and clashFlags at least 3,
     * or the checks below throw ArrayIndexOutOfBoundsException.
     */
    public static String[] elementNames2;
    /**
     * counter, hourCount, branchCount and earthScore are only ever decremented in this class, so
     * they can go below zero. One chart can take several decrements from different pairs.
     */
    public static int hourCount;
    public static int dayCount;
    public static int branchCount;
    public static int earthScore;
    public static int earthCount;
    public static int dayClashCount;
    public static int monthClashCount;
    public static int hourClashCount;

    /**
     * Marks every element that any three of the four branch pillars resolve to.
     */
    public static void markElementPresence() {
        // The four triples are every way to pick three of the branch pillars 2, 4, 6 and 8, so
        // pillars needs at least 9 entries. The result of dominantElement is compared with equals,
        // so it must not return null. Each element below repeats all four calls, giving up to 16
        // calls per run.
        if (GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("金")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("金")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("金")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("金")) {
            // Flags are only ever set here, never cleared. Several elements can be marked in one
            // call, and no slot is written for 土. adjustScoresByRelations reads these flags, so it
            // sees what this method set.
            blocked[0] = true;
            elementNames2[0] = "金";
        }
        if (GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("水")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("水")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("水")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("水")) {
            blocked[1] = true;
            elementNames2[1] = "水";
        }

        if (GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("木")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("木")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木")) {
            blocked[2] = true;
            elementNames2[2] = "木";
        }

        if (GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("火")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("火")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("火")
                || GanZhiTable.dominantElement(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("火")) {
            blocked[3] = true;
            elementNames2[3] = "火";
        }
    }

    /**
     * Lowers the score counters for each pair of neighbouring branch pillars that is not
     * cancelled by the branch beside it or by one of the flags.
     */
    public static void adjustScoresByRelations() {
        // 地支寅巳
        if (GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("巳") &&
                !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[4].equals("寅") && !GanZhiTable.pillars[6].equals("午")) {
            // The condition above depends on && binding tighter than ||. It reads as (寅 at 2, 巳 at
            // 4, 6 not 酉) or (巳 at 2, 寅 at 4, 6 not 午). Across every group, the neighbour checked
            // is the one beside each branch of the pair: 寅 is cancelled by 午, 巳 by 酉, 申 by 子, 未 by
            // 卯, 丑 by 酉, 戌 by 午. 子 is cancelled by 申 or 辰, and 卯 by 亥 or 未. All pillars entries
            // read here must be non-null, since equals is called on them. Each group then gates on
            // its own blocked and combineFlags entries, on the three GanZhiTable clash flags, and
            // on clashFlags[1].
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                // A pair at pillars 2 and 4 costs yearBranchBonus and monthBranchBonus, a pair at 4
                // and 6 dayBranchBonus and monthBranchBonus, a pair at 6 and 8 dayBranchBonus and
                // hourBranchBonus.
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        // The middle pair has a neighbour on both sides, so both outer pillars, 2 and 8, are
        // checked. Example: with 寅, 巳, 寅, 巳 at 2, 4, 6, 8 and every flag false, all three 寅巳
        // blocks fire: year branch -1, day branch -2, month branch -2 and hour branch -1.
        if (GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("巳") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("寅") &&
                !GanZhiTable.pillars[8].equals("午") && !GanZhiTable.pillars[2].equals("酉")) {
            // The middle pair's gate differs from the outer pairs' gates. It adds
            // GanZhiTable.earthFlag and tests clashFlags[0] and clashFlags[2] in place of
            // clashFlags[1].
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        // The outer pair at 6 and 8 has a neighbour only at pillar 4.
        if (GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("巳") &&
                !GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("寅") &&
                !GanZhiTable.pillars[4].equals("酉")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支巳申
        if (GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[4].equals("申") &&
                !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("巳") && !GanZhiTable.pillars[6].equals("酉")) {
            // The blocks are independent ifs, not else-ifs. One layout can match pairs from
            // several groups, and each match decrements again.
            if (!blocked[1] && !blocked[3] && !combineFlags[0] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("申") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("巳") &&
                !GanZhiTable.pillars[2].equals("子") && !GanZhiTable.pillars[8].equals("酉")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[0] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("申") &&
                !GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("巳") && !GanZhiTable.pillars[4].equals("子")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支申寅
        if (GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("寅") &&
                !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("申") && !GanZhiTable.pillars[6].equals("子")) {
            if (!blocked[0] && !blocked[2] && !combineFlags[1] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("寅") &&
                !GanZhiTable.pillars[2].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("申") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("子")) {
            if (!blocked[0] && !blocked[2] && !combineFlags[1] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("寅") &&
                !GanZhiTable.pillars[4].equals("子") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("申") &&
                !GanZhiTable.pillars[4].equals("午")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支未丑
        if (GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("丑") &&
                !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("未") && !GanZhiTable.pillars[6].equals("卯")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("丑") &&
                !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("未") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("卯")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("丑") &&
                !GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("未") &&
                !GanZhiTable.pillars[4].equals("酉")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支丑戌
        if (GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("戌") &&
                !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("丑") && !GanZhiTable.pillars[6].equals("酉")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("戌") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("丑") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("酉")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("戌") &&
                !GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("丑") &&
                !GanZhiTable.pillars[4].equals("午")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支戌未
        if (GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("未") &&
                !GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("戌") && !GanZhiTable.pillars[6].equals("午")) {
            if (!blocked[3] && !blocked[0] && !combineFlags[2] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("未") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("戌") &&
                !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("午")) {
            if (!blocked[3] && !blocked[0] && !combineFlags[2] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("未") &&
                !GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("戌") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                    !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支子卯
        if (GanZhiTable.pillars[2].equals("子") && GanZhiTable.pillars[4].equals("卯") &&
                !GanZhiTable.pillars[6].equals("亥") && !GanZhiTable.pillars[6].equals("未") || GanZhiTable.pillars[2].equals("卯") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("申") && !GanZhiTable.pillars[6].equals("辰")) {
            // Here each side of the pair has two cancelling branches, so each ordering excludes
            // two values at the neighbouring pillar.
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                yearBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[4].equals("子") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[2].equals("申") && !GanZhiTable.pillars[2].equals("辰") && !GanZhiTable.pillars[8].equals("亥")
                && !GanZhiTable.pillars[8].equals("未") || GanZhiTable.pillars[4].equals("卯") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("申") && !GanZhiTable.pillars[8].equals("辰") && !GanZhiTable.pillars[2].equals("亥") && !GanZhiTable.pillars[2].equals("未")) {
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                    !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                dayBranchBonus--;
                monthBranchBonus--;
            }
        }
        if (GanZhiTable.pillars[6].equals("子") && GanZhiTable.pillars[8].equals("卯") && !GanZhiTable.pillars[4].equals("申") && !GanZhiTable.pillars[4].equals("辰") || GanZhiTable.pillars[6].equals("卯") && GanZhiTable.pillars[8].equals("子") &&
                !GanZhiTable.pillars[4].equals("亥") && !GanZhiTable.pillars[4].equals("未")) {
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                dayBranchBonus--;
                hourBranchBonus--;
            }
        }
        // 地支辰辰
        if (GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[4].equals("辰") && !GanZhiTable.pillars[6].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            // Both branches are the same, so there is no second ordering. The neighbour test and
            // the gate share one condition, and only one element's blocked and combineFlags
            // entries are checked.
            yearBranchBonus--;
            monthBranchBonus--;
        }
        // Both neighbours, pillars 2 and 8, must avoid 子. As with the other middle pairs,
        // earthFlag, clashFlags[0] and clashFlags[2] gate this block.
        if (GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[6].equals("辰") && !GanZhiTable.pillars[8].equals("子") && !GanZhiTable.pillars[2].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !GanZhiTable.earthFlag && !clashFlags[0] && !clashFlags[2]) {
            dayBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[8].equals("辰") && !GanZhiTable.pillars[4].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            dayBranchBonus--;
            hourBranchBonus--;
        }
        // 地支午午
        if (GanZhiTable.pillars[2].equals("午") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("寅") && !GanZhiTable.pillars[6].equals("戌") && !blocked[3] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            yearBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[4].equals("午") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[2].equals("寅") && !GanZhiTable.pillars[2].equals("戌") && !GanZhiTable.pillars[8].equals("寅") && !GanZhiTable.pillars[8].equals("戌")
                && !blocked[3] && !combineFlags[3] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !GanZhiTable.earthFlag && !clashFlags[0] && !clashFlags[2]) {
            dayBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[6].equals("午") && GanZhiTable.pillars[8].equals("午") && !GanZhiTable.pillars[4].equals("寅") && !GanZhiTable.pillars[4].equals("戌") && !blocked[3] && !combineFlags[3]
                && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            dayBranchBonus--;
            hourBranchBonus--;
        }
        // 地支酉酉
        if (GanZhiTable.pillars[2].equals("酉") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[6].equals("巳") && !GanZhiTable.pillars[6].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            yearBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[4].equals("酉") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("巳") && !GanZhiTable.pillars[8].equals("丑") && !GanZhiTable.pillars[2].equals("巳") && !GanZhiTable.pillars[2].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
            dayBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[6].equals("酉") && GanZhiTable.pillars[8].equals("酉") && !GanZhiTable.pillars[4].equals("巳") && !GanZhiTable.pillars[4].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            dayBranchBonus--;
            hourBranchBonus--;
        }
        // 地支亥亥
        if (GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[4].equals("亥") && !GanZhiTable.pillars[6].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            yearBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[6].equals("亥") && !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
            dayBranchBonus--;
            monthBranchBonus--;
        }
        if (GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[8].equals("亥") && !GanZhiTable.pillars[4].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag
                && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            dayBranchBonus--;
            hourBranchBonus--;
        }
    }

/**
 * All analysis state lives in static fields shared by every caller, so only one chart can be
 * analysed at a time. reset() clears most of it, and computeScores2 and checkCombinations read and
 * write it in place.
 */
    public static int monthCount;
    public static boolean elementFlagN;
    public static boolean elementFlagO;
    public static boolean elementFlagP;
    public static boolean elementFlagQ;
    public static int killWeightQa;
    public static boolean elementFlagR;
    public static boolean elementFlagS;
    public static boolean elementFlagT;
    public static boolean elementFlagU;
    public static boolean elementFlagV;
    public static boolean checked;
    public static String[][] elementTable;
    public static boolean[][] combinationFlags;
    public static boolean[] heavilyNullifiedFlags;
    public static boolean[] combinationMatchFlags;
    public static boolean[] killWeightFlags2;
    /**
     * Used by computeScores2 with rows 1 to 10 and columns 0 to 2, so it needs at least 11 rows of
     * 3. Row 0 is never read or written there.
     */
    public static boolean[][] pillarFlags;

    // Sorts each of the ten entries into one of three levels: above 8, 7 to 8, or 6 and below.
    public static void computeExtraScores() {
        // Only rows 1 to 10 are cleared, because reset() does not touch pillarFlags. Without this,
        // a level set for an earlier chart would survive into the next one.
        for(int row = 1; row <= 10; ++row) {
            for(int level = 0; level <= 2; ++level) {
                pillarFlags[row][level] = false;
            }
        }
        // This is only an alias for BaziAnalysis.godSupportFlags, re-read before each low-level
        // test.
        boolean[] weights;

        // Each row reads its own weight (官杀伤食才财印枭比劫, as scoreTenGods sets them): rows 1 to
        // 10 use guanWeight, shaWeight, shangWeight, shiWeight ... biWeight and jieWeight. A row
        // whose godFlags entry is false keeps all three levels false.
        if (GanZhiTable.godFlags[1] && guanWeight > 8) {
            pillarFlags[1][0] = true;
        }

        // For integer scores this band is exactly 7 or 8, so the three tests of a row never
        // overlap.
        if (GanZhiTable.godFlags[1] && guanWeight <= 8 && guanWeight > 6) {
            pillarFlags[1][1] = true;
        }

        // The low level also needs both support flags of the row's pair to be false. Otherwise the
        // row ends with no level at all. Example: guanWeight = 5 with godSupportFlags[2] true
        // leaves pillarFlags[1][0..2] all false.
        if (GanZhiTable.godFlags[1] && guanWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[1] && !weights[2]) {
                pillarFlags[1][2] = true;
            }
        }

        if (GanZhiTable.godFlags[2] && shaWeight > 8) {
            pillarFlags[2][0] = true;
        }

        if (GanZhiTable.godFlags[2] && shaWeight <= 8 && shaWeight > 6) {
            pillarFlags[2][1] = true;
        }

        // Rows 1 and 2 share the support pair 1 and 2. Each later pair of rows shares the pair
        // with the same numbers: rows 3 and 4 use 3 and 4, rows 5 and 6 use 5 and 6, and so on up
        // to rows 9 and 10.
        if (GanZhiTable.godFlags[2] && shaWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[1] && !weights[2]) {
                pillarFlags[2][2] = true;
            }
        }

        if (GanZhiTable.godFlags[3] && shangWeight > 8) {
            pillarFlags[3][0] = true;
        }

        if (GanZhiTable.godFlags[3] && shangWeight <= 8 && shangWeight > 6) {
            pillarFlags[3][1] = true;
        }

        if (GanZhiTable.godFlags[3] && shangWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[3] && !weights[4]) {
                pillarFlags[3][2] = true;
            }
        }

        if (GanZhiTable.godFlags[4] && shiWeight > 8) {
            pillarFlags[4][0] = true;
        }

        if (GanZhiTable.godFlags[4] && shiWeight <= 8 && shiWeight > 6) {
            pillarFlags[4][1] = true;
        }

        if (GanZhiTable.godFlags[4] && shiWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[3] && !weights[4]) {
                pillarFlags[4][2] = true;
            }
        }

        if (GanZhiTable.godFlags[5] && pianCaiWeight > 8) {
            pillarFlags[5][0] = true;
        }

        if (GanZhiTable.godFlags[5] && pianCaiWeight <= 8 && pianCaiWeight > 6) {
            pillarFlags[5][1] = true;
        }

        if (GanZhiTable.godFlags[5] && pianCaiWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[5] && !weights[6]) {
                pillarFlags[5][2] = true;
            }
        }

        if (GanZhiTable.godFlags[6] && zhengCaiWeight > 8) {
            pillarFlags[6][0] = true;
        }

        if (GanZhiTable.godFlags[6] && zhengCaiWeight <= 8 && zhengCaiWeight > 6) {
            pillarFlags[6][1] = true;
        }

        if (GanZhiTable.godFlags[6] && zhengCaiWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[5] && !weights[6]) {
                pillarFlags[6][2] = true;
            }
        }

        if (GanZhiTable.godFlags[7] && yinWeight > 8) {
            pillarFlags[7][0] = true;
        }

        if (GanZhiTable.godFlags[7] && yinWeight <= 8 && yinWeight > 6) {
            pillarFlags[7][1] = true;
        }

        if (GanZhiTable.godFlags[7] && yinWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[7] && !weights[8]) {
                pillarFlags[7][2] = true;
            }
        }

        if (GanZhiTable.godFlags[8] && xiaoWeight > 8) {
            pillarFlags[8][0] = true;
        }

        if (GanZhiTable.godFlags[8] && xiaoWeight <= 8 && xiaoWeight > 6) {
            pillarFlags[8][1] = true;
        }

        if (GanZhiTable.godFlags[8] && xiaoWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[7] && !weights[8]) {
                pillarFlags[8][2] = true;
            }
        }

        if (GanZhiTable.godFlags[9] && biWeight > 8) {
            pillarFlags[9][0] = true;
        }

        if (GanZhiTable.godFlags[9] && biWeight <= 8 && biWeight > 6) {
            pillarFlags[9][1] = true;
        }

        if (GanZhiTable.godFlags[9] && biWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[9] && !weights[10]) {
                pillarFlags[9][2] = true;
            }
        }

        if (GanZhiTable.godFlags[10] && jieWeight > 8) {
            pillarFlags[10][0] = true;
        }

        if (GanZhiTable.godFlags[10] && jieWeight <= 8 && jieWeight > 6) {
            pillarFlags[10][1] = true;
        }

        if (GanZhiTable.godFlags[10] && jieWeight <= 6) {
            weights = GanZhiTable.godSupportFlags;

            if (!weights[9] && !weights[10]) {
                pillarFlags[10][2] = true;
            }
        }

    }
    /**
     * Every array cleared here must already be allocated by the time this runs, because the fields
     * start out null. Minimum sizes: elementTable and combinationFlags 5x2, branchCombineNames
     * 5x3, combinationMatchFlags and branchCombineFlags 5, heavilyNullifiedFlags 3, and the
     * four-entry arrays, conflicts among them, 4. The score fields read by computeScores2 and
     * pillarFlags are left as they are.
     */
    public static void reset() {
        // Reset internal sums and counters to start a fresh analysis.
        strength = 0;
        analysisFound = false;
        int i;

        for(i = 0; i <= 3; ++i) {
            yearMonthStemRelations[i] = false;
            monthDayStemRelations[i] = false;
            dayHourStemRelations[i] = false;
        }

        yearStemBonus = 0;
        monthStemBonus = 0;
        hourStemBonus = 0;
        yearBranchBonus = 0;
        monthBranchBonus = 0;
        dayBranchBonus = 0;
        hourBranchBonus = 0;

        for(i = 0; i <= 4; ++i) {
            elementScores[i] = 0;
        }

        elementFlagN = false;
        elementFlagO = false;
        elementFlagP = false;
        elementFlagQ = false;
        elementFlagR = false;
        elementFlagS = false;
        elementFlagT = false;
        elementFlagU = false;
        elementFlagV = false;
        checked = false;

        int column;

        // Only columns 0 and 1 exist for each element row. These are the two cells
        // checkCombinations can set.
        for(i = 0; i <= 4; ++i) {
            for(column = 0; column <= 1; ++column) {
                elementTable[i][column] = "";
                combinationFlags[i][column] = false;
            }

            combinationMatchFlags[i] = false;
        }

        for(i = 0; i <= 2; ++i) {
            heavilyNullifiedFlags[i] = false;
        }

        for(i = 0; i <= 4; ++i) {
            for(column = 0; column <= 2; ++column) {
                branchCombineNames[i][column] = "";
            }
        }

        for(i = 0; i <= 3; ++i) {
            conflicts[i] = false;
        }

        for(i = 0; i <= 4; ++i) {
            branchCombineFlags[i] = false;
        }

        for(i = 0; i <= 3; ++i) {
            elementNames[i] = "";
            combineFlags[i] = false;
        }

        for(i = 0; i <= 3; ++i) {
            elementNames2[i] = "";
            blocked[i] = false;
        }

        for(i = 0; i <= 3; ++i) {
            chartLabels[i] = "";
            clashFlags[i] = false;
        }

    }
    /**
     * Checks five stem pairings in the pillarChars slots and records the element each yields. Row
     * 0 is 土 (甲 with 己), row 1 is 金 (乙 with 庚), row 2 is 水 (丙 with 辛), row 3 is 木 (丁 with 壬) and
     * row 4 is 火 (戊 with 癸). Column 0 is a pairing of slot 5 with slot 3 or slot 7, and column 1
     * is a pairing of slot 1 with slot 3. heavilyNullifiedFlags[1] marks a 5 with 3 pairing, [2] a
     * 5 with 7 pairing and [0] a 1 with 3 pairing. Flags are only ever set to true here, so
     * reset() must run first. pillarChars[1] to [8] and the results of branchElement,
     * trioCombineElement and trioMeetElement must be non-null, because equals is called on each of
     * them.
     */
    public static void checkCombinations() {
        // A 5 with 3 pairing counts only when neither stem has a rival. Slot 1 must not repeat
        // slot 5's stem, and slot 7 must not repeat slot 3's stem. It also needs slot 4 to be an
        // earth branch by branchElement, or to be 午.
        if (GanZhiTable.pillarChars[5].equals("甲") && GanZhiTable.pillarChars[3].equals("己") && !GanZhiTable.pillarChars[1].equals("甲") && !GanZhiTable.pillarChars[7].equals("己") && (GanZhiTable.branchElement(GanZhiTable.pillarChars[4]).equals("土") || GanZhiTable.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        if (GanZhiTable.pillarChars[5].equals("甲") && GanZhiTable.pillarChars[7].equals("己") && (!GanZhiTable.pillarChars[3].equals("己") || GanZhiTable.pillarChars[3].equals("己") && GanZhiTable.pillarChars[1].equals("甲")) && (GanZhiTable.branchElement(GanZhiTable.pillarChars[4]).equals("土") || GanZhiTable.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        // These are the same two tests with the stems swapped between slots. They write the same
        // cells, so either order of the pair gives the same result.
        if (GanZhiTable.pillarChars[5].equals("己") && GanZhiTable.pillarChars[3].equals("甲") && !GanZhiTable.pillarChars[7].equals("甲") && !GanZhiTable.pillarChars[1].equals("己") && (GanZhiTable.branchElement(GanZhiTable.pillarChars[4]).equals("土") || GanZhiTable.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        if (GanZhiTable.pillarChars[5].equals("己") && GanZhiTable.pillarChars[7].equals("甲") && (!GanZhiTable.pillarChars[3].equals("甲") || GanZhiTable.pillarChars[3].equals("甲") && GanZhiTable.pillarChars[1].equals("己")) && (GanZhiTable.branchElement(GanZhiTable.pillarChars[4]).equals("土") || GanZhiTable.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        // Column 1 tests slot 2 rather than slot 4 and accepts the pair in either order. Only
        // column 1 rules also set combinationMatchFlags. A chart can satisfy both this rule and a
        // column 0 rule for the same element.
        if (GanZhiTable.pillarChars[1].equals("己") && GanZhiTable.pillarChars[3].equals("甲") && GanZhiTable.branchElement(GanZhiTable.pillarChars[2]).equals("土") || GanZhiTable.pillarChars[3].equals("己") && GanZhiTable.pillarChars[1].equals("甲") && GanZhiTable.branchElement(GanZhiTable.pillarChars[2]).equals("土")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[0] = true;
            combinationFlags[0][1] = true;
            elementTable[0][1] = "土";
        }

        // For 金 the branch condition is wider than for earth. Slot 4 may be 申, 酉, 丑 or 巳, or the
        // three branches in slots 2, 6 and 8 may form 金 through trioCombineElement or
        // trioMeetElement. The trio calls run only when the four single-branch tests all fail.
        if (GanZhiTable.pillarChars[5].equals("乙") && GanZhiTable.pillarChars[3].equals("庚") && !GanZhiTable.pillarChars[1].equals("乙") && !GanZhiTable.pillarChars[7].equals("庚") && (GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("酉") || GanZhiTable.pillarChars[4].equals("丑") || GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (GanZhiTable.pillarChars[5].equals("乙") && GanZhiTable.pillarChars[7].equals("庚") && (!GanZhiTable.pillarChars[3].equals("庚") || GanZhiTable.pillarChars[3].equals("庚") && GanZhiTable.pillarChars[1].equals("乙")) && (GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("酉") || GanZhiTable.pillarChars[4].equals("丑") || GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (GanZhiTable.pillarChars[5].equals("庚") && GanZhiTable.pillarChars[3].equals("乙") && !GanZhiTable.pillarChars[7].equals("乙") && !GanZhiTable.pillarChars[1].equals("庚") && (GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("酉") || GanZhiTable.pillarChars[4].equals("丑") || GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (GanZhiTable.pillarChars[5].equals("庚") && GanZhiTable.pillarChars[7].equals("乙") && (!GanZhiTable.pillarChars[3].equals("乙") || GanZhiTable.pillarChars[3].equals("乙") && GanZhiTable.pillarChars[1].equals("庚")) && (GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("酉") || GanZhiTable.pillarChars[4].equals("丑") || GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        // Unlike the earth rule, slot 2 must be exactly 申 here, not merely a 金 branch.
        if (GanZhiTable.pillarChars[1].equals("乙") && GanZhiTable.pillarChars[3].equals("庚") && GanZhiTable.pillarChars[2].equals("申") || GanZhiTable.pillarChars[3].equals("乙") && GanZhiTable.pillarChars[1].equals("庚") && GanZhiTable.pillarChars[2].equals("申")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[1] = true;
            combinationFlags[1][1] = true;
            elementTable[1][1] = "金";
        }

        // The 水 rows accept 亥, 子 or 申 in slot 4, or a 水 trio over slots 2, 6 and 8.
        if (GanZhiTable.pillarChars[5].equals("丙") && GanZhiTable.pillarChars[3].equals("辛") && !GanZhiTable.pillarChars[1].equals("丙") && !GanZhiTable.pillarChars[7].equals("辛") && (GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("子") || GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (GanZhiTable.pillarChars[5].equals("丙") && GanZhiTable.pillarChars[7].equals("辛") && (!GanZhiTable.pillarChars[3].equals("辛") || GanZhiTable.pillarChars[3].equals("辛") && GanZhiTable.pillarChars[1].equals("丙")) && (GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("子") || GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (GanZhiTable.pillarChars[5].equals("辛") && GanZhiTable.pillarChars[3].equals("丙") && !GanZhiTable.pillarChars[7].equals("丙") && !GanZhiTable.pillarChars[1].equals("辛") && (GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("子") || GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (GanZhiTable.pillarChars[5].equals("辛") && GanZhiTable.pillarChars[7].equals("丙") && (!GanZhiTable.pillarChars[3].equals("丙") || GanZhiTable.pillarChars[3].equals("丙") && GanZhiTable.pillarChars[1].equals("辛")) && (GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("子") || GanZhiTable.pillarChars[4].equals("申") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        // Slot 2 must be exactly 亥.
        if (GanZhiTable.pillarChars[1].equals("丙") && GanZhiTable.pillarChars[3].equals("辛") && GanZhiTable.pillarChars[2].equals("亥") || GanZhiTable.pillarChars[3].equals("丙") && GanZhiTable.pillarChars[1].equals("辛") && GanZhiTable.pillarChars[2].equals("亥")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[2] = true;
            combinationFlags[2][1] = true;
            elementTable[2][1] = "水";
        }

        // The 木 rows accept 寅, 卯, 亥 or 未 in slot 4, or a 木 trio over slots 2, 6 and 8.
        if (GanZhiTable.pillarChars[5].equals("丁") && GanZhiTable.pillarChars[3].equals("壬") && !GanZhiTable.pillarChars[1].equals("丁") && !GanZhiTable.pillarChars[7].equals("壬") && (GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.pillarChars[4].equals("卯") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("未") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (GanZhiTable.pillarChars[5].equals("丁") && GanZhiTable.pillarChars[7].equals("壬") && (!GanZhiTable.pillarChars[3].equals("壬") || GanZhiTable.pillarChars[3].equals("壬") && GanZhiTable.pillarChars[1].equals("丁")) && (GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.pillarChars[4].equals("卯") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("未") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (GanZhiTable.pillarChars[5].equals("壬") && GanZhiTable.pillarChars[3].equals("丁") && !GanZhiTable.pillarChars[7].equals("丁") && !GanZhiTable.pillarChars[1].equals("壬") && (GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.pillarChars[4].equals("卯") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("未") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (GanZhiTable.pillarChars[5].equals("壬") && GanZhiTable.pillarChars[7].equals("丁") && (!GanZhiTable.pillarChars[3].equals("丁") || GanZhiTable.pillarChars[3].equals("丁") && GanZhiTable.pillarChars[1].equals("壬")) && (GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.pillarChars[4].equals("卯") || GanZhiTable.pillarChars[4].equals("亥") || GanZhiTable.pillarChars[4].equals("未") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        // Slot 2 must be exactly 寅.
        if (GanZhiTable.pillarChars[1].equals("丁") && GanZhiTable.pillarChars[3].equals("壬") && GanZhiTable.pillarChars[2].equals("寅") || GanZhiTable.pillarChars[3].equals("丁") && GanZhiTable.pillarChars[1].equals("壬") && GanZhiTable.pillarChars[2].equals("寅")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[3] = true;
            combinationFlags[3][1] = true;
            elementTable[3][1] = "木";
        }

        // The 火 rows accept 巳, 午, 戌 or 寅 in slot 4, or a 火 trio over slots 2, 6 and 8.
        if (GanZhiTable.pillarChars[5].equals("戊") && GanZhiTable.pillarChars[3].equals("癸") && !GanZhiTable.pillarChars[1].equals("戊") && !GanZhiTable.pillarChars[7].equals("癸") && (GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.pillarChars[4].equals("午") || GanZhiTable.pillarChars[4].equals("戌") || GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (GanZhiTable.pillarChars[5].equals("戊") && GanZhiTable.pillarChars[7].equals("癸") && (!GanZhiTable.pillarChars[3].equals("癸") || GanZhiTable.pillarChars[3].equals("癸") && GanZhiTable.pillarChars[1].equals("戊")) && (GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.pillarChars[4].equals("午") || GanZhiTable.pillarChars[4].equals("戌") || GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (GanZhiTable.pillarChars[5].equals("癸") && GanZhiTable.pillarChars[3].equals("戊") && !GanZhiTable.pillarChars[7].equals("戊") && !GanZhiTable.pillarChars[1].equals("癸") && (GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.pillarChars[4].equals("午") || GanZhiTable.pillarChars[4].equals("戌") || GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (GanZhiTable.pillarChars[5].equals("癸") && GanZhiTable.pillarChars[7].equals("戊") && (!GanZhiTable.pillarChars[3].equals("戊") || GanZhiTable.pillarChars[3].equals("戊") && GanZhiTable.pillarChars[1].equals("癸")) && (GanZhiTable.pillarChars[4].equals("巳") || GanZhiTable.pillarChars[4].equals("午") || GanZhiTable.pillarChars[4].equals("戌") || GanZhiTable.pillarChars[4].equals("寅") || GanZhiTable.trioCombineElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火") || GanZhiTable.trioMeetElement(GanZhiTable.pillarChars[2], GanZhiTable.pillarChars[6], GanZhiTable.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        // Slot 2 must be exactly 巳.
        if (GanZhiTable.pillarChars[1].equals("戊") && GanZhiTable.pillarChars[3].equals("癸") && GanZhiTable.pillarChars[2].equals("巳") || GanZhiTable.pillarChars[3].equals("戊") && GanZhiTable.pillarChars[1].equals("癸") && GanZhiTable.pillarChars[2].equals("巳")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[4] = true;
            combinationFlags[4][1] = true;
            elementTable[4][1] = "火";
        }
    }

/**
 * All state lives in static fields that every method reads and rewrites, so analyses of two charts
 * must not run at the same time, and each run sees whatever the previous run left behind.
 */

    /**
     * Despite its name this flag stands for metal: both manual report methods append "金" when it
     * is set.
     */ // 喜用神含金 // 喜用神含木 // 喜用神含水 // 喜用神含火 // 喜用神含土 //分析结论 //喜用神分析文本
    public static int fourFlag;
    public static boolean[] elementFlag;
    /**
     * Slot order is fixed as metal 0, water 1, wood 2, fire 3, and deriveFavorable writes only the
     * slot of the element it matched.
     */ // 地支合化出的五行，依次为金、水、木、火
    /**
     * conflicts[i] vetoes only element i.
     */
    /**
     * Element i is rejected when blockedFlags[i] or the entry just before it is set, wrapping from
     * 0 to 3. For example, water (1) checks blockedFlags[0] and [1], and metal (0) checks
     * blockedFlags[3] and [0].
     */
    public static boolean[] blockedFlags;
    /**
     * Parallel to branchCombineNames. deriveFavorable only ever sets entries to true and never
     * clears them, so stale results stay unless they are reset before the call.
     */
    public static boolean[] elementChosen; // 对应的合化是否成立

    // 根据相邻或相隔地支的半合（相隔时需天干透出该五行）判定合化五行
    public static void deriveFavorable() {
        // The stems sit at odd indexes 1, 3, 5 and 7 (year, month, day, hour) and the branches at
        // even indexes 2, 4, 6 and 8. pillars[1] through pillars[8] and the four stem elements
        // must be non-null, because equals is called on each of them. The four flag arrays need at
        // least four entries.
        String yearGan = GanZhiTable.elementOf(GanZhiTable.pillars[1]);
        String monthGan = GanZhiTable.elementOf(GanZhiTable.pillars[3]);
        String dayGan = GanZhiTable.elementOf(GanZhiTable.pillars[5]);
        String hourGan = GanZhiTable.elementOf(GanZhiTable.pillars[7]);

//巳酉合金
        if (GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[2].equals("酉")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                // Every matching block writes the same value, so the order of the blocks within an
                // element does not change the result. A later match simply repeats the assignment.
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        // Pairs one branch apart (year-day, month-hour) also need a stem of the same element. The
        // parentheses make the middle-branch veto apply to both orderings of the pair. Year paired
        // with hour is never tested.
        if ((GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[2].equals("酉")) && !GanZhiTable.pillars[4].equals("卯")) {
            // Any one of the four stems is enough; which pillar carries it does not matter.
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                    halfCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        // Month-day pair. Each ordering tests a different neighbour for 卯: the hour branch when 巳
        // is in the month, the year branch when 巳 is in the day.
        if (GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[2].equals("卯")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        // Month-hour pair one apart, so the day branch between them must not be 卯.
        if ((GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("巳") && GanZhiTable.pillars[4].equals("酉")) && !GanZhiTable.pillars[6].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                    halfCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("巳") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
//申子合水
        if (GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[2].equals("子")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[2].equals("子")) && !GanZhiTable.pillars[4].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                    halfCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if ((GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("申") && GanZhiTable.pillars[4].equals("子")) && !GanZhiTable.pillars[6].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                    halfCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[2].equals("午")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if (GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("申") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[4].equals("午")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
//亥卯合木
        if (GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[2].equals("卯")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[2].equals("卯")) && !GanZhiTable.pillars[4].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                    halfCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("亥") && GanZhiTable.pillars[4].equals("卯")) && !GanZhiTable.pillars[6].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                    halfCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("亥") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[4].equals("酉")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
//寅午合火
        if (GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[2].equals("午")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[2].equals("午")) && !GanZhiTable.pillars[4].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                    halfCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[2].equals("子")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("寅") && GanZhiTable.pillars[4].equals("午")) && !GanZhiTable.pillars[6].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                    halfCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("寅") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[4].equals("子")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
//丑酉合金
        if (GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[2].equals("酉")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[2].equals("酉")) && !GanZhiTable.pillars[4].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                    halfCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[2].equals("卯")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("丑") && GanZhiTable.pillars[4].equals("酉")) && !GanZhiTable.pillars[6].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                    halfCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("丑") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!(blocked[3] || blocked[0] || combineFlags[0])) {
                halfCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
//辰子合水
        if (GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[2].equals("子")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[2].equals("子")) && !GanZhiTable.pillars[4].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                    halfCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if ((GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("辰") && GanZhiTable.pillars[4].equals("子")) && !GanZhiTable.pillars[6].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                    halfCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[2].equals("午")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if (GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("辰") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[4].equals("午")) {
            if (!(blocked[0] || blocked[1] || combineFlags[1])) {
                halfCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
//未卯合木
        if (GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[2].equals("卯")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[2].equals("卯")) && !GanZhiTable.pillars[4].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                    halfCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("未") && GanZhiTable.pillars[4].equals("卯")) && !GanZhiTable.pillars[6].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                    halfCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("未") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[4].equals("酉")) {
            if (!(blocked[1] || blocked[2] || combineFlags[2])) {
                halfCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
//戌午合火
        if (GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[2].equals("午")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[2].equals("午")) && !GanZhiTable.pillars[4].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                    halfCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[2].equals("子")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("戌") && GanZhiTable.pillars[4].equals("午")) && !GanZhiTable.pillars[6].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                    halfCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("戌") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[4].equals("子")) {
            if (!(blocked[2] || blocked[3] || combineFlags[3])) {
                halfCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
    }


    public static void buildAnalysisReport() {
        // This appends to labelQ, so labelQ must already hold a string; if it is null, Java string
        // concatenation writes the text "null" first. The operands are evaluated left to right, so
        // resolvePattern, resolveTenGod and judgePattern run in that order.
        labelQ += "<br>本命属" + GanZhiTable.elementNameOf(GanZhiTable.pillars[2]) + "，" + GanZhiTable.elementLabel(GanZhiTable.pillars[1] + GanZhiTable.pillars[2]) + "命。" + resolvePattern() + resolveTenGod() + judgePattern();
        // This runs only after the pattern text has been appended.
        pickDominantElements();
        // The heading is added last so that it lands at the very start, ahead of anything labelQ
        // held before this call.
        labelQ = "命局分析：" + labelQ;
    }

    /**
     * BaziCompatibility.flagTb chooses between the derived analysis (false) and the five manually
     * chosen elements in flagY, flagZ, flagA, flagB and flagC (true). Either path appends to
     * labelQ rather than replacing it.
     */
    public static void buildManualReport() {
        String chosen = "";
        if (BaziCompatibility.customFavorA == false) {
            // Cleared first because the analysis steps below build analysisText and commentary
            // up. Keep the step order, since later steps run on the flags and text left by
            // earlier ones.
            analysisText = "";
            commentary = "";
            resetFlags();
            analyzeFireDay();
            buildSeasonCommentary();
            buildReading();
            interpretMetalStemByMonth();
            interpretRenWater();
            analyzeChart();
            // The fallback runs only if analysisFound is still false once every step has run.
            if (!analysisFound) {
                applyDefaultAnalysis();
            }
            labelQ += "<br>" + analysisText;
        }
        // 使用手工选定的喜用神
        if (BaziCompatibility.customFavorA == true) {
            // This overwrites analysisText and resetFlags clears the pair flags, so no derived text
            // or flag from an earlier run is carried into the manual report.
            analysisText = "<br>手工选定的喜用神是：";
            resetFlags();
            // All five flags are copied before assignStemFlags is called, so it runs on the
            // complete manual selection.
            fireUseFlag = BaziCompatibility.flagY;
            hasWood = BaziCompatibility.flagZ;
            hasWater = BaziCompatibility.flagA;
            hasFire = BaziCompatibility.flagB;
            hasEarth = BaziCompatibility.flagC;
            // Names are appended in the fixed order 土金水木火, whatever order they were picked in. For
            // example, metal and fire give "金火". With nothing selected, the text ends at the
            // colon.
            if (hasEarth == true) {
                chosen += "土";
            }
            if (fireUseFlag == true) {
                chosen += "金";
            }
            if (hasWater == true) {
                chosen += "水";
            }
            if (hasWood == true) {
                chosen += "木";
            }
            if (hasFire == true) {
                chosen += "火";
            }
            assignStemFlags();
            analysisText += chosen;
            labelQ += analysisText;
        }
    }

    /**
     * Mirror of buildManualReport that takes its switch from flagUb and its selection from flagD
     * through flagH. Any change to one method must be made to the other.
     */
    public static void buildManualReportAlt() {
        String chosen = "";
        if (BaziCompatibility.customFavorB == false) {
            analysisText = "";
            commentary = "";
            resetFlags();
            analyzeFireDay();
            buildSeasonCommentary();
            buildReading();
            interpretMetalStemByMonth();
            interpretRenWater();
            analyzeChart();
            if (!analysisFound) {
                applyDefaultAnalysis();
            }
            labelQ += "<br>" + analysisText;
        }
        // 使用手工选定的喜用神
        if (BaziCompatibility.customFavorB == true) {
            analysisText = "<br>手工选定的喜用神是：";
            resetFlags();
            // Same mapping as the other method: this flag stands for metal, even though its name
            // says fire.
            fireUseFlag = BaziCompatibility.flagD;
            hasWood = BaziCompatibility.flagE;
            hasWater = BaziCompatibility.flagF;
            hasFire = BaziCompatibility.flagG;
            hasEarth = BaziCompatibility.flagH;
            if (hasEarth == true) {
                chosen += "土";
            }
            if (fireUseFlag == true) {
                chosen += "金";
            }
            if (hasWater == true) {
                chosen += "水";
            }
            if (hasWood == true) {
                chosen += "木";
            }
            if (hasFire == true) {
                chosen += "火";
            }
            assignStemFlags();
            analysisText += chosen;
            labelQ += analysisText;
        }
    }

    // Picks the pattern name from the stem at pillars[5], the branch at pillars[4] and the
    // ten-god counts; returns an empty string when no rule matches.
    public static String resolvePattern() {

        // Rules are tried from top to bottom and the first match returns. Each stem and branch
        // pair has exactly one block. pillars needs at least 6 entries and tenGodCounts at least
        // 11, since index 10 is read. A null pillars[5] throws on the first test. pillars[4] is
        // only read once the stem test passes, so a null branch throws only for the stems 甲 to 戊.
        // Single-line rules return their name whatever the counts are.
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("寅")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("卯")) return "月刃格。";
        // Two-test blocks cover every non-negative count, so the block always returns. For
        // example, c5=1 gives 偏财格, c5=0 with c10=0 also gives 偏财格, and c5=0 with c10=2 gives 正印格.
        // A negative count meets neither >=1 nor ==0, so the block falls through to the empty
        // string.
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("巳")){
            // In three-test blocks the first index wins, then the index that the second test
            // requires to be zero. For example, c3=0, c5=1, c7=2 gives 偏财格 from the third test,
            // because the second test needs c5==0. Every non-negative combination returns here.
            if(GanZhiTable.tenGodCounts[3]>=1||(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]>=1) return"七杀格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("午")){
            if(GanZhiTable.tenGodCounts[4]>=1||(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("申")){
            // Here the order of precedence is index 7, then 9, then 5. For example, c7=0, c5=2,
            // c9=1 gives 偏印格, because the second test requires c9==0.
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1) return"偏财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("酉")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("亥")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("子")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正官格。";
        }





        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("寅")){
            // This block does not cover every case. With c5>=1 and c3>=1 neither test holds, no
            // later rule matches 乙, and the method returns "".
            if(GanZhiTable.tenGodCounts[5]>=1&&GanZhiTable.tenGodCounts[3]==0) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("卯")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("巳")){
            if(GanZhiTable.tenGodCounts[3]>=1||(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]>=1) return"正官格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("午")){
            if(GanZhiTable.tenGodCounts[4]>=1||(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"正官格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("酉")) return "七杀格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"七杀格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("亥")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("子")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"偏印格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]>=1) return"七杀格。";
        }


        // The 丙 blocks follow the same first-match layout, with indexes 1 and 2 appearing among
        // the tested counts.
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]==0)) return"偏印格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("卯")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("辰")){
            // The order of precedence is index 5, then 10, then 2. For example, c5=0, c2=1, c10=1
            // gives 正官格, not 正印格.
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[2]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("巳")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("午")) return "伤官格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]>=1)   return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1)   return"食神格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("酉")) return "正财格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("子")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正官格。";
        }

        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]==0)) return"正印格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("卯")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[2]>=1) return"偏印格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("巳")){
            // With c7>=1 and c5>=1 neither test holds, and the method returns "".
            if(GanZhiTable.tenGodCounts[7]>=1&&GanZhiTable.tenGodCounts[5]==0) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("午")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1)   return"伤官格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("酉")) return "偏财格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0)) return"正官格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("子")) return "七杀格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]>=1) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]>=1) return"七杀格。";
        }


        // Under 戊, only the 寅, 申 and 亥 blocks use the pattern that covers every count. 辰, 未, 戌 and
        // 丑 each leave a combination that falls through to "".
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[3]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[3]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("卯")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("辰")){
            // With c2>=1 and c10==0 neither test holds. For example, c2=1, c10=0 returns "".
            if(GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0) return"正官格。";
            if(GanZhiTable.tenGodCounts[10]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("巳")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("午")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("未")){
            // With c2>=1 and c4>=1 neither test holds. For example, c2=1, c4=1 returns "".
            if(GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[4]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[4]==0)  return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("酉")) return "伤官格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("戌")){
            // With c4>=1 and c8>=1 neither test holds, so the method returns "".
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"伤官格。";
            if(GanZhiTable.tenGodCounts[8]==0) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0) ) return"偏财格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("子")) return "正财格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("丑")){
            // With c8>=1 and c10>=1 neither test holds, so the method returns "".
            if(GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[10]==0) return"伤官格。";
        }
        // This is reached for any stem other than 甲 to 戊, and for the uncovered combinations noted
        // above. Callers get "", never null. Every name returned above ends with the full stop
        // "。", so callers comparing against a name must include it.
        return "";
    }

/**
 * Maps the pair GanZhiTable.blocked[5] and blocked[4] to one 格 label, refined by counts in
 * GanZhiTable.favorThirdB. It reads shared static arrays only, so the result reflects whatever was
 * last stored there.
 */
    public static boolean flag;

    /**
     * The first matching stem/branch block decides the result, and each pair appears in exactly
     * one block. Only 己, 庚, 辛, 壬 and 癸 are handled; any other blocked[5] returns "". blocked[5]
     * must be non-null because equals is called on it. A null blocked[4] simply matches nothing.
     * Every non-empty result ends with the full-width stop 。.
     */
    public static String resolveTenGod() {
        // Two-way rule used by many blocks: the first index wins whenever it is 1 or more. The
        // second index decides only when the first is 0. When both are 0, the first result is the
        // default. Example: [1]=0 and [3]=2 gives 正印格, while [1]=1 and [3]=2 gives 正官格.
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("寅")){
            // favorThirdB values are only tested as 0 or at least 1. A negative value meets
            // neither condition, so control leaves this block and the method ends with "".
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正印格。";
            }
        }
        // Pairs like this one return a fixed label without reading favorThirdB.
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("卯")){
            return "七杀格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("辰")){
            // Unlike the two-way rule, this block has no default. With [10]=0 and [2]>=1 it gives
            // 七杀格. With [2]=0 it gives 偏财格 whatever [10] holds. With both [10] and [2] at 1 or
            // more, neither branch matches and the method returns "".
            if (GanZhiTable.favorThirdB[10] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[2] == 0){
                return "偏财格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "伤官格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("午")){
            return "建禄格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("未")){
            // If [4] and [2] are both at least 1, no branch matches and the result is "".
            if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[2] == 0){
                return "偏印格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[9]==0)){
                return "伤官格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[9]>=1){
                return "正财格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("酉")){
            return "食神格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("戌")){
            // If [4] and [8] are both at least 1, no branch matches and the result is "".
            if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[8] == 0){
                return "偏印格。";
            }
        }
        // 己土生亥
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "正官格。";
            }
        }
        // 己土生子
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("子")){
            return "偏财格。";
        }
        // 己土生丑
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("丑")){
            // The test order is reversed relative to the two-way rule. [8]>=1 always yields 偏财格.
            // With [8]=0 and [10]=0, neither branch matches and the result is "".
            if (GanZhiTable.favorThirdB[8] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[8] >= 1){
                return "偏财格。";
            }
        }
        // 庚金生寅
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("寅")){
            // Three-way rule: [1] takes priority. With [1]=0, [3] outranks [5]. With all three at
            // 0, the first result is the default. Example: [1]=0, [3]=0, [5]=1 gives 偏印格, while
            // [1]=0, [3]=1 gives 七杀格 whatever [5] is.
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "偏财格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "七杀格。";
            }
        }
        // 庚金生卯
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("卯")){
            return "正财格。";
        }
        // 庚金生辰
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("辰")){
            // Here [5] leads, and [10] outranks [2]. Example: [5]=0, [10]=1, [2]=1 gives 伤官格, not
            // 正财格.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[10]==0)){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]==0 && GanZhiTable.favorThirdB[2]>=1){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "伤官格。";
            }
        }
        // 庚金生巳
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "偏印格。";
            }
        }
        // 庚金生午
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "正印格。";
            }
        }
        // 庚金生未
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("未")){
            // Here [6] leads, and [2] outranks [4]. Example: [6]=0, [2]=1, [4]=1 gives 正财格.
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "正印格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "正财格。";
            }
        }
        // 庚金生申
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("申")){
            return "建禄格。";
        }
        // 庚金生酉
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("酉")){
            return "月刃格。";
        }
        // 庚金生戌
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "正官格。";
            }
        }
        // 庚金生亥
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "偏财格。";
            }
        }
        // 庚金生子
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("子")){
            return "伤官格。";
        }
        // 庚金生丑
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10] ==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "伤官格。";
            }
        }
        // 辛金生寅
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("寅")){
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "正财格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正官格。";
            }
        }
        // 辛金生卯
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("卯")){
            return "偏财格。";
        }
        // 辛金生辰
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("辰")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[10]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]==0 && GanZhiTable.favorThirdB[2]>=1){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }
        }
        // 辛金生巳
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "正印格。";
            }
        }
        // 辛金生午
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "偏印格。";
            }
        }
        // 辛金生未
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "偏财格。";
            }
        }
        // 辛金生申
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("申")){
            // With [9]=0 and [5]>=1 it gives 偏印格. With [5]=0 it gives 伤官格 regardless of [9]. If
            // [9] and [5] are both at least 1, nothing matches and the result is "".
            if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0){
                return "伤官格。";
            }
        }
        // 辛金生酉
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("酉")){
            return "建禄格。";
        }
        // 辛金生戌
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "七杀格。";
            }
        }
        // 辛金生亥
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "伤官格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "正财格。";
            }
        }
        // 辛金生子
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("子")){
            return "食神格。";
        }
        // 辛金生丑
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }
        }
        // 壬水生寅
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("寅")){
            // The 壬 and 癸 寅 blocks use the same [1], [3], [5] priority as 庚 and 辛. Only the labels
            // differ.
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "食神格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "偏财格。";
            }
        }
        // 壬水生卯
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("卯")){
            return "伤官格。";
        }
        // 壬水生辰
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("辰")){
            // This is a two-way rule on [5] then [2]. The 庚 and 辛 辰 blocks also consult [10], but
            // this one does not.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "伤官格。";
            }
        }
        // 壬水生巳
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("巳")){
            // [3] leads, and [7] outranks [5]. Example: [3]=0, [7]=1, [5]=1 gives 偏印格.
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0 && GanZhiTable.favorThirdB[7]==0)){
                return "偏财格。";
            } else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0 && GanZhiTable.favorThirdB[5]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "偏印格。";
            }
        }
        // 壬水生午
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "正官格。";
            }
        }
        // 壬水生未
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "正官格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "伤官格。";
            }
        }
        // 壬水生申
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "七杀格。";
            }
        }
        // 壬水生酉
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("酉")){
            return "正印格。";
        }
        // 壬水生戌
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("戌")){
            // [5] leads, and [4] outranks [8]. Example: [5]=0, [4]=1, [8]=1 gives 正财格.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]==0)){
                return "七杀格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]>=1){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "正财格。";
            }
        }
        // 壬水生亥
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("亥")){
            return "建禄格。";
        }
        // 壬水生子
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("子")){
            return "月刃格。";
        }
        // 壬水生丑
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8] ==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "正印格。";
            }
        }
        // 癸水生寅
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("寅")){
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "伤官格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正财格。";
            }
        }
        // 癸水生卯
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("卯")){
            return "食神格。";
        }
        // 癸水生辰
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("辰")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "食神格。";
            }
        }
        // 癸水生巳
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0 && GanZhiTable.favorThirdB[7]==0)){
                return "正财格。";
            } else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0 && GanZhiTable.favorThirdB[5]>=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "正印格。";
            }
        }
        // 癸水生午
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "七杀格。";
            }
        }
        // 癸水生未
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "七杀格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "食神格。";
            }
        }
        // 癸水生申
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "正官格。";
            }
        }
        // 癸水生酉
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("酉")){
            return "偏印格。";
        }
        // 癸水生戌
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]==0)){
                return "正官格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]>=1){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "偏财格。";
            }
        }
        // 癸水生亥
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("亥")){
            return "伤官格。";
        }
        // 癸水生子
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("子")){
            return "建禄格。";
        }
        // 癸水生丑
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8] ==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "偏印格。";
            }
        }
        // This is reached for unlisted stems, for branches not matching any block, and for the
        // fall-through cases above. Callers get an empty string rather than null.
        return "";
    }

// 八字格局判断与五行统计
    /**
     * All state here is static and shared by every caller. Arrays must be allocated before use,
     * since methods index from 1 and leave slot 0 unused: adjustedScores needs length 6 or more,
     * and dominantElements needs 4 or more.
     */
    public static String elementString;
    public static int elementCount;
    public static String[][] pillarTable;
    public static boolean[][] elementFound;
    public static String[] dominantElements;

    /**
     * 判断八字格局的方法
     */
    public static String judgePattern() {
      // Stays empty when no pattern matches. Every match ends with "。".
      String answer="";
      // Tests run in a fixed order and the first match wins. For example, day pillar 庚辰 returns
      // 魁罡格 before 日德格 is tried, so reordering branches changes results. In stems, odd indices are
      // compared with stems and even indices with branches.
      if(GanZhiTable.stems[5].equals("甲")&&(GanZhiTable.pillars[4].equals("乙丑")||GanZhiTable.pillars[4].equals("己巳")||GanZhiTable.pillars[4].equals("癸酉"))) answer="金神格。";
      else { if(GanZhiTable.pillars[3].equals("壬辰")||GanZhiTable.pillars[3].equals("庚戌")||GanZhiTable.pillars[3].equals("庚辰")||GanZhiTable.pillars[3].equals("戊戌"))  {
          answer="魁罡格。"; }
        else { if(GanZhiTable.pillars[3].equals("甲寅")||GanZhiTable.pillars[3].equals("丙辰")||GanZhiTable.pillars[3].equals("戊辰")||GanZhiTable.pillars[3].equals("庚辰")||GanZhiTable.pillars[3].equals("壬戌")) {
            answer="日德格。"; }
          else { if(GanZhiTable.pillars[3].equals("丁酉") || GanZhiTable.pillars[3].equals("丁亥") || GanZhiTable.pillars[3].equals("癸巳") || GanZhiTable.pillars[3].equals("癸卯")) {
              answer="日贵格。"; }
            else { if((GanZhiTable.pillars[3].equals("癸亥")&&GanZhiTable.pillars[4].equals("癸丑"))||(GanZhiTable.pillars[3].equals("丁巳")&&GanZhiTable.pillars[4].equals("丁未"))||
                     (GanZhiTable.pillars[3].equals("己未")&&GanZhiTable.pillars[4].equals("己巳"))||(GanZhiTable.pillars[3].equals("戊辰")&&GanZhiTable.pillars[4].equals("戊午"))||
                     (GanZhiTable.pillars[3].equals("丙辰")&&GanZhiTable.pillars[4].equals("丙午"))) {
                answer="拱禄格。"; }
              else { if((GanZhiTable.pillars[3].equals("甲申")&&GanZhiTable.pillars[4].equals("甲戌"))||(GanZhiTable.pillars[3].equals("乙未")&&GanZhiTable.pillars[4].equals("乙酉"))||
                        (GanZhiTable.pillars[3].equals("甲寅")&&GanZhiTable.pillars[4].equals("甲子"))||(GanZhiTable.pillars[3].equals("戊申")&&GanZhiTable.pillars[4].equals("戊午"))||
                        (GanZhiTable.pillars[3].equals("辛丑")&&GanZhiTable.pillars[4].equals("辛卯"))) {
                  answer="拱贵格。"; }
                else { if((GanZhiTable.stems[5].equals("乙"))&&(GanZhiTable.stems[8].equals("子"))&&((emptyA+sevenKillCount)==0)) {
                    answer="六乙鼠贵格。"; }
                  else { if((GanZhiTable.stems[1].equals(GanZhiTable.stems[3]))&&(GanZhiTable.stems[3].equals(GanZhiTable.stems[5]))&&
					  (GanZhiTable.stems[5].equals(GanZhiTable.stems[7]))) answer="天干一字格。";
                    else { if((GanZhiTable.stems[2].equals(GanZhiTable.stems[4]))&&(GanZhiTable.stems[4].equals(GanZhiTable.stems[6]))&&
                                (GanZhiTable.stems[6].equals(GanZhiTable.stems[8]))) answer="地支一字格。";
                          else { if((GanZhiTable.stems[5].equals("壬"))&&(GanZhiTable.stems[8].equals("寅"))) {
                             answer="六壬趋艮格。"; }
                           else {if((GanZhiTable.stems[5].equals("甲"))&&(GanZhiTable.stems[8].equals("亥"))) {
                               answer="六甲趋乾格。"; }
                             else {if((GanZhiTable.pillars[3].equals("戊申")&&GanZhiTable.pillars[4].equals("乙卯"))||(GanZhiTable.pillars[3].equals("丁酉")&&GanZhiTable.pillars[4].equals("壬寅"))||
                                       (GanZhiTable.pillars[3].equals("丙子")&&GanZhiTable.pillars[4].equals("癸巳"))||(GanZhiTable.pillars[3].equals("庚子")&&GanZhiTable.pillars[4].equals("丁亥"))) {
                                 answer="禄元互换格。"; }
                               else { if(GanZhiTable.elementCounts[1] ==2 && GanZhiTable.elementCounts[7] ==2) answer="子午双包格。";
                                 else { if(GanZhiTable.elementCounts[1] ==1 && GanZhiTable.elementCounts[7] ==2) answer="子午双包格。";
                                   else { if(GanZhiTable.elementCounts[1] ==2 && GanZhiTable.elementCounts[7] ==1) answer="子午双包格。";
                                     else { if(GanZhiTable.elementCounts[3] ==1 && GanZhiTable.elementCounts[9] ==1 && GanZhiTable.elementCounts[6] ==1 && GanZhiTable.elementCounts[12] ==1) answer="四为纯全格。";
                                       else { if(GanZhiTable.elementCounts[1] ==1 && GanZhiTable.elementCounts[7] ==1 && GanZhiTable.elementCounts[4] ==1 && GanZhiTable.elementCounts[10] ==1) answer="四为纯全格。";
                                         else { if(GanZhiTable.elementCounts[5] ==1 && GanZhiTable.elementCounts[11] ==1 && GanZhiTable.elementCounts[2] ==1 && GanZhiTable.elementCounts[8] ==1) answer="四为纯全格。";
                                  else { if( (GanZhiTable.pillars[1].equals("壬寅")&&GanZhiTable.pillars[2].equals("壬寅")&&GanZhiTable.pillars[3].equals("壬寅")&&GanZhiTable.pillars[4].equals("壬寅")) ||
                                  (GanZhiTable.pillars[1].equals("辛卯")&&GanZhiTable.pillars[2].equals("辛卯")&&GanZhiTable.pillars[3].equals("辛卯")&&GanZhiTable.pillars[4].equals("辛卯")) ||
                                  (GanZhiTable.pillars[1].equals("庚辰")&&GanZhiTable.pillars[2].equals("庚辰")&&GanZhiTable.pillars[3].equals("庚辰")&&GanZhiTable.pillars[4].equals("庚辰")) ||
                                  (GanZhiTable.pillars[1].equals("己巳")&&GanZhiTable.pillars[2].equals("己巳")&&GanZhiTable.pillars[3].equals("己巳")&&GanZhiTable.pillars[4].equals("己巳")) ||
                                  (GanZhiTable.pillars[1].equals("戊午")&&GanZhiTable.pillars[2].equals("戊午")&&GanZhiTable.pillars[3].equals("戊午")&&GanZhiTable.pillars[4].equals("戊午")) ||
                                  (GanZhiTable.pillars[1].equals("丁未")&&GanZhiTable.pillars[2].equals("丁未")&&GanZhiTable.pillars[3].equals("丁未")&&GanZhiTable.pillars[4].equals("丁未")) ||
                                  (GanZhiTable.pillars[1].equals("丙申")&&GanZhiTable.pillars[2].equals("丙申")&&GanZhiTable.pillars[3].equals("丙申")&&GanZhiTable.pillars[4].equals("丙申")) ||
                                  (GanZhiTable.pillars[1].equals("乙酉")&&GanZhiTable.pillars[2].equals("乙酉")&&GanZhiTable.pillars[3].equals("乙酉")&&GanZhiTable.pillars[4].equals("乙酉")) ||
                                  (GanZhiTable.pillars[1].equals("甲戌")&&GanZhiTable.pillars[2].equals("甲戌")&&GanZhiTable.pillars[3].equals("甲戌")&&GanZhiTable.pillars[4].equals("甲戌")) ||
                                  (GanZhiTable.pillars[1].equals("癸亥")&&GanZhiTable.pillars[2].equals("癸亥")&&GanZhiTable.pillars[3].equals("癸亥")&&GanZhiTable.pillars[4].equals("癸亥")) )
                                    answer="一气生成格。";
                                    else { if( (GanZhiTable.stems[5].equals("辛"))&&(GanZhiTable.pillars[4].equals("戊子")) &&(GanZhiTable.elementCounts[1] ==1&&GanZhiTable.elementCounts[7] ==0&&GanZhiTable.elementCounts[2] ==0) &&
                                    (GanZhiTable.stems[4].equals("申")|| GanZhiTable.stems[4].equals("辰")|| GanZhiTable.stems[4].equals("酉")|| GanZhiTable.stems[4].equals("亥")|| GanZhiTable.stems[4].equals("卯")|| GanZhiTable.stems[4].equals("未")) )
                                      answer="六阴朝阳格。";
                                      } } } } } } } } } } } } } } } } } } }
        return answer;
        }

    /**
     * 按日干五行重排各五行计数
     */
    public static void permuteScores() {
      // Clears slots 1 to 5 first. A day-stem element outside the five leaves all of them zero.
      for(int i=1; i<=5; i++) adjustedScores[i]=0;
      // If branchTallies is indexed 金木水火土, as buildElementString orders them, every case yields
      // the day element, then the one producing it, the one controlling it, the one it controls,
      // and the one it produces. For example, day 金 with tallies {2,1,0,3,1} gives {2,1,3,1,0}.
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("金")) { adjustedScores[1]=branchTallies[1]; adjustedScores[2]=branchTallies[5]; adjustedScores[3]=branchTallies[4];
        adjustedScores[4]=branchTallies[2]; adjustedScores[5]=branchTallies[3]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("木")) { adjustedScores[1]=branchTallies[2]; adjustedScores[2]=branchTallies[3];  adjustedScores[3]=branchTallies[1];
        adjustedScores[4]=branchTallies[5]; adjustedScores[5]=branchTallies[4]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("水")) { adjustedScores[1]=branchTallies[3]; adjustedScores[2]=branchTallies[1];  adjustedScores[3]=branchTallies[5];
        adjustedScores[4]=branchTallies[4]; adjustedScores[5]=branchTallies[2]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("火")) { adjustedScores[1]=branchTallies[4]; adjustedScores[2]=branchTallies[2];  adjustedScores[3]=branchTallies[3];
        adjustedScores[4]=branchTallies[1]; adjustedScores[5]=branchTallies[5]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("土")) { adjustedScores[1]=branchTallies[5]; adjustedScores[2]=branchTallies[4];  adjustedScores[3]=branchTallies[2];
        adjustedScores[4]=branchTallies[3]; adjustedScores[5]=branchTallies[1]; }
	}

    /**
     * 按金木水火土顺序拼接已标记的五行并计数
     */
    public static void buildElementString() {
      // Resets on every call. With no flag set, the result is "" and 0.
      elementString=""; elementCount=0;
      // fireUseFlag adds 金 here. The output order is always 金木水火土, whatever order the flags were
      // set in.
      if(fireUseFlag) { elementString=elementString+"金"; elementCount=elementCount+1; }
      if(hasWood) { elementString=elementString+"木"; elementCount=elementCount+1; }
      if(hasWater) { elementString=elementString+"水"; elementCount=elementCount+1; }
      if(hasFire) { elementString=elementString+"火"; elementCount=elementCount+1; }
      if(hasEarth) { elementString=elementString+"土"; elementCount=elementCount+1; }
    }

    /**
     * 按日干五行与分数强弱选取五行
     */
    public static void pickDominantElements() {
       // Slots 1 to 3 are cleared, so a monthScore from -5 to 5 inclusive leaves all three empty.
       for(int i=1; i<=3; i++) dominantElements[i]="";
       if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("金")) {
	     // A score above 5 fills three slots. A score below -5 fills only two and leaves slot 3
	     // empty, and these are the element producing the day element and the day element itself.
	     if(monthScore>5) { dominantElements[1]="火"; dominantElements[2]="水"; dominantElements[3]="木"; }
		 if(monthScore<-5) { dominantElements[1]="土"; dominantElements[2]="金"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("木")) {
		 if(monthScore>5) { dominantElements[1]="金"; dominantElements[2]="土"; dominantElements[3]="火"; }
		 if(monthScore<-5) { dominantElements[1]="水"; dominantElements[2]="木"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("水")) {
		 if(monthScore>5) { dominantElements[1]="土"; dominantElements[2]="火"; dominantElements[3]="木"; }
		 if(monthScore<-5) { dominantElements[1]="金"; dominantElements[2]="水"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("火")) {
		 if(monthScore>5) { dominantElements[1]="水"; dominantElements[2]="金"; dominantElements[3]="土"; }
		 if(monthScore<-5) { dominantElements[1]="木"; dominantElements[2]="火"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("土")) {
		 if(monthScore>5) { dominantElements[1]="木"; dominantElements[2]="金"; dominantElements[3]="水"; }
		 if(monthScore<-5) { dominantElements[1]="火"; dominantElements[2]="土"; }
	   }
    }

/**
 * 统计三会、三合、半合及天干、地支化合之局对日主的生扶与克泄，
 * 分别累计各十神类别的分值与次数，并把判语记入 notes。
 */

    /** 判语文本 */
    public static String notes;
    /** 三会、三合局中出现财耗身时置位 */
    public static boolean fireDrained;
    public static boolean[] flags = new boolean[4];
    /** 天干化合（土、金、水、木、火）的两种成合情形 */
    public static boolean[][] stemCombinePairs;
    /** 天干化合（土、金、水、木、火）的另一成合情形 */
    /** 地支化合（土、金、水、木、火）所涉地支 */
    /** 三合局（金、水、木、火）所对应的地支 */
    /** 三会局（金、水、木、火）所对应的地支 */
    /** 半合局（金、水、木、火）所对应的地支 */
    public static String[] halfCombineNames;
    /** 三合局（金、水、木、火）是否成局 */
    /** 三会局（金、水、木、火）是否成局 */
    /** 地支半合局（金、水、木、火）是否成局 */
    /** 地支化合局（土、金、水、木、火）是否成局 */
    public static boolean[] auxFlags;
    /**
     * Weight is 4 or 2, set the same way as earthBranchCombineWeight.
     */
    int woodBranchCombineWeight;
    int fireBranchCombineWeight;
    /** 官杀克身次数 */
    int officialCount;
    /** 印星生身次数 */
    int resourceCount;
    /** 比劫帮身次数 */
    int companionCount;
    /** 食伤泄身次数 */
    int outputCount;
    /** 财耗身次数 */
    int wealthCount;
    /**
     * Always zero or negative after computeScores, because official hits only subtract weights.
     */
    int officialScore;
    int officialExtra;
    /**
     * Always zero or positive after computeScores, because resource hits only add weights.
     */
    int resourceScore;
    int resourceExtra;
    /**
     * Always zero or negative after computeScores, because output hits only subtract weights.
     */
    int outputScore;
    int outputExtra;
    /**
     * Always zero or positive after computeScores, because companion hits only add weights.
     */
    int companionScore;
    int companionExtra;
    /**
     * Always zero or negative after computeScores, because wealth hits only subtract weights.
     */
    int wealthScore;
    int wealthExtra;
    /**
     * Weight is 16 if pillars[4] holds the pattern's branch, 11 if it does not, and 0 if the
     * pattern did not form.
     */
    int metalMeetingWeight;
    int waterMeetingWeight;
    int woodMeetingWeight;
    int fireMeetingWeight;
    /**
     * Weight is 15 if pillars[4] holds the pattern's branch, 10 if it does not, and 0 if the
     * pattern did not form.
     */
    int metalTriadWeight;
    int waterTriadWeight;
    int woodTriadWeight;
    int fireTriadWeight;
    /**
     * Weight is 7 if pillars[4] holds the pattern's branch, 5 if it does not, and 0 if the pattern
     * did not form.
     */
    int metalHalfWeight;
    int waterHalfWeight;
    int woodHalfWeight;
    int fireHalfWeight;
    /**
     * Weight is 4 if pillars[4] holds any of the three listed branches, 2 if it holds none, and 0
     * if the pattern did not form. The wood and fire fields declared above follow the same rule.
     */
    int earthBranchCombineWeight;
    int metalBranchCombineWeight;
    int waterBranchCombineWeight;

    /**
     * Recomputes every tally from the static pattern flags and the two pillars
     * EraEvents.pillars[4] and EraEvents.pillars[5]. Each formed pattern adds its weight to
     * exactly one of five categories, chosen by the element of pillars[5]. Patterns are never
     * deduplicated, so several kinds of the same element all count. For example, if every metal
     * pattern forms at its higher weight and pillars[5] is 金, companionScore reaches 16+15+7+5+4 =
     * 47 and companionCount reaches 5.
     */
    public void computeScores() {
        resetTallies();
        officialCount = 0;
        resourceCount = 0;
        companionCount = 0;
        outputCount = 0;
        wealthCount = 0;
        officialScore = 0;
        officialExtra = 0;
        resourceScore = 0;
        resourceExtra = 0;
        outputScore = 0;
        outputExtra = 0;
        companionScore = 0;
        companionExtra = 0;
        wealthScore = 0;
        wealthExtra = 0;
        // fireDrained and notes are static, so they are shared by every instance and the last
        // computeScores call decides their value. They are cleared here so flags and sentences
        // from an earlier run do not leak into this one.
        fireDrained = false;
        // Each matched pattern appends one sentence ending in "。 " with a trailing space.
        // Sentences follow block order: 三会, 三合, 半合, 天干化合, 地支化合, and within each kind 金 水 木 火 (土
        // first for the two 化合 kinds).
        notes = "";
        // The weights are zeroed so that a pattern not formed in this call reads 0 rather than
        // keeping a value from an earlier call.
        metalMeetingWeight = 0;
        waterMeetingWeight = 0;
        woodMeetingWeight = 0;
        fireMeetingWeight = 0;
        metalTriadWeight = 0;
        waterTriadWeight = 0;
        woodTriadWeight = 0;
        fireTriadWeight = 0;
        metalHalfWeight = 0;
        waterHalfWeight = 0;
        woodHalfWeight = 0;
        fireHalfWeight = 0;
        earthBranchCombineWeight = 0;
        metalBranchCombineWeight = 0;
        waterBranchCombineWeight = 0;
        woodBranchCombineWeight = 0;
        fireBranchCombineWeight = 0;

        // 三会金局
        if (blocked[0]) {
            // The weight only depends on pillars[4] holding the listed branch. If the element of
            // pillars[5] matches none of the five strings below, the weight is still set but no
            // category, count or note changes.
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames2[0])) {
                metalMeetingWeight = 16;
            } else {
                metalMeetingWeight = 11;
            }
            // The five checks compare against distinct strings, so at most one of them fires for a
            // given pattern. The mapping follows the generating and overcoming cycle relative to
            // the pattern's element. For a metal pattern: 金 is companion, 水 is resource (metal
            // generates water), 土 is output (earth generates metal), 木 is official (metal
            // overcomes wood), and 火 is wealth (fire overcomes metal).
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三会金局为比劫帮身。 ";
                companionScore += metalMeetingWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三会金局为官杀克身。 ";
                officialScore -= metalMeetingWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三会金局为印星生身。 ";
                resourceScore += metalMeetingWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三会金局为财耗身。 ";
                wealthScore -= metalMeetingWeight;
                wealthCount++;
                // fireDrained is set only by the 财耗身 cases of 三会 and 三合 patterns. The 半合, 天干化合 and
                // 地支化合 wealth cases leave it unchanged, which matches the field's own comment.
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三会金局为食伤泄身。 ";
                outputScore -= metalMeetingWeight;
                outputCount++;
            }
        }

        // 三会水局
        if (blocked[1]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames2[1])) {
                waterMeetingWeight = 16;
            } else {
                waterMeetingWeight = 11;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三会水局为食伤泄身。 ";
                outputScore -= waterMeetingWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三会水局为印星生身。 ";
                resourceScore += waterMeetingWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三会水局为比劫帮身。 ";
                companionScore += waterMeetingWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三会水局为官杀克身。 ";
                officialScore -= waterMeetingWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三会水局为财耗身。 ";
                wealthScore -= waterMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
        }

        // 三会木局
        if (blocked[2]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames2[2])) {
                woodMeetingWeight = 16;
            } else {
                woodMeetingWeight = 11;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三会木局为财耗身。 ";
                wealthScore -= woodMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三会木局为比劫帮身。 ";
                companionScore += woodMeetingWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三会木局为食伤泄身。 ";
                outputScore -= woodMeetingWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三会木局为印星生身。 ";
                resourceScore += woodMeetingWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三会木局为官杀克身。 ";
                officialScore -= woodMeetingWeight;
                officialCount++;
            }
        }

        // 三会火局
        if (blocked[3]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames2[3])) {
                fireMeetingWeight = 16;
            } else {
                fireMeetingWeight = 11;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三会火局为官杀克身。 ";
                officialScore -= fireMeetingWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三会火局为食伤泄身。 ";
                outputScore -= fireMeetingWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三会火局为财耗身。 ";
                wealthScore -= fireMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三会火局为比劫帮身。 ";
                companionScore += fireMeetingWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三会火局为印星生身。 ";
                resourceScore += fireMeetingWeight;
                resourceCount++;
            }
        }

        // 三合金局
        if (combineFlags[0]) {
            // Worked example: 三合火局 forms, pillars[4] holds elementNames[3], and pillars[5] is 水.
            // Then fireTriadWeight = 15, wealthScore drops by 15, wealthCount rises by 1, and
            // fireDrained becomes true.
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames[0])) {
                metalTriadWeight = 15;
            } else {
                metalTriadWeight = 10;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三合金局为比劫帮身。 ";
                companionScore += metalTriadWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三合金局为官杀克身。 ";
                officialScore -= metalTriadWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三合金局为印星生身。 ";
                resourceScore += metalTriadWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三合金局为财耗身。 ";
                wealthScore -= metalTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三合金局为食伤泄身。 ";
                outputScore -= metalTriadWeight;
                outputCount++;
            }
        }

        // 三合水局
        if (combineFlags[1]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames[1])) {
                waterTriadWeight = 15;
            } else {
                waterTriadWeight = 10;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三合水局为食伤泄身。 ";
                outputScore -= waterTriadWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三合水局为印星生身。 ";
                resourceScore += waterTriadWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三合水局为比劫帮身。 ";
                companionScore += waterTriadWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三合水局为官杀克身。 ";
                officialScore -= waterTriadWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三合水局为财耗身。 ";
                wealthScore -= waterTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
        }

        // 三合木局
        if (combineFlags[2]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames[2])) {
                woodTriadWeight = 15;
            } else {
                woodTriadWeight = 10;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三合木局为财耗身。 ";
                wealthScore -= woodTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三合木局为比劫帮身。 ";
                companionScore += woodTriadWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三合木局为食伤泄身。 ";
                outputScore -= woodTriadWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三合木局为印星生身。 ";
                resourceScore += woodTriadWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三合木局为官杀克身。 ";
                officialScore -= woodTriadWeight;
                officialCount++;
            }
        }

        // 三合火局
        if (combineFlags[3]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], elementNames[3])) {
                fireTriadWeight = 15;
            } else {
                fireTriadWeight = 10;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "三合火局为官杀克身。 ";
                officialScore -= fireTriadWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "三合火局为食伤泄身。 ";
                outputScore -= fireTriadWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "三合火局为财耗身。 ";
                wealthScore -= fireTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "三合火局为比劫帮身。 ";
                companionScore += fireTriadWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "三合火局为印星生身。 ";
                resourceScore += fireTriadWeight;
                resourceCount++;
            }
        }

        // 地支半合金局
        if (conflicts[0]) {
            // The 半合 weights are lower than the 三合 and 三会 weights (7/5 against 15/10 and 16/11). A
            // chart flagged for both a 三合 and a 半合 of one element is credited for both.
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], halfCombineNames[0])) {
                metalHalfWeight = 7;
            } else {
                metalHalfWeight = 5;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支半合金局为比劫帮身。 ";
                companionScore += metalHalfWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支半合金局为官杀克身。 ";
                officialScore -= metalHalfWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支半合金局为印星生身。 ";
                resourceScore += metalHalfWeight;
                resourceCount++;
            }
            // Unlike the 三会 and 三合 blocks, this wealth case does not touch fireDrained.
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支半合金局为财耗身。 ";
                wealthScore -= metalHalfWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支半合金局为食伤泄身。 ";
                outputScore -= metalHalfWeight;
                outputCount++;
            }
        }

        // 地支半合水局
        if (conflicts[1]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], halfCombineNames[1])) {
                waterHalfWeight = 7;
            } else {
                waterHalfWeight = 5;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支半合水局为食伤泄身。 ";
                outputScore -= waterHalfWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支半合水局为印星生身。 ";
                resourceScore += waterHalfWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支半合水局为比劫帮身。 ";
                companionScore += waterHalfWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支半合水局为官杀克身。 ";
                officialScore -= waterHalfWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支半合水局为财耗身。 ";
                wealthScore -= waterHalfWeight;
                wealthCount++;
            }
        }

        // 地支半合木局
        if (conflicts[2]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], halfCombineNames[2])) {
                woodHalfWeight = 7;
            } else {
                woodHalfWeight = 5;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支半合木局为财耗身。 ";
                wealthScore -= woodHalfWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支半合木局为比劫帮身。 ";
                companionScore += woodHalfWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支半合木局为食伤泄身。 ";
                outputScore -= woodHalfWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支半合木局为印星生身。 ";
                resourceScore += woodHalfWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支半合木局为官杀克身。 ";
                officialScore -= woodHalfWeight;
                officialCount++;
            }
        }

        // 地支半合火局
        if (conflicts[3]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], halfCombineNames[3])) {
                fireHalfWeight = 7;
            } else {
                fireHalfWeight = 5;
            }

            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支半合火局为官杀克身。 ";
                officialScore -= fireHalfWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支半合火局为食伤泄身。 ";
                outputScore -= fireHalfWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支半合火局为财耗身。 ";
                wealthScore -= fireHalfWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支半合火局为比劫帮身。 ";
                companionScore += fireHalfWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支半合火局为印星生身。 ";
                resourceScore += fireHalfWeight;
                resourceCount++;
            }
        }

        // 天干化合土局
        boolean earthStemCombine =
                combinationFlags[0][0] || combinationFlags[0][1] || combinationMatchFlags[0];
        // stemCombinePairs, elementChosen and branchCombineFlags are indexed 土0 金1 水2 木3 火4 and
        // need five entries. Each stemCombinePairs row needs at least two entries. Any one of the
        // three conditions forms the pattern. All these static arrays must be assigned before
        // computeScores runs, since nothing here creates them.
        if (earthStemCombine) {
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "天干化合土局为印星生身。 ";
                // Stem combinations use a fixed weight of 5 that does not depend on pillars[4], so
                // there is no weight field for them.
                resourceScore += 5;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "天干化合土局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "天干化合土局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "天干化合土局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "天干化合土局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
        }

        // 天干化合金局
        boolean metalStemCombine =
                combinationFlags[1][0] || combinationFlags[1][1] || combinationMatchFlags[1];
        if (metalStemCombine) {
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "天干化合金局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "天干化合金局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "天干化合金局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "天干化合金局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "天干化合金局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
        }

        // 天干化合水局
        boolean waterStemCombine =
                combinationFlags[2][0] || combinationFlags[2][1] || combinationMatchFlags[2];
        if (waterStemCombine) {
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "天干化合水局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "天干化合水局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "天干化合水局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "天干化合水局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "天干化合水局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
        }

        // 天干化合木局
        boolean woodStemCombine =
                combinationFlags[3][0] || combinationFlags[3][1] || combinationMatchFlags[3];
        if (woodStemCombine) {
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "天干化合木局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "天干化合木局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "天干化合木局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "天干化合木局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "天干化合木局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
        }

        // 天干化合火局
        boolean fireStemCombine =
                combinationFlags[4][0] || combinationFlags[4][1] || combinationMatchFlags[4];
        if (fireStemCombine) {
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "天干化合火局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "天干化合火局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "天干化合火局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "天干化合火局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "天干化合火局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
        }

        // 地支化合土局
        if (branchCombineFlags[0]) {
            // branchCombineNames needs five rows of at least three names each. A match on any one
            // of the three names in pillars[4] is enough for the higher weight.
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[0][0]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[0][1]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[0][2])) {
                earthBranchCombineWeight = 4;
            } else {
                earthBranchCombineWeight = 2;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支化合土局为印星生身。 ";
                resourceScore += earthBranchCombineWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支化合土局为财耗身。 ";
                wealthScore -= earthBranchCombineWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支化合土局为官杀克身。 ";
                officialScore -= earthBranchCombineWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支化合土局为食伤泄身。 ";
                outputScore -= earthBranchCombineWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支化合土局为比劫帮身。 ";
                companionScore += earthBranchCombineWeight;
                companionCount++;
            }
        }

        // 地支化合金局
        if (branchCombineFlags[1]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[1][0]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[1][1]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[1][2])) {
                metalBranchCombineWeight = 4;
            } else {
                metalBranchCombineWeight = 2;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支化合金局为比劫帮身。 ";
                companionScore += metalBranchCombineWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支化合金局为官杀克身。 ";
                officialScore -= metalBranchCombineWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支化合金局为印星生身。 ";
                resourceScore += metalBranchCombineWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支化合金局为财耗身。 ";
                wealthScore -= metalBranchCombineWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支化合金局为食伤泄身。 ";
                outputScore -= metalBranchCombineWeight;
                outputCount++;
            }
        }

        // 地支化合水局
        if (branchCombineFlags[2]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[2][0]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[2][1]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[2][2])) {
                waterBranchCombineWeight = 4;
            } else {
                waterBranchCombineWeight = 2;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支化合水局为食伤泄身。 ";
                outputScore -= waterBranchCombineWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支化合水局为印星生身。 ";
                resourceScore += waterBranchCombineWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支化合水局为比劫帮身。 ";
                companionScore += waterBranchCombineWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支化合水局为官杀克身。 ";
                officialScore -= waterBranchCombineWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支化合水局为财耗身。 ";
                wealthScore -= waterBranchCombineWeight;
                wealthCount++;
            }
        }

        // 地支化合木局
        if (branchCombineFlags[3]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[3][0]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[3][1]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[3][2])) {
                woodBranchCombineWeight = 4;
            } else {
                woodBranchCombineWeight = 2;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支化合木局为财耗身。 ";
                wealthScore -= woodBranchCombineWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支化合木局为比劫帮身。 ";
                companionScore += woodBranchCombineWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支化合木局为食伤泄身。 ";
                outputScore -= woodBranchCombineWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支化合木局为印星生身。 ";
                resourceScore += woodBranchCombineWeight;
                resourceCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支化合木局为官杀克身。 ";
                officialScore -= woodBranchCombineWeight;
                officialCount++;
            }
        }

        // 地支化合火局
        if (branchCombineFlags[4]) {
            if (GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[4][0]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[4][1]) ||
                    GanZhiTable.hasBranch(GanZhiTable.pillars[4], branchCombineNames[4][2])) {
                fireBranchCombineWeight = 4;
            } else {
                fireBranchCombineWeight = 2;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("金")) {
                notes += "地支化合火局为官杀克身。 ";
                officialScore -= fireBranchCombineWeight;
                officialCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("木")) {
                notes += "地支化合火局为食伤泄身。 ";
                outputScore -= fireBranchCombineWeight;
                outputCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("水")) {
                notes += "地支化合火局为财耗身。 ";
                wealthScore -= fireBranchCombineWeight;
                wealthCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("火")) {
                notes += "地支化合火局为比劫帮身。 ";
                companionScore += fireBranchCombineWeight;
                companionCount++;
            }
            if (GanZhiTable.elementOf(GanZhiTable.pillars[5]).equals("土")) {
                notes += "地支化合火局为印星生身。 ";
                resourceScore += fireBranchCombineWeight;
                resourceCount++;
            }
        }
    }

/**
 * 日主强弱与十神力量计算。
 */

    // region ===== 静态: 计算结果与参数 =====
    /**
     * Score a stem or branch gets when hasSupport holds. Without support, a stem gets 6 and the
     * year, day and hour branches get 5.
     */
    public static int baseScore;
    /**
     * Set to strength just before the ten-god scores are added, so it holds only the season and
     * branch-root part.
     */
    public static int previousStrength;
    /**
     * Counts, like the scores, only ever rise in calculateStrength and are never cleared there, so
     * a second call on the same state adds on top of the first.
     */
    public static int guanCount;
    public static int shaCount;
    public static int yinCount;
    public static int xiaoCount;
    public static int jieCount;
    public static int shangCount;
    public static int shiCount;
    public static int pianCaiCount;
    public static int zhengCaiCount;
    /**
     * Running day-stem strength. calculateStrength adds to whatever value it holds on entry, then
     * maps the total onto strengthLevels.
     */
    public static int strength;
    /**
     * calculateStrength negates the stem and branch bonuses in place when the position holds no
     * bi, jie, yin or xiao, so a repeated call flips them back.
     */
    public static int yearStemBonus;
    public static int monthStemBonus;
    public static int hourStemBonus;
    public static int hiddenShangCount;
    public static int yearBranchBonus;
    public static int hiddenShiCount;
    public static int monthBranchBonus;
    public static int hiddenPianCaiCount;
    public static int dayBranchBonus;
    public static int hiddenZhengCaiCount;
    public static int hourBranchBonus;
    public static int guanWeight;
    public static int shaWeight;
    public static int yinWeight;
    public static boolean statusFlag;
    public static int xiaoWeight;
    public static int shangWeight;
    public static boolean resultFlag;
    public static int shiWeight;
    public static int biWeight;
    public static int jieWeight;
    public static int pianCaiWeight;
    public static int zhengCaiWeight;
    public static boolean markFlag;
    public static boolean checkFlag;
    public static boolean[] markFlags;
    public static boolean[] stateFlags;
    // 日主强弱档位：极强、偏强、中和、偏弱、极弱
    public static boolean[] strengthLevels;
    /**
     * Indices 1 to 10 are written, each as the last recorded weight times the count. Index 0 is
     * never set, and the array needs a length of at least 11 before calculateStrength runs.
     */
    public static int[] tenGodWeights;
    // endregion

    // region ===== 实例: 十神积分 =====
    int guanScore;
    int shaScore;
    int yinScore;
    int xiaoScore;
    int shangScore;
    int shiScore;
    int biScore;
    int jieScore;
    int pianCaiScore;
    int zhengCaiScore;
    // endregion

    public void scoreTenGods() {
        // 非比劫印枭的十神，其天干/地支加减分取反
        if (!GanZhiTable.stemTenGods[0].equals("\u6bd4") && !GanZhiTable.stemTenGods[0].equals("\u52ab") && !GanZhiTable.stemTenGods[0].equals("\u5370")
                && !GanZhiTable.stemTenGods[0].equals("\u67ad")) {
            // Bonuses take their sign from the ten god at each position. Only bi, jie, yin and
            // xiao keep theirs; every other label, including an empty or unknown one, gets it
            // negated. A null label throws here.
            yearStemBonus = -yearStemBonus;
        }
        if (!GanZhiTable.stemTenGods[1].equals("\u6bd4") && !GanZhiTable.stemTenGods[1].equals("\u52ab") && !GanZhiTable.stemTenGods[1].equals("\u5370")
                && !GanZhiTable.stemTenGods[1].equals("\u67ad")) {
            monthStemBonus = -monthStemBonus;
        }
        if (!GanZhiTable.stemTenGods[2].equals("\u6bd4") && !GanZhiTable.stemTenGods[2].equals("\u52ab") && !GanZhiTable.stemTenGods[2].equals("\u5370")
                && !GanZhiTable.stemTenGods[2].equals("\u67ad")) {
            hourStemBonus = -hourStemBonus;
        }
        // Branches are judged only by the main qi at column 1. The day branch is included, but the
        // day stem has no bonus.
        if (!GanZhiTable.branchTenGods[0][1].equals("\u6bd4") && !GanZhiTable.branchTenGods[0][1].equals("\u52ab") && !GanZhiTable.branchTenGods[0][1].equals("\u5370")
                && !GanZhiTable.branchTenGods[0][1].equals("\u67ad")) {
            yearBranchBonus = -yearBranchBonus;
        }
        if (!GanZhiTable.branchTenGods[1][1].equals("\u6bd4") && !GanZhiTable.branchTenGods[1][1].equals("\u52ab") && !GanZhiTable.branchTenGods[1][1].equals("\u5370")
                && !GanZhiTable.branchTenGods[1][1].equals("\u67ad")) {
            monthBranchBonus = -monthBranchBonus;
        }
        if (!GanZhiTable.branchTenGods[2][1].equals("\u6bd4") && !GanZhiTable.branchTenGods[2][1].equals("\u52ab") && !GanZhiTable.branchTenGods[2][1].equals("\u5370")
                && !GanZhiTable.branchTenGods[2][1].equals("\u67ad")) {
            dayBranchBonus = -dayBranchBonus;
        }
        if (!GanZhiTable.branchTenGods[3][1].equals("\u6bd4") && !GanZhiTable.branchTenGods[3][1].equals("\u52ab") && !GanZhiTable.branchTenGods[3][1].equals("\u5370")
                && !GanZhiTable.branchTenGods[3][1].equals("\u67ad")) {
            hourBranchBonus = -hourBranchBonus;
        }

        // 年、月、时三干对四支的得分
        int[] stemScores = new int[3];
        int[][] stemBranchScores = new int[3][5];
        // Rows are the year, month and hour stems (pillars 1, 3, 7). Columns 1 to 4 are the year,
        // month, day and hour branches (pillars 2, 4, 6, 8), and column 0 stays 0. Every test is
        // made against the month branch, pillars[4].
        if (hasSupport(GanZhiTable.pillars[1], GanZhiTable.pillars[2], GanZhiTable.pillars[4])) {
            stemBranchScores[0][1] = combineScore;
        } else {
            stemBranchScores[0][1] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[1], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            stemBranchScores[0][2] = combineScore;
        } else {
            stemBranchScores[0][2] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[1], GanZhiTable.pillars[6], GanZhiTable.pillars[4])) {
            stemBranchScores[0][3] = combineScore;
        } else {
            stemBranchScores[0][3] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[1], GanZhiTable.pillars[8], GanZhiTable.pillars[4])) {
            stemBranchScores[0][4] = combineScore;
        } else {
            stemBranchScores[0][4] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[3], GanZhiTable.pillars[2], GanZhiTable.pillars[4])) {
            stemBranchScores[1][1] = combineScore;
        } else {
            stemBranchScores[1][1] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[3], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            stemBranchScores[1][2] = combineScore;
        } else {
            stemBranchScores[1][2] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[3], GanZhiTable.pillars[6], GanZhiTable.pillars[4])) {
            stemBranchScores[1][3] = combineScore;
        } else {
            stemBranchScores[1][3] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[3], GanZhiTable.pillars[8], GanZhiTable.pillars[4])) {
            stemBranchScores[1][4] = combineScore;
        } else {
            stemBranchScores[1][4] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[7], GanZhiTable.pillars[2], GanZhiTable.pillars[4])) {
            stemBranchScores[2][1] = combineScore;
        } else {
            stemBranchScores[2][1] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[7], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            stemBranchScores[2][2] = combineScore;
        } else {
            stemBranchScores[2][2] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[7], GanZhiTable.pillars[6], GanZhiTable.pillars[4])) {
            stemBranchScores[2][3] = combineScore;
        } else {
            stemBranchScores[2][3] = 6;
        }
        if (hasSupport(GanZhiTable.pillars[7], GanZhiTable.pillars[8], GanZhiTable.pillars[4])) {
            stemBranchScores[2][4] = combineScore;
        } else {
            stemBranchScores[2][4] = 6;
        }
        stemScores[0] = combineRootScores(stemBranchScores[0][1], stemBranchScores[0][2], stemBranchScores[0][3], stemBranchScores[0][4]);
        stemScores[1] = combineRootScores(stemBranchScores[1][1], stemBranchScores[1][2], stemBranchScores[1][3], stemBranchScores[1][4]);
        stemScores[2] = combineRootScores(stemBranchScores[2][1], stemBranchScores[2][2], stemBranchScores[2][3], stemBranchScores[2][4]);

        // 天干十神累计
        for (int pos = 0; pos <= 2; pos++) {
            // Bi, jie, xiao and yin add the stem's score; the other gods subtract it. The offset
            // depends on position: bi and xiao get +1 at month and hour and net 0 at year; jie and
            // yin get -1 and -2; guan, shang and pianCai get +1 and +2; sha, shi and zhengCai get
            // -1 and 0. Example: a month-stem guan with score 10 and monthStemBonus -4 adds -10 +
            // 1 - 4 = -13.
            if (GanZhiTable.stemTenGods[pos].equals("\u6bd4")) {
                biCount++;
                if (pos == 0) {
                    biScore = biScore + stemScores[pos] + 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    biScore = biScore + stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    biScore = biScore + stemScores[pos] + 1 + hourStemBonus;
                }
                // Each weight keeps only the last position, stem or branch, where its god was
                // seen. tenGodWeights later multiplies it by the total count.
                biWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u52ab")) {
                drainScoreB++;
                if (pos == 0) {
                    jieScore = jieScore + stemScores[pos] - 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    jieScore = jieScore + stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    jieScore = jieScore + stemScores[pos] - 1 + hourStemBonus;
                }
                jieWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u67ad")) {
                opposingScoreB++;
                if (pos == 0) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 + hourStemBonus;
                }
                xiaoWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u5370")) {
                opposingScoreA++;
                if (pos == 0) {
                    yinScore = yinScore + stemScores[pos] - 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    yinScore = yinScore + stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    yinScore = yinScore + stemScores[pos] - 1 + hourStemBonus;
                }
                yinWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u6740")) {
                sevenKillCount++;
                if (pos == 0) {
                    shaScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shaScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shaScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                shaWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u5b98")) {
                emptyA++;
                if (pos == 0) {
                    guanScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    guanScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    guanScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                guanWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u98df")) {
                earthCountA++;
                if (pos == 0) {
                    shiScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shiScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shiScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                shiWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u4f24")) {
                earthCountB++;
                if (pos == 0) {
                    shangScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shangScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shangScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                shangWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u8d22")) {
                caiCount++;
                if (pos == 0) {
                    zhengCaiScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    zhengCaiScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    zhengCaiScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                zhengCaiWeight = stemScores[pos];
            }
            if (GanZhiTable.stemTenGods[pos].equals("\u624d")) {
                resourceCountY++;
                if (pos == 0) {
                    pianCaiScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    pianCaiScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    pianCaiScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                pianCaiWeight = stemScores[pos];
            }
        }

        // 日干得令判定
        if (GanZhiTable.isInSeason(GanZhiTable.pillars[5], GanZhiTable.pillars[4])) {
            notes = notes + "\u65e5\u5e72\u5f97\u4ee4. ";
        }
        // seasonGained is 1 when the day stem finds support in the month branch. It then stops the
        // month branch from scoring again, either as a root or as a main-qi ten god.
        int seasonGained;
        if (hasSupport(GanZhiTable.pillars[5], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            if (!GanZhiTable.seasonWeakened && !GanZhiTable.seasonDrained && !GanZhiTable.seasonSoftened) {
                strength += combineScore;
                seasonGained = 1;
            } else {
                seasonGained = 0;
            }
            // The reduced additions can stack. A month that is both weakened and softened adds
            // (combineScore - 3) + (combineScore - 2), e.g. 11 + 12 = 23 with combineScore 14.
            if (GanZhiTable.seasonWeakened || GanZhiTable.seasonDrained) {
                strength += combineScore - 3;
                seasonGained = 1;
            }
            if (GanZhiTable.seasonSoftened) {
                strength += combineScore - 2;
                seasonGained = 1;
            }
        } else {
            seasonGained = 0;
        }
        if (!hasSupport(GanZhiTable.pillars[5], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            seasonGained = 0;
        }
        if (!GanZhiTable.isInSeason(GanZhiTable.pillars[5], GanZhiTable.pillars[4])) {
            notes = notes + "\u65e5\u5e72\u4e0d\u5f97\u4ee4. ";
        }

        // 日干得地判定（长生、羊刃、禄、墓库）
        boolean[] branchGained = new boolean[4];
        String pillarName = "";
        int branchIndex = 0;
        for (int i3 = 0; i3 <= 3; i3++) {
            if (i3 == 0) {
                pillarName = "\u5e74";
                branchIndex = 2;
            }
            if (i3 == 1) {
                pillarName = "\u6708";
                branchIndex = 4;
            }
            if (i3 == 2) {
                pillarName = "\u65e5";
                branchIndex = 6;
            }
            if (i3 == 3) {
                pillarName = "\u65f6";
                branchIndex = 8;
            }
            if (GanZhiTable.yinYang(GanZhiTable.pillars[5]).equals("\u9633")) {
                // The month branch counts as a root only when the season was not gained, so one
                // branch is not scored twice.
                if (GanZhiTable.lifeStage(GanZhiTable.pillars[5], GanZhiTable.pillars[branchIndex]).equals("\u957f") && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                    notes = notes + "\u65e5\u5e72\u4e8e";
                    notes = notes + pillarName;
                    notes = notes + "\u652f\u957f\u751f, \u4e3a\u5f97\u5730. ";
                    branchGained[i3] = true;
                    // Chang sheng applies only to yang day stems and adds 14, or 6 for the two
                    // stems named here. Different checks on one branch each add, so yang blade
                    // plus lu gives 28.
                    strength = !GanZhiTable.pillars[5].equals("\u620a") && !GanZhiTable.pillars[5].equals("\u5e9a") ? strength + 14 : strength + 6;
                }
            }
            if (BaziChart.checkTianYi(GanZhiTable.pillars[5], GanZhiTable.pillars[branchIndex]) == 1 && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                notes = notes + "\u65e5\u5e72\u4e8e";
                notes = notes + pillarName;
                notes = notes + "\u652f\u9022\u7f8a\u5203, \u4e3a\u5f97\u5730. ";
                strength += 14;
                branchGained[i3] = true;
            }
            if (BaziChart.checkLu(GanZhiTable.pillars[5], GanZhiTable.pillars[branchIndex]) == 1 && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                notes = notes + "\u65e5\u5e72\u4e8e";
                notes = notes + pillarName;
                notes = notes + "\u652f\u9047\u7984, \u4e3a\u5f97\u5730. ";
                strength += 14;
                branchGained[i3] = true;
            }
            if (GanZhiTable.yinYang(GanZhiTable.pillars[5]).equals("\u9633")) {
                // A tomb branch only adds a note. It gives no strength and does not set
                // branchGained.
                if (GanZhiTable.isTomb(GanZhiTable.pillars[5], GanZhiTable.pillars[branchIndex]) && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                    notes = notes + "\u65e5\u5e72\u4e8e";
                    notes = notes + pillarName;
                    notes = notes + "\u9022\u5893\u5e93, \u4e3a\u5f97\u5730. ";
                }
            }
        }

        // 四支本气得分
        int[] branchScores = new int[4];
        if (hasSupport(GanZhiTable.hiddenStems[0][1], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            branchScores[0] = combineScore;
        } else {
            branchScores[0] = 5;
        }
        // The month branch uses a fixed 14, or 10 for the two branches named here, instead of
        // combineScore. branchScores[1] is only used when seasonGained is 0.
        if (!GanZhiTable.pillars[4].equals("\u4e11") && !GanZhiTable.pillars[4].equals("\u8fb0")) {
            branchScores[1] = 14;
        } else {
            branchScores[1] = 10;
        }
        if (hasSupport(GanZhiTable.hiddenStems[2][1], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            branchScores[2] = combineScore;
        } else {
            branchScores[2] = 5;
        }
        if (hasSupport(GanZhiTable.hiddenStems[3][1], GanZhiTable.pillars[4], GanZhiTable.pillars[4])) {
            branchScores[3] = combineScore;
        } else {
            branchScores[3] = 5;
        }

        // 地支十神累计（本气按柱加分，中气余气各计 3 分）
        for (int i3 = 0; i3 <= 3; i3++) {
            if (GanZhiTable.branchTenGods[i3][1].equals("\u6bd4")) {
                biCount++;
                if (i3 == 0 && !branchGained[0]) {
                    // The count rises even when the score is skipped for a branch already taken as
                    // a root.
                    biScore += branchScores[i3] + 1 - 1 + yearBranchBonus;
                }
                // The day branch has its own offset: +2 for bi and xiao against +1 elsewhere, 0
                // for jie and yin against -1, and one step lower for the subtracting gods.
                if (i3 == 2 && !branchGained[2]) {
                    biScore += branchScores[i3] + 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    biScore += branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    biScore += branchScores[i3] + 1 + hourBranchBonus;
                }
                biWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u6bd4") || GanZhiTable.branchTenGods[i3][2].equals("\u6bd4")) {
                hiddenBiCount++;
                biScore += 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u52ab")) {
                drainScoreB++;
                if (i3 == 0 && !branchGained[0]) {
                    jieScore += branchScores[i3] - 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    jieScore += branchScores[i3] - 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    jieScore += branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    jieScore += branchScores[i3] - 1 + hourBranchBonus;
                }
                jieWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u52ab") || GanZhiTable.branchTenGods[i3][2].equals("\u52ab")) {
                hiddenJieCount++;
                jieScore += 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u67ad")) {
                opposingScoreB++;
                if (i3 == 0 && !branchGained[0]) {
                    xiaoScore += branchScores[i3] + 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    xiaoScore += branchScores[i3] + 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    xiaoScore += branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    xiaoScore += branchScores[i3] + 1 + hourBranchBonus;
                }
                xiaoWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u67ad") || GanZhiTable.branchTenGods[i3][2].equals("\u67ad")) {
                hiddenXiaoCount++;
                xiaoScore += 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u5370")) {
                opposingScoreA++;
                if (i3 == 0 && !branchGained[0]) {
                    yinScore += branchScores[i3] - 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    yinScore += branchScores[i3] - 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    yinScore += branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    yinScore += branchScores[i3] - 1 + hourBranchBonus;
                }
                yinWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u5370") || GanZhiTable.branchTenGods[i3][2].equals("\u5370")) {
                hiddenYinCount++;
                yinScore += 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u98df")) {
                earthCountA++;
                if (i3 == 0 && !branchGained[0]) {
                    shiScore += -branchScores[i3] - 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shiScore += -branchScores[i3] - 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shiScore += -branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shiScore += -branchScores[i3] - 1 + hourBranchBonus;
                }
                shiWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u98df") || GanZhiTable.branchTenGods[i3][2].equals("\u98df")) {
                hiddenShiCount++;
                shiScore -= 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u4f24")) {
                earthCountB++;
                if (i3 == 0 && !branchGained[0]) {
                    shangScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shangScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shangScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shangScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                shangWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u4f24") || GanZhiTable.branchTenGods[i3][2].equals("\u4f24")) {
                hiddenShangCount++;
                shangScore -= 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u6740")) {
                sevenKillCount++;
                if (i3 == 0 && !branchGained[0]) {
                    shaScore += -branchScores[i3] - 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shaScore += -branchScores[i3] - 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shaScore += -branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shaScore += -branchScores[i3] - 1 + hourBranchBonus;
                }
                shaWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u6740") || GanZhiTable.branchTenGods[i3][2].equals("\u6740")) {
                hiddenShaCount++;
                shaScore -= 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u5b98")) {
                emptyA++;
                if (i3 == 0 && !branchGained[0]) {
                    guanScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    guanScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    guanScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    guanScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                guanWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u5b98") || GanZhiTable.branchTenGods[i3][2].equals("\u5b98")) {
                hiddenGuanCount++;
                guanScore -= 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u624d")) {
                resourceCountY++;
                if (i3 == 0 && !branchGained[0]) {
                    pianCaiScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    pianCaiScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    pianCaiScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    pianCaiScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                pianCaiWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u624d") || GanZhiTable.branchTenGods[i3][2].equals("\u624d")) {
                hiddenPianCaiCount++;
                pianCaiScore -= 3;
            }
            if (GanZhiTable.branchTenGods[i3][1].equals("\u8d22")) {
                caiCount++;
                if (i3 == 0 && !branchGained[0]) {
                    zhengCaiScore += -branchScores[i3] - 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    zhengCaiScore += -branchScores[i3] - 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    zhengCaiScore += -branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    zhengCaiScore += -branchScores[i3] - 1 + hourBranchBonus;
                }
                zhengCaiWeight = branchScores[i3];
            }
            if (GanZhiTable.branchTenGods[i3][0].equals("\u8d22") || GanZhiTable.branchTenGods[i3][2].equals("\u8d22")) {
                hiddenZhengCaiCount++;
                zhengCaiScore -= 3;
            }
        }

        // 克泄耗的十神积分不得为正
        if (guanScore > 0) {
            guanScore = 0;
        }
        if (shaScore > 0) {
            shaScore = 0;
        }
        if (pianCaiScore > 0) {
            pianCaiScore = 0;
        }
        if (zhengCaiScore > 0) {
            zhengCaiScore = 0;
        }
        if (shangScore > 0) {
            shangScore = 0;
        }
        if (shiScore > 0) {
            shiScore = 0;
        }

        // strengthLevels must be allocated with at least five entries before the call. All entries
        // are cleared so only the new band stays set.
        strengthLevels[0] = false;
        strengthLevels[1] = false;
        strengthLevels[2] = false;
        strengthLevels[3] = false;
        strengthLevels[4] = false;
        previousStrength = strength;
        // Example: previousStrength 12 with a ten-god total of -20 gives -8, which falls in level
        // 3.
        strength = strength + (yinScore + xiaoScore + guanScore + shaScore + shangScore + shiScore + pianCaiScore + zhengCaiScore + biScore + jieScore);
        // Bands are exclusive and cover every int, so exactly one level is true: above 20, 6 to
        // 20, -5 to 5, -20 to -6, below -20.
        if (strength > 20) {
            strengthLevels[0] = true;
        }
        if (strength <= 20 && strength > 5) {
            strengthLevels[1] = true;
        }
        if (strength <= 5 && strength >= -5) {
            strengthLevels[2] = true;
        }
        if (strength >= -20 && strength < -5) {
            strengthLevels[3] = true;
        }
        if (strength < -20) {
            strengthLevels[4] = true;
        }

        tenGodWeights[1] = guanWeight * emptyA;
        tenGodWeights[2] = shaWeight * sevenKillCount;
        tenGodWeights[3] = shangWeight * earthCountB;
        tenGodWeights[4] = shiWeight * earthCountA;
        tenGodWeights[5] = pianCaiWeight * resourceCountY;
        tenGodWeights[6] = zhengCaiWeight * caiCount;
        tenGodWeights[7] = yinWeight * opposingScoreA;
        tenGodWeights[8] = xiaoWeight * opposingScoreB;
        tenGodWeights[9] = biWeight * biCount;
        tenGodWeights[10] = jieWeight * drainScoreB;
    }
	public static int overallScore;
	public static String report;
	public static int dayStemScore;
	public static int yearStemScore;
	public static int monthStemScore;
	public static int hourStemScore;
	public static int yearMonthBonus;
	public static int yearBranchScore;
	public static int yearMonthDayBonus;
	public static int monthBranchScore;
	public static int dayBranchScore;
	public static int monthDayBonus;
	public static int hourBranchScore;
	public static int monthDayHourBonus;
	public static int dayHourBonus;
	public static boolean patternMatched;
	public static boolean patternFollows;
	public static boolean patternTransforms;
	// 相邻天干生克标志：[0]前克后 [1]前生后 [2]后克前 [3]后生前
	public static boolean[] yearMonthStemRelations = new boolean[4];
	public static boolean[] monthDayStemRelations = new boolean[4];
	public static boolean[] dayHourStemRelations = new boolean[4];
	public static int[] stemElementCounts = new int[5];
	public static boolean[] stemBound;
	public static boolean[] groupFlags;
	public static boolean[] branchBound;
	// 旺衰等级：[0]最旺 ... [4]最弱
	// 五行得分，下标 1金 2木 3水 4火 5土

	/**
	 * The order matters: buildReport reads elementScores and strength, so the scoring steps
	 * must finish before it runs, and buildAnalysisReport runs after the text has been appended to
	 * report.
	 */
	public void calculate() {
		resetBuffers();
		accumulateScores();
		permuteScores();
		buildReport();
		buildAnalysisReport();
	}

	//各柱天干与地支之间的生克得分
	public void applyRelations() {
		//年柱
		if (!stemBound[1] && !yearMonthStemRelations[2] && GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[1]), GanZhiTable.branchElement(GanZhiTable.pillars[2])).equals("相克")) {
			yearStemBonus--;
			yearBranchBonus--;
		}
		if (!stemBound[1] && !yearMonthStemRelations[2] && GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[1]), GanZhiTable.branchElement(GanZhiTable.pillars[2])).equals("相生")) {
			yearStemBonus--;
			yearBranchBonus++;
		}
		if (!stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.yearMonthDayBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[2]), GanZhiTable.stemElement(GanZhiTable.pillars[1])).equals("相克")) {
			yearStemBonus--;
			yearBranchBonus--;
		}
		if (!stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.yearMonthDayBranchBound
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[2]), GanZhiTable.stemElement(GanZhiTable.pillars[1])).equals("相生")) {
			yearStemBonus++;
			yearBranchBonus--;
		}
		//月柱
		if (!stemBound[0] && !stemBound[1] && !yearMonthStemRelations[0] && !monthDayStemRelations[2]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[3]), GanZhiTable.branchElement(GanZhiTable.pillars[4])).equals("相克")) {
			monthStemBonus--;
			monthBranchBonus--;
		}
		if (!stemBound[0] && !stemBound[1] && !yearMonthStemRelations[0] && !monthDayStemRelations[2]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[3]), GanZhiTable.branchElement(GanZhiTable.pillars[4])).equals("相生")) {
			monthStemBonus--;
			monthBranchBonus++;
		}
		if (!stemBound[0] && !stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[0] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[4]), GanZhiTable.stemElement(GanZhiTable.pillars[3])).equals("相克")) {
				monthStemBonus--;
				monthBranchBonus--;
			}
		}
		if (!stemBound[0] && !stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[0] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[4]), GanZhiTable.stemElement(GanZhiTable.pillars[3])).equals("相生")) {
				monthStemBonus++;
				monthBranchBonus--;
			}
		}
		//日柱
		if (!stemBound[2] && !stemBound[1] && !dayHourStemRelations[2] && !monthDayStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[5]), GanZhiTable.branchElement(GanZhiTable.pillars[6])).equals("相克")) {
			strength--;
			dayBranchBonus--;
		}
		if (!stemBound[2] && !stemBound[1] && !dayHourStemRelations[2] && !monthDayStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[5]), GanZhiTable.branchElement(GanZhiTable.pillars[6])).equals("相生")) {
			strength--;
			dayBranchBonus++;
		}
		if (!stemBound[2] && !stemBound[1] && !GanZhiTable.dayHourBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[2] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[6]), GanZhiTable.stemElement(GanZhiTable.pillars[5])).equals("相克")) {
				strength--;
				dayBranchBonus--;
			}
		}
		if (!stemBound[2] && !stemBound[1] && !GanZhiTable.dayHourBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[2] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[6]), GanZhiTable.stemElement(GanZhiTable.pillars[5])).equals("相生")) {
				strength++;
				dayBranchBonus--;
			}
		}
		//时柱
		if (!stemBound[2] && !dayHourStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[7]), GanZhiTable.branchElement(GanZhiTable.pillars[8])).equals("相克")) {
			hourStemBonus--;
			hourBranchBonus--;
		}
		if (!stemBound[2] && !dayHourStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[7]), GanZhiTable.branchElement(GanZhiTable.pillars[8])).equals("相生")) {
			hourStemBonus--;
			hourBranchBonus++;
		}
		if (!stemBound[2] && !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.dayHourBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[8]), GanZhiTable.stemElement(GanZhiTable.pillars[7])).equals("相克")) {
			hourStemBonus--;
			hourBranchBonus--;
		}
		if (!stemBound[2] && !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.dayHourBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[8]), GanZhiTable.stemElement(GanZhiTable.pillars[7])).equals("相生")) {
			hourStemBonus++;
			hourBranchBonus--;
		}
	}

	//相邻天干之间的生克得分
	public void markPairRelations() {
		//年干与月干
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemRestrains(GanZhiTable.pillars[1], GanZhiTable.pillars[3])) {
			yearMonthStemRelations[0] = true;
			yearStemBonus--;
			monthStemBonus--;
		}
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemGenerates(GanZhiTable.pillars[1], GanZhiTable.pillars[3])) {
			yearMonthStemRelations[1] = true;
			yearStemBonus--;
			monthStemBonus++;
		}
		if (!stemBound[0] && !stemBound[1] && !monthDayStemRelations[2] && GanZhiTable.stemRestrains(GanZhiTable.pillars[3], GanZhiTable.pillars[1])) {
			yearMonthStemRelations[2] = true;
			yearStemBonus--;
			monthStemBonus--;
		}
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemGenerates(GanZhiTable.pillars[3], GanZhiTable.pillars[1])) {
			yearMonthStemRelations[3] = true;
			yearStemBonus++;
			monthStemBonus--;
		}
		//月干与日干
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !yearMonthStemRelations[0]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[3], GanZhiTable.pillars[5])) {
			monthDayStemRelations[0] = true;
			monthStemBonus--;
			strength--;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !yearMonthStemRelations[0]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[3], GanZhiTable.pillars[5])) {
			monthDayStemRelations[1] = true;
			monthStemBonus--;
			strength++;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !dayHourStemRelations[2]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[5], GanZhiTable.pillars[3])) {
			monthDayStemRelations[2] = true;
			monthStemBonus--;
			strength--;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !dayHourStemRelations[2]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[5], GanZhiTable.pillars[3])) {
			monthDayStemRelations[3] = true;
			monthStemBonus++;
			strength--;
		}
		//日干与时干
		if (!stemBound[1] && !stemBound[2] && !monthDayStemRelations[0]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[5], GanZhiTable.pillars[7])) {
			dayHourStemRelations[0] = true;
			hourStemBonus--;
			strength--;
		}
		if (!stemBound[1] && !stemBound[2] && !monthDayStemRelations[0]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[5], GanZhiTable.pillars[7])) {
			dayHourStemRelations[1] = true;
			hourStemBonus++;
			strength--;
		}
		if (!stemBound[1] && !stemBound[2] && GanZhiTable.stemRestrains(GanZhiTable.pillars[7], GanZhiTable.pillars[5])) {
			dayHourStemRelations[2] = true;
			hourStemBonus--;
			strength--;
		}
		if (!stemBound[1] && !stemBound[2] && GanZhiTable.stemGenerates(GanZhiTable.pillars[7], GanZhiTable.pillars[5])) {
			dayHourStemRelations[3] = true;
			hourStemBonus--;
			strength++;
		}
	}

	//按日干五行汇总同类、异类得分并写入报告
	public void buildReport() {
		int sameScore;
		int otherScore;
		String sameText;
		String otherText;
		// The same group is the day stem's own element plus the element that generates it, and the
		// other group holds the remaining three. elementScores index 0 is not used here.
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("金")) {
			sameScore = branchTallies[1] + branchTallies[5];
			otherScore = branchTallies[4] + (branchTallies[2] + branchTallies[3]);
			sameText = "金：" + branchTallies[1] + "  土：" + branchTallies[5] + "&nbsp;";
			otherText = "木：" + branchTallies[2] + "  水：" + branchTallies[3] + "  火：" + branchTallies[4];
		} else {
			otherText = "";
			sameText = "";
			otherScore = 0;
			sameScore = 0;
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("木")) {
			sameScore = branchTallies[3] + branchTallies[2];
			otherScore = branchTallies[5] + (branchTallies[1] + branchTallies[4]);
			sameText = "木：" + branchTallies[2] + "  水：" + branchTallies[3] + "&nbsp;";
			otherText = "金：" + branchTallies[1] + "  火：" + branchTallies[4] + "  土：" + branchTallies[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("水")) {
			sameScore = branchTallies[1] + branchTallies[3];
			otherScore = branchTallies[5] + (branchTallies[2] + branchTallies[4]);
			sameText = "水：" + branchTallies[3] + "  金：" + branchTallies[1] + "&nbsp;";
			otherText = "木：" + branchTallies[2] + "  火：" + branchTallies[4] + "  土：" + branchTallies[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("火")) {
			sameScore = branchTallies[2] + branchTallies[4];
			otherScore = branchTallies[5] + (branchTallies[1] + branchTallies[3]);
			sameText = "火：" + branchTallies[4] + "  木：" + branchTallies[2] + "&nbsp;";
			otherText = "金：" + branchTallies[1] + "  水：" + branchTallies[3] + "  土：" + branchTallies[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("土")) {
			sameScore = branchTallies[4] + branchTallies[5];
			otherScore = branchTallies[3] + (branchTallies[1] + branchTallies[2]);
			sameText = "土：" + branchTallies[5] + "  火：" + branchTallies[4] + "&nbsp;";
			otherText = "金：" + branchTallies[1] + "  木：" + branchTallies[2] + "  水：" + branchTallies[3];
		}
		// Worked example: a 金 day stem with elementScores[1..5] = 10, 3, 4, 2, 6 gives same = 16,
		// other = 9 and difference = 7. With strength = 4, the result is round(1.333 + 4.667)
		// = 6, so strengthLevels[1] is set.
		int difference = sameScore - otherScore;
		// Math.round on a double returns a long, so the cast back to int is needed.
		overallScore = monthScore = strengthScore = (int) Math.round(strength / 3.0 + difference * 2.0 / 3.0);
		// The bands do not overlap: >20, 6..20, -5..5, -20..-6, <-20. Each call sets exactly one
		// flag and never clears the others.
		if (overallScore > 20) {
			strengthLevels[0] = true;
		}
		if (overallScore <= 20 && overallScore > 5) {
			strengthLevels[1] = true;
		}
		if (overallScore <= 5 && overallScore >= -5) {
			strengthLevels[2] = true;
		}
		if (overallScore >= -20 && overallScore < -5) {
			strengthLevels[3] = true;
		}
		if (overallScore < -20) {
			strengthLevels[4] = true;
		}
		// report is HTML text, which is why <br> and &nbsp; are used for spacing. This method
		// appends to report rather than replacing it.
		labelQ = labelQ + "八字五行得分：<br>" + sameText + "同类得分：" + sameScore + "<br>"
				+ otherText + "&nbsp;异类得分：" + otherScore + "<br>相差：" + difference
				+ " 综合旺衰得分：" + overallScore;
	}

/**
 * Every field is static, so all instances and every caller share and change the same arrays.
 * accumulateScores is an instance method, but it touches only this shared state.
 */

    /**
     * Index 0 feeds tally 1, index 1 feeds tally 3, index 2 feeds tally 2 and index 3 feeds tally
     * 4; the mapping is not in index order. blocked and conflicts follow the same mapping, and all
     * three need at least four entries.
     */
    /**
     * This array needs five entries. Index 0 feeds tally 5, 1 feeds tally 1, 2 feeds tally 3, 3
     * feeds tally 2 and 4 feeds tally 4.
     */
    /**
     * accumulateScores only adds to indexes 1 to 5 and never writes index 0, so the array needs at
     * least six elements. Nothing here resets the tallies. A caller must zero them before a fresh
     * run, or a second call adds on top of the first.
     */

    /**
     * Adds weighted element scores to branchTallies[1..5], with weights chosen by the branch at index 4.
     */
    public void accumulateScores() {
        // At most one of the eight branch blocks runs, because each block compares branches[4] by
        // equals against its own literal. Any other string adds nothing at all, and a null
        // branches[4] throws NullPointerException on this first equals. The method reads
        // hiddenFlags up to index 12 and hiddenScores up to index 10, so those arrays need at
        // least 13 and 11 elements. Their element types must be int or narrower, because each sum
        // is assigned straight into an int element without a cast.
        if (GanZhiTable.branches[4].equals("寅") || GanZhiTable.branches[4].equals("卯")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
            }
            // This unconditional flag term recurs unchanged for tally 1 in every block except 申
            // and 酉. It weights flags 9 and 10 by 8, flags 2 and 11 by 4, and flag 6 alone by 3.
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // In this block the scores at 1 and 2 always get weight 14, with no tier test.
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 14;
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 14
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {

                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                    }}}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.branches[4].equals("寅")) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.branches[4].equals("卯")) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[3] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                        branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 6
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Every step in a block is an addition to an int element, so the order of the steps
            // does not change the result. From here down, tallies 2 and 4 get the larger bonuses
            // (15, 16, 7) and tallies 1 and 3 get the smaller ones (10, 11, 5). In every block a
            // blocked entry is worth one more than the matching combineFlags entry. For example,
            // combineFlags[2], blocked[2] and conflicts[2] all true add 15 + 16 + 7 = 38 to tally
            // 2.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            // Bonuses in this family are only 2 or 4; in this block tallies 2 and 4 get the 4.
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }

        }
        // 辰土
        if (GanZhiTable.branches[4].equals("辰")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}


            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 11
                        + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            // For example, scores 2 and 0 with no flags 3 or 4 add 2 * 8 = 16 plus the times 4
            // term. The other branch would add 22 plus 11 for each flag.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {

                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8, 6 and 4, and the last one fires only when all six flags are
            // zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            // This bonus section matches the 寅 and 卯 one, except that branchCombineFlags[0] is
            // worth 4 instead of 2.
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        // 巳火、午火
        if (GanZhiTable.branches[4].equals("巳") || GanZhiTable.branches[4].equals("午")) {
            // Tally 1 uses the same 8, 6, 4, 3 tiers as in the 寅 and 卯 block.
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 11, 8, 4 and 3. The 4 tier is triggered by flags 5, 8 or 2, not by
            // flag 12.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
            }
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 6
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // Flags 6 and 7 sit inside the times 14 parentheses, so each set flag counts as much
            // as one point of score. For example, scores 1 and 1 with hiddenFlags[6] = 1 give (1 +
            // 1 + 1) * 14 = 42, before the times 4 flag terms.
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4] + GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 14
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            }
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 14
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 4 gets the larger bonuses here; tallies 1, 2 and 3 get 10, 11 and 5.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        // 未土
        if (GanZhiTable.branches[4].equals("未")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 11;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                        + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] != 0) {
                if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8 and 6, and the last fires only when flags 3, 4, 6 and 7 are all
            // zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // The scores at 5 and 6 always get weight 14 in this block.
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        if (GanZhiTable.branches[4].equals("申") || GanZhiTable.branches[4].equals("酉")) {
            // Flags 9 and 10 are weighted 14 together with the scores here. This line replaces
            // both the tiered weight and the times 8 flag term that other blocks use for tally 1.
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8] + GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 8, 6, 4 and 3. The last tier uses three nested zero tests rather than
            // one sum but covers the same case.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
                    }}}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 6
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 14;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.branches[4].equals("申")) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.branches[4].equals("酉")) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
                    }}}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Tallies 1 and 3 take the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 15; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 16; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 7; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 4; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        if (GanZhiTable.branches[4].equals("戌")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
                    }}}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] != 0) {
                if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8 and 6.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 1 takes the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 15; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 16; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 7; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 4; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        // Tally 1 uses the 8, 6, 4, 3 tiers, and exactly one fires.
        if (GanZhiTable.branches[4].equals("亥") || GanZhiTable.branches[4].equals("子")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
                    }}}
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 14;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                if (GanZhiTable.branches[4].equals("亥")) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                if (GanZhiTable.branches[4].equals("子")) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                }}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            // Flags 1 and 12 share the times 14 weight with the scores. Tally 3 has no tiers in
            // this block.
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
                    }}}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // In this block the flags 6 and 7 test comes first and gives 6, while the flags 8 and
            // 11 test gives 8 only when 6 and 7 are both zero. A chart with both pairs set
            // therefore gets 6, not 8. For example, scores 2 and 2 with hiddenFlags[6] and
            // hiddenFlags[8] both 1 add 24, not 32. The four tiers (6, 8, 4, 3) remain mutually
            // exclusive.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 4;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Tallies 3 and 2 take the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        // 丑土
        if (GanZhiTable.branches[4].equals("丑")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                }}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 14;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 11
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The first two tiers both give 8: one when flags 6 or 7 are set, the other when only
            // flags 3 or 4 are. After them come 6 for flags 8 or 11 and 3 when all six are zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // The weight is 11 when flags 8 or 11 are set.
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 3 takes the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }

    }

    // 没有格局命中时，以 pickDominantElements 按日主强弱选出的五行为喜用神
    public static void applyDefaultAnalysis() {
        resetFlags();
        analysisText = "本命局取用神：";
        for (int i = 1; i <= 3; i++) {
            if (dominantElements[i].equals("金")) fireUseFlag = true;
            if (dominantElements[i].equals("木")) hasWood = true;
            if (dominantElements[i].equals("水")) hasWater = true;
            if (dominantElements[i].equals("火")) hasFire = true;
            if (dominantElements[i].equals("土")) hasEarth = true;
            analysisText += dominantElements[i];
        }
    }

    // The tables above that have no initializer, at the sizes their users index (see reset).
    static {
        adjustedScores = new int[6];
        branchTallies = new int[6];
        elementTallies = new int[11];
        tenGodWeights = new int[11];
        elementNames = new String[4];
        elementNames2 = new String[4];
        halfCombineNames = new String[4];
        chartLabels = new String[4];
        dominantElements = new String[4];
        combineFlags = new boolean[4];
        blocked = new boolean[4];
        conflicts = elementChosen = new boolean[4]; // deriveFavorable sets the half combinations as elementChosen
        killWeightFlags2 = new boolean[4];
        clashFlags = new boolean[4];
        heavilyNullifiedFlags = new boolean[3];
        stemBound = heavilyNullifiedFlags; // checkCombinations marks the neighbouring stems that combine
        branchBound = new boolean[3];
        branchCombineFlags = new boolean[5];
        combinationMatchFlags = new boolean[5];
        strengthLevels = new boolean[5];
        elementTable = new String[5][2];
        combinationFlags = new boolean[5][2];
        branchCombineNames = new String[5][3];
        pillarFlags = new boolean[11][3];
    }
}
