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
    public static boolean[] pillarFlags = new boolean[4];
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
    public static void determinePattern() {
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
            if ((GanZhiTable.branchCounts[9] > 0 && GanZhiTable.branchCounts[10] > 0 && GanZhiTable.branchCounts[11] > 0) || (GanZhiTable.branchCounts[6] > 0 && GanZhiTable.branchCounts[9] > 0 && GanZhiTable.branchCounts[2] > 0)) {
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

}
