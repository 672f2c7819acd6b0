/*
 * Scores how well two people's five ten-god category strengths complement each other, producing
 * one Chinese verdict and a numeric score. Callers fill the static arrays partyAScores and
 * partyBScores, call evaluate(), then read result2 and score. All inputs and outputs pass through
 * these static fields. evaluate() tries four tiers in order: A strong with B complementing, the
 * mirror with B strong, same-category A-strong/B-weak, then B-strong/A-weak. It falls back to a
 * score of 5 when none applies, and each tier runs only if earlier tiers recorded no match.
 */
package com.meldetra.bazihehun.compat;

public class BaziCompatibility {

    /**
     * Verdict text written by evaluate(); every path through it assigns this, so a value from an
     * earlier call never survives.
     */
    public static String result2;
    /**
     * Set by evaluate(): 20 or 16 for a cross-category complement, 12 for a same-category
     * strong/weak contrast, 5 when nothing matches.
     */
    public static int score;
    public static boolean flag;
    /**
     * Labels spliced into every verdict; changing them changes the wording of result2 but not the
     * scoring.
     */
    public static String partyA = "甲方";
    public static String partyB = "乙方";
    public static String emptyText = "";
    // 十神分数，下标 1-5：比劫、印、官杀、财、食伤
    public static int[] partyAScores;
    /**
     * Same layout as partyAScores; both arrays must be non-null with length at least 6 before
     * evaluate() runs, or the indexing throws.
     */
    public static int[] partyBScores;

