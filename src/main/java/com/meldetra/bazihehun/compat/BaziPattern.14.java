package com.meldetra.bazihehun.compat;

/**
 * Maps the pair GanZhiTable.blocked[5] and blocked[4] to one 格 label, refined by counts in
 * GanZhiTable.favorThirdB. It reads shared static arrays only, so the result reflects whatever was
 * last stored there.
 */
public class BaziPattern {
    public static int count;
    public static boolean flag;

    /**
     * The first matching stem/branch block decides the result, and each pair appears in exactly
     * one block. Only 己, 庚, 辛, 壬 and 癸 are handled; any other blocked[5] returns "". blocked[5]
     * must be non-null because equals is called on it. A null blocked[4] simply matches nothing.
     * Every non-empty result ends with the full-width stop 。.
     */
    public static String resolveTenGod() {
        // Two-way rule used by many blocks: the first index wins whenever it is 1 or more. The
        // second index decides only when the first is 0. When both are 0, the first result is the
        // default. Example: [1]=0 and [3]=2 gives 正印格, while [1]=1 and [3]=2 gives 正官格.
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("寅")){
            // favorThirdB values are only tested as 0 or at least 1. A negative value meets
            // neither condition, so control leaves this block and the method ends with "".
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正印格。";
            }
        }
        // Pairs like this one return a fixed label without reading favorThirdB.
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("卯")){
            return "七杀格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("辰")){
            // Unlike the two-way rule, this block has no default. With [10]=0 and [2]>=1 it gives
            // 七杀格. With [2]=0 it gives 偏财格 whatever [10] holds. With both [10] and [2] at 1 or
            // more, neither branch matches and the method returns "".
            if (GanZhiTable.favorThirdB[10] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[2] == 0){
                return "偏财格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "伤官格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("午")){
            return "建禄格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("未")){
            // If [4] and [2] are both at least 1, no branch matches and the result is "".
            if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[2] == 0){
                return "偏印格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[9]==0)){
                return "伤官格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[9]>=1){
                return "正财格。";
            }
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("酉")){
            return "食神格。";
        }
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("戌")){
            // If [4] and [8] are both at least 1, no branch matches and the result is "".
            if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[8] == 0){
                return "偏印格。";
            }
        }
        // 己土生亥
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "正官格。";
            }
        }
        // 己土生子
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("子")){
            return "偏财格。";
        }
        // 己土生丑
        if (GanZhiTable.blocked[5].equals("己") && GanZhiTable.blocked[4].equals("丑")){
            // The test order is reversed relative to the two-way rule. [8]>=1 always yields 偏财格.
            // With [8]=0 and [10]=0, neither branch matches and the result is "".
            if (GanZhiTable.favorThirdB[8] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[8] >= 1){
                return "偏财格。";
            }
        }
        // 庚金生寅
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("寅")){
            // Three-way rule: [1] takes priority. With [1]=0, [3] outranks [5]. With all three at
            // 0, the first result is the default. Example: [1]=0, [3]=0, [5]=1 gives 偏印格, while
            // [1]=0, [3]=1 gives 七杀格 whatever [5] is.
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "偏财格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "七杀格。";
            }
        }
        // 庚金生卯
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("卯")){
            return "正财格。";
        }
        // 庚金生辰
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("辰")){
            // Here [5] leads, and [10] outranks [2]. Example: [5]=0, [10]=1, [2]=1 gives 伤官格, not
            // 正财格.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[10]==0)){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]==0 && GanZhiTable.favorThirdB[2]>=1){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "伤官格。";
            }
        }
        // 庚金生巳
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "偏印格。";
            }
        }
        // 庚金生午
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "正印格。";
            }
        }
        // 庚金生未
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("未")){
            // Here [6] leads, and [2] outranks [4]. Example: [6]=0, [2]=1, [4]=1 gives 正财格.
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "正印格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "正财格。";
            }
        }
        // 庚金生申
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("申")){
            return "建禄格。";
        }
        // 庚金生酉
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("酉")){
            return "月刃格。";
        }
        // 庚金生戌
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "正官格。";
            }
        }
        // 庚金生亥
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "食神格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "偏财格。";
            }
        }
        // 庚金生子
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("子")){
            return "伤官格。";
        }
        // 庚金生丑
        if (GanZhiTable.blocked[5].equals("庚") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10] ==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "伤官格。";
            }
        }
        // 辛金生寅
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("寅")){
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "正财格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正官格。";
            }
        }
        // 辛金生卯
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("卯")){
            return "偏财格。";
        }
        // 辛金生辰
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("辰")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[10]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]==0 && GanZhiTable.favorThirdB[2]>=1){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }
        }
        // 辛金生巳
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "正印格。";
            }
        }
        // 辛金生午
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "偏印格。";
            }
        }
        // 辛金生未
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "偏印格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "偏财格。";
            }
        }
        // 辛金生申
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("申")){
            // With [9]=0 and [5]>=1 it gives 偏印格. With [5]=0 it gives 伤官格 regardless of [9]. If
            // [9] and [5] are both at least 1, nothing matches and the result is "".
            if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0){
                return "伤官格。";
            }
        }
        // 辛金生酉
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("酉")){
            return "建禄格。";
        }
        // 辛金生戌
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "七杀格。";
            }
        }
        // 辛金生亥
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("亥")){
            if (GanZhiTable.favorThirdB[9] >= 1 || (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]==0)){
                return "伤官格。";
            }else if (GanZhiTable.favorThirdB[9] == 0 && GanZhiTable.favorThirdB[1]>=1){
                return "正财格。";
            }
        }
        // 辛金生子
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("子")){
            return "食神格。";
        }
        // 辛金生丑
        if (GanZhiTable.blocked[5].equals("辛") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[10]>=1){
                return "食神格。";
            }
        }
        // 壬水生寅
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("寅")){
            // The 壬 and 癸 寅 blocks use the same [1], [3], [5] priority as 庚 and 辛. Only the labels
            // differ.
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "食神格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "偏财格。";
            }
        }
        // 壬水生卯
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("卯")){
            return "伤官格。";
        }
        // 壬水生辰
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("辰")){
            // This is a two-way rule on [5] then [2]. The 庚 and 辛 辰 blocks also consult [10], but
            // this one does not.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "伤官格。";
            }
        }
        // 壬水生巳
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("巳")){
            // [3] leads, and [7] outranks [5]. Example: [3]=0, [7]=1, [5]=1 gives 偏印格.
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0 && GanZhiTable.favorThirdB[7]==0)){
                return "偏财格。";
            } else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0 && GanZhiTable.favorThirdB[5]>=1){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "偏印格。";
            }
        }
        // 壬水生午
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "正官格。";
            }
        }
        // 壬水生未
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "正官格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "正财格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "伤官格。";
            }
        }
        // 壬水生申
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "七杀格。";
            }
        }
        // 壬水生酉
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("酉")){
            return "正印格。";
        }
        // 壬水生戌
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("戌")){
            // [5] leads, and [4] outranks [8]. Example: [5]=0, [4]=1, [8]=1 gives 正财格.
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]==0)){
                return "七杀格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]>=1){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "正财格。";
            }
        }
        // 壬水生亥
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("亥")){
            return "建禄格。";
        }
        // 壬水生子
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("子")){
            return "月刃格。";
        }
        // 壬水生丑
        if (GanZhiTable.blocked[5].equals("壬") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8] ==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "正印格。";
            }
        }
        // 癸水生寅
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("寅")){
            if (GanZhiTable.favorThirdB[1] >= 1 || (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] ==0)){
                return "伤官格。";
            } else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]==0 && GanZhiTable.favorThirdB[5] >=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[1] == 0 && GanZhiTable.favorThirdB[3]>=1){
                return "正财格。";
            }
        }
        // 癸水生卯
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("卯")){
            return "食神格。";
        }
        // 癸水生辰
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("辰")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]==0)){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "食神格。";
            }
        }
        // 癸水生巳
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("巳")){
            if (GanZhiTable.favorThirdB[3] >= 1 || (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[5]==0 && GanZhiTable.favorThirdB[7]==0)){
                return "正财格。";
            } else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]==0 && GanZhiTable.favorThirdB[5]>=1){
                return "正官格。";
            }else if (GanZhiTable.favorThirdB[3] == 0 && GanZhiTable.favorThirdB[7]>=1){
                return "正印格。";
            }
        }
        // 癸水生午
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("午")){
            if (GanZhiTable.favorThirdB[4] >= 1 || (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]==0)){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[4] == 0 && GanZhiTable.favorThirdB[6]>=1){
                return "七杀格。";
            }
        }
        // 癸水生未
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("未")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] ==0)){
                return "七杀格。";
            } else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]==0 && GanZhiTable.favorThirdB[4] >=1){
                return "偏财格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[2]>=1){
                return "食神格。";
            }
        }
        // 癸水生申
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("申")){
            if (GanZhiTable.favorThirdB[7] >= 1 || (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]==0)){
                return "正印格。";
            }else if (GanZhiTable.favorThirdB[7] == 0 && GanZhiTable.favorThirdB[5]>=1){
                return "正官格。";
            }
        }
        // 癸水生酉
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("酉")){
            return "偏印格。";
        }
        // 癸水生戌
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("戌")){
            if (GanZhiTable.favorThirdB[5] >= 1 || (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]==0)){
                return "正官格。";
            } else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]==0 && GanZhiTable.favorThirdB[8]>=1){
                return "偏印格。";
            }else if (GanZhiTable.favorThirdB[5] == 0 && GanZhiTable.favorThirdB[4]>=1){
                return "偏财格。";
            }
        }
        // 癸水生亥
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("亥")){
            return "伤官格。";
        }
        // 癸水生子
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("子")){
            return "建禄格。";
        }
        // 癸水生丑
        if (GanZhiTable.blocked[5].equals("癸") && GanZhiTable.blocked[4].equals("丑")){
            if (GanZhiTable.favorThirdB[6] >= 1 || (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8] ==0)){
                return "七杀格。";
            }else if (GanZhiTable.favorThirdB[6] == 0 && GanZhiTable.favorThirdB[8]>=1){
                return "偏印格。";
            }
        }
        // This is reached for unlisted stems, for branches not matching any block, and for the
        // fall-through cases above. Callers get an empty string rather than null.
        return "";
    }
}
