package com.meldetra.bazihehun.compat;

// Favourable-element rules for the day stem, read by birth-month branch.
public class BaziPattern {

    // Favourable-element flags, set in pairs: fire, earth, metal, water, wood.
    public static boolean favorEarthB;
    /**
     * Every branch sets the A and the B flag of an element together.
     */
    public static boolean favorMetalA;
    public static boolean favorMetalB;
    public static boolean favorWaterA;
    public static boolean favorWaterB;
    public static boolean favorWoodA;
    public static boolean favorWoodB;
    public static boolean favorFireA;
    public static boolean favorFireB;
    public static boolean favorEarthA;

    // Strength score and element tallies.
    public static int monthScore;
    /**
     * These are read only as emptyA + emptyB, compared with 3.
     */
    public static int emptyA;
    public static int emptyB;
    /**
     * These are read only as opposingScoreA + opposingScoreB. The sum is compared with fixed
     * cutoffs, or, for 辛 in 寅, 卯 and 辰, with biCount + drainScoreB + 1.
     */
    public static int opposingScoreA;
    public static int opposingScoreB;
    public static int biCount;
    public static int drainScoreB;
    /**
     * These are read only as resourceCountY + caiCount, in the 庚 申 and 酉 blocks, compared with 4.
     */
    public static int resourceCountY;
    public static int caiCount;
    public static int counter;

    // Accumulated interpretation text.
    public static String analysisText;
    public static String commentary;

    public static boolean[] blocked;

