/*
 * Computes a two-person compatibility reading. Inputs come from public static fields, and results
 * go into other static fields, so callers must fill the inputs before each call and read the
 * outputs after it. evaluatePillarCombo maps countN and countU to a named pairing, a note and
 * combinationScore. scoreElementPairs compares firstElements with secondElements pillar by pillar
 * to produce elementSummary and harmonyLevel. compareFirstRecords and describeBirthYears pass
 * slots 2 and 4 of branchesA and branchesB to evaluate or evaluateRelation, ordered by genderMale.
 * A field that a call does not set keeps its value from earlier calls.
 */
package com.meldetra.bazihehun.compat;

public class BaziCompatibility {
    /**
     * genderMale decides which record is the man's in every pairing method, and it replaces countN
     * when that value is 5. genderMaleAlt is read only to replace countU when that value is 5.
     */
    public static String genderMale = "男";
    public static String genderMaleAlt = "男";
    public static String combinationNote;
    public static String elementSummary;
    public static String birthYearNote;
    /**
     * Set by evaluatePillarCombo to 5, 3 or 0. It is set even when neither wording switch is on
     * and no note is written.
     */
    public static int combinationScore;
    public static String labelText = "";
    public static String detailNote;
    /**
     * Set by scoreElementPairs from the number of matching pillars: 0, 1, 3 or 4. It is never 2.
     */
    public static int harmonyLevel;
    public static String extraNote;
    public static String remarkText;
    public static String commentText;
    /**
     * detailEnabled and flag each choose one wording set for the notes. When both are true the
     * flag wording is assigned last, so it is the one kept.
     */
    public static boolean detailEnabled = true;
    public static boolean flag;
    /**
     * evaluatePillarCombo expects values from 1 to 9. Any other value leads to the no-combination
     * result.
     */
    public static int countN;
    public static int countU;
    /**
     * Nine slots, but only indices 2 and 4 are read in these methods.
     */
    public static String[] branchesA = new String[9];
    public static String[] branchesB = new String[9];
    /**
     * Read only at indices 1 to 4, so each array needs at least five elements and no null entries
     * in that range.
     */
    public static String[] firstElements;
    public static String[] secondElements;
    /**
     * Read at indices 1 to 4 right after the evaluateRelation call in describeBirthYears.
     */
    static boolean[] firstYearMatches;
    static boolean[] secondYearMatches;

