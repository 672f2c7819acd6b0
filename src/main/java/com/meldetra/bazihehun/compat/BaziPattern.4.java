package com.meldetra.bazihehun.compat;

/**
 * All state lives in static fields shared by every caller, so only one chart can be analysed at a
 * time. Nothing in this class resets a field. Flags only ever go from false to true and both
 * strings only grow, so they must be cleared before a second chart or the earlier results carry
 * over.
 */
public class BaziPattern {
    /**
     * In this method the flags are always set in fixed pairs: favorMetal with favorSecondA,
     * favorEarthGod with favorFourthB, earthUseA with earthUseB, favorMetalJoy with favorThirdB,
     * and earthFavorable with earthFavorableAlt.
     */
    public static boolean favorFourthB;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorMetal;
    public static boolean favorSecondA;
    public static boolean favorMetalJoy;
    public static boolean favorThirdB;
    /**
     * In analyzeFireDay this is used as the -20..20 gate and as the split point between branches.
     * Boundary values such as 0, 5, -5, -8 and -10 always fall on the "<=" side.
     */
    public static int monthScore;
    /**
     * Always summed with waterCountB in this method, and the sum is compared against 3 or 4.
     */
    public static int emptyA;
    public static int waterCountB;
    /**
     * String += on a null field produces text that starts with "null", so this must already hold a
     * string, for example "", before analyzeFireDay runs.
     */
    public static String analysisText;
    public static int fireCountA;
    /**
     * Appended as soon as the stem/branch pair matches, before the range gate, so it grows even
     * when monthScore is out of range.
     */
    public static String commentary;
    public static int fireCountB;
    public static int earthCountB;
    public static int earthCountA;
    public static int counter;
    public static boolean earthUseA;
    public static boolean earthUseB;
    public static boolean favorEarthGod;
    public static String[] chartLabels;

