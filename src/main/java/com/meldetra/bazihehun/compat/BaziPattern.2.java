package com.meldetra.bazihehun.compat;

/**
 * All state lives in static fields shared by every caller, so only one chart's result is held at a
 * time.
 */
public class BaziPattern {

    /**
     * Within assignStemFlags these fields change only in fixed pairs, for example favorFourthB
     * always together with favorEarthGod.
     */
    public static boolean favorFourthB;
    public static boolean earthFavorable;
    public static boolean earthFavorableAlt;
    public static boolean favorMetal;
    public static boolean favorSecondA;
    public static boolean favorMetalJoy;
    public static boolean favorThirdB;
    public static boolean fireUseFlag;
    public static boolean hasWood;
    public static boolean hasWater;
    public static boolean hasFire;
    public static boolean hasEarth;
    public static int counter;
    public static boolean earthUseA;
    public static boolean earthUseB;
    public static boolean favorEarthGod;
    public static String[] elementNames;

    // Sets the paired element flags from the stem held in GanZhiTable.ganZhi[5],
    // depending on which of the five element flags is set.
    public static void assignStemFlags() {
        // Flags are only ever set to true here, never cleared, so values left by an earlier call
        // stay set. More than one element flag may be true, and each one adds its own pair. A null
        // ganZhi[5] throws NullPointerException, and a value outside the ten listed stems sets
        // nothing.
        if (hasEarth) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                earthUseA = true;
                earthUseB = true;
            }
        }
        if (fireUseFlag) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
        }
        // Every block walks the same cycle of five pairs (earthFavorable, favorEarthGod,
        // earthUseA/B, favorMetalJoy, favorMetal) but starts it at a different stem pair. hasWood
        // starts at 甲乙, hasFire at 丙丁, hasEarth at 戊己, fireUseFlag at 庚辛 and hasWater at 壬癸.
        if (hasWood) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorMetal = true;
                favorSecondA = true;
            }
        }
        // Example: with hasFire set and ganZhi[5] equal to "戊", the cycle is shifted one step, so
        // favorEarthGod and favorFourthB are set.
        if (hasFire) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
        }
        if (hasWater) {
            if (GanZhiTable.ganZhi[5].equals("甲") || GanZhiTable.ganZhi[5].equals("乙")) {
                favorEarthGod = true;
                favorFourthB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("丙") || GanZhiTable.ganZhi[5].equals("丁")) {
                earthUseA = true;
                earthUseB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("戊") || GanZhiTable.ganZhi[5].equals("己")) {
                favorMetalJoy = true;
                favorThirdB = true;
            }
            if (GanZhiTable.ganZhi[5].equals("庚") || GanZhiTable.ganZhi[5].equals("辛")) {
                favorMetal = true;
                favorSecondA = true;
            }
            if (GanZhiTable.ganZhi[5].equals("壬") || GanZhiTable.ganZhi[5].equals("癸")) {
                earthFavorable = true;
                earthFavorableAlt = true;
            }
        }
    }
}
