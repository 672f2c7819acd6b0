package com.meldetra.bazihehun.compat;

// Pattern routines that read the pillar table and adjust the score counters.
public class BaziPattern {
    /**
     * Shared static state that both methods read and write. Nothing here allocates or resets it,
     * so a blocked entry set to true by one call stays true for later calls unless cleared
     * elsewhere. In blocked and elementNames2, index 0 to 3 hold 金, 水, 木, 火 in that order, as set
     * below.
     */
    public static boolean[] blocked;
    /**
     * These are only read here. combineFlags needs at least 4 entries and clashFlags at least 3,
     * or the checks below throw ArrayIndexOutOfBoundsException.
     */
    public static boolean[] combineFlags;
    public static boolean[] clashFlags;
    public static String[] elementNames2;
    /**
     * counter, hourCount, branchCount and earthScore are only ever decremented in this class, so
     * they can go below zero. One chart can take several decrements from different pairs.
     */
    public static int counter;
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
    public static void interpretMetalStemByMonth() {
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
                // A pair at pillars 2 and 4 costs hourCount and earthScore. A pair at 4 and 6
                // costs branchCount and earthScore. A pair at 6 and 8 costs branchCount and
                // counter.
                hourCount--;
                earthScore--;
            }
        }
        // The middle pair has a neighbour on both sides, so both outer pillars, 2 and 8, are
        // checked. Example: with 寅, 巳, 寅, 巳 at 2, 4, 6, 8 and every flag false, all three 寅巳
        // blocks fire. That gives hourCount -1, branchCount -2, earthScore -2 and counter -1.
        if (GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("巳") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("寅") &&
                !GanZhiTable.pillars[8].equals("午") && !GanZhiTable.pillars[2].equals("酉")) {
            // The middle pair's gate differs from the outer pairs' gates. It adds
            // GanZhiTable.earthFlag and tests clashFlags[0] and clashFlags[2] in place of
            // clashFlags[1].
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        // The outer pair at 6 and 8 has a neighbour only at pillar 4.
        if (GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("巳") &&
                !GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("寅") &&
                !GanZhiTable.pillars[4].equals("酉")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支巳申
        if (GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[4].equals("申") &&
                !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("巳") && !GanZhiTable.pillars[6].equals("酉")) {
            // The blocks are independent ifs, not else-ifs. One layout can match pairs from
            // several groups, and each match decrements again.
            if (!blocked[1] && !blocked[3] && !combineFlags[0] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("申") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("巳") &&
                !GanZhiTable.pillars[2].equals("子") && !GanZhiTable.pillars[8].equals("酉")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[0] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("申") &&
                !GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("巳") && !GanZhiTable.pillars[4].equals("子")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支申寅
        if (GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("寅") &&
                !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("申") && !GanZhiTable.pillars[6].equals("子")) {
            if (!blocked[0] && !blocked[2] && !combineFlags[1] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("寅") &&
                !GanZhiTable.pillars[2].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("申") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("子")) {
            if (!blocked[0] && !blocked[2] && !combineFlags[1] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("寅") &&
                !GanZhiTable.pillars[4].equals("子") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("申") &&
                !GanZhiTable.pillars[4].equals("午")) {
            if (!blocked[2] && !blocked[3] && !combineFlags[0] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支未丑
        if (GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("丑") &&
                !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("未") && !GanZhiTable.pillars[6].equals("卯")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("丑") &&
                !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("未") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("卯")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("丑") &&
                !GanZhiTable.pillars[4].equals("卯") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("未") &&
                !GanZhiTable.pillars[4].equals("酉")) {
            if (!blocked[1] && !blocked[3] && !combineFlags[2] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支丑戌
        if (GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("戌") &&
                !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("丑") && !GanZhiTable.pillars[6].equals("酉")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("戌") &&
                !GanZhiTable.pillars[2].equals("酉") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("丑") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("酉")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("戌") &&
                !GanZhiTable.pillars[4].equals("酉") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("丑") &&
                !GanZhiTable.pillars[4].equals("午")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支戌未
        if (GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("未") &&
                !GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("戌") && !GanZhiTable.pillars[6].equals("午")) {
            if (!blocked[3] && !blocked[0] && !combineFlags[2] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("未") &&
                !GanZhiTable.pillars[2].equals("午") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("戌") &&
                !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("午")) {
            if (!blocked[3] && !blocked[0] && !combineFlags[2] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("未") &&
                !GanZhiTable.pillars[4].equals("午") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("戌") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!blocked[1] && !blocked[0] && !combineFlags[3] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                    !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支子卯
        if (GanZhiTable.pillars[2].equals("子") && GanZhiTable.pillars[4].equals("卯") &&
                !GanZhiTable.pillars[6].equals("亥") && !GanZhiTable.pillars[6].equals("未") || GanZhiTable.pillars[2].equals("卯") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("申") && !GanZhiTable.pillars[6].equals("辰")) {
            // Here each side of the pair has two cancelling branches, so each ordering excludes
            // two values at the neighbouring pillar.
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                hourCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[4].equals("子") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[2].equals("申") && !GanZhiTable.pillars[2].equals("辰") && !GanZhiTable.pillars[8].equals("亥")
                && !GanZhiTable.pillars[8].equals("未") || GanZhiTable.pillars[4].equals("卯") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("申") && !GanZhiTable.pillars[8].equals("辰") && !GanZhiTable.pillars[2].equals("亥") && !GanZhiTable.pillars[2].equals("未")) {
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                    !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
                branchCount--;
                earthScore--;
            }
        }
        if (GanZhiTable.pillars[6].equals("子") && GanZhiTable.pillars[8].equals("卯") && !GanZhiTable.pillars[4].equals("申") && !GanZhiTable.pillars[4].equals("辰") || GanZhiTable.pillars[6].equals("卯") && GanZhiTable.pillars[8].equals("子") &&
                !GanZhiTable.pillars[4].equals("亥") && !GanZhiTable.pillars[4].equals("未")) {
            if (!blocked[1] && !blocked[2] && !combineFlags[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag &&
                    !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
                branchCount--;
                counter--;
            }
        }
        // 地支辰辰
        if (GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[4].equals("辰") && !GanZhiTable.pillars[6].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            // Both branches are the same, so there is no second ordering. The neighbour test and
            // the gate share one condition, and only one element's blocked and combineFlags
            // entries are checked.
            hourCount--;
            earthScore--;
        }
        // Both neighbours, pillars 2 and 8, must avoid 子. As with the other middle pairs,
        // earthFlag, clashFlags[0] and clashFlags[2] gate this block.
        if (GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[6].equals("辰") && !GanZhiTable.pillars[8].equals("子") && !GanZhiTable.pillars[2].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !GanZhiTable.earthFlag && !clashFlags[0] && !clashFlags[2]) {
            branchCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[8].equals("辰") && !GanZhiTable.pillars[4].equals("子") && !blocked[2] && !combineFlags[1] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            branchCount--;
            counter--;
        }
        // 地支午午
        if (GanZhiTable.pillars[2].equals("午") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("寅") && !GanZhiTable.pillars[6].equals("戌") && !blocked[3] && !combineFlags[3] && !GanZhiTable.clashDayFlag &&
                !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            hourCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[4].equals("午") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[2].equals("寅") && !GanZhiTable.pillars[2].equals("戌") && !GanZhiTable.pillars[8].equals("寅") && !GanZhiTable.pillars[8].equals("戌")
                && !blocked[3] && !combineFlags[3] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !GanZhiTable.earthFlag && !clashFlags[0] && !clashFlags[2]) {
            branchCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[6].equals("午") && GanZhiTable.pillars[8].equals("午") && !GanZhiTable.pillars[4].equals("寅") && !GanZhiTable.pillars[4].equals("戌") && !blocked[3] && !combineFlags[3]
                && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            branchCount--;
            counter--;
        }
        // 地支酉酉
        if (GanZhiTable.pillars[2].equals("酉") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[6].equals("巳") && !GanZhiTable.pillars[6].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            hourCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[4].equals("酉") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("巳") && !GanZhiTable.pillars[8].equals("丑") && !GanZhiTable.pillars[2].equals("巳") && !GanZhiTable.pillars[2].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
            branchCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[6].equals("酉") && GanZhiTable.pillars[8].equals("酉") && !GanZhiTable.pillars[4].equals("巳") && !GanZhiTable.pillars[4].equals("丑") && !blocked[0] && !combineFlags[0] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag &&
                !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            branchCount--;
            counter--;
        }
        // 地支亥亥
        if (GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[4].equals("亥") && !GanZhiTable.pillars[6].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            hourCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[6].equals("亥") && !GanZhiTable.pillars[2].equals("卯") && !GanZhiTable.pillars[8].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag && !GanZhiTable.earthFlag && !GanZhiTable.clashHourFlag && !clashFlags[0] && !clashFlags[2]) {
            branchCount--;
            earthScore--;
        }
        if (GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[8].equals("亥") && !GanZhiTable.pillars[4].equals("卯") && !blocked[1] && !combineFlags[2] && !GanZhiTable.clashDayFlag && !GanZhiTable.clashMonthFlag
                && !GanZhiTable.clashHourFlag && !clashFlags[1]) {
            branchCount--;
            counter--;
        }
    }
}
