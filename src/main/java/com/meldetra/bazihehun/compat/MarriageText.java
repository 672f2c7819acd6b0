/*
 * Writes the 乙方 marriage paragraph into the static text: the day branch, any clash on it from the
 * year, month or hour branch, the spouse star and its element score, and which of seven marriage
 * 神煞 names appear. text is reassigned before anything is appended, so nothing carries over from
 * the previous reading.
 */
package com.meldetra.bazihehun.compat;

/**
 * 乙方婚姻：buildResultText 在乙方排盘之后调用 build，此时 BaziCompatibility 的 *B 字段和
 * BaziChart.resultText（神煞）都是乙方的。文字只由这些数据直接写出。
 */
public class MarriageText {
    public static String text = "";

    // 五行相生次序，隔一位为相克：木克土，火克金……
    static final String ORDER = "木火土金水";
    // elementScoreB 下标 1..5 依次为金木水火土
    static final String SCORE_ORDER = " 金木水火土";

    public static void build() {
        String dayBranch = BaziCompatibility.pillarsB[6];
        int self = ORDER.indexOf(GanZhiTable.elementOf(BaziCompatibility.pillarsB[5]));
        // 男命以日主所克者（财）为妻星，女命以克日主者（官杀）为夫星
        boolean male = BaziCompatibility.genderB.equals("男");
        // Two steps along 木火土金水 is the element the day master controls, and three steps is the one
        // that controls it. A 戊 day (土, index 2) gives (2+2)%5=4, 水, for a man, and (2+3)%5=0, 木,
        // for a woman.
        String star = String.valueOf(ORDER.charAt((self + (male ? 2 : 3)) % 5));
        text = "日支（夫妻宫）为" + dayBranch + "，五行属" + GanZhiTable.elementOf(dayBranch) + "。";
        String[] names = {"年支", "月支", "时支"};
        String[] branches = {BaziCompatibility.pillarsB[2], BaziCompatibility.pillarsB[4], BaziCompatibility.pillarsB[8]};
        for (int i = 0; i < 3; i++) {
            if (GanZhiTable.isClash(branches[i], dayBranch)) text += "夫妻宫被" + names[i] + branches[i] + "所冲。";
        }
        text += (male ? "妻星" : "夫星") + "为" + star + "（" + (male ? "财星" : "官杀") + "），八字五行得分中"
                + star + "为" + BaziCompatibility.elementScoreB[SCORE_ORDER.indexOf(star)] + "分。";
        String stars = "";
        for (String name : new String[]{"红鸾", "天喜", "咸池", "孤辰", "寡宿", "孤鸾煞", "阴阳差错"}) {
            if (BaziChart.resultText.contains(name)) stars += name + " ";
        }
        text += stars.equals("") ? "八字不带婚姻神煞。" : "八字带婚姻神煞：" + stars.trim() + "。";
    }
}