    // ganZhi[5] 为日干，ganZhi[4] 为月支；仅在 monthScore 位于 [-20, 20] 时推断用神
    public static void analyzeFireDay() {
        // Each month block is a separate if rather than an else-if. ganZhi[5] and ganZhi[4] do not
        // change during the call, so at most one of the 24 stem/branch pairs matches.
        // ganZhi[5].equals runs on every test, so a null there throws NullPointerException.
        // ganZhi[4] is dereferenced only when the day stem is 丙 or 丁.
        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "丙火生于寅月(壬庚)：壬水为用，庚金发水之源为佐。";
            // Outside -20..20 only the commentary line is appended: no flag is set and
            // analysisText stays as it was. The same gate guards every month block below.
            if (monthScore <= 20 && monthScore >= -20) {
                if (emptyA + waterCountB >= 4) {
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "命局水多，取土为用神。";
                } else if (emptyA + waterCountB == 3 && monthScore < 0) {
                    // This is the only place in this method that sets earthFavorable and
                    // earthFavorableAlt.
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthFavorable = true;
                    earthFavorableAlt = true;
                    analysisText += "官杀太旺，取印化杀生身，比劫帮身。";
                } else if (emptyA + waterCountB == 3 && monthScore >= 0) {
                    favorMetal = true;
                    favorSecondA = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "官杀多，取食伤为用神，财为喜神。";
                }

                // This is a separate if, not part of the chain above. The chain covers sums of 3
                // and above and this covers sums below 3, so exactly one of the four branches
                // runs. Example: emptyA 2 and waterCountB 1 give 3, and with monthScore -4 the
                // second branch runs.
                if (emptyA + waterCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "丙火生于卯月(壬己)：专用壬水，水多用戊制之，身弱用印化之，无壬用己。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A sum of 3 or more splits at zero: monthScore 0 falls into the next branch, not
                // this one.
                if (emptyA + waterCountB >= 3 && monthScore > 0) {
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "命局水多，取土为用神。";
                } else if (emptyA + waterCountB >= 3 && monthScore <= 0) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "命局水多，取印化杀为用神。";
                } else if (emptyA + waterCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "丙火生于辰月(壬甲)：专用壬水，土重以甲为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The earth threshold for 辰 is 4, while 申 and 酉 use 3. The monthScore < 0 branch
                // below sets the same four flags as this one; only the appended text differs.
                if (earthCountA + earthCountB >= 4) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "命局土多，取木为用神，水为喜神。";
                } else if (earthCountA + earthCountB < 4 && monthScore < 0) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "辰月丙火，取木为用神，水为喜神。";
                } else if (earthCountA + earthCountB < 4 && monthScore >= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "辰月丙火，取水为用神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "丙火生于巳月(壬庚癸)：壬水为用，以庚为佐，忌戊制壬，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The boundary value -5 itself goes to the second branch.
                if (monthScore > -5) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "巳月丙火，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -5) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "巳月丙火，取印为用神，水为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "丙火生于午月(壬庚)：壬庚以通根申宫为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 午 and 未 use -10 as the split instead of the -5 used for 巳.
                if (monthScore > -10) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "午月丙火，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -10) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "午月丙火，取印为用神，水为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "丙火生于未月(壬庚)：壬水为用，以庚为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10) {
                    favorThirdB = true;
                    favorMetalJoy = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "未月火土两旺，取水为用神，金发水源为喜神。";
                } else if (monthScore <= -10) {
                    // Unlike 午, the weak branch for 未 sets neither earthUseA nor earthUseB.
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "未月丙火，取印为用神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "丙火生于申月(壬戊)：壬水通根申宫，壬多必取戊制。";
            if (monthScore <= 20 && monthScore >= -20) {
                // In 申 and 酉 only the earth sum decides. Once past the range gate, monthScore
                // plays no further part.
                if (earthCountA + earthCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "申月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (earthCountA + earthCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "申月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "丙火生于酉月(壬癸)：四柱多丙，一壬高透为奇，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (earthCountA + earthCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "酉月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (earthCountA + earthCountB < 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "酉月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "丙火生于戌月(甲壬)：忌土晦光，先取甲疏土，次用壬水。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The water test comes first, so a water sum of 3 or more lands here whatever
                // monthScore is. Otherwise a score of exactly 5 takes the last branch, not the
                // middle one.
                if (emptyA + waterCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丙火，柱中水多，喜木泄水疏土。";
                } else if (emptyA + waterCountB < 3 && monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "戌月丙火，喜水调侯，喜金发水源。";
                } else if (emptyA + waterCountB < 3 && monthScore <= 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丙火，喜水调侯，喜木疏土。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "丙火生于亥月(甲戊壬庚)：月垣壬水秉令，水旺用甲木化之，身杀两旺，用戊制之，火旺用壬，水旺用甲。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Order matters here. Water is tested before fire, so a chart with water sum 3 and
                // fire sum 4 takes the water branch. The last two conditions together cover every
                // score, so inside the gate one branch always runs.
                if (emptyA + waterCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "柱中水多，喜木泄水。";
                } else if (fireCountA + fireCountB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "亥月丙火，以水木为喜用。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "亥月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "丙火生于子月(壬戊己)：气进二阳，丙火弱中复强，用壬水，水多用戊，无戊用己。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (emptyA + waterCountB >= 3) {
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "柱中水多，喜木泄水。";
                } else if (fireCountA + fireCountB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetal = true;
                    favorSecondA = true;
                    analysisText += "子月丙火，以壬水为用神，土为喜神。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "子月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丙") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "丙火生于丑月(壬甲)：喜壬为用，土多不可少甲。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 丑 has no water test. Only the fire sum and the sign of monthScore decide.
                if (fireCountA + fireCountB >= 3) {
                    earthUseA = true;
                    earthUseB = true;
                    analysisText += "柱中火多，喜水为用神。";
                } else if (monthScore <= 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "丑月丙火，以壬水为用神，木为喜神。";
                } else if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丑月丙火，以金水为喜用。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "丁火生于寅月(甲庚)：用庚金劈甲引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Every 丁 block has the same shape. Above the split point, earthUseA/earthUseB and
                // favorMetalJoy/favorThirdB are set. At or below it, favorMetalJoy/favorThirdB and
                // favorEarthGod/favorFourthB are set. So favorMetalJoy and favorThirdB are always
                // set for a 丁 chart inside the gate. The split is 5 for 寅 卯 辰 未, 0 for 巳, -5 for 午
                // 申 酉 戌, and -8 for 亥 子 丑.
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "寅月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "寅月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "丁火生于卯月(庚甲)：以庚去乙，以甲引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "卯月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "卯月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "丁火生于辰月(甲庚)：用甲木引丁、制土，次看庚金，木盛用庚，水盛用戊。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "辰月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "辰月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "丁火生于巳月(甲庚)：取甲引丁，甲多又取庚为先。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 巳 is the only 丁 month that splits at zero, so a score of 0 takes the weak
                // branch.
                if (monthScore > 0) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "巳月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 0) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "巳月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "丁火生于午月(壬癸庚)：火多以庚壬两透为贵，无壬用癸，为独杀当权。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "午月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "午月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "丁火生于未月(甲庚壬)：以甲木化壬引丁为用，用甲不能无庚，取庚为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "未月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= 5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "未月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "丁火生于申月(甲庚丙戊)：取庚劈甲，无甲用乙，用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "申月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "申月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "丁火生于酉月(甲庚丙戊)：取庚劈甲，无甲用乙，用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "酉月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "酉月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "丁火生于戌月(甲庚戊)：甲为主，庚为佐。一派戊土无甲，为伤官伤尽。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "戌月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -5) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "戌月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "丁火生于亥月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥, 子 and 丑 share the -8 split, so -8 itself takes the weak branch.
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "亥月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "亥月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "丁火生于子月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "子月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "子月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }

        if (BaziChart.ganZhi[5].equals("丁") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "丁火生于丑月(甲庚)：庚金劈甲引丁，甲木为尊，庚金为佐，戊癸权宜酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8) {
                    earthUseA = true;
                    earthUseB = true;
                    favorMetalJoy = true;
                    favorThirdB = true;
                    analysisText += "丑月丁火，取水为用神，金为喜神。";
                } else if (monthScore <= -8) {
                    favorMetalJoy = true;
                    favorThirdB = true;
                    favorEarthGod = true;
                    favorFourthB = true;
                    analysisText += "丑月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
    }
}
