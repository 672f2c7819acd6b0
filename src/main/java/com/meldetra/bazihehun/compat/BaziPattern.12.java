package com.meldetra.bazihehun.compat;

/**
 * All state lives in static fields that every method reads and rewrites, so analyses of two charts
 * must not run at the same time, and each run sees whatever the previous run left behind.
 */
public class BaziPattern {

    /**
     * Despite its name this flag stands for metal: both manual report methods append "金" when it
     * is set.
     */
    public static boolean fireUseFlag; // 喜用神含金
    public static boolean hasWood; // 喜用神含木
    public static boolean hasWater; // 喜用神含水
    public static boolean hasFire; // 喜用神含火
    public static boolean hasEarth; // 喜用神含土

    public static String labelQ; //分析结论
    public static String analysisText; //喜用神分析文本

    public static boolean analysisFound;
    public static int fourFlag;
    public static boolean elementFlagO;
    public static boolean elementFlagQ;
    public static boolean elementFlagR;
    public static boolean elementFlagS;
    public static boolean elementFlagT;
    public static boolean elementFlagU;
    public static boolean checked;
    public static boolean[] elementFlag;
    public static boolean[] combineFlags;
    public static String[][] elementTable;
    public static String[] elementNames;
    public static String[] chartLabels;
    /**
     * Slot order is fixed as metal 0, water 1, wood 2, fire 3, and deriveFavorable writes only the
     * slot of the element it matched.
     */
    public static String[] branchCombineNames; // 地支合化出的五行，依次为金、水、木、火
    /**
     * conflicts[i] vetoes only element i.
     */
    public static boolean[] conflicts;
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
    public static boolean[] branchCombineFlags;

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
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                // Every matching block writes the same value, so the order of the blocks within an
                // element does not change the result. A later match simply repeats the assignment.
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        // Pairs one branch apart (year-day, month-hour) also need a stem of the same element. The
        // parentheses make the middle-branch veto apply to both orderings of the pair. Year paired
        // with hour is never tested.
        if ((GanZhiTable.pillars[2].equals("巳") && GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[2].equals("酉")) && !GanZhiTable.pillars[4].equals("卯")) {
            // Any one of the four stems is enough; which pillar carries it does not matter.
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                    branchCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        // Month-day pair. Each ordering tests a different neighbour for 卯: the hour branch when 巳
        // is in the month, the year branch when 巳 is in the day.
        if (GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[2].equals("卯")) {
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        // Month-hour pair one apart, so the day branch between them must not be 卯.
        if ((GanZhiTable.pillars[4].equals("巳") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("巳") && GanZhiTable.pillars[4].equals("酉")) && !GanZhiTable.pillars[6].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                    branchCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("巳") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("巳") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
//申子合水
        if (GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[2].equals("子")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("申") && GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[2].equals("子")) && !GanZhiTable.pillars[4].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                    branchCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if ((GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("申") && GanZhiTable.pillars[4].equals("子")) && !GanZhiTable.pillars[6].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                    branchCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("申") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[2].equals("午")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if (GanZhiTable.pillars[6].equals("申") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("申") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[4].equals("午")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
//亥卯合木
        if (GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[2].equals("卯")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("亥") && GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[2].equals("卯")) && !GanZhiTable.pillars[4].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                    branchCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("亥") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("亥") && GanZhiTable.pillars[4].equals("卯")) && !GanZhiTable.pillars[6].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                    branchCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("亥") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("亥") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[4].equals("酉")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
//寅午合火
        if (GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[2].equals("午")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("寅") && GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[2].equals("午")) && !GanZhiTable.pillars[4].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                    branchCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[2].equals("子")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("寅") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("寅") && GanZhiTable.pillars[4].equals("午")) && !GanZhiTable.pillars[6].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                    branchCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("寅") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("寅") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[4].equals("子")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
//丑酉合金
        if (GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[2].equals("酉")) {
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("丑") && GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[2].equals("酉")) && !GanZhiTable.pillars[4].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                    branchCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[4].equals("酉") && !GanZhiTable.pillars[2].equals("卯")) {
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("丑") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("丑") && GanZhiTable.pillars[4].equals("酉")) && !GanZhiTable.pillars[6].equals("卯")) {
            if (yearGan.equals("金") || monthGan.equals("金") || dayGan.equals("金") || hourGan.equals("金")) {
                if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                    branchCombineNames[0] = ("金");
                    elementChosen[0] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("丑") && GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[8].equals("丑") && GanZhiTable.pillars[6].equals("酉") && !GanZhiTable.pillars[4].equals("卯")) {
            if (!(blockedFlags[3] || blockedFlags[0] || conflicts[0])) {
                branchCombineNames[0] = ("金");
                elementChosen[0] = true;
            }
        }
//辰子合水
        if (GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[2].equals("子")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("辰") && GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[2].equals("子")) && !GanZhiTable.pillars[4].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                    branchCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if ((GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("辰") && GanZhiTable.pillars[4].equals("子")) && !GanZhiTable.pillars[6].equals("午")) {
            if (yearGan.equals("水") || monthGan.equals("水") || dayGan.equals("水") || hourGan.equals("水")) {
                if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                    branchCombineNames[1] = ("水");
                    elementChosen[1] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("辰") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[4].equals("子") && !GanZhiTable.pillars[2].equals("午")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
        if (GanZhiTable.pillars[6].equals("辰") && GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[8].equals("辰") && GanZhiTable.pillars[6].equals("子") && !GanZhiTable.pillars[4].equals("午")) {
            if (!(blockedFlags[0] || blockedFlags[1] || conflicts[1])) {
                branchCombineNames[1] = ("水");
                elementChosen[1] = true;
            }
        }
//未卯合木
        if (GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[6].equals("酉") || GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[2].equals("卯")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("未") && GanZhiTable.pillars[6].equals("卯") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[2].equals("卯")) && !GanZhiTable.pillars[4].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                    branchCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[8].equals("酉") || GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[4].equals("卯") && !GanZhiTable.pillars[2].equals("酉")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("未") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("未") && GanZhiTable.pillars[4].equals("卯")) && !GanZhiTable.pillars[6].equals("酉")) {
            if (yearGan.equals("木") || monthGan.equals("木") || dayGan.equals("木") || hourGan.equals("木")) {
                if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                    branchCombineNames[2] = ("木");
                    elementChosen[2] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("未") && GanZhiTable.pillars[8].equals("卯") || GanZhiTable.pillars[8].equals("未") && GanZhiTable.pillars[6].equals("卯") && !GanZhiTable.pillars[4].equals("酉")) {
            if (!(blockedFlags[1] || blockedFlags[2] || conflicts[2])) {
                branchCombineNames[2] = ("木");
                elementChosen[2] = true;
            }
        }
//戌午合火
        if (GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[6].equals("子") || GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[2].equals("午")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[2].equals("戌") && GanZhiTable.pillars[6].equals("午") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[2].equals("午")) && !GanZhiTable.pillars[4].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                    branchCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[8].equals("子") || GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[4].equals("午") && !GanZhiTable.pillars[2].equals("子")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
                elementChosen[3] = true;
            }
        }
        if ((GanZhiTable.pillars[4].equals("戌") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("戌") && GanZhiTable.pillars[4].equals("午")) && !GanZhiTable.pillars[6].equals("子")) {
            if (yearGan.equals("火") || monthGan.equals("火") || dayGan.equals("火") || hourGan.equals("火")) {
                if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                    branchCombineNames[3] = ("火");
                    elementChosen[3] = true;
                }
            }
        }
        if (GanZhiTable.pillars[6].equals("戌") && GanZhiTable.pillars[8].equals("午") || GanZhiTable.pillars[8].equals("戌") && GanZhiTable.pillars[6].equals("午") && !GanZhiTable.pillars[4].equals("子")) {
            if (!(blockedFlags[2] || blockedFlags[3] || conflicts[3])) {
                branchCombineNames[3] = ("火");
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
        if (BaziCompatibility.flagTb == false) {
            // Cleared first because the analysis steps below build analysisText up. Keep the step
            // order, since later steps run on the flags and text left by earlier ones.
            analysisText = "";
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
        if (BaziCompatibility.flagTb == true) {
            // This overwrites analysisText, so no derived text from an earlier run is carried into
            // the manual report.
            analysisText = "<br>手工选定的喜用神是：";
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
        if (BaziCompatibility.flagUb == false) {
            analysisText = "";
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
        if (BaziCompatibility.flagUb == true) {
            analysisText = "<br>手工选定的喜用神是：";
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
}