    /** Rates the combination of both persons' life trigrams (a value of 5 is replaced by gender). */
    public static void evaluatePillarCombo() {
        // Only flags[1] is read. It records whether any pairing table matched the two values.
        boolean[] flags = new boolean[11];
        int valueN = countN;
        int valueU = countU;
        for (int i = 1; i <= 10; i++) {
            flags[i] = false;
        }

        // Example: countN 5 with genderMale "男" becomes 2, and with "女" it becomes 8. With any
        // other text it stays 5 and can only match the 伏位 case of 5 with 5.
        if (valueN == 5) {
            if (genderMale.equals("男")) valueN = 2;
            if (genderMale.equals("女")) valueN = 8;
        }
        if (valueU == 5) {
            if (genderMaleAlt.equals("男")) valueU = 2;
            if (genderMaleAlt.equals("女")) valueU = 8;
        }

        String combination;
        // The eight tables together cover each ordered pair of distinct values from
        // 1,2,3,4,6,7,8,9 exactly once, and the 伏位 table covers equal values. So at most one table
        // matches, and the order of the ifs does not change the result. Example: a man's 5 becomes
        // 2, countU is 8, and 2 with 8 matches 生气.
        if ((valueN == 1 && valueU == 4) || (valueN == 4 && valueU == 1) ||
                (valueN == 3 && valueU == 9) || (valueN == 9 && valueU == 3) ||
                (valueN == 6 && valueU == 7) || (valueN == 7 && valueU == 6) ||
                (valueN == 8 && valueU == 2) || (valueN == 2 && valueU == 8)) {
            flags[1] = true;
            combination = "生气";
        } else {
            combination = "";
        }
        if ((valueN == 6 && valueU == 8) || (valueN == 8 && valueU == 6) ||
                (valueN == 3 && valueU == 1) || (valueN == 1 && valueU == 3) ||
                (valueN == 7 && valueU == 2) || (valueN == 2 && valueU == 7) ||
                (valueN == 4 && valueU == 9) || (valueN == 9 && valueU == 4)) {
            flags[1] = true;
            combination = "天医";
        }
        if ((valueN == 1 && valueU == 9) || (valueN == 9 && valueU == 1) ||
                (valueN == 4 && valueU == 3) || (valueN == 3 && valueU == 4) ||
                (valueN == 6 && valueU == 2) || (valueN == 2 && valueU == 6) ||
                (valueN == 7 && valueU == 8) || (valueN == 8 && valueU == 7)) {
            flags[1] = true;
            combination = "延年";
        }
        if ((valueN == 1 && valueU == 6) || (valueN == 6 && valueU == 1) ||
                (valueN == 3 && valueU == 8) || (valueN == 8 && valueU == 3) ||
                (valueN == 7 && valueU == 4) || (valueN == 4 && valueU == 7) ||
                (valueN == 9 && valueU == 2) || (valueN == 2 && valueU == 9)) {
            flags[1] = true;
            combination = "六煞";
        }
        if ((valueN == 1 && valueU == 1) || (valueN == 2 && valueU == 2) ||
                (valueN == 3 && valueU == 3) || (valueN == 4 && valueU == 4) ||
                (valueN == 5 && valueU == 5) || (valueN == 6 && valueU == 6) ||
                (valueN == 7 && valueU == 7) || (valueN == 8 && valueU == 8) ||
                (valueN == 9 && valueU == 9)) {
            flags[1] = true;
            combination = "伏位";
        }
        if ((valueN == 1 && valueU == 7) || (valueN == 7 && valueU == 1) ||
                (valueN == 3 && valueU == 2) || (valueN == 2 && valueU == 3) ||
                (valueN == 9 && valueU == 8) || (valueN == 8 && valueU == 9) ||
                (valueN == 6 && valueU == 4) || (valueN == 4 && valueU == 6)) {
            flags[1] = true;
            combination = "祸害";
        }
        if ((valueN == 1 && valueU == 2) || (valueN == 2 && valueU == 1) ||
                (valueN == 3 && valueU == 7) || (valueN == 7 && valueU == 3) ||
                (valueN == 4 && valueU == 8) || (valueN == 8 && valueU == 4) ||
                (valueN == 6 && valueU == 9) || (valueN == 9 && valueU == 6)) {
            flags[1] = true;
            combination = "绝命";
        }
        if ((valueN == 1 && valueU == 8) || (valueN == 8 && valueU == 1) ||
                (valueN == 2 && valueU == 4) || (valueN == 4 && valueU == 2) ||
                (valueN == 3 && valueU == 6) || (valueN == 6 && valueU == 3) ||
                (valueN == 7 && valueU == 9) || (valueN == 9 && valueU == 7)) {
            flags[1] = true;
            combination = "五鬼";
        }

        // 生气, 天医 and 延年 score 5; 六煞, 伏位 and 祸害 score 3; 绝命 and 五鬼 score 0. An empty combination
        // string matches none of these blocks.
        if (combination.equals("生气")) {
            if (detailEnabled) combinationNote = "二位命卦组成[生气]，此为上等婚，可和睦相处，白头到老。";
            if (flag) combinationNote = "二位命卦组成[生气]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("天医")) {
            if (detailEnabled) combinationNote = "二位命卦组成[天医]，此为上等婚，可和睦相处，白头到老。";
            if (flag) combinationNote = "二位命卦组成[天医]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("延年")) {
            if (detailEnabled) combinationNote = "二位命卦组成[延年]，此为上等婚，可和睦相处，白头到老。";
            if (flag) combinationNote = "二位命卦组成[延年]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("六煞")) {
            if (detailEnabled) combinationNote = "二位命卦组成[六煞]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (flag) combinationNote = "二位命卦组成[六煞]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("伏位")) {
            if (detailEnabled) combinationNote = "二位命卦组成[伏位]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (flag) combinationNote = "二位命卦组成[伏位]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("祸害")) {
            if (detailEnabled) combinationNote = "二位命卦组成[祸害]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (flag) combinationNote = "二位命卦组成[祸害]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("绝命")) {
            if (detailEnabled) combinationNote = "二位命卦组成[绝命]，此为下等婚，这是极其不利婚配的组合，尽量避免。";
            if (flag) combinationNote = "二位命卦组成[绝命]，此为下等组合，这是极其不利的组合，难以和谐相处。";
            combinationScore = 0;
        }
        if (combination.equals("五鬼")) {
            if (detailEnabled) combinationNote = "二位命卦组成[五鬼]，此为下等婚，这是极其不利婚配的组合，尽量避免。";
            if (flag) combinationNote = "二位命卦组成[五鬼]，此为下等组合，这是极其不利的组合，难以和谐相处。";
            combinationScore = 0;
        }
        // Reached only when a value lies outside 1 to 9, or when exactly one side is an unreplaced
        // 5. For example, countN 0 gives this note and a score of 3 whatever the wording switches
        // are.
        if (!flags[1]) {
            combinationNote = "二位命卦没有固定组合，关系一般。";
            combinationScore = 3;
        }
    }

    /** Passes the man's pillars first, then the woman's. */
    public static void compareFirstRecords() {
        // Both tests read genderMale. If it holds neither gender string, evaluate is not called at
        // all.
        if (genderMale.equals("男")) evaluate(branchesA[2], branchesA[4], branchesB[2], branchesB[4]);
        if (genderMale.equals("女")) evaluate(branchesB[2], branchesB[4], branchesA[2], branchesA[4]);
    }

