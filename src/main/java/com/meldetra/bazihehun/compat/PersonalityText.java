/*
 * Writes the 乙方 personality paragraph into the static text: the yin or yang and the element of the
 * day stem, the strongest and weakest of the five element scores, and any of eight 神煞 names found
 * in the chart text.
 */
package com.meldetra.bazihehun.compat;

/**
 * 乙方性格：同 MarriageText，由乙方的日主、五行得分和神煞直接写出。
 */
public class PersonalityText {
    public static String text = "";

    public static void build() {
        String dayStem = BaziCompatibility.pillarsB[5];
        // 甲丙戊庚壬为阳干
        String yinYang = "甲丙戊庚壬".contains(dayStem) ? "阳" : "阴";
        text = "日主" + dayStem + "，为" + yinYang + GanZhiTable.elementOf(dayStem) + "。";
        // The comparisons are strict, so among tied scores the first in 金木水火土 order is kept. With
        // 金 and 木 both highest, 金 is named.
        int most = 1, least = 1;
        for (int i = 2; i <= 5; i++) {
            if (BaziCompatibility.elementScoreB[i] > BaziCompatibility.elementScoreB[most]) most = i;
            if (BaziCompatibility.elementScoreB[i] < BaziCompatibility.elementScoreB[least]) least = i;
        }
        text += "八字五行得分" + MarriageText.SCORE_ORDER.charAt(most) + "最旺，"
                + MarriageText.SCORE_ORDER.charAt(least) + "最弱。";
        String stars = "";
        for (String name : new String[]{"魁罡", "华盖", "文昌", "学堂", "词馆", "将星", "羊刃", "驿马"}) {
            if (BaziChart.resultText.contains(name)) stars += name + " ";
        }
        text += stars.equals("") ? "" : "八字带神煞：" + stars.trim() + "。";
    }
}
