package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.meldetra.bazihehun.compat.BaziCompatibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The match reading's rules: two known charts entered on the two forms, the eleven steps as
 * buildResultText runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchStepsTest {

    // 甲方在主页，乙方在乙方页；可勾选五行（金、木、水、火、土的框 id 后缀，"a:" 起头的是甲方的框）
    private static String read(String mode, String dateA, String bloodA, String dateB, String bloodB, String... boxesB) {
        MainActivity main = Readings.startMain();
        ((RadioButton) Readings.view(main, mode.equals("配婚") ? "rbt_main_peihun" : "rbt_main_erren")).setChecked(true);
        Readings.fill(main, "", "甲方", true, false, false, dateA);
        Readings.pick(main, "spin_bazi_xuexing", bloodA);
        for (String box : boxesB) if (box.startsWith("a:")) ((CheckBox) Readings.view(main, "chb_main_" + box.substring(2))).setChecked(true);
        Readings.view(main, "but_bazi_Ok").performClick();
        an_YifangBazi b = Readings.open(main, an_YifangBazi.class);
        Readings.fill(b, "_yif", "乙方", false, false, false, dateB);
        Readings.pick(b, "spin_bazi_xuexing_yif", bloodB);
        for (String box : boxesB) if (!box.startsWith("a:")) ((CheckBox) Readings.view(b, "chb_main_" + box + "_yif")).setChecked(true);
        Readings.view(b, "but_bazi_Ok_yif").performClick();
        return Readings.page(Readings.open(b, webshow.class));
    }

    @Test
    public void knownPairGivesEachStepItsOutcome() {
        // 庚午 庚辰 庚子 辛巳, 坎 1, lunar 3-10 (张) with 壬申 戊申 戊辰 己未, 兑 7, lunar 7-22 (觜)
        read("配婚", "1990-4-5-10-30", "A型", "1992-8-20-14-0", "B型");
        int[] scores = {BaziCompatibility.matchScore1, BaziCompatibility.matchScore2, BaziCompatibility.matchScore3,
                BaziCompatibility.matchScore4, BaziCompatibility.matchScore5, BaziCompatibility.matchScore6,
                BaziCompatibility.matchScore7, BaziCompatibility.matchScore8, BaziCompatibility.matchScore9,
                BaziCompatibility.matchScore10, BaziCompatibility.matchScore11};
        // A+B blood, 白羊+狮子, 马+猴 (no special pair), 坎+兑 祸害, one 纳音 pair (路旁土 man, 剑锋金 woman),
        // 午辰 with 申申 (both tables), 张/觜 six apart (安坏, group 2), no pillar clash, no ten-god
        // complement, 乙方 favours 火土 and 甲方 scores 22 + 19 there
        assertEquals("[3, 4, 6, 3, 1, 4, 2, 2, 0, 5, 30]", java.util.Arrays.toString(scores));
        assertEquals("这是A型和B型的组合，容易成为朋友，但也易于分离。", BaziCompatibility.matchText1);
        assertTrue(BaziCompatibility.matchText2.startsWith("白羊座与狮子座是非常和谐的配合"));
        assertEquals("二位属相没有特殊组合，配合情况一般。(甲方属相：马 乙方属相：猴)", BaziCompatibility.matchText3);
        assertTrue(BaziCompatibility.matchText4.startsWith("二位命卦组成[祸害]，此为中等婚"));
        assertEquals("二人年柱纳音为吉配。会有良好的婚姻基础。", BaziCompatibility.matchText5);
        assertTrue(BaziCompatibility.matchText7.startsWith("二位出生的年月组合非常合拍"));
        assertTrue(BaziCompatibility.matchText8.startsWith("二位的前世缘分为[安坏关系]"));
        assertTrue(BaziCompatibility.matchText10.contains("十神关系上的互补性不强"));
        assertTrue(BaziCompatibility.matchText11.startsWith("乙方需要的喜用神能得到甲方的补救"));
        assertTrue(BaziCompatibility.getCompatibilityText(1, 7).startsWith("坎与兑"));
        // 二人关系 words the same outcome for two people, not a marriage
        read("二人", "1990-4-5-10-30", "A型", "1992-8-20-14-0", "B型");
        assertTrue(BaziCompatibility.matchText4.startsWith("二位命卦组成[祸害]，此为中等组合"));
        assertEquals("二人年柱纳音为配合很好。有共同语言，可默契配合。", BaziCompatibility.matchText5);
    }

    @Test
    public void tableStepsTakeEachPairAsTheirRulesSay() {
        // 射手座 (12-1) with 白羊座 (4-1) is as harmonious as 白羊座 with 射手座
        read("配婚", "1990-12-1-10-30", "A型", "1992-4-1-14-0", "B型");
        assertEquals(4, BaziCompatibility.matchScore2);
        // lunar 1-18 (亢) with lunar 1-27 (危), nine apart on the ring of mansions
        read("配婚", "1990-2-13-12-0", "A型", "1992-3-1-12-0", "B型");
        assertTrue(BaziCompatibility.matchText8.startsWith("二位的前世缘分为[业胎关系]"));
        // man 午 year, 亥 month with woman 子 month pairs only with her year 寅 or 亥, not 申
        read("配婚", "1990-11-20-12-0", "A型", "1992-12-20-12-0", "B型");
        assertEquals(2, BaziCompatibility.matchScore6);
    }

    @Test
    public void favourableElementsComputedFromThePatternOrChosen() {
        // 戊 day master scored -13 (weak): the fire that produces it and its own earth
        read("配婚", "1990-4-5-10-30", "A型", "1992-8-20-14-0", "B型");
        assertTrue(BaziCompatibility.favorLabelB.contains("本命属猴，剑锋金命。"));
        assertTrue(BaziCompatibility.favorLabelB.endsWith("本命局取用神：火土"));
        // ticked boxes (metal, fire) replace the analysis
        read("配婚", "1990-4-5-10-30", "A型", "1992-8-20-14-0", "B型", "jin", "huo");
        assertTrue(BaziCompatibility.favorLabelB.endsWith("手工选定的喜用神是：金火"));
        // 甲方's own ticked box is 甲方's choice; 乙方 keeps its analysis
        read("配婚", "1990-4-5-10-30", "A型", "1992-8-20-14-0", "B型", "a:tu");
        assertTrue(BaziCompatibility.favorLabelA.endsWith("手工选定的喜用神是：土"));
        assertTrue(BaziCompatibility.favorLabelB.endsWith("本命局取用神：火土"));
        // 庚辰 戊寅 甲午 戊辰: 甲 in 寅 (建禄), 才 four times (戊 month and hour stems, 辰 year and hour
        // branches), 比劫 once (寅): 财多身弱 takes 比劫, wood (the strength fallback would take 水木)
        read("二人", "1990-4-5-10-30", "A型", "1940-2-21-8-30", "B型");
        assertTrue(BaziCompatibility.favorLabelB.endsWith("本命局为建禄格，财多身弱，取比劫为用神。"));
    }
}
