package com.meldetra.bazihehun.compat;

/**
 * 统计三会、三合、半合及天干、地支化合之局对日主的生扶与克泄，
 * 分别累计各十神类别的分值与次数，并把判语记入 notes。
 */
public class BaziPattern {

    /** 判语文本 */
    public static String notes;
    public static int counter;
    /** 三会、三合局中出现财耗身时置位 */
    public static boolean fireDrained;
    public static boolean[] flags = new boolean[4];
    /** 天干化合（土、金、水、木、火）的两种成合情形 */
    public static boolean[][] stemCombinePairs;
    /** 天干化合（土、金、水、木、火）的另一成合情形 */
    public static boolean[] elementChosen;
    /** 地支化合（土、金、水、木、火）所涉地支 */
    public static String[][] branchCombineNames;
    /** 三合局（金、水、木、火）所对应的地支 */
    public static String[] elementNames;
    /** 三会局（金、水、木、火）所对应的地支 */
    public static String[] elementNames2;
    /** 半合局（金、水、木、火）所对应的地支 */
    public static String[] halfCombineNames;
    /** 三合局（金、水、木、火）是否成局 */
    public static boolean[] combineFlags;
    /** 三会局（金、水、木、火）是否成局 */
    public static boolean[] blocked;
    /** 地支半合局（金、水、木、火）是否成局 */
    public static boolean[] conflicts;
    /** 地支化合局（土、金、水、木、火）是否成局 */
    public static boolean[] branchCombineFlags;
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
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames2[0])) {
                metalMeetingWeight = 16;
            } else {
                metalMeetingWeight = 11;
            }
            // The five checks compare against distinct strings, so at most one of them fires for a
            // given pattern. The mapping follows the generating and overcoming cycle relative to
            // the pattern's element. For a metal pattern: 金 is companion, 水 is resource (metal
            // generates water), 土 is output (earth generates metal), 木 is official (metal
            // overcomes wood), and 火 is wealth (fire overcomes metal).
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三会金局为比劫帮身。 ";
                companionScore += metalMeetingWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三会金局为官杀克身。 ";
                officialScore -= metalMeetingWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三会金局为印星生身。 ";
                resourceScore += metalMeetingWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三会金局为财耗身。 ";
                wealthScore -= metalMeetingWeight;
                wealthCount++;
                // fireDrained is set only by the 财耗身 cases of 三会 and 三合 patterns. The 半合, 天干化合 and
                // 地支化合 wealth cases leave it unchanged, which matches the field's own comment.
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三会金局为食伤泄身。 ";
                outputScore -= metalMeetingWeight;
                outputCount++;
            }
        }

        // 三会水局
        if (blocked[1]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames2[1])) {
                waterMeetingWeight = 16;
            } else {
                waterMeetingWeight = 11;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三会水局为食伤泄身。 ";
                outputScore -= waterMeetingWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三会水局为印星生身。 ";
                resourceScore += waterMeetingWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三会水局为比劫帮身。 ";
                companionScore += waterMeetingWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三会水局为官杀克身。 ";
                officialScore -= waterMeetingWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三会水局为财耗身。 ";
                wealthScore -= waterMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
        }

        // 三会木局
        if (blocked[2]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames2[2])) {
                woodMeetingWeight = 16;
            } else {
                woodMeetingWeight = 11;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三会木局为财耗身。 ";
                wealthScore -= woodMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三会木局为比劫帮身。 ";
                companionScore += woodMeetingWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三会木局为食伤泄身。 ";
                outputScore -= woodMeetingWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三会木局为印星生身。 ";
                resourceScore += woodMeetingWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三会木局为官杀克身。 ";
                officialScore -= woodMeetingWeight;
                officialCount++;
            }
        }

        // 三会火局
        if (blocked[3]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames2[3])) {
                fireMeetingWeight = 16;
            } else {
                fireMeetingWeight = 11;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三会火局为官杀克身。 ";
                officialScore -= fireMeetingWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三会火局为食伤泄身。 ";
                outputScore -= fireMeetingWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三会火局为财耗身。 ";
                wealthScore -= fireMeetingWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三会火局为比劫帮身。 ";
                companionScore += fireMeetingWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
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
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames[0])) {
                metalTriadWeight = 15;
            } else {
                metalTriadWeight = 10;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三合金局为比劫帮身。 ";
                companionScore += metalTriadWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三合金局为官杀克身。 ";
                officialScore -= metalTriadWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三合金局为印星生身。 ";
                resourceScore += metalTriadWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三合金局为财耗身。 ";
                wealthScore -= metalTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三合金局为食伤泄身。 ";
                outputScore -= metalTriadWeight;
                outputCount++;
            }
        }

        // 三合水局
        if (combineFlags[1]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames[1])) {
                waterTriadWeight = 15;
            } else {
                waterTriadWeight = 10;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三合水局为食伤泄身。 ";
                outputScore -= waterTriadWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三合水局为印星生身。 ";
                resourceScore += waterTriadWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三合水局为比劫帮身。 ";
                companionScore += waterTriadWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三合水局为官杀克身。 ";
                officialScore -= waterTriadWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三合水局为财耗身。 ";
                wealthScore -= waterTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
        }

        // 三合木局
        if (combineFlags[2]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames[2])) {
                woodTriadWeight = 15;
            } else {
                woodTriadWeight = 10;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三合木局为财耗身。 ";
                wealthScore -= woodTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三合木局为比劫帮身。 ";
                companionScore += woodTriadWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三合木局为食伤泄身。 ";
                outputScore -= woodTriadWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三合木局为印星生身。 ";
                resourceScore += woodTriadWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三合木局为官杀克身。 ";
                officialScore -= woodTriadWeight;
                officialCount++;
            }
        }

        // 三合火局
        if (combineFlags[3]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], elementNames[3])) {
                fireTriadWeight = 15;
            } else {
                fireTriadWeight = 10;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "三合火局为官杀克身。 ";
                officialScore -= fireTriadWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "三合火局为食伤泄身。 ";
                outputScore -= fireTriadWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "三合火局为财耗身。 ";
                wealthScore -= fireTriadWeight;
                wealthCount++;
                fireDrained = true;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "三合火局为比劫帮身。 ";
                companionScore += fireTriadWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "三合火局为印星生身。 ";
                resourceScore += fireTriadWeight;
                resourceCount++;
            }
        }

        // 地支半合金局
        if (conflicts[0]) {
            // The 半合 weights are lower than the 三合 and 三会 weights (7/5 against 15/10 and 16/11). A
            // chart flagged for both a 三合 and a 半合 of one element is credited for both.
            if (EraEvents.hasBranch(EraEvents.pillars[4], halfCombineNames[0])) {
                metalHalfWeight = 7;
            } else {
                metalHalfWeight = 5;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支半合金局为比劫帮身。 ";
                companionScore += metalHalfWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支半合金局为官杀克身。 ";
                officialScore -= metalHalfWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支半合金局为印星生身。 ";
                resourceScore += metalHalfWeight;
                resourceCount++;
            }
            // Unlike the 三会 and 三合 blocks, this wealth case does not touch fireDrained.
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支半合金局为财耗身。 ";
                wealthScore -= metalHalfWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支半合金局为食伤泄身。 ";
                outputScore -= metalHalfWeight;
                outputCount++;
            }
        }

        // 地支半合水局
        if (conflicts[1]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], halfCombineNames[1])) {
                waterHalfWeight = 7;
            } else {
                waterHalfWeight = 5;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支半合水局为食伤泄身。 ";
                outputScore -= waterHalfWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支半合水局为印星生身。 ";
                resourceScore += waterHalfWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支半合水局为比劫帮身。 ";
                companionScore += waterHalfWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支半合水局为官杀克身。 ";
                officialScore -= waterHalfWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支半合水局为财耗身。 ";
                wealthScore -= waterHalfWeight;
                wealthCount++;
            }
        }

        // 地支半合木局
        if (conflicts[2]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], halfCombineNames[2])) {
                woodHalfWeight = 7;
            } else {
                woodHalfWeight = 5;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支半合木局为财耗身。 ";
                wealthScore -= woodHalfWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支半合木局为比劫帮身。 ";
                companionScore += woodHalfWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支半合木局为食伤泄身。 ";
                outputScore -= woodHalfWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支半合木局为印星生身。 ";
                resourceScore += woodHalfWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支半合木局为官杀克身。 ";
                officialScore -= woodHalfWeight;
                officialCount++;
            }
        }

        // 地支半合火局
        if (conflicts[3]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], halfCombineNames[3])) {
                fireHalfWeight = 7;
            } else {
                fireHalfWeight = 5;
            }

            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支半合火局为官杀克身。 ";
                officialScore -= fireHalfWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支半合火局为食伤泄身。 ";
                outputScore -= fireHalfWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支半合火局为财耗身。 ";
                wealthScore -= fireHalfWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支半合火局为比劫帮身。 ";
                companionScore += fireHalfWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支半合火局为印星生身。 ";
                resourceScore += fireHalfWeight;
                resourceCount++;
            }
        }

        // 天干化合土局
        boolean earthStemCombine =
                stemCombinePairs[0][0] || stemCombinePairs[0][1] || elementChosen[0];
        // stemCombinePairs, elementChosen and branchCombineFlags are indexed 土0 金1 水2 木3 火4 and
        // need five entries. Each stemCombinePairs row needs at least two entries. Any one of the
        // three conditions forms the pattern. All these static arrays must be assigned before
        // computeScores runs, since nothing here creates them.
        if (earthStemCombine) {
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "天干化合土局为印星生身。 ";
                // Stem combinations use a fixed weight of 5 that does not depend on pillars[4], so
                // there is no weight field for them.
                resourceScore += 5;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "天干化合土局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "天干化合土局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "天干化合土局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "天干化合土局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
        }

        // 天干化合金局
        boolean metalStemCombine =
                stemCombinePairs[1][0] || stemCombinePairs[1][1] || elementChosen[1];
        if (metalStemCombine) {
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "天干化合金局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "天干化合金局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "天干化合金局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "天干化合金局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "天干化合金局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
        }

        // 天干化合水局
        boolean waterStemCombine =
                stemCombinePairs[2][0] || stemCombinePairs[2][1] || elementChosen[2];
        if (waterStemCombine) {
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "天干化合水局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "天干化合水局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "天干化合水局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "天干化合水局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "天干化合水局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
        }

        // 天干化合木局
        boolean woodStemCombine =
                stemCombinePairs[3][0] || stemCombinePairs[3][1] || elementChosen[3];
        if (woodStemCombine) {
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "天干化合木局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "天干化合木局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "天干化合木局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "天干化合木局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "天干化合木局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
        }

        // 天干化合火局
        boolean fireStemCombine =
                stemCombinePairs[4][0] || stemCombinePairs[4][1] || elementChosen[4];
        if (fireStemCombine) {
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "天干化合火局为官杀克身。 ";
                officialScore -= 5;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "天干化合火局为食伤泄身。 ";
                outputScore -= 5;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "天干化合火局为财耗身。 ";
                wealthScore -= 5;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "天干化合火局为比劫帮身。 ";
                companionScore += 5;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "天干化合火局为印星生身。 ";
                resourceScore += 5;
                resourceCount++;
            }
        }

        // 地支化合土局
        if (branchCombineFlags[0]) {
            // branchCombineNames needs five rows of at least three names each. A match on any one
            // of the three names in pillars[4] is enough for the higher weight.
            if (EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[0][0]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[0][1]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[0][2])) {
                earthBranchCombineWeight = 4;
            } else {
                earthBranchCombineWeight = 2;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支化合土局为印星生身。 ";
                resourceScore += earthBranchCombineWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支化合土局为财耗身。 ";
                wealthScore -= earthBranchCombineWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支化合土局为官杀克身。 ";
                officialScore -= earthBranchCombineWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支化合土局为食伤泄身。 ";
                outputScore -= earthBranchCombineWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支化合土局为比劫帮身。 ";
                companionScore += earthBranchCombineWeight;
                companionCount++;
            }
        }

        // 地支化合金局
        if (branchCombineFlags[1]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[1][0]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[1][1]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[1][2])) {
                metalBranchCombineWeight = 4;
            } else {
                metalBranchCombineWeight = 2;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支化合金局为比劫帮身。 ";
                companionScore += metalBranchCombineWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支化合金局为官杀克身。 ";
                officialScore -= metalBranchCombineWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支化合金局为印星生身。 ";
                resourceScore += metalBranchCombineWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支化合金局为财耗身。 ";
                wealthScore -= metalBranchCombineWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支化合金局为食伤泄身。 ";
                outputScore -= metalBranchCombineWeight;
                outputCount++;
            }
        }

        // 地支化合水局
        if (branchCombineFlags[2]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[2][0]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[2][1]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[2][2])) {
                waterBranchCombineWeight = 4;
            } else {
                waterBranchCombineWeight = 2;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支化合水局为食伤泄身。 ";
                outputScore -= waterBranchCombineWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支化合水局为印星生身。 ";
                resourceScore += waterBranchCombineWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支化合水局为比劫帮身。 ";
                companionScore += waterBranchCombineWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支化合水局为官杀克身。 ";
                officialScore -= waterBranchCombineWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支化合水局为财耗身。 ";
                wealthScore -= waterBranchCombineWeight;
                wealthCount++;
            }
        }

        // 地支化合木局
        if (branchCombineFlags[3]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[3][0]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[3][1]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[3][2])) {
                woodBranchCombineWeight = 4;
            } else {
                woodBranchCombineWeight = 2;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支化合木局为财耗身。 ";
                wealthScore -= woodBranchCombineWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支化合木局为比劫帮身。 ";
                companionScore += woodBranchCombineWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支化合木局为食伤泄身。 ";
                outputScore -= woodBranchCombineWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支化合木局为印星生身。 ";
                resourceScore += woodBranchCombineWeight;
                resourceCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支化合木局为官杀克身。 ";
                officialScore -= woodBranchCombineWeight;
                officialCount++;
            }
        }

        // 地支化合火局
        if (branchCombineFlags[4]) {
            if (EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[4][0]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[4][1]) ||
                    EraEvents.hasBranch(EraEvents.pillars[4], branchCombineNames[4][2])) {
                fireBranchCombineWeight = 4;
            } else {
                fireBranchCombineWeight = 2;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("金")) {
                notes += "地支化合火局为官杀克身。 ";
                officialScore -= fireBranchCombineWeight;
                officialCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("木")) {
                notes += "地支化合火局为食伤泄身。 ";
                outputScore -= fireBranchCombineWeight;
                outputCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("水")) {
                notes += "地支化合火局为财耗身。 ";
                wealthScore -= fireBranchCombineWeight;
                wealthCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("火")) {
                notes += "地支化合火局为比劫帮身。 ";
                companionScore += fireBranchCombineWeight;
                companionCount++;
            }
            if (EraEvents.elementOf(EraEvents.pillars[5]).equals("土")) {
                notes += "地支化合火局为印星生身。 ";
                resourceScore += fireBranchCombineWeight;
                resourceCount++;
            }
        }
    }
}
