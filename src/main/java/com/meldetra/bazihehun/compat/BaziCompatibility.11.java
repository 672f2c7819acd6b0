/*
 * Rates how well two parties' elements complement each other from static inputs: per-party flags
 * for elements 1 to 5, a count of flagged elements, and score arrays indexed 1 to 5. The caller
 * sets these fields, calls evaluate2, then reads result and pingfen from the same fields.
 * evaluate2 tests rule groups in a fixed order and records each matched category in a local array.
 * Category 1 suppresses categories 2 to 4, category 2 suppresses 3 and 4, and so on. A fallback
 * runs when nothing matched, so every call overwrites result and pingfen.
 */
package com.meldetra.bazihehun.compat;

/**
 * All inputs and outputs are static fields, so only one evaluation's data exists at a time, and
 * any concurrent callers share and overwrite it.
 */
public class BaziCompatibility {
    // 甲方喜用神是否含第1~5种五行
    public static boolean partyAFavors3;
    public static boolean partyAFavors4;
    public static boolean partyAFavors5;
    // 乙方喜用神是否含第1~5种五行
    public static boolean partyBFavors1;
    public static boolean partyBFavors2;
    public static boolean partyBFavors3;
    // 甲方喜用神个数
    public static int countA;
    public static boolean partyBFavors4;
    public static boolean partyBFavors5;
    // 乙方喜用神个数
    public static int countB;
    // 评价文字
    public static String result;
    // 评分
    public static int pingfen;
    public static boolean flag;
    /**
     * These two labels are concatenated into every message, and they are not final, so reassigning
     * them changes the wording of all results.
     */
    public static String partyA = "\u7532\u65b9";
    public static String partyB = "\u4e59\u65b9";
    public static String text = "";
    public static boolean partyAFavors1;
    public static boolean partyAFavors2;
    // 甲方五行分数，下标1~5
    public static int[] partyAScores;
    // 乙方五行分数，下标1~5
    public static int[] partyBScores;

