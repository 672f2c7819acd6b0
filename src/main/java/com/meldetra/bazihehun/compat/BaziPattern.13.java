package com.meldetra.bazihehun.compat;

public class BaziPattern {


    public static int counter;
    public static boolean elementFlagT;

    // Picks the pattern name from the stem at pillars[5], the branch at pillars[4] and the
    // ten-god counts; returns an empty string when no rule matches.
    public static String resolvePattern() {

        // Rules are tried from top to bottom and the first match returns. Each stem and branch
        // pair has exactly one block. pillars needs at least 6 entries and tenGodCounts at least
        // 11, since index 10 is read. A null pillars[5] throws on the first test. pillars[4] is
        // only read once the stem test passes, so a null branch throws only for the stems 甲 to 戊.
        // Single-line rules return their name whatever the counts are.
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("寅")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("卯")) return "月刃格。";
        // Two-test blocks cover every non-negative count, so the block always returns. For
        // example, c5=1 gives 偏财格, c5=0 with c10=0 also gives 偏财格, and c5=0 with c10=2 gives 正印格.
        // A negative count meets neither >=1 nor ==0, so the block falls through to the empty
        // string.
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("巳")){
            // In three-test blocks the first index wins, then the index that the second test
            // requires to be zero. For example, c3=0, c5=1, c7=2 gives 偏财格 from the third test,
            // because the second test needs c5==0. Every non-negative combination returns here.
            if(GanZhiTable.tenGodCounts[3]>=1||(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]>=1) return"七杀格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("午")){
            if(GanZhiTable.tenGodCounts[4]>=1||(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("申")){
            // Here the order of precedence is index 7, then 9, then 5. For example, c7=0, c5=2,
            // c9=1 gives 偏印格, because the second test requires c9==0.
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1) return"偏财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("酉")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("亥")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("子")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("甲")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正官格。";
        }





        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("寅")){
            // This block does not cover every case. With c5>=1 and c3>=1 neither test holds, no
            // later rule matches 乙, and the method returns "".
            if(GanZhiTable.tenGodCounts[5]>=1&&GanZhiTable.tenGodCounts[3]==0) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("卯")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("巳")){
            if(GanZhiTable.tenGodCounts[3]>=1||(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[7]>=1) return"正官格。";
            if(GanZhiTable.tenGodCounts[3]==0&&GanZhiTable.tenGodCounts[5]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("午")){
            if(GanZhiTable.tenGodCounts[4]>=1||(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[6]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[4]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"正官格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("酉")) return "七杀格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"七杀格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[4]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("亥")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("子")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("乙")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"偏印格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]>=1) return"七杀格。";
        }


        // The 丙 blocks follow the same first-match layout, with indexes 1 and 2 appearing among
        // the tested counts.
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]==0)) return"偏印格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]>=1) return"食神格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("卯")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("辰")){
            // The order of precedence is index 5, then 10, then 2. For example, c5=0, c2=1, c10=1
            // gives 正官格, not 正印格.
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[2]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("巳")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("午")) return "伤官格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]>=1)   return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[9]==0)) return"偏财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1)   return"食神格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("酉")) return "正财格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("子")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("丙")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正官格。";
        }

        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]==0)) return"正印格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[5]>=1) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("卯")) return "偏印格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("辰")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[2]>=1) return"偏印格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[10]>=1) return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("巳")){
            // With c7>=1 and c5>=1 neither test holds, and the method returns "".
            if(GanZhiTable.tenGodCounts[7]>=1&&GanZhiTable.tenGodCounts[5]==0) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0) return"伤官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("午")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("未")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[2]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]==0)) return"正财格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[5]>=1)   return"伤官格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("酉")) return "偏财格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("戌")){
            if(GanZhiTable.tenGodCounts[5]>=1||(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]==0)) return"伤官格。";
            if(GanZhiTable.tenGodCounts[5]==0&&GanZhiTable.tenGodCounts[8]>=1) return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0)) return"正官格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("子")) return "七杀格。";
        if(GanZhiTable.pillars[5].equals("丁")&&GanZhiTable.pillars[4].equals("丑")){
            if(GanZhiTable.tenGodCounts[6]>=1||(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]==0&&GanZhiTable.tenGodCounts[8]>=1) return"偏财格。";
            if(GanZhiTable.tenGodCounts[6]==0&&GanZhiTable.tenGodCounts[10]>=1) return"七杀格。";
        }


        // Under 戊, only the 寅, 申 and 亥 blocks use the pattern that covers every count. 辰, 未, 戌 and
        // 丑 each leave a combination that falls through to "".
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("寅")){
            if(GanZhiTable.tenGodCounts[1]>=1||(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[3]==0)) return"七杀格。";
            if(GanZhiTable.tenGodCounts[1]==0&&GanZhiTable.tenGodCounts[3]>=1) return"偏印格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("卯")) return "正官格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("辰")){
            // With c2>=1 and c10==0 neither test holds. For example, c2=1, c10=0 returns "".
            if(GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[10]==0) return"正官格。";
            if(GanZhiTable.tenGodCounts[10]>=1) return"正财格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("巳")) return "建禄格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("午")) return "正印格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("未")){
            // With c2>=1 and c4>=1 neither test holds. For example, c2=1, c4=1 returns "".
            if(GanZhiTable.tenGodCounts[2]==0&&GanZhiTable.tenGodCounts[4]>=1) return"正印格。";
            if(GanZhiTable.tenGodCounts[4]==0)  return"正官格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("申")){
            if(GanZhiTable.tenGodCounts[7]>=1||(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]==0)) return"食神格。";
            if(GanZhiTable.tenGodCounts[7]==0&&GanZhiTable.tenGodCounts[9]>=1)   return"偏财格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("酉")) return "伤官格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("戌")){
            // With c4>=1 and c8>=1 neither test holds, so the method returns "".
            if(GanZhiTable.tenGodCounts[4]==0&&GanZhiTable.tenGodCounts[8]>=1) return"伤官格。";
            if(GanZhiTable.tenGodCounts[8]==0) return"正印格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("亥")){
            if(GanZhiTable.tenGodCounts[9]>=1||(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]==0) ) return"偏财格。";
            if(GanZhiTable.tenGodCounts[9]==0&&GanZhiTable.tenGodCounts[1]>=1) return"七杀格。";
        }
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("子")) return "正财格。";
        if(GanZhiTable.pillars[5].equals("戊")&&GanZhiTable.pillars[4].equals("丑")){
            // With c8>=1 and c10>=1 neither test holds, so the method returns "".
            if(GanZhiTable.tenGodCounts[8]==0&&GanZhiTable.tenGodCounts[10]>=1) return"正财格。";
            if(GanZhiTable.tenGodCounts[10]==0) return"伤官格。";
        }
        // This is reached for any stem other than 甲 to 戊, and for the uncovered combinations noted
        // above. Callers get "", never null. Every name returned above ends with the full stop
        // "。", so callers comparing against a name must include it.
        return "";
    }

}