    // 十神互补评语与评分
    public static void evaluate() {
        // Slots 1 to 4 record which tier matched: 1 for A-strong complements, 2 for B-strong
        // complements, 3 for A strong/B weak, 4 for B strong/A weak. Later tiers test these so
        // they stay silent once an earlier tier fired.
        boolean[] bflag = new boolean[11];
        for (int n = 1; n <= 10; n++) {
            bflag[n] = false;
        }

        // Tier 1: A's category must exceed 30, while B's two partner categories are compared with
        // 30 inclusive, so a partner value of exactly 30 counts as strong. The three ifs per
        // category are mutually exclusive, but different categories are not, so when A is strong
        // in several, the last matching block decides result2 and score. Example: A[1]=35,
        // B[3]=30, B[5]=29 matches the next block, giving score 16.
        if (partyAScores[1] > 30 && partyBScores[3] >= 30 && partyBScores[5] >= 30) {
            result2 = partyA + "比劫强，" + partyB + "官杀和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[1] > 30 && partyBScores[3] >= 30 && partyBScores[5] < 30) {
            result2 = partyA + "比劫强，" + partyB + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        // This single-partner branch (only B's 食伤 strong) scores 20, the same as the both-partners
        // case; the other single-partner branches score 16.
        if (partyAScores[1] > 30 && partyBScores[3] < 30 && partyBScores[5] >= 30) {
            result2 = partyA + "比劫强，" + partyB + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 20;
            bflag[1] = true;
        }
        // Pairings used throughout: 比劫 with 官杀 and 食伤, 印 with 财 and 比劫, 财 with 比劫 and 官杀, 官杀 with
        // 印 and 食伤, 食伤 with 印 and 财.
        if (partyAScores[2] > 30 && partyBScores[4] >= 30 && partyBScores[1] >= 30) {
            result2 = partyA + "印强，" + partyB + "财和比劫强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[2] > 30 && partyBScores[4] >= 30 && partyBScores[1] < 30) {
            result2 = partyA + "印强，" + partyB + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[2] > 30 && partyBScores[4] < 30 && partyBScores[1] >= 30) {
            result2 = partyA + "印强，" + partyB + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] >= 30 && partyBScores[3] >= 30) {
            result2 = partyA + "财强，" + partyB + "比劫和官杀强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] >= 30 && partyBScores[3] < 30) {
            result2 = partyA + "财强，" + partyB + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] < 30 && partyBScores[3] >= 30) {
            result2 = partyA + "财强，" + partyB + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] >= 30 && partyBScores[5] >= 30) {
            result2 = partyA + "官杀强，" + partyB + "印和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] >= 30 && partyBScores[5] < 30) {
            result2 = partyA + "官杀强，" + partyB + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] < 30 && partyBScores[5] >= 30) {
            result2 = partyA + "官杀强，" + partyB + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] >= 30 && partyBScores[4] >= 30) {
            result2 = partyA + "食伤强，" + partyB + "印和财强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] >= 30 && partyBScores[4] < 30) {
            result2 = partyA + "食伤强，" + partyB + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] < 30 && partyBScores[4] >= 30) {
            result2 = partyA + "食伤强，" + partyB + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        // Tier 2 mirrors tier 1 with the roles swapped and runs only if tier 1 found nothing; the
        // verdict names B first. Example: A={_,35,5,20,20,20}, B={_,5,40,10,10,10} fails tier 1.
        // The B-印 block then matches with A[4]=20<30 and A[1]=35>=30, giving score 16.
        if (partyBScores[1] > 30 && partyAScores[3] >= 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "官杀和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[1] > 30 && partyAScores[3] >= 30 && partyAScores[5] < 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[1] > 30 && partyAScores[3] < 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] >= 30 && partyAScores[1] >= 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "财和比劫强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] >= 30 && partyAScores[1] < 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] < 30 && partyAScores[1] >= 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] >= 30 && partyAScores[3] >= 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "比劫和官杀强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] >= 30 && partyAScores[3] < 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] < 30 && partyAScores[3] >= 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] >= 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "印和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] >= 30 && partyAScores[5] < 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] < 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] >= 30 && partyAScores[4] >= 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "印和财强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] >= 30 && partyAScores[4] < 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] < 30 && partyAScores[4] >= 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        // Tier 3 compares the same category on both sides: A above 30 and B below 10. Every
        // matching category appends its phrase, checked in the order 比劫, 印, 官杀, 食伤, 财, so that
        // order fixes the text. Values from 10 to 30 on either side never qualify.
        String partyAText = "";
        if (partyAScores[1] > 30 && partyBScores[1] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyA + "比劫强，" + partyB + "比劫弱，";
            score = 12;
            bflag[3] = true;
        }

        if (partyAScores[2] > 30 && partyBScores[2] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "印强，" + partyB + "印弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[3] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "官杀强，" + partyB + "官杀弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[5] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "食伤强，" + partyB + "食伤弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[4] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "财强，" + partyB + "财弱，";
            score = 12;
            bflag[3] = true;
        }
        // Repeats the five tier-3 conditions so result2 is replaced only when at least one phrase
        // was appended; the accumulated phrases get the shared closing sentence. Example: A[1]=35,
        // B[1]=5 with no complement gives 甲方比劫强，乙方比劫弱， plus the closing, with score 12.
        if ((partyAScores[1] > 30 && partyBScores[1] < 10
                || partyAScores[2] > 30 && partyBScores[2] < 10
                || partyAScores[3] > 30 && partyBScores[3] < 10
                || partyAScores[4] > 30 && partyBScores[4] < 10
                || partyAScores[5] > 30 && partyBScores[5] < 10)
                && bflag[1] == false && bflag[2] == false) {
            result2 = partyAText + "十神关系上有一定互补性，两人能互相理解，互相忍让。";
        }
        String partyBText = "";
        // Tier 4 is tier 3 with the roles swapped and also requires that tier 3 found nothing, so
        // only one side's strong/weak list ever reaches result2.
        if (partyBScores[1] > 30 && partyAScores[1] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyB + "比劫强，" + partyA + "比劫弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[2] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "印强，" + partyA + "印弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[3] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "官杀强，" + partyA + "官杀弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[5] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "食伤强，" + partyA + "食伤弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[4] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "财强，" + partyA + "财弱，";
            score = 12;
            bflag[4] = true;
        }
        if ((partyBScores[1] > 30 && partyAScores[1] < 10
                || partyBScores[2] > 30 && partyAScores[2] < 10
                || partyBScores[3] > 30 && partyAScores[3] < 10
                || partyBScores[4] > 30 && partyAScores[4] < 10
                || partyBScores[5] > 30 && partyAScores[5] < 10)
                && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            result2 = partyBText + "十神关系上有一定互补性，两人能互相理解，互相忍让。";
        }
        // Fallback when no tier matched: fixed advisory text and the lowest score, 5.
        if (!bflag[1] && !bflag[2] && !bflag[3] && !bflag[4]) {
            result2 = partyB + "与" + partyA + "十神关系上的互补性不强，如果你们已经是朋友，可通过后天的一些措施来补救。如工作行业、方位、颜色、饮食、兴趣、日常用品等。可参考示例命理软件的后天补救。";
            score = 5;
        }
    }
}
