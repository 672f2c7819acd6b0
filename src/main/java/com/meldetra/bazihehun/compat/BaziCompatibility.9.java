/*
 * Scores how well two people's birth charts match, using data the caller places in static fields
 * before calling checkCompatibility. The caller fills branches_A/B, glz_A/B, mg_A/mg_B and the two
 * display names first. The first stage compares only the two year branches (index 2), which sets
 * the zodiac score indexAb and the verdict text result3. The second stage compares the four
 * pillars pair by pair through Pattern.isPairMatch and GanZhiTable's clash, punishment and harm
 * tests. It subtracts from indexHb and appends any conflicts to result3. All state is static and
 * shared, so calls must not overlap and results must be read before the next call.
 */
package com.meldetra.bazihehun.compat;

/**
 * 二人八字合婚：属相及四柱冲刑害合的判断
 */
public class BaziCompatibility {

    /**
     * 属相及四柱配合的评语
     */
    public static String result3;
    public static String result = "";
    /**
     * 属相配合得分
     */
    public static int indexAb;
    public static String summary;
    /**
     * Together with blgDescrible, this chooses the wording of the 相合 verdict. When both are true,
     * the blgDescrible text is assigned second and wins.
     */
    public static boolean blgDetail = true;
    public static boolean blgDescrible;
    /**
     * 四柱冲刑害扣分
     */
    public static int indexHb;
    /**
     * Labels for the two parties, inserted into the zodiac line of result3.
     */
    public static String myName = "甲方";
    public static String computerName = "乙方";
    /** 甲方属相 */
    public static String mg_A = "";
    /** 乙方属相 */
    public static String mg_B = "";
    /** 甲方八字，下标2、4、6、8为年、月、日、时支 */
    public static String[] branches_A = new String[9];
    /** 乙方八字，下标2、4、6、8为年、月、日、时支 */
    public static String[] branches_B = new String[9];
    /** 甲方四柱，下标1至4为年、月、日、时柱 */
    public static String[] glz_A;
    /** 乙方四柱，下标1至4为年、月、日、时柱 */
    public static String[] glz_B;