    /**
     * 综合评价：根据双方喜用神与五行分数，给出评价文字 result 与评分 pingfen
     */
    public static void evaluate2() {

        // pingjia[1]~[4] 标记已命中的评价类别
        boolean pingjia[] = new boolean[11];
        // Slots 1 to 4 are the only ones tested later: 1 complementary, 2 one-way help from a
        // pair, 3 one-way help from a single element, 4 balanced.
        for(int i = 1; i <= 10; i++) {
            pingjia[i] = false;
        }

        // Two-sided pair complement: each rule matches one party's two flagged elements against
        // two of the other party's flagged elements. The other party's scores in the first pair
        // must sum to at least 25, and the same holds in the reverse direction; the || half
        // repeats the rule with A and B swapped.
        if(countA >= 2 && countB >= 2) {
            // Because && short-circuits, the score arrays are read only when all four flags hold.
            // Example: A favours 4 and 5, B favours 3 and 2, B scores 12 and 13 at 4 and 5 (sum
            // 25), and A scores 10 and 15 at 2 and 3 (sum 25), so this rule matches.
            if((partyAFavors4 && partyAFavors5 && partyBFavors3 && partyBFavors2
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[2] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors4 && partyBFavors5 && partyAFavors3 && partyAFavors2
                            && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[2] + partyBScores[3] >= 25)))
            {
                // All four rules in this group write identical text and score 40, so when several
                // match, only the flag matters. Later category-1 groups cannot both run, because
                // their count conditions exclude each other.
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                // Setting this blocks every category-2, category-3 and balanced rule below, and
                // also the fallback.
                pingjia[1] = true;
            }
            // Same shape as the rule above, pairing elements 4 and 5 on one side with 1 and 3 on
            // the other.
            if((partyAFavors4 && partyAFavors5 && partyBFavors1 && partyBFavors3
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[1] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors4 && partyBFavors5 && partyAFavors1 && partyAFavors3
                            && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[1] + partyBScores[3] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if((partyAFavors2 && partyAFavors4 && partyBFavors1 && partyBFavors3
                    && (partyBScores[2] + partyBScores[4] >= 25) && (partyAScores[1] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors2 && partyBFavors4 && partyAFavors1 && partyAFavors3
                            && (partyAScores[2] + partyAScores[4] >= 25) && (partyBScores[1] + partyBScores[3] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if((partyAFavors2 && partyAFavors4 && partyBFavors5 && partyBFavors1
                    && (partyBScores[2] + partyBScores[4] >= 25) && (partyAScores[1] + partyAScores[5] >= 25))
                    ||
                    (partyBFavors2 && partyBFavors4 && partyAFavors5 && partyAFavors1
                            && (partyAScores[2] + partyAScores[4] >= 25) && (partyBScores[1] + partyBScores[5] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
        }

        // A has a pair and B a single element. B's scores in A's pair must sum to at least 25, and
        // A's score in B's single element must be at least 20. Example: A favours 4 and 5, B
        // favours 3, B scores 11 and 14 (25), A scores 20 at 3, giving pingfen 35.
        if (countA >= 2 && countB == 1) {
            if (partyAFavors4 && partyAFavors5 && partyBFavors3
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[3] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                // This one-pair-one-single match earns 35, below the 40 given for pair-to-pair and
                // single-to-single matches.
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors5 && partyBFavors1
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors2 && partyBFavors1
                    && (partyBScores[4] + partyBScores[2] >= 25) && (partyAScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors2 && partyBFavors5
                    && (partyBScores[4] + partyBScores[2] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors3 && partyBFavors4
                    && (partyBScores[1] + partyBScores[3] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors3 && partyBFavors5
                    && (partyBScores[1] + partyBScores[3] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors5 && partyBFavors2
                    && (partyBScores[1] + partyBScores[5] >= 25) && (partyAScores[2] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors5 && partyBFavors4
                    && (partyBScores[1] + partyBScores[5] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors3 && partyAFavors2 && partyBFavors4
                    && (partyBScores[2] + partyBScores[3] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors3 && partyAFavors2 && partyBFavors5
                    && (partyBScores[2] + partyBScores[3] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
        }
        // Mirror of the previous group with A and B swapped. The message still names party A
        // first, so wording does not reveal which side held the pair.
        if (countB >= 2 && countA == 1) {
            if (partyBFavors4 && partyBFavors5 && partyAFavors3
                    && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[3] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors5 && partyAFavors1
                    && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors2 && partyAFavors1
                    && (partyAScores[4] + partyAScores[2] >= 25) && (partyBScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors2 && partyAFavors5
                    && (partyAScores[4] + partyAScores[2] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors3 && partyAFavors4
                    && (partyAScores[1] + partyAScores[3] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors3 && partyAFavors5
                    && (partyAScores[1] + partyAScores[3] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors5 && partyAFavors2
                    && (partyAScores[1] + partyAScores[5] >= 25) && (partyBScores[2] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors5 && partyAFavors4
                    && (partyAScores[1] + partyAScores[5] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors3 && partyBFavors2 && partyAFavors4
                    && (partyAScores[2] + partyAScores[3] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors3 && partyBFavors2 && partyAFavors5
                    && (partyAScores[2] + partyAScores[3] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
        }

        // Each party has exactly one flagged element. A rule matches when each side's element is
        // scored at least 20 by the other, checked in both orientations.
        if (countB == 1 && countA == 1) {
            // Example: B favours 4 and A favours 3, A scores 20 at 4 and B scores 22 at 3, so the
            // first half holds and pingfen becomes 40.
            if ((partyBFavors4 && partyAFavors3
                    && (partyAScores[4] >= 20) && (partyBScores[3] >= 20))
                    ||
                    (partyAFavors4 && partyBFavors3
                            && (partyBScores[4] >= 20) && (partyAScores[3] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors5 && partyAFavors2
                    && (partyAScores[5] >= 20) && (partyBScores[2] >= 20))
                    ||
                    (partyAFavors5 && partyBFavors2
                            && (partyBScores[5] >= 20) && (partyAScores[2] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors1 && partyAFavors2
                    && (partyAScores[1] >= 20) && (partyBScores[2] >= 20))

                    ||

                    (partyAFavors1 && partyBFavors2
                            && (partyBScores[1] >= 20) && (partyAScores[2] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors1 && partyAFavors4
                    && (partyAScores[1] >= 20) && (partyBScores[4] >= 20))
                    ||
                    (partyAFavors1 && partyBFavors4
                            && (partyBScores[1] >= 20) && (partyAScores[4] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors5 && partyAFavors3
                    && (partyAScores[5] >= 20) && (partyBScores[3] >= 20))
                    ||
                    (partyAFavors5 && partyBFavors3
                            && (partyBScores[5] >= 20) && (partyAScores[3] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
        }

        // One-way help, tried only if no category-1 rule matched. B's scores in A's two flagged
        // elements must sum to at least 30, stricter than the 25 used when both sides are checked.
        // countB is not consulted here.
        if(countA >= 2) {
            // Example: A favours 4 and 5, pingjia[1] is false, B scores 16 and 14 there (30), so
            // this matches. A sum of 29 would not.
            if(partyAFavors4 && partyAFavors5 && (pingjia[1] == false) && (partyBScores[4] + partyBScores[5]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors4 && partyAFavors2 && (pingjia[1] == false) && (partyBScores[4] + partyBScores[2]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors3 && partyAFavors1 && (pingjia[1] == false) && (partyBScores[1] + partyBScores[3]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors5 && partyAFavors1 && (pingjia[1] == false) && (partyBScores[1] + partyBScores[5]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors2 && partyAFavors3 && (pingjia[1] == false) && (partyBScores[2] + partyBScores[3]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
        }

        // Runs after party A's group, so if both parties qualify, this text (naming B as the one
        // helped) replaces A's. pingfen stays 30 either way.
        if(countB >= 2) {
            if(partyBFavors4 && partyBFavors5 && (pingjia[1] == false) && (partyAScores[4] + partyAScores[5]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors4 && partyBFavors2 && (pingjia[1] == false) && (partyAScores[4] + partyAScores[2]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors3 && partyBFavors1 && (pingjia[1] == false) && (partyAScores[1] + partyAScores[3]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors5 && partyBFavors1 && (pingjia[1] == false) && (partyAScores[1] + partyAScores[5]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors2 && partyBFavors3 && (pingjia[1] == false) && (partyAScores[2] + partyAScores[3]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
        }

        // Single-element one-way help, blocked by categories 1 and 2. The other side's score must
        // be strictly above 17, so 18 passes and 17 fails. pingfen is 25.
        if(countA == 1) {
            if(partyAFavors1 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[1] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors2 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[2] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors3 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[3] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors4 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[4] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors5 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[5] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
        }

        // Runs after party A's single-element group and overwrites its text when both qualify.
        if(countB == 1) {
            if(partyBFavors1 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[1] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors2 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[2] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors3 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[3] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors4 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[4] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors5 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[5] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
        }

        // 双方五行均无过旺(都小于30)，且各自至少有四行都大于10
        if((!pingjia[1] && !pingjia[2] && !pingjia[3]) && (
                (partyAScores[1] < 30) && (partyAScores[2] < 30) && (partyAScores[3] < 30) && (partyAScores[4] < 30) && (partyAScores[5] < 30)
                            &&
                !(((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10)))
                            &&
                (partyBScores[1] < 30) && (partyBScores[2] < 30) && (partyBScores[3] < 30) && (partyBScores[4] < 30) && (partyBScores[5] < 30)
                                    &&
                        !(((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10)))
        )) {
            // Reached only when categories 1 to 3 missed, and in that case all ten scores are
            // read. Each four-term clause omits one element, so all five clauses are true only
            // when at least two elements are at or below 10; negating them allows at most one.
            // Example: scores 20, 15, 8, 25, 12 leave only element 3 low, so the clause over 1, 2,
            // 4, 5 fails and the party passes. Lowering element 4 to 9 makes every clause true,
            // and the party fails.
            result = partyA + "与" + partyB + "的八字五行比较平均，两人可和平共处，平稳发展。";
            // 45 is the highest pingfen this method assigns, yet it is reachable only when no
            // complementarity rule matched.
            pingfen = 45;
            // Only the fallback below tests this flag.
            pingjia[4] = true;
        }

        // Runs when no category matched. Every matching path above also assigns result and
        // pingfen, so values from an earlier call never survive this method.
        if(!pingjia[1] && !pingjia[2] && !pingjia[3] && !pingjia[4]) {
            // Apart from the two labels the text is fixed, and this path always yields the lowest
            // pingfen, 15.
            result = partyA + "与" + partyB + "的八字五行互补性不强，如果你们已经是朋友，可通过后天的一些措施来补救。如工作行业、方位、颜色、饮食、兴趣、日常用品等。可参考示例命理软件的后天补救。";
            pingfen = 15;
        }

    }

}
