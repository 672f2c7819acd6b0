package com.meldetra.bazihehun.compat;

/**
 * Static state for one chart. Every method here reads and writes these shared arrays and
 * GanZhiTable.pillars, so two charts cannot be worked on at the same time.
 */
public class BaziPattern {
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
    public static String[] elementNames;
    /**
     * Set by applyTripleCombinations: 0 metal, 1 water, 2 wood, 3 fire. applyPairCombinations
     * reads them to veto pairs, so its result depends on the triples having been worked out.
     */
    public static boolean[] combineFlags;
    /**
     * Only indices 0..3 are read here, so the array needs at least 4 entries.
     */
    public static boolean[] blocked;
    /**
     * Only indices 0..3 are read here, so the array needs at least 4 entries.
     */
    public static boolean[] conflicts;
    /**
     * One slot per adjacent branch pair: 0 is pillars 2-4, 1 is pillars 4-6, 2 is pillars 6-8.
     */
    public static boolean[] clashFlags;
    /**
     * Index 0 earth, 1 metal, 2 water, 3 wood, 4 fire. Both 子丑 and 午未 share index 0.
     */
    public static boolean[] branchCombineFlags;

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
        if (GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[6]).equals("木") && !(GanZhiTable.pillars[6].equals("卯") && (!GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[8].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[4], GanZhiTable.pillars[8]).equals("木") && !((GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[8].equals("卯")) && (GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[6].equals("酉")) && (!GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[2], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木") && !((GanZhiTable.pillars[2].equals("卯") || GanZhiTable.pillars[6].equals("卯")) && (!GanZhiTable.pillars[2].equals("卯") || GanZhiTable.pillars[4].equals("酉")) && (!GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[4].equals("酉"))) || GanZhiTable.trioCombine(GanZhiTable.pillars[4], GanZhiTable.pillars[6], GanZhiTable.pillars[8]).equals("木") && !(GanZhiTable.pillars[4].equals("卯") && !(GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")))) {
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
}
