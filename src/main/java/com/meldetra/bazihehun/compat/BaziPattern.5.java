package com.meldetra.bazihehun.compat;

/**
 * Static holder for one reading. buildReading reads the pillars, monthScore and the wood counts,
 * and writes its flags and text here. Because every member is static, only one chart can be held
 * at a time, and values carry over from one call to the next.
 */
public class BaziPattern {
    // 取用五行标记，成对置位
    public static boolean favorSecondA;
    public static boolean favorThirdB;
    public static boolean favorFourthB;
    public static boolean favorMetal;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorEarthGod;
    public static boolean favorMetalJoy;
    public static boolean[] combineFlags;
    /**
     * Must lie within -20..20 inclusive for buildReading to append a conclusion or set any flag.
     * Each month splits on its own cut point inside that range: 0, 4, 8, -2 or -5.
     */
    public static int monthScore;
    // 两者之和不小于 3 时视为柱中木多
    public static int woodCountA;
    /**
     * Only its sum with woodCountA is ever read, so how a count is spread between the two does not
     * matter. For example, 3+0 and 1+2 both reach the sum of 3 and take the same branch.
     */
    public static int woodCountB;
    /**
     * buildReading appends to this and never assigns it, so the caller must set it first. If it is
     * null, Java string concatenation makes the text start with "null".
     */
    public static String analysisText;
    /**
     * Appended once per matching day stem and month branch, with the same null rule as
     * analysisText.
     */
    public static String commentary;
    public static int counter;
    public static boolean earthUseA;
    public static boolean earthUseB;

