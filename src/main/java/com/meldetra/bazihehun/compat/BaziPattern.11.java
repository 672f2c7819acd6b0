package com.meldetra.bazihehun.compat;

/**
 * All analysis state lives in static fields shared by every caller, so only one chart can be
 * analysed at a time. reset() clears most of it, and computeScores2 and checkCombinations read and
 * write it in place.
 */
public class BaziPattern {
    public static boolean analysisFound;
    public static int dayStem;
    public static int pillarCount;
    public static int monthCount;
    public static int dayCount;
    public static int hourCount;
    public static int earthScore;
    public static int branchCount;
    public static int counter;
    public static int clashHourFlag;
    public static int earthFlag;
    public static int lastYin;
    public static boolean elementFlagN;
    public static int lastXiao;
    public static boolean elementFlagO;
    public static int lastShang;
    public static boolean elementFlagP;
    public static int lastShi;
    public static boolean elementFlagQ;
    public static int killWeightQa;
    public static boolean elementFlagR;
    public static int lastJie;
    public static boolean elementFlagS;
    public static int lastTalent;
    public static boolean elementFlagT;
    public static int lastCai;
    public static boolean elementFlagU;
    public static boolean elementFlagV;
    public static boolean checked;
    public static boolean[] flagArrayB = new boolean[4];
    public static boolean[] activeRules = new boolean[4];
    public static boolean[] flagArrayD = new boolean[4];
    public static int[] elementScores = new int[5];
    public static String[][] elementTable;
    public static boolean[][] combinationFlags;
    public static boolean[] heavilyNullifiedFlags;
    public static boolean[] combinationMatchFlags;
    public static String[][] branchCombineNames;
    public static String[] elementNames;
    public static String[] elementNames2;
    public static String[] chartLabels;
    public static boolean[] combineFlags;
    public static boolean[] killWeightFlags2;
    public static boolean[] clashFlags;
    public static boolean[] conflicts;
    public static boolean[] branchCombineFlags;
    /**
     * Used by computeScores2 with rows 1 to 10 and columns 0 to 2, so it needs at least 11 rows of
     * 3. Row 0 is never read or written there.
     */
    public static boolean[][] pillarFlags;

