package com.meldetra.bazihehun.compat;

/**
 * All state lives in static fields, so every caller shares one copy. renWater only ever sets flags
 * to true and appends to the strings. A flag or sentence left from an earlier chart therefore
 * stays unless the caller clears it.
 */
public class BaziPattern {
    public static boolean favorFourthB;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorMetal;
    public static boolean favorSecondA;
    public static boolean favorMetalJoy;
    public static boolean favorThirdB;
    /**
     * Gates every month block in renWater. Outside -20..20 inclusive, only the seasonal commentary
     * is appended, and no flag or analysisText sentence is added. Inside that range it is
     * compared, with a strict >, against a per-month threshold of -10, -8, -6, 0, 2 or 3.
     */
    public static int monthScore;
    /**
     * Together with opposingScoreB, this forms the right-hand side of the sum comparison in
     * renWater. biCount + drainScoreB forms the left-hand side.
     */
    public static int opposingScoreA;
    public static String analysisText;//命式分析文字
    public static int opposingScoreB;
    public static int biCount;
    /**
     * renWater appends to this and to analysisText by string concatenation. Both must be non-null
     * before the call, or the text starts with a literal "null".
     */
    public static String comment;
    public static int drainScoreB;
    public static int count;
    public static boolean earthUseA;
    public static boolean earthUseB;
    public static boolean favorEarthGod;
    public static boolean[] flags;