    // 戊、己日主按月支追加调候说明（commentary）与取用结论（analysisText）
    public static void buildReading() {
       // pillars[5] is compared against day stems and pillars[4] against month branches. equals is
       // called on the pillar value, so a null there throws NullPointerException before any text
       // is added. At most one of the 24 blocks can match a chart, so their order does not matter.
       // Flags are only ever set to true and never cleared here, so a caller reusing this class
       // must reset them between charts.
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("寅"))) {
           commentary += "戊土生于寅月(丙甲癸)：无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
           // This range check comes after the commentary append. So with a score such as 25,
           // commentary is still written, while analysisText and every flag are left untouched.
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // The four branches split on monthScore > 0 and on the wood sum >= 3. For example,
               // a score of 5 with counts 2 and 1 (sum 3) lands here, while counts 1 and 1 (sum 2)
               // fall to the next branch. The tests are mutually exclusive, so reordering them
               // does not change the result.
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   // Flags always move in the same pairs: favorMetal/favorSecondA,
                   // favorMetalJoy/favorThirdB, favorEarthGod/favorFourthB, earthUseA/earthUseB
                   // and earthFavorable/earthFavorableAlt. No branch sets one member without its
                   // partner.
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "寅月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "寅月戊土，取木为用神，水为喜神。";
                   } else {
                       // This is reached only with monthScore <= 0. The final else therefore
                       // covers a score of 0 or below with fewer than three wood, and it sets both
                       // the favorEarthGod and the earthUse pairs.
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "寅月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "寅月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       // 卯, 辰, 巳, 午, 未 and 戌 repeat the 寅 conditions and flag sets exactly; only the wording of
       // the text differs. A change to the split has to be made in each of these blocks.
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("卯"))) {
           commentary += "戊土生于卯月(丙甲癸)：无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "卯月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "卯月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "卯月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "卯月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("辰"))) {
           commentary += "戊土生于辰月(甲癸丙)：戊土司令，先用甲疏，次丙次癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "辰月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "辰月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "辰月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "辰月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("巳"))) {
           commentary += "戊土生于巳月(甲癸丙)：戊土建禄，先用甲疏劈，次取丙癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "巳月戊土临建禄，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "巳月戊土临建禄，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "巳月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "巳月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("午"))) {
           commentary += "戊土生于午月(壬甲丙)：调侯为急，先用壬水，次取甲木，丙火配用。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "午月戊土临羊刃，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "午月戊土临羊刃，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "午月戊土临羊刃，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "午月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("未"))) {
           commentary += "戊土生于未月(癸丙甲 )：调侯为急，癸不可缺，丙火配用，土重不能无甲。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "未月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "未月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "未月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "未月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("申"))) {
           commentary += "戊土生于申月(丙癸甲)：寒气渐增，先用丙火，水多用甲泄之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // For 申 and 酉 the positive branch ignores the wood count. Any score from 1 to 20
               // takes the wood-use result, and the favorMetal pair is never set for these two
               // months. The wood count matters only once monthScore <= 0.
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "申月戊土，取木为用神，水为喜神。";
               } else {
                   if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "申月戊土，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "申月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("酉"))) {
           commentary += "戊土生于酉月(丙癸)：赖丙照暖，喜水滋润。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "酉月戊土，取木为用神，水为喜神。";
               } else {
                   if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "酉月戊土，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "酉月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("戌"))) {
           commentary += "戊土生于戌月(甲丙癸)：戊土当权，先用甲木，次取丙火，见金，先用癸水，后取丙火。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "戌月戊土，柱中木多，取水为用神，金为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "戌月戊土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "戌月戊土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "戌月戊土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("亥"))) {
           commentary += "戊土生于亥月(甲丙)：非甲不灵，非丙不暖。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 亥, 子 and 丑 ignore the wood count and split on monthScore alone. A score of 9..20
               // sets the favorMetal and favorMetalJoy pairs. A score of -1..8 sets the earthUse
               // and favorMetalJoy pairs. A score of -20..-2 sets the favorEarthGod and earthUse
               // pairs. For example, 8 takes the middle branch and -2 the last.
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "亥月戊土，取水为用神，金为喜神。";
               } else {
                   // The monthScore <= 8 test always holds here, because the else of monthScore >
                   // 8 already guarantees it. Only the lower bound, > -2, decides this branch.
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "亥月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "亥月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("子"))) {
           commentary += "戊土生于子月(丙甲)：丙火为主，甲木为佐。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "子月戊土，取水为用神，金为喜神。";
               } else {
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "子月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "子月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("戊"))&&(GanZhiTable.pillars[4].equals("丑"))) {
           commentary += "戊土生于丑月(丙甲)：丙火为主，甲木为佐。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 8)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "丑月戊土，取水为用神，金为喜神。";
               } else {
                   if ((monthScore <= 8)&&(monthScore > -2)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "丑月戊土，取水为用神，木为喜神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthUseA = true;
                           earthUseB = true;
                           analysisText += "丑月戊土，取火为用神，木为喜神。";
                       }
                   }
               }
           }
       }
       // For 己, the flag sets match the 戊 blocks except in the final branch. In 寅 and 卯 that
       // branch sets the earthFavorable pair instead of the earthUse pair. 辰, 未 and 戌 keep the
       // earthUse pair as 戊 does.
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("寅"))) {
           commentary += "己土生于寅月(丙甲庚)：取丙解寒，忌见壬水，如水多，须以戊土为佐，土多用甲，甲多用庚。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "寅月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "寅月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "寅月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthFavorable = true;
                               earthFavorableAlt = true;
                               analysisText += "寅月己土，取火为用神，土为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("卯"))) {
           commentary += "己土生于卯月(甲癸丙)：用甲忌与己土合化，次用癸水润之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "卯月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "卯月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "卯月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthFavorable = true;
                               earthFavorableAlt = true;
                               analysisText += "卯月己土，取火为用神，土为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("辰"))) {
           commentary += "己土生于辰月(癸丙甲)：先丙后癸，土暖而润，随用甲疏。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 0)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "辰月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 0)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "辰月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 0)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "辰月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "辰月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("巳"))) {
           commentary += "己土生于巳月(癸丙)：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 巳 and 午 use a cut point of 4, with no wood test in the upper branch. A score of
               // 5..20 always sets the favorMetal and favorMetalJoy pairs. At 4 or below, three or
               // more wood sets only the favorEarthGod pair; otherwise that pair is set together
               // with earthFavorable.
               if ((monthScore > 4)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "巳月己土临羊刃，取金为用神，水为喜神。";
               } else {
                   // The monthScore <= 4 test always holds in this else, so only the wood count
                   // decides between the two remaining outcomes.
                   if ((monthScore <= 4)&&(woodCountA + woodCountB >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "巳月己土临羊刃，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthFavorable = true;
                           earthFavorableAlt = true;
                           analysisText += "巳月己土，取火为用神，土为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("午"))) {
           commentary += "己土生于午月(癸丙)：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 4)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "午月己土临建禄，取金为用神，水为喜神。";
               } else {
                   if ((monthScore <= 4)&&(woodCountA + woodCountB >= 3)) {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "午月己土临建禄，柱中木多，取印为用神。";
                   } else {
                       {
                           favorEarthGod = true;
                           favorFourthB = true;
                           earthFavorable = true;
                           earthFavorableAlt = true;
                           analysisText += "午月己土，取火为用神，土为喜神。";
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("未"))) {
           commentary += "己土生于未月(癸丙 )：调候不能无癸，土润不能无丙。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 未 and 戌 keep the four-way wood split but move the score boundary from 0 to 4. A
               // score of 3 with two wood therefore takes the final branch here, where 辰 would
               // take the wood-use branch.
               if ((monthScore > 4)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "未月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 4)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "未月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 4)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "未月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "未月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("申"))) {
           commentary += "己土生于申月(丙癸)：丙火温土，癸水润土，七月庚金司权，丙能制金，癸以泄金。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 申 and 酉 split only at -5, with no wood test. A score of -4..20 sets just the
               // favorMetalJoy pair, and -20..-5 sets the favorEarthGod and earthFavorable pairs.
               if ((monthScore > -5)) {
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "申月己土，取水为用神，金或木酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "申月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("酉"))) {
           commentary += "己土生于酉月(丙癸)：丙火温土，癸水润土，取辛辅癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > -5)) {
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "酉月己土，取水为用神，金或木酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "酉月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("戌"))) {
           commentary += "己土生于戌月(甲丙癸)：九月土盛，宜甲木疏之，次用丙癸。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > 4)&&(woodCountA + woodCountB >= 3)) {
                   favorMetal = true;
                   favorSecondA = true;
                   favorMetalJoy = true;
                   favorThirdB = true;
                   analysisText += "戌月己土，柱中木多，取金为用神，水为喜神。";
               } else {
                   if ((monthScore > 4)&&(woodCountA + woodCountB < 3)) {
                       earthUseA = true;
                       earthUseB = true;
                       favorMetalJoy = true;
                       favorThirdB = true;
                       analysisText += "戌月己土，取木为用神，水为喜神。";
                   } else {
                       if ((monthScore <= 4)&&(woodCountA + woodCountB >= 3)) {
                           favorEarthGod = true;
                           favorFourthB = true;
                           analysisText += "戌月己土，柱中木多，取印为用神。";
                       } else {
                           {
                               favorEarthGod = true;
                               favorFourthB = true;
                               earthUseA = true;
                               earthUseB = true;
                               analysisText += "戌月己土，取火为用神，木为喜神。";
                           }
                       }
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("亥"))) {
           commentary += "己土生于亥月(丙甲戊)：三冬己土，非丙暖不生，初冬壬旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 亥 and 子 also split at -5, but their upper branch sets only the earthUse pair and
               // no favorMetalJoy pair.
               if ((monthScore > -5)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "亥月己土，取木为用神，水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "亥月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("子"))) {
           commentary += "己土生于子月(丙甲戊)：三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               if ((monthScore > -5)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "子月己土，取木为用神，水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       earthFavorable = true;
                       earthFavorableAlt = true;
                       analysisText += "子月己土，取火为用神，土为喜神。";
                   }
               }
           }
       }
       if ((GanZhiTable.pillars[5].equals("己"))&&(GanZhiTable.pillars[4].equals("丑"))) {
           commentary += "己土生于丑月(丙甲戊)：三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
           if ((monthScore<=20)&&(monthScore>=-20)) {
               // 丑 splits at 0 instead of -5, and its lower branch sets only the favorEarthGod
               // pair, with neither earthUse nor earthFavorable. A score of -3 therefore takes
               // this lower branch for 丑, while for 亥 or 子 it takes the upper one.
               if ((monthScore > 0)) {
                   earthUseA = true;
                   earthUseB = true;
                   analysisText += "丑月己土，取木为用神，金或水酌用。";
               } else {
                   {
                       favorEarthGod = true;
                       favorFourthB = true;
                       analysisText += "丑月己土，取火为用神，木或土酌用。";
                   }
               }
           }
       }
    }

}
