package com.meldetra.bazihehun.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of BaziPattern that each party's chart goes through (an_YifangBazi.computeChart), on
 * four pillars given as year, month, day and hour.
 */
public class PatternRulesTest {

    private static void pillars(String chart) {
        for (int i = 1; i <= 8; i++) GanZhiTable.pillars[i] = chart.substring(i - 1, i);
        GanZhiTable.computeRelations();
        GanZhiTable.computeTenGods();
        GanZhiTable.computeHiddenStems();
        GanZhiTable.computeElements();
        BaziPattern.reset();
    }

    @Test
    public void aTripleCombinationStandsUnlessTheDayBranchClashesItsMonthBranch() {
        // 亥卯未 in the year, month and hour branches
        pillars("甲亥丙卯戊子庚未");
        BaziPattern.applyTripleCombinations();
        assertTrue(BaziPattern.combineFlags[2]);
        // a 酉 day branch clashes the month's 卯 and breaks it
        pillars("甲亥丙卯戊酉庚未");
        BaziPattern.applyTripleCombinations();
        assertFalse(BaziPattern.combineFlags[2]);
    }

    @Test
    public void aMonthStemThatRestrainsTheYearStemCounts() {
        // 庚 (metal) in the month restrains 甲 (wood) in the year
        pillars("甲子庚午戊寅戊午");
        new BaziPattern().markPairRelations();
        assertTrue(BaziPattern.yearMonthStemRelations[2]);
        assertEquals(-1, BaziPattern.yearStemBonus);
    }

    private static int shiScore(int hourBranchBonus) {
        pillars("甲子丙寅庚午丁亥");
        BaziPattern.hourBranchBonus = hourBranchBonus;
        BaziPattern pattern = new BaziPattern();
        pattern.scoreTenGods();
        return pattern.shiScore;
    }

    @Test
    public void aBranchBonusMovesTheEatingGodAsItMovesTheOtherDrains() {
        // 庚 day, 亥 hour branch: its main qi 壬 is 食; a bonus of -1 turns to +1 for a drain, as
        // for 伤 and 杀, and lessens it
        assertEquals(1, shiScore(-1) - shiScore(0));
    }

    @Test
    public void resetClearsTheFireHalfCombinationOfTheChartBefore() {
        // 寅 year and 午 month branches form half a fire combination
        pillars("甲寅庚午戊辰戊申");
        BaziPattern.deriveFavorable();
        assertTrue(BaziPattern.conflicts[3]);
        pillars("甲子庚辰戊辰戊申");
        BaziPattern.deriveFavorable();
        assertFalse(BaziPattern.conflicts[3]);
    }
}