    // Appends the seasonal commentary and the favorable-element analysis for a Ren or Gui water
    // day stem, chosen by the month branch.
    public static void renWater() {
        // Each month is a separate if rather than an else-if. Since pillars[4] holds one value, at
        // most one block fires per call, but all 24 comparisons still run. pillars must have at
        // least six entries, and indexes 4 and 5 must be non-null, or equals throws.
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("寅")){
            comment = comment + "壬水生于寅月(庚丙戊)：无比劫者，不必用戊，专用庚金，以丙为佐。如比劫多，又宜制之，一戊出干，名一将当关，群邪自伏。";
            // Outside -20..20 the block ends after the commentary, so this month adds no flag and
            // no analysisText sentence.
            if (monthScore <= 20 && monthScore >= -20) {
                // The first two branches set the same four flags. The sum comparison only picks
                // the sentence, 土 or 火 as 用神. Example: biCount 3, drainScoreB 2, opposingScoreA 4,
                // opposingScoreB 0 gives 5 >= 4, so the 土 sentence is written.
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    // These assignments only turn flags on. A flag set by another month block or
                    // an earlier call is never turned off here.
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "寅月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("卯")){
            comment = comment + "壬水生于卯月(戊庚辛)：三春壬水绝地，取庚辛发水之源。水多用戊。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "卯月壬水，取金为用神，水为喜神。";
                }
            }
        }
        // 辰, 未, 戌 and 丑 months set favorMetal and favorSecondA instead of earthUseA and earthUseB,
        // and write 木 sentences. Their thresholds are not uniform: 辰 and 丑 use -6, while 未 and 戌
        // use -10.
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("辰")){
            comment = comment + "壬水生于辰月(甲庚)：甲疏季土，次取庚金发水源，金多须丙制之为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // A monthScore of -7 passes the -10 test used for 寅 but fails this -6 test, so it
                // drops to the else branch.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月壬水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月壬水，取火为用神，木为喜神。";
                } else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "辰月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("巳")){
            comment = comment + "壬水生于巳月(壬辛庚癸)：壬水弱极，取庚辛为源，壬癸比助。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 巳 and 午 use -8. Scores of -9 and -8 fall to the else branch here, but would take
                // the first two branches in 寅 or 卯.
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true; earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月壬水，取土为用神，火为喜神。";
                }else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true; earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月壬水，取火为用神，土为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "巳月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("午")){
            comment = comment + "壬水生于午月(癸庚辛)：取庚为源，取癸为佐。无庚用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月壬水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "午月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("未")){
            comment = comment + "壬水生于未月(辛甲 )：以辛发水源，甲木疏土。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月壬水，取木为用神，火为喜神。";
                }else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月壬水，取火为用神，木为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "未月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("申")){
            comment = comment + "壬水生于申月(戊丁)：取丁火佐戊制庚，戊土通根辰戌，丁火通根午戌，方可为用。";
            if (monthScore <= 20 && monthScore >= -20) {
                // For 申 and 酉 the threshold rises to 2. A monthScore of 0, 1 or 2 therefore falls
                // to the else branch here, while it would take the first two branches in most
                // other months.
                if (monthScore > 2 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月壬水，取土为用神，火为喜神。";
                } else if (monthScore > 2 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "申月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("酉")){
            comment = comment + "壬水生于酉月(甲庚)：无甲，用辛金发水源，名独水犯庚辛，体全之仪。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 2 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "酉月壬水，取土为用神，火为喜神。";
                } else if (monthScore > 2 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "酉月壬水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "酉月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("戌")){
            comment = comment + "壬水生于戌月(甲丙)：以甲制戌中戊土，丙火为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月壬水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月壬水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "戌月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("亥")){
            comment = comment + "壬水生于亥月(戊丙庚)：如甲出制戊，须以庚辛为救。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥 and 子 require monthScore above 0. Only their first two sentences carry the 建禄
                // or 羊刃 wording, and their else sentence does not.
                if (monthScore > 0 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月壬水临建禄，取土为用神，火为喜神。";
                } else if (monthScore > 0 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月壬水临建禄，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "亥月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("子")){
            comment = comment + "壬水生于子月(戊丙)：水旺宜戊，调候宜丙，丙戊必须兼用。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > 0 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月壬水临羊刃，取土为用神，火为喜神。";
                } else if (monthScore > 0 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月壬水临羊刃，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "子月壬水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("壬") && GanZhiTable.pillars[4].equals("丑")){
            comment = comment + "壬水生于丑月(丙丁甲)：上半月专用丙火，下半月用丙，甲木为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月壬水，取木为用神，火为喜神。";
                }else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月壬水，取火为用神，木为喜神。";
                }else{
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "丑月壬水，取金为用神，水为喜神。";
                }
            }
        }
        // 癸 blocks follow the same pattern as the 壬 blocks above, with the month's own thresholds.
        // They likewise add commentary without flags when monthScore is outside -20..20.
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("寅")){
            comment = comment + "癸水生于寅月(辛丙)：以辛发水源，无辛用庚，丙不可少。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "寅月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "寅月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("卯")){
            comment = comment + "癸水生于卯月(庚辛)：乙木司令，专用庚金，辛金次之。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "卯月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "卯月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("辰")){
            comment = comment + "癸水生于辰月(丙辛甲)：上半月专用丙火，下半月虽用丙，辛甲为佐。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "辰月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "辰月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("巳")){
            comment = comment + "癸水生于巳月(辛)：无辛用庚。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "巳月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "巳月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("午")){
            comment = comment + "癸水生于午月(庚辛壬癸)：庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -8 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月癸水，取土为用神，火为喜神。";
                } else if (monthScore > -8 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "午月癸水，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "午月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("未")){
            comment = comment + "癸水生于未月(庚辛壬癸)：庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "未月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "未月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("申")){
            comment = comment + "癸水生于申月(丁)：庚金得禄，必丁火制金为用，丁火以通根午戌未为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // With 申 or 酉, 癸 skips the sum comparison, so only monthScore > 3 decides. This
                // first branch sets just favorMetalJoy and favorThirdB and leaves earthUseA and
                // earthUseB untouched.
                if (monthScore > 3) {
                    favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "申月癸水临长生，取火为用神。";
                } else {
                    // The flags here are identical to every other else branch. Only the sentence
                    // differs, naming 水 as 用神 and 金 as 喜神.
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "申月癸水，取水为用神，金为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("酉")){
            comment = comment + "癸水生于酉月(辛丙)：辛金为用，丙火佐之，名水暖金温，须隔位同透，为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                // The threshold of 3 matches 申, so 申 and 酉 split the same monthScore the same way.
                if (monthScore > 3) {
                    favorMetalJoy = true; favorThirdB = true;
                    analysisText += "酉月癸水，取火为用神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText +"酉月癸水，取水为用神，金为喜神。";
                }
            }
        }
        // 戌 with 癸 uses the 木-flag set and a -10 threshold. Its else sentence names 水 before 金,
        // but it sets the same flags as the other else branches.
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("戌")){
            comment = comment + "癸水生于戌月(辛甲壬癸)：专用辛金，忌戊土，要比劫滋甲，制戊为妙。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -10 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -10 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "戌月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "戌月癸水，取水为用神，金为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("亥")){
            comment = comment + "癸水生于亥月(庚辛戊丁)：亥中甲木长生，泄散元神，宜用庚辛，水多用戊，金多用丁。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 亥 and 子 with 癸 use -6, not the 0 used for 壬 in the same months. A monthScore of
                // -3 therefore takes the first two branches here but the else branch for 壬.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月癸水临羊刃，取土为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "亥月癸水临羊刃，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "亥月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("子")){
            comment = comment + "癸水生于子月(丙辛)：丙火解冻，辛金滋扶。";
            if (monthScore <= 20 && monthScore >= -20) {
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月癸水临建禄，取土为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    earthUseA = true;  earthUseB = true; favorMetalJoy = true; favorThirdB = true;
                    analysisText = analysisText + "子月癸水临建禄，取火为用神，土为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "子月癸水，取金为用神，水为喜神。";
                }
            }
        }
        if (GanZhiTable.pillars[5].equals("癸") && GanZhiTable.pillars[4].equals("丑")){
            // The commentary is appended whether or not monthScore passes the range gate. Only the
            // analysis sentence and flags depend on it.
            comment = comment + "癸水生于丑月(丙丁)：丙火解冻，通根寅巳午未戌，方妙，癸巳会党，年透丁火，名雪后灯光，夜生者贵，支成火局，又宜用庚辛。";
            if (monthScore <= 20 && monthScore >= -20) {
                // 丑 with 癸 mirrors 丑 with 壬: the -6 threshold, the 木-flag set, and the same split
                // on the sums.
                if (monthScore > -6 && biCount + drainScoreB >= opposingScoreA + opposingScoreB) {
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月癸水，取木为用神，火为喜神。";
                } else if (monthScore > -6 && biCount + drainScoreB < opposingScoreA + opposingScoreB){
                    favorThirdB = true; favorMetalJoy = true; favorMetal = true; favorSecondA = true;
                    analysisText = analysisText + "丑月癸水，取火为用神，木为喜神。";
                } else {
                    earthFavorable = true;
                    earthFavorableAlt = true ; favorEarthGod = true; favorFourthB = true;
                    analysisText = analysisText + "丑月癸水，取金为用神，水为喜神。";
                }
            }
        }
    }
}
