package com.meldetra.bazihehun.compat;

/**
 * Every field and nearly every method is static, so the class holds the state of one chart at a
 * time. Two charts evaluated together, or from separate threads, overwrite each other's results.
 * The methods read pillarChars, branchCounts and pillarDetails from GanZhiTable, so those must be
 * filled before the calls.
 */
public class BaziPattern {
    public static boolean favorFourthB;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorMetal;
    public static boolean favorSecondA;
    public static boolean favorMetalJoy;
    public static boolean favorThirdB;
    public static boolean fireUseFlag;
    public static boolean hasWood;
    public static boolean hasWater;
    public static boolean hasFire;
    public static boolean hasEarth;
    public static int combineScore;
    public static String labelP;
    public static int emptyA;
    public static String labelQ;
    public static int resourceCountR;
    public static String labelR;
    public static int opposingScoreA;
    public static int opposingScoreB;
    public static int biCount;
    public static int drainScoreB;
    public static int earthCountB;
    public static int earthCountA;
    public static int resourceCountY;
    public static int caiCount;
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
    public static int counter;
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
    public static boolean earthUseA;
    public static boolean earthUseB;
    public static boolean favorEarthGod;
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
        resourceCountR = 0;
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
        clashHourFlag = 0;
        earthFlag = 0;
        lastYin = 0;
        lastXiao = 0;
        lastShang = 0;
        lastShi = 0;
        killWeight = 0;
        lastJie = 0;
        lastTalent = 0;
        lastCai = 0;

        for (int i_sz = 1; i_sz <= 10; i_sz++) {
            elementTallies[i_sz] = 0;
        }
    }

    /**
     * Ties go to the later argument, which makes no difference for ints. This is an instance
     * method in an otherwise static class, so calling it needs an instance.
     */
    private int maxOfFour(int first, int second, int third, int fourth) {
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
    public static boolean scoreTriple(String stem, String branch, String otherBranch) {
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

}