    /**
     * 按年支判断二人属相的冲、刑、害、合，再查四柱的天克地冲及相冲、相刑、相害
     */
    public static void checkCompatibility() {

        // Only slots 1 and 2 are read. Slot 1 marks a year-branch clash and slot 2 marks any of 刑,
        // 害 or 合. When neither is set, the neutral verdict applies.
        boolean[] flag = new boolean[11];
        for (int i = 1; i <= 10; i++) {
            flag[i] = false;
        }
        // Reset because the pillar checks below only subtract, so without it a second call would
        // add to the previous penalty. indexAb needs no reset because one of the branches below
        // always assigns it.
        indexHb = 0;
        //相冲
        if ((branches_A[2].equals("子") && branches_B[2].equals("午")) ||
                (branches_B[2].equals("子") && branches_A[2].equals("午")) ||
                (branches_A[2].equals("丑") && branches_B[2].equals("未")) ||
                (branches_B[2].equals("丑") && branches_A[2].equals("未")) ||
                (branches_A[2].equals("寅") && branches_B[2].equals("申")) ||
                (branches_B[2].equals("寅") && branches_A[2].equals("申")) ||
                (branches_A[2].equals("卯") && branches_B[2].equals("酉")) ||
                (branches_B[2].equals("卯") && branches_A[2].equals("酉")) ||
                (branches_A[2].equals("辰") && branches_B[2].equals("戌")) ||
                (branches_B[2].equals("辰") && branches_A[2].equals("戌")) ||
                (branches_A[2].equals("巳") && branches_B[2].equals("亥")) ||
                (branches_B[2].equals("巳") && branches_A[2].equals("亥")) ||
                (branches_A[2].equals("午") && branches_B[2].equals("子")) ||
                (branches_B[2].equals("午") && branches_A[2].equals("子")) ||
                (branches_A[2].equals("未") && branches_B[2].equals("丑")) ||
                (branches_B[2].equals("未") && branches_A[2].equals("丑")) ||
                (branches_A[2].equals("申") && branches_B[2].equals("寅")) ||
                (branches_B[2].equals("申") && branches_A[2].equals("寅")) ||
                (branches_A[2].equals("酉") && branches_B[2].equals("卯")) ||
                (branches_B[2].equals("酉") && branches_A[2].equals("卯")) ||
                (branches_A[2].equals("戌") && branches_B[2].equals("辰")) ||
                (branches_B[2].equals("戌") && branches_A[2].equals("辰")) ||
                (branches_A[2].equals("亥") && branches_B[2].equals("巳")) ||
                (branches_B[2].equals("亥") && branches_A[2].equals("巳"))
        ) {
            // The four year-branch tests run in the order 冲, 刑, 害, 合, and each match overwrites
            // indexAb and result3. A pair found in several tables therefore keeps the last one.
            // For example, 巳 with 申 appears under both 刑 and 合, which gives indexAb 10 and the 相合
            // text.
            indexAb = 0;
            result3 = "二位属相相冲，这是极其不利的组合，在一起会经常争执，难以和睦相处。";
            flag[1] = true;
        }

        //相刑
        if ((branches_A[2].equals("子") && branches_B[2].equals("卯"))
                || (branches_B[2].equals("子") && branches_A[2].equals("卯"))
                || (branches_A[2].equals("丑") && branches_B[2].equals("戌"))
                || (branches_B[2].equals("丑") && branches_A[2].equals("戌"))
                || (branches_A[2].equals("寅") && branches_B[2].equals("巳"))
                || (branches_B[2].equals("寅") && branches_A[2].equals("巳"))
                //自刑
                || (branches_A[2].equals("辰") && branches_B[2].equals("辰"))
                || (branches_A[2].equals("巳") && (branches_B[2].equals("寅")
                || branches_B[2].equals("申")))
                || (branches_B[2].equals("巳") && (branches_A[2].equals("寅")
                || branches_A[2].equals("申")))
                || (branches_A[2].equals("午") && branches_B[2].equals("午"))
                || (branches_A[2].equals("未") && branches_B[2].equals("戌"))
                || (branches_A[2].equals("戌") && branches_B[2].equals("未"))
                || (branches_A[2].equals("申") && branches_B[2].equals("巳"))
                || (branches_B[2].equals("申") && branches_A[2].equals("巳"))
                //自刑
                || (branches_A[2].equals("酉") && branches_B[2].equals("酉"))
                || (branches_A[2].equals("戌") && (branches_B[2].equals("丑")
                || branches_B[2].equals("未")))
                || (branches_B[2].equals("戌") && (branches_A[2].equals("丑")
                || branches_A[2].equals("未")))
                //自刑
                || (branches_B[2].equals("亥") && branches_A[2].equals("亥"))) {
            // Score 3 for 刑. A pair such as 寅/巳 also matches the 害 table below, which sets the
            // same score but replaces the text.
            indexAb = 3;
            result3 = "二位属相相刑，这是不利的组合，在一起会经常争执，难以和睦相处。";
            flag[2] = true;
        }

        //相害
        if ((branches_A[2].equals("子") && branches_B[2].equals("未"))
                || (branches_B[2].equals("子") && branches_A[2].equals("未"))
                || (branches_A[2].equals("丑") && branches_B[2].equals("午"))
                || (branches_B[2].equals("丑") && branches_A[2].equals("午"))
                || (branches_A[2].equals("寅") && branches_B[2].equals("巳"))
                || (branches_B[2].equals("寅") && branches_A[2].equals("巳"))
                || (branches_A[2].equals("卯") && branches_B[2].equals("辰"))
                || (branches_B[2].equals("卯") && branches_A[2].equals("辰"))
                || (branches_A[2].equals("申") && branches_B[2].equals("亥"))
                || (branches_B[2].equals("申") && branches_A[2].equals("亥"))
                || (branches_A[2].equals("酉") && branches_B[2].equals("戌"))
                || (branches_B[2].equals("酉") && branches_A[2].equals("戌"))
        ) {
            indexAb = 3;
            result3 = "二位属相相害，这是不利的组合，在一起会经常争执，难以和睦相处。";
            flag[2] = true;
        }
        //相合
        if ((branches_A[2].equals("子") && (branches_B[2].equals("丑")
                || branches_B[2].equals("辰") || branches_B[2].equals("申")))
                || (branches_B[2].equals("子")
                && (branches_A[2].equals("丑") || branches_A[2].equals("辰") || branches_A[2].equals("申")))
                || (branches_A[2].equals("丑")
                && (branches_B[2].equals("子") || branches_B[2].equals("巳") || branches_B[2].equals("酉")))
                || (branches_B[2].equals("丑")
                && (branches_A[2].equals("子") || branches_A[2].equals("巳") || branches_A[2].equals("酉")))
                || (branches_A[2].equals("寅") && (branches_B[2].equals("午") || branches_B[2].equals("戌")))
                || (branches_B[2].equals("寅") && (branches_A[2].equals("午") || branches_A[2].equals("戌")))
                || (branches_A[2].equals("卯") && (branches_B[2].equals("戌")
                || branches_B[2].equals("亥") || branches_B[2].equals("未")))
                || (branches_B[2].equals("卯")
                && (branches_A[2].equals("戌") || branches_A[2].equals("亥") || branches_A[2].equals("未")))
                || (branches_A[2].equals("辰") && (branches_B[2].equals("酉") || branches_B[2].equals("申") || branches_B[2].equals("子")))
                || (branches_B[2].equals("辰") && (branches_A[2].equals("酉") || branches_A[2].equals("申") || branches_A[2].equals("子")))
                || (branches_A[2].equals("巳") && (branches_B[2].equals("申") || branches_B[2].equals("酉") || branches_B[2].equals("丑")))
                || (branches_B[2].equals("巳") && (branches_A[2].equals("申") || branches_A[2].equals("酉") || branches_A[2].equals("丑")))
                || (branches_A[2].equals("午") && (branches_B[2].equals("未") || branches_B[2].equals("寅") || branches_B[2].equals("戌")))
                || (branches_B[2].equals("午") && (branches_A[2].equals("未") || branches_A[2].equals("寅") || branches_A[2].equals("戌")))
                || (branches_A[2].equals("未") && (branches_B[2].equals("午") || branches_B[2].equals("亥") || branches_B[2].equals("卯")))
                || (branches_B[2].equals("未") && (branches_A[2].equals("午") || branches_A[2].equals("亥") || branches_A[2].equals("卯")))
                || (branches_A[2].equals("申") && (branches_B[2].equals("巳") || branches_B[2].equals("子") || branches_B[2].equals("辰")))
                || (branches_B[2].equals("申") && (branches_A[2].equals("巳") || branches_A[2].equals("子") || branches_A[2].equals("辰")))
                || (branches_A[2].equals("酉") && (branches_B[2].equals("辰") || branches_B[2].equals("巳") || branches_B[2].equals("丑")))
                || (branches_B[2].equals("酉") && (branches_A[2].equals("辰") || branches_A[2].equals("巳") || branches_A[2].equals("丑")))
                || (branches_A[2].equals("戌") && (branches_B[2].equals("卯") || branches_B[2].equals("午") || branches_B[2].equals("寅")))
                || (branches_B[2].equals("戌") && (branches_A[2].equals("卯") || branches_A[2].equals("午") || branches_A[2].equals("寅")))
                || (branches_A[2].equals("亥") && (branches_B[2].equals("卯") || branches_B[2].equals("未")))
                || (branches_B[2].equals("亥") && (branches_A[2].equals("卯") || branches_A[2].equals("未")))
        ) {
            // Highest zodiac score. Unlike the branches above, the text here depends on blgDetail
            // and blgDescrible.
            indexAb = 10;
            if (blgDetail) {
                result3 = "二位属相相合，这是很好的组合，两人心心相印，天作之合，安富尊荣。";
            }
            if (blgDescrible) {
                result3 = "二位属相相合，这是很好的组合，两个在一起能互相融洽配合。";
            }
            flag[2] = true;
        }
        // Reached only when no table matched. Because flag[2] is one shared slot for 刑, 害 and 合,
        // any of them suppresses this default score of 6.
        if (flag[1] == false && flag[2] == false) {
            indexAb = 6;
            result3 = "二位属相没有特殊组合，配合情况一般。";
        }

        // mg_A and mg_B are supplied by the caller and are not derived from the branches here, so
        // they must be set before the call.
        result3 += "(" + myName + "属相：" + mg_A + " " + computerName + "属相：" + mg_B + ")";
        // The prefix is an HTML line break plus two full-width spaces, six characters in all. The
        // length test at the end relies on that count.
        String conflicts = "<br>　　";

        //年柱
        if (Pattern.isPairMatch(glz_A[1], glz_B[1])) {
            conflicts += "二人年柱天克地冲。";
            indexHb -= 10;
        }
        if (!Pattern.isPairMatch(glz_A[1], glz_B[1])) {
            if (GanZhiTable.isClash(branches_A[2], branches_B[2])) {
                conflicts += "二人年柱地支相冲。";
                indexHb -= 8;
            }
        }
        //月柱
        if (Pattern.isPairMatch(glz_A[2], glz_B[2])) {
            conflicts += "二人月柱天克地冲。";
            indexHb -= 5;
        }
        if (!Pattern.isPairMatch(glz_A[2], glz_B[2])) {
            if (GanZhiTable.isClash(branches_A[4], branches_B[4])) {
                conflicts += "二人月柱地支相冲。";
                indexHb -= 4;
            }
        }
        //日柱
        if (Pattern.isPairMatch(glz_A[3], glz_B[3])) {
            conflicts += "二人日柱天克地冲。";
            indexHb -= 5;
        }
        if (!Pattern.isPairMatch(glz_A[3], glz_B[3])) {
            if (GanZhiTable.isClash(branches_A[6], branches_B[6])) {
                conflicts += "二人日柱地支相冲。";
                indexHb -= 4;
            }
        }
        // Only the day branches are also tested for 刑 and 害. Each of these tests runs
        // independently of the clash result above and subtracts 2 more when it matches.
        if (GanZhiTable.isPunishment(branches_A[6], branches_B[6])) {
            conflicts += "二人日柱地支相刑。";
            indexHb -= 2;
        }
        if (GanZhiTable.isHarm(branches_A[6], branches_B[6])) {
            conflicts += "二人日柱地支相害。";
            indexHb -= 2;
        }
        //时柱
        if (Pattern.isPairMatch(glz_A[4], glz_B[4])) {
            conflicts += "二人时柱天克地冲。";
            indexHb -= 2;
        }
        if (!Pattern.isPairMatch(glz_A[4], glz_B[4])) {
            if (GanZhiTable.isClash(branches_A[8], branches_B[8])) {
                conflicts += "二人时柱地支相冲。";
                indexHb -= 1;
            }
        }

        //只在起始的"<br>　　"之后有内容时才追加
        if (conflicts.length() > 6) {
            result3 += conflicts + "这是影响二人关系的不利因素。";
        }

    }

}