    // ganZhi[5] is the day stem, ganZhi[4] the month branch.
    public static void interpretMetalStemByMonth() {
        // Each block needs one day stem and one month branch, so at most one block runs per call,
        // even though these are separate ifs. A null ganZhi[5] throws NullPointerException here. A
        // null ganZhi[4] throws only once the stem is 庚 or 辛. Flags are only ever set to true and
        // text is only appended; nothing is cleared, so values from an earlier call carry over. A
        // null analysisText or commentary is appended to as the literal text "null".
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("寅")) {
            // The commentary is appended before the score check, so it is added even when the
            // score is out of range.
            commentary += "庚金生于寅月(戊丙甲壬)：用丙暖庚，虑土厚埋金，须甲疏泄，火多用土，支成火局用壬。";
            // Scores outside -20..20 set no flags and add no analysis text. The same range check
            // opens every block.
            if (monthScore <= 20 && monthScore >= -20) {
                // Together with the inner test, this splits the chart three ways. A score of -5 or
                // lower gives metal and earth. A score above -5 with opposingScoreA +
                // opposingScoreB below 4 gives fire and wood. A score above -5 with a sum of 4 or
                // more gives wood and water. Example: score 0 with tallies 2 and 1 (sum 3) gives
                // fire and wood.
                if (monthScore <= -5 || opposingScoreA + opposingScoreB < 4) {
                    // Inside the outer test, a score above -5 already means the sum is below 4. So
                    // this test is true only for scores of -5 or lower.
                    if (monthScore <= -5 || opposingScoreA + opposingScoreB >= 4) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "寅月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "寅月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "庚金生于卯月(丁丙甲庚)：卯金暗强，专用丁火，借甲引丁，用庚劈甲，无丁用丙。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore <= -5 || opposingScoreA + opposingScoreB < 4) {
                    if (monthScore <= -5 || opposingScoreA + opposingScoreB >= 4) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "卯月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "卯月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "庚金生于辰月(甲丁壬癸)：顽金宜丁，旺土用甲，不用庚劈，支火宜癸，干火宜壬。";
            if (monthScore <= 20 && monthScore >= -20) {
                // This is the same three-way split as the 寅 and 卯 blocks, but the cutoffs are a
                // score of 4 and a tally sum of 3. Example: score 5 with tallies 2 and 2 (sum 4)
                // gives wood and water.
                if (monthScore <= 4 || opposingScoreA + opposingScoreB < 3) {
                    if (monthScore <= 4 || opposingScoreA + opposingScoreB >= 3) {
                        favorEarthA = true;
                        favorEarthB = true;
                        favorMetalA = true;
                        favorMetalB = true;
                        analysisText = (analysisText + "辰月庚金，取金为用神，土为喜神。");
                    } else {
                        favorFireA = true;
                        favorFireB = true;
                        favorWoodA = true;
                        favorWoodB = true;
                        analysisText = (analysisText + "辰月庚金，取火为用神，木为喜神。");
                    }
                } else {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月庚金，取木为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "庚金生于巳月(壬戊丙丁)：丙不熔金，惟喜壬制，次取戊土，丙火为佐，支成金局，变弱为强，须用丁火。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Any positive score gives water alone. From here on the score is 0 or below, so
                // the monthScore <= 0 test in the next branch is always true.
                if (monthScore > 0) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月庚金，取水为用神。");
                } else if (monthScore <= 0 && emptyA + emptyB >= 3) {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月庚金，取水为用神，土为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "巳月庚金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "庚金生于午月(壬癸)：专用壬水，癸次之，须支见庚辛为助，无壬癸，用戊己泄火之气。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 0) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月庚金，取水为用神。");
                } else if (monthScore <= 0 && emptyA + emptyB >= 3) {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月庚金，取水为用神，土为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "午月庚金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "庚金生于未月(丁甲 )：若支会土局，甲先丁后。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The first two branches cover every score above -5. The third and fourth are
                // reached only at -5 or lower, where the monthScore <= 0 test always holds. There,
                // emptyA + emptyB of 3 or more gives water and metal instead of metal and earth.
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "未月庚金，柱中土多，取木为用神。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "未月庚金，取火为用神。");
                } else if (monthScore <= 0 && emptyA + emptyB >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月庚金，柱中火多，取水为用神，金为喜神。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月庚金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "庚金生于申月(丁甲)：专用丁火，甲木引丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Fire is set in both branches. Wood is added only when resourceCountY + caiCount
                // is below 4. Example: 3 and 1 sum to 4, which gives fire alone.
                if (resourceCountY + caiCount >= 4) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "申月庚金临建禄，取火为用神，尤喜丁火。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "申月庚金临建禄，取火为用神，尤喜丁火，木为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "庚金生于酉月(丁甲丙)：用丁甲炼金，兼用丙火调候。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (resourceCountY + caiCount >= 4) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "酉月庚金临羊刃，取火为用神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "酉月庚金临羊刃，取火为用神，木为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "庚金生于戌月(甲壬)：土厚先用甲疏，次用壬洗，忌见己土浊壬。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -10. A score of -9 gives wood and water; -10 gives metal and
                // earth.
                if (monthScore > -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorWoodB = true;
                    favorWoodA = true;
                    analysisText = (analysisText + "戌月庚金，取木为用神，水为喜神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "戌月庚金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "庚金生于亥月(丁丙)：水冷金寒爱丙丁，甲木辅丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // There is no further test, so every in-range score gives wood and fire.
                favorWoodA = true;
                favorWoodB = true;
                favorFireA = true;
                favorFireB = true;
                analysisText = (analysisText + "亥月庚金，水冷金寒，取火为用神，木为喜神。");
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "庚金生于子月(丁丙甲)：取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (monthScore <= 20 && monthScore >= -20) {
                favorWoodA = true;
                favorWoodB = true;
                favorFireA = true;
                favorFireB = true;
                analysisText = (analysisText + "子月庚金，水冷金寒，取火为用神，木为喜神。");
            }
        }
        if (BaziChart.ganZhi[5].equals("庚") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "庚金生于丑月(丁丙甲)：取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -8. A score of -7 gives wood and fire; -8 gives fire and earth.
                if (monthScore > -8) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "丑月庚金，水冻金寒，取火为用神，木为喜神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "丑月庚金，取土为用神，火为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("寅")) {
            commentary += "辛金生于寅月(己壬庚)：辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The bar here is biCount + drainScoreB + 1. With biCount 1 and drainScoreB 1, the
                // opposing sum must reach 3. Both upper branches set the same wood and water flags
                // and differ only in the appended text. Scores of -5 or lower fall to metal and
                // earth.
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "寅月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "寅月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "辛金生于卯月(己壬庚)：辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > -5 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "卯月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "卯月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "辛金生于辰月(壬甲)：若见丙合辛，须有癸制丙，支见亥子申，为贵。";
            if (monthScore <= 20 && monthScore >= -20) {
                // This matches the 寅 and 卯 blocks, except that the score must be above 0 rather
                // than above -5.
                if (monthScore > 0 && opposingScoreA + opposingScoreB >= biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月辛金，取木为用神，为水喜神，辛金尤喜壬水。");
                } else if (monthScore > 0 && opposingScoreA + opposingScoreB < biCount + drainScoreB + 1) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "辰月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "辰月辛金，取土为用神，金为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "辛金生于巳月(壬甲癸)：壬水洗淘，兼有调候之用，更有甲木制戊，一清彻底。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + emptyB >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + emptyB >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "巳月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "巳月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "辛金生于午月(壬己癸)：己无壬不湿，辛无己不生，故壬己并用，无壬用癸。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + emptyB >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + emptyB >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "午月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "午月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "辛金生于未月(壬庚甲 )：先用壬水，取庚为佐，忌戊出，得甲制之，方吉。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorWoodA = true;
                    favorWoodB = true;
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，木为喜神，辛金尤喜壬水。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3 || monthScore > -10 && emptyA + emptyB >= 3) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，辛金尤喜壬水。");
                } else if (emptyA + emptyB >= 3 && monthScore <= -10) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "未月辛金，取水为用神，金为喜神。");
                } else {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "未月辛金，取土为用神，水为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "辛金生于申月(壬甲戊)：壬水为尊，甲戊酌用，不可用癸水。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A score above -5 gives water alone; -5 or lower gives earth alone.
                if (monthScore > -5) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "申月辛金，取水为用神，辛金尤喜壬水。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "申月辛金，取土为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "辛金生于酉月(壬甲)：壬水洗淘，如见戊己，须甲制土，支成金局无壬须用丁火。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -5) {
                    favorWaterA = true;
                    favorWaterB = true;
                    analysisText = (analysisText + "酉月辛金，取水为用神，辛金尤喜壬水。");
                } else {
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "酉月辛金，取土为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "辛金生于戌月(壬甲)：九月辛金，火土为病，水木为药。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The cutoff is -8. Above it gives wood and water; -8 or lower gives metal alone.
                if (monthScore > -8) {
                    favorWaterA = true;
                    favorWaterB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "戌月辛金，取木为用神，水为喜神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    analysisText = (analysisText + "戌月辛金，取金为用神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "辛金生于亥月(壬丙)：先壬后丙，名金白水清，余皆酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // Above -10, fire is always set, and wood is added once opposingScoreA +
                // opposingScoreB reaches 3. At -10 or lower this block and the 子 block fall to
                // metal and earth, while the 丑 block falls to fire and earth.
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "亥月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "亥月辛金，取火为用神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "亥月辛金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "辛金生于子月(丙戊壬甲)：冬月辛金，不能缺丙火温暖，余皆酌用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "子月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "子月辛金，取火为用神。");
                } else {
                    favorMetalA = true;
                    favorMetalB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "子月辛金，取金为用神，土为喜神。");
                }
            }
        }
        if (BaziChart.ganZhi[5].equals("辛") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "辛金生于丑月(丙戊壬己)：冬月辛金，不能缺丙火温暖，丙先壬后，戊己次之，总之，丙火不可少也。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && opposingScoreA + opposingScoreB >= 3) {
                    favorFireA = true;
                    favorFireB = true;
                    favorWoodA = true;
                    favorWoodB = true;
                    analysisText = (analysisText + "丑月辛金，取火为用神，木为喜神。");
                } else if (monthScore > -10 && opposingScoreA + opposingScoreB < 3) {
                    favorFireA = true;
                    favorFireB = true;
                    analysisText = (analysisText + "丑月辛金，取火为用神。");
                } else {
                    favorFireA = true;
                    favorFireB = true;
                    favorEarthA = true;
                    favorEarthB = true;
                    analysisText = (analysisText + "丑月辛金，取土为用神，火为喜神。");
                }
            }
        }
    }

}