    // Sorts each of the ten entries into one of three levels: above 8, 7 to 8, or 6 and below.
    public static void computeScores2() {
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

        // Each row reads its own score: rows 1 to 10 use clashHourFlag, earthFlag, lastShang,
        // lastShi, lastTalent, lastCai, lastYin, lastXiao, killWeightQa and lastJie in turn. A row
        // whose godFlags entry is false keeps all three levels false.
        if (BaziAnalysis.godFlags[1] && clashHourFlag > 8) {
            pillarFlags[1][0] = true;
        }

        // For integer scores this band is exactly 7 or 8, so the three tests of a row never
        // overlap.
        if (BaziAnalysis.godFlags[1] && clashHourFlag <= 8 && clashHourFlag > 6) {
            pillarFlags[1][1] = true;
        }

        // The low level also needs both support flags of the row's pair to be false. Otherwise the
        // row ends with no level at all. Example: clashHourFlag = 5 with godSupportFlags[2] true
        // leaves pillarFlags[1][0..2] all false.
        if (BaziAnalysis.godFlags[1] && clashHourFlag <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[1] && !weights[2]) {
                pillarFlags[1][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[2] && earthFlag > 8) {
            pillarFlags[2][0] = true;
        }

        if (BaziAnalysis.godFlags[2] && earthFlag <= 8 && earthFlag > 6) {
            pillarFlags[2][1] = true;
        }

        // Rows 1 and 2 share the support pair 1 and 2. Each later pair of rows shares the pair
        // with the same numbers: rows 3 and 4 use 3 and 4, rows 5 and 6 use 5 and 6, and so on up
        // to rows 9 and 10.
        if (BaziAnalysis.godFlags[2] && earthFlag <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[1] && !weights[2]) {
                pillarFlags[2][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[3] && lastShang > 8) {
            pillarFlags[3][0] = true;
        }

        if (BaziAnalysis.godFlags[3] && lastShang <= 8 && lastShang > 6) {
            pillarFlags[3][1] = true;
        }

        if (BaziAnalysis.godFlags[3] && lastShang <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[3] && !weights[4]) {
                pillarFlags[3][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[4] && lastShi > 8) {
            pillarFlags[4][0] = true;
        }

        if (BaziAnalysis.godFlags[4] && lastShi <= 8 && lastShi > 6) {
            pillarFlags[4][1] = true;
        }

        if (BaziAnalysis.godFlags[4] && lastShi <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[3] && !weights[4]) {
                pillarFlags[4][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[5] && lastTalent > 8) {
            pillarFlags[5][0] = true;
        }

        if (BaziAnalysis.godFlags[5] && lastTalent <= 8 && lastTalent > 6) {
            pillarFlags[5][1] = true;
        }

        if (BaziAnalysis.godFlags[5] && lastTalent <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[5] && !weights[6]) {
                pillarFlags[5][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[6] && lastCai > 8) {
            pillarFlags[6][0] = true;
        }

        if (BaziAnalysis.godFlags[6] && lastCai <= 8 && lastCai > 6) {
            pillarFlags[6][1] = true;
        }

        if (BaziAnalysis.godFlags[6] && lastCai <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[5] && !weights[6]) {
                pillarFlags[6][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[7] && lastYin > 8) {
            pillarFlags[7][0] = true;
        }

        if (BaziAnalysis.godFlags[7] && lastYin <= 8 && lastYin > 6) {
            pillarFlags[7][1] = true;
        }

        if (BaziAnalysis.godFlags[7] && lastYin <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[7] && !weights[8]) {
                pillarFlags[7][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[8] && lastXiao > 8) {
            pillarFlags[8][0] = true;
        }

        if (BaziAnalysis.godFlags[8] && lastXiao <= 8 && lastXiao > 6) {
            pillarFlags[8][1] = true;
        }

        if (BaziAnalysis.godFlags[8] && lastXiao <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[7] && !weights[8]) {
                pillarFlags[8][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[9] && killWeightQa > 8) {
            pillarFlags[9][0] = true;
        }

        if (BaziAnalysis.godFlags[9] && killWeightQa <= 8 && killWeightQa > 6) {
            pillarFlags[9][1] = true;
        }

        if (BaziAnalysis.godFlags[9] && killWeightQa <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[9] && !weights[10]) {
                pillarFlags[9][2] = true;
            }
        }

        if (BaziAnalysis.godFlags[10] && lastJie > 8) {
            pillarFlags[10][0] = true;
        }

        if (BaziAnalysis.godFlags[10] && lastJie <= 8 && lastJie > 6) {
            pillarFlags[10][1] = true;
        }

        if (BaziAnalysis.godFlags[10] && lastJie <= 6) {
            weights = BaziAnalysis.godSupportFlags;

            if (!weights[9] && !weights[10]) {
                pillarFlags[10][2] = true;
            }
        }

    }
    /**
     * Every array cleared here must already be allocated by the time this runs, because the fields
     * start out null. Minimum sizes: elementTable and combinationFlags 5x2, branchCombineNames
     * 5x3, combinationMatchFlags and branchCombineFlags 5, heavilyNullifiedFlags and conflicts 3,
     * and the four-entry arrays 4. The score fields read by computeScores2 and pillarFlags are
     * left as they are.
     */
    public static void reset() {
        // Reset internal sums and counters to start a fresh analysis.
        dayStem = 0;
        analysisFound = false;
        int i;

        for(i = 0; i <= 3; ++i) {
            flagArrayB[i] = false;
            activeRules[i] = false;
            flagArrayD[i] = false;
        }

        pillarCount = 0;
        monthCount = 0;
        dayCount = 0;
        hourCount = 0;
        earthScore = 0;
        branchCount = 0;
        counter = 0;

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

        for(i = 0; i <= 2; ++i) {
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
            killWeightFlags2[i] = false;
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
        if (BaziAnalysis.pillarChars[5].equals("甲") && BaziAnalysis.pillarChars[3].equals("己") && !BaziAnalysis.pillarChars[1].equals("甲") && !BaziAnalysis.pillarChars[7].equals("己") && (BaziAnalysis.branchElement(BaziAnalysis.pillarChars[4]).equals("土") || BaziAnalysis.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        if (BaziAnalysis.pillarChars[5].equals("甲") && BaziAnalysis.pillarChars[7].equals("己") && (!BaziAnalysis.pillarChars[3].equals("己") || BaziAnalysis.pillarChars[3].equals("己") && BaziAnalysis.pillarChars[1].equals("甲")) && (BaziAnalysis.branchElement(BaziAnalysis.pillarChars[4]).equals("土") || BaziAnalysis.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        // These are the same two tests with the stems swapped between slots. They write the same
        // cells, so either order of the pair gives the same result.
        if (BaziAnalysis.pillarChars[5].equals("己") && BaziAnalysis.pillarChars[3].equals("甲") && !BaziAnalysis.pillarChars[7].equals("甲") && !BaziAnalysis.pillarChars[1].equals("己") && (BaziAnalysis.branchElement(BaziAnalysis.pillarChars[4]).equals("土") || BaziAnalysis.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        if (BaziAnalysis.pillarChars[5].equals("己") && BaziAnalysis.pillarChars[7].equals("甲") && (!BaziAnalysis.pillarChars[3].equals("甲") || BaziAnalysis.pillarChars[3].equals("甲") && BaziAnalysis.pillarChars[1].equals("己")) && (BaziAnalysis.branchElement(BaziAnalysis.pillarChars[4]).equals("土") || BaziAnalysis.pillarChars[4].equals("午"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[0][0] = true;
            elementTable[0][0] = "土";
        }

        // Column 1 tests slot 2 rather than slot 4 and accepts the pair in either order. Only
        // column 1 rules also set combinationMatchFlags. A chart can satisfy both this rule and a
        // column 0 rule for the same element.
        if (BaziAnalysis.pillarChars[1].equals("己") && BaziAnalysis.pillarChars[3].equals("甲") && BaziAnalysis.branchElement(BaziAnalysis.pillarChars[2]).equals("土") || BaziAnalysis.pillarChars[3].equals("己") && BaziAnalysis.pillarChars[1].equals("甲") && BaziAnalysis.branchElement(BaziAnalysis.pillarChars[2]).equals("土")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[0] = true;
            combinationFlags[0][1] = true;
            elementTable[0][1] = "土";
        }

        // For 金 the branch condition is wider than for earth. Slot 4 may be 申, 酉, 丑 or 巳, or the
        // three branches in slots 2, 6 and 8 may form 金 through trioCombineElement or
        // trioMeetElement. The trio calls run only when the four single-branch tests all fail.
        if (BaziAnalysis.pillarChars[5].equals("乙") && BaziAnalysis.pillarChars[3].equals("庚") && !BaziAnalysis.pillarChars[1].equals("乙") && !BaziAnalysis.pillarChars[7].equals("庚") && (BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("酉") || BaziAnalysis.pillarChars[4].equals("丑") || BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (BaziAnalysis.pillarChars[5].equals("乙") && BaziAnalysis.pillarChars[7].equals("庚") && (!BaziAnalysis.pillarChars[3].equals("庚") || BaziAnalysis.pillarChars[3].equals("庚") && BaziAnalysis.pillarChars[1].equals("乙")) && (BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("酉") || BaziAnalysis.pillarChars[4].equals("丑") || BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (BaziAnalysis.pillarChars[5].equals("庚") && BaziAnalysis.pillarChars[3].equals("乙") && !BaziAnalysis.pillarChars[7].equals("乙") && !BaziAnalysis.pillarChars[1].equals("庚") && (BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("酉") || BaziAnalysis.pillarChars[4].equals("丑") || BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        if (BaziAnalysis.pillarChars[5].equals("庚") && BaziAnalysis.pillarChars[7].equals("乙") && (!BaziAnalysis.pillarChars[3].equals("乙") || BaziAnalysis.pillarChars[3].equals("乙") && BaziAnalysis.pillarChars[1].equals("庚")) && (BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("酉") || BaziAnalysis.pillarChars[4].equals("丑") || BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("金"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[1][0] = true;
            elementTable[1][0] = "金";
        }

        // Unlike the earth rule, slot 2 must be exactly 申 here, not merely a 金 branch.
        if (BaziAnalysis.pillarChars[1].equals("乙") && BaziAnalysis.pillarChars[3].equals("庚") && BaziAnalysis.pillarChars[2].equals("申") || BaziAnalysis.pillarChars[3].equals("乙") && BaziAnalysis.pillarChars[1].equals("庚") && BaziAnalysis.pillarChars[2].equals("申")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[1] = true;
            combinationFlags[1][1] = true;
            elementTable[1][1] = "金";
        }

        // The 水 rows accept 亥, 子 or 申 in slot 4, or a 水 trio over slots 2, 6 and 8.
        if (BaziAnalysis.pillarChars[5].equals("丙") && BaziAnalysis.pillarChars[3].equals("辛") && !BaziAnalysis.pillarChars[1].equals("丙") && !BaziAnalysis.pillarChars[7].equals("辛") && (BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("子") || BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (BaziAnalysis.pillarChars[5].equals("丙") && BaziAnalysis.pillarChars[7].equals("辛") && (!BaziAnalysis.pillarChars[3].equals("辛") || BaziAnalysis.pillarChars[3].equals("辛") && BaziAnalysis.pillarChars[1].equals("丙")) && (BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("子") || BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (BaziAnalysis.pillarChars[5].equals("辛") && BaziAnalysis.pillarChars[3].equals("丙") && !BaziAnalysis.pillarChars[7].equals("丙") && !BaziAnalysis.pillarChars[1].equals("辛") && (BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("子") || BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        if (BaziAnalysis.pillarChars[5].equals("辛") && BaziAnalysis.pillarChars[7].equals("丙") && (!BaziAnalysis.pillarChars[3].equals("丙") || BaziAnalysis.pillarChars[3].equals("丙") && BaziAnalysis.pillarChars[1].equals("辛")) && (BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("子") || BaziAnalysis.pillarChars[4].equals("申") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("水"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[2][0] = true;
            elementTable[2][0] = "水";
        }

        // Slot 2 must be exactly 亥.
        if (BaziAnalysis.pillarChars[1].equals("丙") && BaziAnalysis.pillarChars[3].equals("辛") && BaziAnalysis.pillarChars[2].equals("亥") || BaziAnalysis.pillarChars[3].equals("丙") && BaziAnalysis.pillarChars[1].equals("辛") && BaziAnalysis.pillarChars[2].equals("亥")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[2] = true;
            combinationFlags[2][1] = true;
            elementTable[2][1] = "水";
        }

        // The 木 rows accept 寅, 卯, 亥 or 未 in slot 4, or a 木 trio over slots 2, 6 and 8.
        if (BaziAnalysis.pillarChars[5].equals("丁") && BaziAnalysis.pillarChars[3].equals("壬") && !BaziAnalysis.pillarChars[1].equals("丁") && !BaziAnalysis.pillarChars[7].equals("壬") && (BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.pillarChars[4].equals("卯") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("未") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (BaziAnalysis.pillarChars[5].equals("丁") && BaziAnalysis.pillarChars[7].equals("壬") && (!BaziAnalysis.pillarChars[3].equals("壬") || BaziAnalysis.pillarChars[3].equals("壬") && BaziAnalysis.pillarChars[1].equals("丁")) && (BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.pillarChars[4].equals("卯") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("未") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (BaziAnalysis.pillarChars[5].equals("壬") && BaziAnalysis.pillarChars[3].equals("丁") && !BaziAnalysis.pillarChars[7].equals("丁") && !BaziAnalysis.pillarChars[1].equals("壬") && (BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.pillarChars[4].equals("卯") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("未") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        if (BaziAnalysis.pillarChars[5].equals("壬") && BaziAnalysis.pillarChars[7].equals("丁") && (!BaziAnalysis.pillarChars[3].equals("丁") || BaziAnalysis.pillarChars[3].equals("丁") && BaziAnalysis.pillarChars[1].equals("壬")) && (BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.pillarChars[4].equals("卯") || BaziAnalysis.pillarChars[4].equals("亥") || BaziAnalysis.pillarChars[4].equals("未") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("木"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[3][0] = true;
            elementTable[3][0] = "木";
        }

        // Slot 2 must be exactly 寅.
        if (BaziAnalysis.pillarChars[1].equals("丁") && BaziAnalysis.pillarChars[3].equals("壬") && BaziAnalysis.pillarChars[2].equals("寅") || BaziAnalysis.pillarChars[3].equals("丁") && BaziAnalysis.pillarChars[1].equals("壬") && BaziAnalysis.pillarChars[2].equals("寅")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[3] = true;
            combinationFlags[3][1] = true;
            elementTable[3][1] = "木";
        }

        // The 火 rows accept 巳, 午, 戌 or 寅 in slot 4, or a 火 trio over slots 2, 6 and 8.
        if (BaziAnalysis.pillarChars[5].equals("戊") && BaziAnalysis.pillarChars[3].equals("癸") && !BaziAnalysis.pillarChars[1].equals("戊") && !BaziAnalysis.pillarChars[7].equals("癸") && (BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.pillarChars[4].equals("午") || BaziAnalysis.pillarChars[4].equals("戌") || BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (BaziAnalysis.pillarChars[5].equals("戊") && BaziAnalysis.pillarChars[7].equals("癸") && (!BaziAnalysis.pillarChars[3].equals("癸") || BaziAnalysis.pillarChars[3].equals("癸") && BaziAnalysis.pillarChars[1].equals("戊")) && (BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.pillarChars[4].equals("午") || BaziAnalysis.pillarChars[4].equals("戌") || BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (BaziAnalysis.pillarChars[5].equals("癸") && BaziAnalysis.pillarChars[3].equals("戊") && !BaziAnalysis.pillarChars[7].equals("戊") && !BaziAnalysis.pillarChars[1].equals("癸") && (BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.pillarChars[4].equals("午") || BaziAnalysis.pillarChars[4].equals("戌") || BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[1] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        if (BaziAnalysis.pillarChars[5].equals("癸") && BaziAnalysis.pillarChars[7].equals("戊") && (!BaziAnalysis.pillarChars[3].equals("戊") || BaziAnalysis.pillarChars[3].equals("戊") && BaziAnalysis.pillarChars[1].equals("癸")) && (BaziAnalysis.pillarChars[4].equals("巳") || BaziAnalysis.pillarChars[4].equals("午") || BaziAnalysis.pillarChars[4].equals("戌") || BaziAnalysis.pillarChars[4].equals("寅") || BaziAnalysis.trioCombineElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火") || BaziAnalysis.trioMeetElement(BaziAnalysis.pillarChars[2], BaziAnalysis.pillarChars[6], BaziAnalysis.pillarChars[8]).equals("火"))) {
            heavilyNullifiedFlags[2] = true;
            combinationFlags[4][0] = true;
            elementTable[4][0] = "火";
        }

        // Slot 2 must be exactly 巳.
        if (BaziAnalysis.pillarChars[1].equals("戊") && BaziAnalysis.pillarChars[3].equals("癸") && BaziAnalysis.pillarChars[2].equals("巳") || BaziAnalysis.pillarChars[3].equals("戊") && BaziAnalysis.pillarChars[1].equals("癸") && BaziAnalysis.pillarChars[2].equals("巳")) {
            heavilyNullifiedFlags[0] = true;
            combinationMatchFlags[4] = true;
            combinationFlags[4][1] = true;
            elementTable[4][1] = "火";
        }
    }

}