    /** Counts the pillars (1 to 4) whose element pair between man and woman is favourable. */
    public static void scoreElementPairs() {
        // Indices 1 to 4 follow the year, month, day and hour order of the messages. Index 0 is
        // unused.
        boolean[] matched = new boolean[5];
        int matchCount = 0;

        // The two loops test the same twelve ordered pairs with roles swapped, so the man's
        // element is always on the left. Man 木 with woman 火 matches, but man 火 with woman 木 does
        // not. If genderMale is neither gender string, no loop runs and matchCount stays 0.
        if (genderMale.equals("男")) {
            for (int i = 1; i <= 4; i++) {
                if ((firstElements[i].equals("木") && secondElements[i].equals("火")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("金")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("水")) ||
                        (firstElements[i].equals("火") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("火")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("金")) ||
                        (firstElements[i].equals("金") && secondElements[i].equals("木")) ||
                        (firstElements[i].equals("金") && secondElements[i].equals("水")) ||
                        (firstElements[i].equals("水") && secondElements[i].equals("木")) ||
                        (firstElements[i].equals("水") && secondElements[i].equals("金"))) {
                    matched[i] = true; matchCount++;
                }
            }
        }
        if (genderMale.equals("女")) {
            for (int i = 1; i <= 4; i++) {
                if ((secondElements[i].equals("木") && firstElements[i].equals("火")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("金")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("水")) ||
                        (secondElements[i].equals("火") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("火")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("金")) ||
                        (secondElements[i].equals("金") && firstElements[i].equals("木")) ||
                        (secondElements[i].equals("金") && firstElements[i].equals("水")) ||
                        (secondElements[i].equals("水") && firstElements[i].equals("木")) ||
                        (secondElements[i].equals("水") && firstElements[i].equals("金"))) {
                    matched[i] = true; matchCount++;
                }
            }
        }

        // Collects one sentence per matching pillar, in pillar order, before the closing sentence
        // is added.
        String summary = "";
        if (detailEnabled) {
            if (matched[1]) summary = "" + "二人年柱纳音为吉配。";
            if (matched[2]) summary += "二人月柱纳音为吉配。";
            if (matched[3]) summary += "二人日柱纳音为吉配。";
            if (matched[4]) summary += "二人时柱纳音为吉配。";
            // With no matches, a standalone warning replaces the empty summary instead of being
            // appended to it.
            elementSummary = (matchCount != 0) ? summary + "会有良好的婚姻基础。"
                    : "二人年月日时四柱的纳音都不能互为吉配，此处在配婚上可要减分哟。";
        }
        // Runs after the detailEnabled block, so when both switches are on its elementSummary
        // assignment is the final one.
        if (flag) {
            if (matched[1]) summary += "二人年柱纳音为配合很好。";
            if (matched[2]) summary += "二人月柱纳音为配合很好。";
            if (matched[3]) summary += "二人日柱纳音为配合很好。";
            if (matched[4]) summary += "二人时柱纳音为配合很好。";
            elementSummary = (matchCount != 0) ? summary + "有共同语言，可默契配合。"
                    : "二人年月日时四柱的纳音都不能互为吉配，在一起相处会有不少分歧哟。";
        }

        // Example: matches at year, day and hour give matchCount 3 and harmonyLevel 4. A single
        // match gives 1.
        if (matchCount >= 3) harmonyLevel = 4;
        if (matchCount == 2) harmonyLevel = 3;
        if (matchCount == 1) harmonyLevel = 1;
        if (matchCount == 0) harmonyLevel = 0;
    }

    /** Later checks overwrite earlier ones, so the best matching grade wins. */
    public static void describeBirthYears() {
        // Like compareFirstRecords, this passes the man's slots 2 and 4 first. If genderMale is
        // neither gender string, evaluateRelation is skipped and the match arrays are read with
        // whatever they already hold.
        if (genderMale.equals("男")) evaluateRelation(branchesA[2], branchesA[4], branchesB[2], branchesB[4]);
        if (genderMale.equals("女")) evaluateRelation(branchesB[2], branchesB[4], branchesA[2], branchesA[4]);

        // The last line needs index 4 true in both arrays, not just one, and then overrides every
        // earlier note. If no test holds, birthYearNote keeps its previous value.
        if (firstYearMatches[3] || secondYearMatches[3]) birthYearNote = "二位出生的年月组合不好，难以成为好朋友。";
        if (firstYearMatches[2] || secondYearMatches[2]) birthYearNote = "二位出生的年月组合比较合拍，能成为好朋友。";
        if (firstYearMatches[1] || secondYearMatches[1]) birthYearNote = "二位出生的年月组合非常合拍，具有吸引力，是很好的可长久相处的朋友。";
        if (firstYearMatches[4] && secondYearMatches[4]) birthYearNote = "二位出生的年月组合一般。";
    }

}
