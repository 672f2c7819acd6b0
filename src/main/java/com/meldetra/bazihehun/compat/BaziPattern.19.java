package com.meldetra.bazihehun.compat;

/**
 * Every field is static, so all instances and every caller share and change the same arrays.
 * accumulateScores is an instance method, but it touches only this shared state.
 */
public class BaziPattern {

    /**
     * Index 0 feeds tally 1, index 1 feeds tally 3, index 2 feeds tally 2 and index 3 feeds tally
     * 4; the mapping is not in index order. blocked and conflicts follow the same mapping, and all
     * three need at least four entries.
     */
    public static boolean[] combineFlags;
    public static boolean[] blocked;
    public static boolean[] conflicts;
    /**
     * This array needs five entries. Index 0 feeds tally 5, 1 feeds tally 1, 2 feeds tally 3, 3
     * feeds tally 2 and 4 feeds tally 4.
     */
    public static boolean[] branchCombineFlags;
    /**
     * accumulateScores only adds to indexes 1 to 5 and never writes index 0, so the array needs at
     * least six elements. Nothing here resets the tallies. A caller must zero them before a fresh
     * run, or a second call adds on top of the first.
     */
    public static int[] branchTallies;

    public static int counter;
    public static boolean elementFlagV;

    /**
     * Adds weighted element scores to branchTallies[1..5], with weights chosen by the branch at index 4.
     */
    public void accumulateScores() {
        // At most one of the eight branch blocks runs, because each block compares branches[4] by
        // equals against its own literal. Any other string adds nothing at all, and a null
        // branches[4] throws NullPointerException on this first equals. The method reads
        // hiddenFlags up to index 12 and hiddenScores up to index 10, so those arrays need at
        // least 13 and 11 elements. Their element types must be int or narrower, because each sum
        // is assigned straight into an int element without a cast.
        if (GanZhiTable.branches[4].equals("寅") || GanZhiTable.branches[4].equals("卯")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
            }
            // This unconditional flag term recurs unchanged for tally 1 in every block except 申
            // and 酉. It weights flags 9 and 10 by 8, flags 2 and 11 by 4, and flag 6 alone by 3.
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // In this block the scores at 1 and 2 always get weight 14, with no tier test.
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 14;
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 14
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {

                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                    }}}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.branches[4].equals("寅")) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.branches[4].equals("卯")) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[3] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                        branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 6
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Every step in a block is an addition to an int element, so the order of the steps
            // does not change the result. From here down, tallies 2 and 4 get the larger bonuses
            // (15, 16, 7) and tallies 1 and 3 get the smaller ones (10, 11, 5). In every block a
            // blocked entry is worth one more than the matching combineFlags entry. For example,
            // combineFlags[2], blocked[2] and conflicts[2] all true add 15 + 16 + 7 = 38 to tally
            // 2.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            // Bonuses in this family are only 2 or 4; in this block tallies 2 and 4 get the 4.
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }

        }
        // 辰土
        if (GanZhiTable.branches[4].equals("辰")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}


            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 11
                        + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            // For example, scores 2 and 0 with no flags 3 or 4 add 2 * 8 = 16 plus the times 4
            // term. The other branch would add 22 plus 11 for each flag.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {

                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8, 6 and 4, and the last one fires only when all six flags are
            // zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            // This bonus section matches the 寅 and 卯 one, except that branchCombineFlags[0] is
            // worth 4 instead of 2.
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        // 巳火、午火
        if (GanZhiTable.branches[4].equals("巳") || GanZhiTable.branches[4].equals("午")) {
            // Tally 1 uses the same 8, 6, 4, 3 tiers as in the 寅 and 卯 block.
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 11, 8, 4 and 3. The 4 tier is triggered by flags 5, 8 or 2, not by
            // flag 12.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
            }
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 6
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // Flags 6 and 7 sit inside the times 14 parentheses, so each set flag counts as much
            // as one point of score. For example, scores 1 and 1 with hiddenFlags[6] = 1 give (1 +
            // 1 + 1) * 14 = 42, before the times 4 flag terms.
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4] + GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 14
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            }
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 14
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 4 gets the larger bonuses here; tallies 1, 2 and 3 get 10, 11 and 5.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        // 未土
        if (GanZhiTable.branches[4].equals("未")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 11;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}

            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                        + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] != 0) {
                if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8 and 6, and the last fires only when flags 3, 4, 6 and 7 are all
            // zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // The scores at 5 and 6 always get weight 14 in this block.
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 15; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 16; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 7; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 4; }
        }
        if (GanZhiTable.branches[4].equals("申") || GanZhiTable.branches[4].equals("酉")) {
            // Flags 9 and 10 are weighted 14 together with the scores here. This line replaces
            // both the tiered weight and the times 8 flag term that other blocks use for tally 1.
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8] + GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 8, 6, 4 and 3. The last tier uses three nested zero tests rather than
            // one sum but covers the same case.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
                    }}}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 6
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 14;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.branches[4].equals("申")) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.branches[4].equals("酉")) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
                    }}}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
            }
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Tallies 1 and 3 take the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 15; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 16; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 7; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 4; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        if (GanZhiTable.branches[4].equals("戌")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 3;
                    }}}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
            }
            if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] != 0) {
                if (GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[9] == 0) {
                    if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                        branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 3;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 11, 8 and 6.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 11;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 11
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 14;
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 1 takes the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 15; }
            if (combineFlags[1]) { branchTallies[3] += 10; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 16; }
            if (blocked[1]) { branchTallies[3] += 11; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 7; }
            if (conflicts[1]) { branchTallies[3] += 5; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 4; }
            if (branchCombineFlags[2]) { branchTallies[3] += 2; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        // Tally 1 uses the 8, 6, 4, 3 tiers, and exactly one fires.
        if (GanZhiTable.branches[4].equals("亥") || GanZhiTable.branches[4].equals("子")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] != 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                    if (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] == 0) {
                        branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 3;
                    }}}
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 14;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                if (GanZhiTable.branches[4].equals("亥")) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 11;
                }}
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                if (GanZhiTable.branches[4].equals("子")) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
                }}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 11
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            // Flags 1 and 12 share the times 14 weight with the scores. Tally 3 has no tiers in
            // this block.
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 14
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The tiers are 8, 6, 4 and 3, and exactly one fires.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 4;
                    }}}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
                    }}}
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // In this block the flags 6 and 7 test comes first and gives 6, while the flags 8 and
            // 11 test gives 8 only when 6 and 7 are both zero. A chart with both pairs set
            // therefore gets 6, not 8. For example, scores 2 and 2 with hiddenFlags[6] and
            // hiddenFlags[8] both 1 add 24, not 32. The four tiers (6, 8, 4, 3) remain mutually
            // exclusive.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 6;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 4;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] == 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 3;
            }
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 8
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Tallies 3 and 2 take the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 15; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 16; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 7; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 2; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 4; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }
        // 丑土
        if (GanZhiTable.branches[4].equals("丑")) {
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 8;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] == 0) {
                branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenScores[7] + GanZhiTable.hiddenScores[8]) * 6;
            }
            branchTallies[1] = branchTallies[1] + (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10]) * 8
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[11]) * 4
                    + GanZhiTable.hiddenFlags[6] * 3;
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 8;
            }
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 6;
                }}
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                    branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenScores[1] + GanZhiTable.hiddenScores[2]) * 4;
                }}
            branchTallies[2] = branchTallies[2] + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4]) * 8
                    + (GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[12]) * 4;
            if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] != 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 14;
            }
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] != 0) {
                if (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                    branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[9] + GanZhiTable.hiddenFlags[10] + GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12] == 0) {
                branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenScores[9] + GanZhiTable.hiddenScores[10]) * 6;
            }
            branchTallies[3] = branchTallies[3] + (GanZhiTable.hiddenFlags[1] + GanZhiTable.hiddenFlags[12]) * 11
                    + (GanZhiTable.hiddenFlags[2] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[9]) * 4;
            // The first two tiers both give 8: one when flags 6 or 7 are set, the other when only
            // flags 3 or 4 are. After them come 6 for flags 8 or 11 and 3 when all six are zero.
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
            }
            if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                    if (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                        branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 6;
                    }}}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[4] == 0) {
                branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenScores[3] + GanZhiTable.hiddenScores[4]) * 3;
            }
            branchTallies[4] = branchTallies[4] + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 8
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11]) * 4;
            // The weight is 11 when flags 8 or 11 are set.
            if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] != 0) {
                branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 11;
            }
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] != 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            if (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7] == 0) {
                if (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] == 0) {
                    branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenScores[5] + GanZhiTable.hiddenScores[6]) * 8;
                }}
            branchTallies[5] = branchTallies[5] + (GanZhiTable.hiddenFlags[8] + GanZhiTable.hiddenFlags[11] + GanZhiTable.hiddenFlags[5] + GanZhiTable.hiddenFlags[2]) * 11
                    + (GanZhiTable.hiddenFlags[6] + GanZhiTable.hiddenFlags[7]) * 4
                    + (GanZhiTable.hiddenFlags[3] + GanZhiTable.hiddenFlags[9]) * 3;
            // Only tally 3 takes the larger bonuses in this block.
            if (combineFlags[0]) { branchTallies[1] += 10; }
            if (combineFlags[1]) { branchTallies[3] += 15; }
            if (combineFlags[2]) { branchTallies[2] += 10; }
            if (combineFlags[3]) { branchTallies[4] += 10; }
            if (blocked[0]) { branchTallies[1] += 11; }
            if (blocked[1]) { branchTallies[3] += 16; }
            if (blocked[2]) { branchTallies[2] += 11; }
            if (blocked[3]) { branchTallies[4] += 11; }
            if (conflicts[0]) { branchTallies[1] += 5; }
            if (conflicts[1]) { branchTallies[3] += 7; }
            if (conflicts[2]) { branchTallies[2] += 5; }
            if (conflicts[3]) { branchTallies[4] += 5; }
            if (branchCombineFlags[0]) { branchTallies[5] += 4; }
            if (branchCombineFlags[1]) { branchTallies[1] += 2; }
            if (branchCombineFlags[2]) { branchTallies[3] += 4; }
            if (branchCombineFlags[3]) { branchTallies[2] += 2; }
            if (branchCombineFlags[4]) { branchTallies[4] += 2; }
        }

    }

}
