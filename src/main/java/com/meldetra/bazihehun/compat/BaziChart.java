/*
 * Finds traditional star markers in a four-pillar chart read from GanZhiTable.pillars. In that
 * array, slots 1, 3, 5 and 7 hold the year, month, day and hour stems, and slots 2, 4, 6 and 8
 * hold their branches. Each check method compares a reference stem or branch from the chart with
 * one position and returns 1 on a table match, otherwise 0. evaluateStars runs the checks over all
 * eight positions to build resultText, the two note strings, the counters and the flags.
 * computePillarHits runs the same checks per pillar to mark which pillar carries each star. Every
 * output is a public static field cleared at the start of its method, so the class holds one chart
 * at a time and each call replaces the last result.
 */
package com.meldetra.bazihehun.compat;

import com.nlf.calendar.util.LunarUtil;

public class BaziChart {
  /**
   * The chart as BaziPattern reads it: the same array as GanZhiTable.pillars, and the count of
   * each branch 子=1 .. 亥=12.
   */
  public static String[] pillarChars = GanZhiTable.pillars;

  /**
   * Another name for the same array object, so a write through pillarChars, ganZhi or
   * GanZhiTable.pillars is seen through all three. The reference is captured when this class is
   * initialised, so if GanZhiTable.pillars is later pointed at a new array, these two fields keep
   * the old one.
   */
  public static String[] ganZhi = GanZhiTable.pillars;

  /**
   * Shares the GanZhiTable.branchCounts array object in the same way, with the same
   * capture-at-initialisation rule.
   */
  public static int[] charCounts = GanZhiTable.branchCounts;

  /**
   * Stems shown in the chart, in element order 金木水火土: 庚=1 辛=2 甲=3 乙=4 壬=5 癸=6 丙=7 丁=8
   * 戊=9 己=10. Set by GanZhiTable.computeElements.
   */
  public static boolean[] presenceFlags = new boolean[11];

  // 纳音，如 "甲子" -> "海中金"
  public static String naYin(String ganZhi) {
    // A plain map lookup keyed by the two-character stem-branch string; a string that is not one
    // of the map's keys gives null.
    return LunarUtil.NAYIN.get(ganZhi);
  }

  /**
   * Built by evaluateStars as four lines headed 年柱, 月柱, 日柱 and 时柱. Each line lists the star labels
   * found on that pillar's stem and branch, each label followed by padding spaces.
   */
  public static String resultText;

  /**
   * Star labels evaluateStars finds for GanZhiTable.notePillarA against the chart's reference
   * stems and branches. It is filled once per call, on the first loop pass only.
   */
  public static String noteTextA;

  /**
   * Same as noteTextA, but for GanZhiTable.notePillarB.
   */
  public static String noteTextB;

  /**
   * The counters from tianYiCount to jinYuCount rise once for every chart position (stem or
   * branch) that passes their check. A star seen on two positions therefore gives 2.
   */
  public static int tianYiCount;

  public static int taiJiCount;

  public static int tianDeCount;

  public static int yueDeCount;

  public static int wenChangCount;

  /**
   * Counts the pillars whose own stem and branch form one of the checkGuLuan pairs. No label is
   * written for it.
   */
  public static int clashCount;

  public static int yiMaCount;

  public static int huaGaiCount;

  public static int jiangXingCount;

  public static int luCount;

  public static int yangRenCount;

  public static int kongWangCount;

  public static int xianChiCount;

  public static int jinYuCount;

  /**
   * From tianYiFlag onward, each field is 0 or 1. evaluateStars zeroes it and sets it to 1 on a
   * hit, so repeated hits do not raise it. tianYiFlag alone is set by checkTripleStar before the
   * loop, and it adds no text.
   */
  public static int tianYiFlag;

  public static int guoYinFlag;

  public static int xueTangFlag;

  public static int ciGuanFlag;

  public static int jinShenFlag;

  public static int tianYiMedFlag;

  public static int tianSheFlag;

  public static int hongYanFlag;

  public static int tianXiFlag;

  /**
   * These flags work like the ones above and are also set only by evaluateStars, each next to the
   * label it writes.
   */
  public static int tianLuo;

  public static int diWang;

  public static int jieSha;

  public static int zaiSha;

  public static int gouShen;

  public static int jiaoSha;

  public static int guChen;

  public static int guaSu;

  public static int wangShen;

  public static int yuanChen;

  public static int shiEDaBaiRi;

  public static int guLuanSha;

  public static int yinYangChaCuo;

  public static int siFei;

  public static int sangMen;

  public static int diaoKe;

  public static int piMa;

  /**
   * Per-pillar marks written by computePillarHits: index 1 is the year, 2 the month, 3 the day and
   * 4 the hour pillar. Index 0 is never written.
   */
  public static boolean[] tianYiHit = new boolean[5];

  public static boolean[] taiJiHit = new boolean[5];

  public static boolean[] tianDeHit = new boolean[5];

  public static boolean[] yueDeHit = new boolean[5];

  public static boolean[] wenChangHit = new boolean[5];

  /**
   * True for a pillar whose own stem and branch together pass checkGuLuan.
   */
  public static boolean[] pairStarHit = new boolean[5];

  public static boolean[] yiMaHit = new boolean[5];

  public static boolean[] huaGaiHit = new boolean[5];

  public static boolean[] jiangXingHit = new boolean[5];

  public static boolean[] luHit = new boolean[5];

  public static boolean[] yangRenHit = new boolean[5];

  public static boolean[] kongWangHit = new boolean[5];

  public static boolean[] xianChiHit = new boolean[5];

  /**
   * Pairs each of the ten stems with exactly one branch. For 甲, 丙, 戊, 庚 and 壬 that branch is the
   * one after the stem's checkLu branch; for 乙, 丁, 己, 辛 and 癸 it is the one before. For example, 甲
   * has 寅 under checkLu and 卯 here, while 乙 has 卯 there and 寅 here. Callers pass the day stem, and
   * a hit is labelled 羊刃.
   */
  public static int checkTianYi(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("卯"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("己") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("午"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("午"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("酉"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("申"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("子"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("亥"))
      return 1; 
    return 0;
  }

  /**
   * Sorts zhi1 into one of four triads, and zhi2 must be the branch six places from the triad's
   * first member: 申子辰 gives 寅, 寅午戌 gives 申, 巳酉丑 gives 亥, and 亥卯未 gives 巳. A stem passed as zhi2
   * never matches. Callers use the day or year branch as zhi1, and a hit is labelled 驿马.
   */
  public static int checkYiMa(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("寅"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("申"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("亥"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("巳"))
      return 1; 
    return 0;
  }

  /**
   * Twelve fixed stem-branch pairs return 1. Any other pair returns 0, including arguments given
   * in the wrong order. evaluateStars tests only the day pillar, at index 5, and labels a hit
   * 阴阳差错.
   */
  public static int checkYinYangError(String gan, String zhi) {
    if (gan.equals("丙") && zhi.equals("子"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("卯"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("午"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("未"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("申"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("酉"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("亥"))
      return 1; 
    return 0;
  }

  /**
   * Sorts zhi1 into the checkYiMa triads; zhi2 must then be a stem for a match: 寅午戌 gives 丙, 申子辰
   * gives 壬, 亥卯未 gives 甲, and 巳酉丑 gives 庚. Because only stems match, evaluateStars gets hits on
   * odd indexes only, and computePillarHits tests each pillar's stem (k - 1) as well as its
   * branch. The month branch is the reference, and a hit is labelled 月德.
   */
  public static int checkYueDe(String zhi1, String zhi2) {
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("丙"))
      return 1; 
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("壬"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("甲"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("庚"))
      return 1; 
    return 0;
  }

  /**
   * Uses the same triads, but zhi2 must be the branch six places from the triad's middle member.
   * For example, 申子辰 has 子 in the middle, so it pairs with 午. evaluateStars labels a hit 灾煞.
   */
  public static int checkJiangXing(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("午"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("子"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("卯"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("酉"))
      return 1; 
    return 0;
  }

  /**
   * Returns 1 when zhi2 sits two places before zhi1 in the twelve-branch cycle; the second test
   * covers the wrap past 子. Counting 子=1 .. 亥=12: zhi1 寅(3) with zhi2 子(1) gives 3 - 1 = 2, and
   * zhi1 子(1) with zhi2 戌(11) gives 1 + 12 - 11 = 2. evaluateStars labels a hit 吊客.
   */
  public static int checkPairDistanceTwo(String zhi1, String zhi2) {
    if (GanZhiTable.branchIndex(zhi1) - GanZhiTable.branchIndex(zhi2) == 2 || 
      GanZhiTable.branchIndex(zhi1) + 12 - GanZhiTable.branchIndex(zhi2) == 2)
      return 1; 
    return 0;
  }

  /**
   * The two ints choose the direction of a three-branch step from zhi1, and the landing branch in
   * LunarUtil.ZHI is compared with zhi2. evaluateStars passes the gender code and the year branch
   * index mod 2 as those ints. A hit is labelled 勾煞.
   */
  public static int checkYinYangOffset(String zhi1, String zhi2, int yearYin, int monthYin) {
    // sameYinYang starts at 0, so any pair of values that is neither 0/0 nor 1/1 (including values
    // outside 0 and 1) takes the backward step.
    int sameYinYang = 0;
    if ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0))
      sameYinYang = 1; 
    if ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1))
      sameYinYang = 0; 
    if (sameYinYang == 0) {
      // Steps back three and wraps into 1..12, the range LunarUtil.ZHI uses for branches. For
      // example, 子(1) gives -2, plus 12 is 10, which is 酉.
      int index = GanZhiTable.branchIndex(zhi1) - 3;
      if (index <= 0)
        index += 12; 
      if (LunarUtil.ZHI[index].equals(zhi2))
        return 1; 
    } else if (sameYinYang == 1) {
      // Steps forward three modulo 12, and maps 0 to 12 because ZHI slot 0 is not a branch. For
      // example, 申(9) gives 12 % 12 = 0, which becomes 12, 亥; 酉(10) gives 1, 子.
      int index = (GanZhiTable.branchIndex(zhi1) + 3) % 12;
      if (index == 0)
        index = 12; 
      if (LunarUtil.ZHI[index].equals(zhi2))
        return 1; 
    } 
    return 0;
  }

  /**
   * Matches ten exact (gan1, gan2, zhi) triples. evaluateStars passes a reference stem (day or
   * year), then chart[index - 1] and chart[index]. On an even index those are the pillar's own
   * stem and branch. On an odd index zhi is a stem, so no triple matches. A hit is labelled 词馆.
   */
  public static int checkGuoYinTriple(String gan1, String gan2, String zhi) {
    if (gan1.equals("甲") && gan2.equals("庚") && zhi.equals("寅"))
      return 1; 
    if (gan1.equals("乙") && gan2.equals("辛") && zhi.equals("卯"))
      return 1; 
    if (gan1.equals("丙") && gan2.equals("乙") && zhi.equals("巳"))
      return 1; 
    if (gan1.equals("丁") && gan2.equals("戊") && zhi.equals("午"))
      return 1; 
    if (gan1.equals("戊") && gan2.equals("丁") && zhi.equals("巳"))
      return 1; 
    if (gan1.equals("己") && gan2.equals("庚") && zhi.equals("午"))
      return 1; 
    if (gan1.equals("庚") && gan2.equals("壬") && zhi.equals("申"))
      return 1; 
    if (gan1.equals("辛") && gan2.equals("癸") && zhi.equals("酉"))
      return 1; 
    if (gan1.equals("壬") && gan2.equals("癸") && zhi.equals("亥"))
      return 1; 
    if (gan1.equals("癸") && gan2.equals("壬") && zhi.equals("戌"))
      return 1; 
    return 0;
  }

  /**
   * Returns 1 when both pillars come from the set 乙巳, 丁巳, 辛亥, 戊申, 壬寅, 戊午, 壬子, 丙午 and are different
   * pillars; each block below lists the other seven. Day 乙巳 with hour 丙午 gives 1. Day 乙巳 with hour
   * 乙巳 gives 0, as does any pillar outside the set. It is called only with the day and hour
   * pillars, and a hit is labelled 孤鸾煞.
   */
  public static int checkCompoundStar(String gan1, String zhi1, String gan2, String zhi2) {
    if (gan1.equals("乙") && zhi1.equals("巳"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("丁") && zhi1.equals("巳"))
      if ((gan2.equals("乙") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("辛") && zhi1.equals("亥"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("乙") && zhi2
        .equals("巳")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("戊") && zhi1.equals("申"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("乙") && zhi2.equals("巳")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("壬") && zhi1.equals("寅"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("乙") && zhi2.equals("巳")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("戊") && zhi1.equals("午"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("乙") && zhi2.equals("巳")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("壬") && zhi1.equals("子"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("乙") && zhi2.equals("巳")) || (gan2
        .equals("丙") && zhi2.equals("午")))
        return 1;  
    if (gan1.equals("丙") && zhi1.equals("午"))
      if ((gan2.equals("丁") && zhi2.equals("巳")) || (gan2.equals("辛") && zhi2
        .equals("亥")) || (gan2
        .equals("戊") && zhi2.equals("申")) || (gan2
        .equals("壬") && zhi2.equals("寅")) || (gan2
        .equals("戊") && zhi2.equals("午")) || (gan2
        .equals("壬") && zhi2.equals("子")) || (gan2
        .equals("乙") && zhi2.equals("巳")))
        return 1;  
    return 0;
  }

  /**
   * Maps GanZhiTable.cycleIndex(decade) to a branch pair in bands of ten. Values up to 10 (zero
   * and negatives included) give 戌亥, 11 to 20 give 申酉, and so on, with anything above 50 giving
   * 子丑; an index of 23 therefore gives 午未. cycleIndex is called again for every test.
   * checkKongWangByAge uses the same bands.
   */
  public static String getDecadeBranchGroup(String decade) {
    if (GanZhiTable.cycleIndex(decade) <= 10)
      return "戌亥"; 
    if (GanZhiTable.cycleIndex(decade) > 10 && GanZhiTable.cycleIndex(decade) <= 20)
      return "申酉"; 
    if (GanZhiTable.cycleIndex(decade) > 20 && GanZhiTable.cycleIndex(decade) <= 30)
      return "午未"; 
    if (GanZhiTable.cycleIndex(decade) > 30 && GanZhiTable.cycleIndex(decade) <= 40)
      return "辰巳"; 
    if (GanZhiTable.cycleIndex(decade) > 40 && GanZhiTable.cycleIndex(decade) <= 50)
      return "寅卯"; 
    if (GanZhiTable.cycleIndex(decade) > 50)
      return "子丑"; 
    return "";
  }

  // Marks, for each of the four pillars, which stars fall on it.
  public static void computePillarHits() {
    // Clears slots 1..4 first, so a mark left by an earlier chart does not survive.
    for (int k = 1; k <= 4; k++) {
      tianYiHit[k] = false;
      taiJiHit[k] = false;
      tianDeHit[k] = false;
      yueDeHit[k] = false;
      wenChangHit[k] = false;
      pairStarHit[k] = false;
      yiMaHit[k] = false;
      huaGaiHit[k] = false;
      jiangXingHit[k] = false;
      luHit[k] = false;
      yangRenHit[k] = false;
      kongWangHit[k] = false;
      xianChiHit[k] = false;
    } 
    for (int pillar = 1; pillar <= 4; pillar++) {
      // k is this pillar's branch slot in GanZhiTable.pillars and k - 1 its stem slot. For
      // example, pillar 3 (day) uses slots 6 and 5.
      int k = pillar * 2;
      // Each array uses the check that evaluateStars labels with the matching star. The references
      // here are the day stem (slot 5) and the year stem (slot 1), tested against the pillar's
      // branch only.
      if (checkSanQiMatch(GanZhiTable.pillars[5], GanZhiTable.pillars[k]) == 1 || 
        checkSanQiMatch(GanZhiTable.pillars[1], GanZhiTable.pillars[k]) == 1)
        tianYiHit[pillar] = true; 
      if (checkTuGuoYin(GanZhiTable.pillars[5], GanZhiTable.pillars[k]) == 1 || 
        checkTuGuoYin(GanZhiTable.pillars[1], GanZhiTable.pillars[k]) == 1)
        taiJiHit[pillar] = true; 
      // The month branch is the reference. Both the pillar's branch and its stem are tried,
      // because checkLuanSha and checkYueDe accept stem targets.
      if (checkLuanSha(GanZhiTable.pillars[4], GanZhiTable.pillars[k]) == 1 || 
        checkLuanSha(GanZhiTable.pillars[4], GanZhiTable.pillars[k - 1]) == 1)
        tianDeHit[pillar] = true; 
      if (checkYueDe(GanZhiTable.pillars[4], GanZhiTable.pillars[k]) == 1 || 
        checkYueDe(GanZhiTable.pillars[4], GanZhiTable.pillars[k - 1]) == 1)
        yueDeHit[pillar] = true; 
      if (checkTianYiMed(GanZhiTable.pillars[5], GanZhiTable.pillars[k]) == 1 || 
        checkTianYiMed(GanZhiTable.pillars[1], GanZhiTable.pillars[k]) == 1)
        wenChangHit[pillar] = true; 
      // Compares the pillar's own stem with its own branch, with no outside reference.
      if (checkGuLuan(GanZhiTable.pillars[k - 1], GanZhiTable.pillars[k]) == 1)
        pairStarHit[pillar] = true; 
      // The references are the year branch (slot 2) and the day branch (slot 6). The pillar != 1
      // and pillar != 3 guards stop a pillar from being tested against its own branch as
      // reference.
      if ((checkYiMa(GanZhiTable.pillars[2], GanZhiTable.pillars[k]) == 1 && pillar != 1) || (
        checkYiMa(GanZhiTable.pillars[6], GanZhiTable.pillars[k]) == 1 && pillar != 3))
        yiMaHit[pillar] = true; 
      if (checkJieShaPair(GanZhiTable.pillars[2], GanZhiTable.pillars[k]) == 1 || 
        checkJieShaPair(GanZhiTable.pillars[6], GanZhiTable.pillars[k]) == 1)
        huaGaiHit[pillar] = true; 
      if (checkZaiSha(GanZhiTable.pillars[2], GanZhiTable.pillars[k]) == 1 || 
        checkZaiSha(GanZhiTable.pillars[6], GanZhiTable.pillars[k]) == 1)
        jiangXingHit[pillar] = true; 
      // Only the day stem is used as reference for 禄 and 羊刃.
      if (checkLu(GanZhiTable.pillars[5], GanZhiTable.pillars[k]) == 1)
        luHit[pillar] = true; 
      if (checkTianYi(GanZhiTable.pillars[5], GanZhiTable.pillars[k]) == 1)
        yangRenHit[pillar] = true; 
      // Here the reference is a whole pillar, stem and branch concatenated: the day pillar (slots
      // 5 and 6) and the year pillar (slots 1 and 2). The same own-pillar skip applies.
      if ((checkKongWangByAge(GanZhiTable.pillars[5] + GanZhiTable.pillars[6], GanZhiTable.pillars[k]) == 1 && pillar != 3) || (
        checkKongWangByAge(GanZhiTable.pillars[1] + GanZhiTable.pillars[2], GanZhiTable.pillars[k]) == 1 && pillar != 1))
        kongWangHit[pillar] = true; 
      if ((checkXianChi(GanZhiTable.pillars[2], GanZhiTable.pillars[k]) == 1 && pillar != 1) || (
        checkXianChi(GanZhiTable.pillars[6], GanZhiTable.pillars[k]) == 1 && pillar != 3))
        xianChiHit[pillar] = true; 
    } 
  }

  /**
   * Returns 1 for 戌 and 亥 in either order and 0 for everything else. evaluateStars labels a hit
   * 地网, using the day and year branches as zhi1.
   */
  public static int checkSpecialPair(String zhi1, String zhi2) {
    if (zhi1.equals("戌") && zhi2.equals("亥"))
      return 1; 
    if (zhi1.equals("亥") && zhi2.equals("戌"))
      return 1; 
    return 0;
  }

  /**
   * Mirrors checkYinYangOffset with the directions swapped: equal 0/0 or 1/1 values step back
   * three, and anything else steps forward three. For example, with unequal values and zhi1 亥(12),
   * 15 % 12 = 3 gives 寅. evaluateStars labels a hit 绞煞.
   */
  public static int checkYuanChenOffset(String zhi1, String zhi2, int yearYin, int monthYin) {
    int sameYinYang = 0;
    if ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0))
      sameYinYang = 1; 
    if ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1))
      sameYinYang = 0; 
    if (sameYinYang == 0) {
      int index = GanZhiTable.branchIndex(zhi1) + 3;
      index %= 12;
      if (index == 0)
        index = 12; 
      if (LunarUtil.ZHI[index].equals(zhi2))
        return 1; 
    } else if (sameYinYang == 1) {
      int index = GanZhiTable.branchIndex(zhi1) - 3;
      if (index <= 0)
        index += 12; 
      if (LunarUtil.ZHI[index].equals(zhi2))
        return 1; 
    } 
    return 0;
  }

  /**
   * Matches three ordered stem triples only; a permutation such as 丁丙乙 gives 0. evaluateStars
   * feeds it year-month-day and month-day-hour stems.
   */
  public static int checkTripleStar(String gan1, String gan2, String gan3) {
    if (gan1.equals("乙") && gan2.equals("丙") && gan3.equals("丁"))
      return 1; 
    if (gan1.equals("甲") && gan2.equals("戊") && gan3.equals("庚"))
      return 1; 
    if (gan1.equals("壬") && gan2.equals("癸") && gan3.equals("辛"))
      return 1; 
    return 0;
  }

  // Builds the star text for each pillar and sets the star counters and flags.
  public static void evaluateStars() {
    // All outputs are static and shared, so each is cleared here; without this, labels and counts
    // from the previous chart would carry over.
    resultText = "";
    noteTextA = "";
    noteTextB = "";
    tianYiCount = 0;
    taiJiCount = 0;
    tianDeCount = 0;
    yueDeCount = 0;
    wenChangCount = 0;
    clashCount = 0;
    yiMaCount = 0;
    huaGaiCount = 0;
    jiangXingCount = 0;
    luCount = 0;
    yangRenCount = 0;
    kongWangCount = 0;
    xianChiCount = 0;
    jinYuCount = 0;
    tianYiFlag = 0;
    guoYinFlag = 0;
    xueTangFlag = 0;
    ciGuanFlag = 0;
    jinShenFlag = 0;
    tianYiMedFlag = 0;
    tianSheFlag = 0;
    hongYanFlag = 0;
    tianXiFlag = 0;
    tianLuo = 0;
    diWang = 0;
    jieSha = 0;
    zaiSha = 0;
    gouShen = 0;
    jiaoSha = 0;
    guChen = 0;
    guaSu = 0;
    wangShen = 0;
    yuanChen = 0;
    shiEDaBaiRi = 0;
    guLuanSha = 0;
    yinYangChaCuo = 0;
    siFei = 0;
    sangMen = 0;
    diaoKe = 0;
    piMa = 0;
    // chart holds slots 1..8 of the pillars. Slot 0 is an empty string, so chart[index - 1] at
    // index 1 is a non-null value that matches no table. Slot 9 stays null; it is reached as
    // chart[index + 1] when index is 8.
    String[] chart = new String[10];
    chart[0] = "";
    chart[1] = GanZhiTable.pillars[1];
    chart[2] = GanZhiTable.pillars[2];
    chart[3] = GanZhiTable.pillars[3];
    chart[4] = GanZhiTable.pillars[4];
    chart[5] = GanZhiTable.pillars[5];
    chart[6] = GanZhiTable.pillars[6];
    chart[7] = GanZhiTable.pillars[7];
    chart[8] = GanZhiTable.pillars[8];
    // Decided once, before the loop, from three consecutive stems: year-month-day or
    // month-day-hour.
    if (checkTripleStar(GanZhiTable.pillars[1], GanZhiTable.pillars[3], GanZhiTable.pillars[5]) == 1 || 
      checkTripleStar(GanZhiTable.pillars[3], GanZhiTable.pillars[5], GanZhiTable.pillars[7]) == 1)
      tianYiFlag = 1; 
    // Each pass tests one position, a stem at an odd index and a branch at an even one. The
    // headers written at 1, 3, 5 and 7 start a new line, so both halves of a pillar share that
    // pillar's line.
    for (int index = 1; index <= 8; index++) {
      if (index == 1)
        resultText += "年柱："; 
      if (index == 3)
        resultText += "\n月柱："; 
      if (index == 5)
        resultText += "\n日柱："; 
      if (index == 7)
        resultText += "\n时柱："; 
      // The day stem chart[5] and the year stem chart[1] are the references. A hit from either one
      // adds the label and the count once for this position.
      if (checkSanQiMatch(chart[5], chart[index]) == 1 || 
        checkSanQiMatch(chart[1], chart[index]) == 1) {
        resultText += "天乙  ";
        tianYiCount++;
      } 
      // The note checks run only when index is 1, so each note string is built exactly once per
      // call. They mostly test element [1] of the note pillar; [0] is tested where a stem target
      // is possible.
      if ((checkSanQiMatch(chart[5], GanZhiTable.notePillarA[1]) == 1 || 
        checkSanQiMatch(chart[1], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "天乙  "; 
      if ((checkSanQiMatch(chart[5], GanZhiTable.notePillarB[1]) == 1 || 
        checkSanQiMatch(chart[1], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "天乙  "; 
      if (checkTuGuoYin(chart[5], chart[index]) == 1 || 
        checkTuGuoYin(chart[1], chart[index]) == 1) {
        resultText += "太极  ";
        taiJiCount++;
      } 
      if ((checkTuGuoYin(chart[5], GanZhiTable.notePillarA[1]) == 1 || 
        checkTuGuoYin(chart[1], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "太极  "; 
      if ((checkTuGuoYin(chart[5], GanZhiTable.notePillarB[1]) == 1 || 
        checkTuGuoYin(chart[1], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "太极  "; 
      // Only the month branch is the reference. For the notes, both elements are tried because
      // checkLuanSha targets can be stems or branches.
      if (checkLuanSha(chart[4], chart[index]) == 1) {
        resultText += "天德  ";
        tianDeCount++;
      } 
      if ((checkLuanSha(chart[4], GanZhiTable.notePillarA[0]) == 1 || 
        checkLuanSha(chart[4], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "天德  "; 
      if ((checkLuanSha(chart[4], GanZhiTable.notePillarB[0]) == 1 || 
        checkLuanSha(chart[4], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "天德  "; 
      if (checkYueDe(chart[4], chart[index]) == 1) {
        resultText += "月德  ";
        yueDeCount++;
      } 
      if (checkYueDe(chart[4], GanZhiTable.notePillarA[0]) == 1 && index == 1)
        noteTextA += "月德  "; 
      if (checkYueDe(chart[4], GanZhiTable.notePillarB[0]) == 1 && index == 1)
        noteTextB += "月德  "; 
      if (checkTianYiMed(chart[5], chart[index]) == 1 || 
        checkTianYiMed(chart[1], chart[index]) == 1) {
        resultText += "文昌  ";
        wenChangCount++;
      } 
      if ((checkTianYiMed(chart[5], GanZhiTable.notePillarA[1]) == 1 || 
        checkTianYiMed(chart[1], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "文昌  "; 
      if ((checkTianYiMed(chart[5], GanZhiTable.notePillarB[1]) == 1 || 
        checkTianYiMed(chart[1], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "文昌  "; 
      // Tested only at the day branch position with the day stem, so 魁罡 means the day pillar
      // itself is a checkGuLuan pair.
      if (checkGuLuan(chart[5], chart[index]) == 1 && 
        index == 6)
        resultText += "魁罡  "; 
      // At an odd index this pairs a pillar's stem with its own branch. At an even index the first
      // argument is a branch that equals none of 壬, 庚 or 戊, so the second argument (null chart[9]
      // at index 8) is never read and only the four pillars can add to clashCount.
      if (checkGuLuan(chart[index], chart[index + 1]) == 1)
        clashCount++; 
      if (checkXueTang(chart[5], chart[index]) == 1 || 
        checkXueTang(chart[1], chart[index]) == 1) {
        resultText += "国印  ";
        guoYinFlag = 1;
      } 
      // chart[index - 1] makes this a pillar-level test on even indexes. On odd indexes it pairs a
      // stem with the slot before it, which the triples never accept.
      if (checkXueTangTriple(chart[5], chart[index - 1], chart[index]) == 1 || 
        checkXueTangTriple(chart[1], chart[index - 1], chart[index]) == 1) {
        resultText += "学堂  ";
        xueTangFlag = 1;
      } 
      if (checkGuoYinTriple(chart[5], chart[index - 1], chart[index]) == 1 || 
        checkGuoYinTriple(chart[1], chart[index - 1], chart[index]) == 1) {
        resultText += "词馆  ";
        ciGuanFlag = 1;
      } 
      if (checkYiMa(chart[6], chart[index]) == 1 || 
        checkYiMa(chart[2], chart[index]) == 1) {
        resultText += "驿马  ";
        yiMaCount++;
      } 
      if ((checkYiMa(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkYiMa(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "驿马  "; 
      if ((checkYiMa(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkYiMa(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "驿马  "; 
      if (checkJieShaPair(chart[6], chart[index]) == 1 || 
        checkJieShaPair(chart[2], chart[index]) == 1) {
        resultText += "华盖  ";
        huaGaiCount++;
      } 
      if ((checkJieShaPair(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkJieShaPair(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "华盖  "; 
      if ((checkJieShaPair(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkJieShaPair(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "华盖  "; 
      if (checkZaiSha(chart[6], chart[index]) == 1 || 
        checkZaiSha(chart[2], chart[index]) == 1) {
        resultText += "将星  ";
        jiangXingCount++;
      } 
      if ((checkZaiSha(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkZaiSha(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "将星  "; 
      if ((checkZaiSha(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkZaiSha(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "将星  "; 
      if (checkJinYu(chart[5], chart[index]) == 1) {
        resultText += "金舆  ";
        jinYuCount++;
      } 
      if (checkJinYu(chart[5], GanZhiTable.notePillarA[1]) == 1 && index == 1)
        noteTextA += "金舆  "; 
      if (checkJinYu(chart[5], GanZhiTable.notePillarB[1]) == 1 && index == 1)
        noteTextB += "金舆  "; 
      // 金神 is checked only on the day pillar (at index 5) and the hour pillar (at index 7), each
      // as a whole stem-branch pair.
      if ((checkGuoYinPair(chart[5], chart[6]) == 1 && index == 5) || (
        checkGuoYinPair(chart[7], chart[8]) == 1 && index == 7)) {
        resultText += "金神  ";
        jinShenFlag = 1;
      } 
      if (checkJinShen(chart[4], chart[index]) == 1) {
        resultText += "天医  ";
        tianYiMedFlag = 1;
      } 
      if (checkJinShen(chart[4], GanZhiTable.notePillarA[1]) == 1 && index == 1)
        noteTextA += "天医  "; 
      if (checkJinShen(chart[4], GanZhiTable.notePillarB[1]) == 1 && index == 1)
        noteTextB += "天医  "; 
      // The 禄 label is padded with four spaces in resultText and two in the note strings.
      if (checkLu(chart[5], chart[index]) == 1) {
        resultText += "禄    ";
        luCount++;
      } 
      if (checkLu(chart[5], GanZhiTable.notePillarA[1]) == 1 && index == 1)
        noteTextA += "禄  "; 
      if (checkLu(chart[5], GanZhiTable.notePillarB[1]) == 1 && index == 1)
        noteTextB += "禄  "; 
      // Uses the month branch together with the day stem and branch, and is evaluated only on the
      // day stem pass.
      if (checkTianShe(chart[4], chart[5], chart[6]) == 1 && index == 5) {
        resultText += "天赦  ";
        tianSheFlag = 1;
      } 
      // 红鸾 and 天喜 take only the year branch as reference and skip indexes 1 to 3, so hits come
      // from the month branch onward.
      if (checkHongYan(chart[2], chart[index]) == 1 && index >= 4) {
        resultText += "红鸾  ";
        hongYanFlag = 1;
      } 
      if (checkTianXi(chart[2], chart[index]) == 1 && index >= 4) {
        resultText += "天喜  ";
        tianXiFlag = 1;
      } 
      if (checkTianLuo(chart[6], chart[index]) == 1 || 
        checkTianLuo(chart[2], chart[index]) == 1) {
        resultText += "天罗  ";
        tianLuo = 1;
      } 
      if ((checkTianLuo(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkTianLuo(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "天罗  "; 
      if ((checkTianLuo(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkTianLuo(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "天罗  "; 
      if (checkSpecialPair(chart[6], chart[index]) == 1 || 
        checkSpecialPair(chart[2], chart[index]) == 1) {
        resultText += "地网  ";
        diWang = 1;
      } 
      if ((checkSpecialPair(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkSpecialPair(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "地网  "; 
      if ((checkSpecialPair(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkSpecialPair(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "地网  "; 
      if (checkTianYi(chart[5], chart[index]) == 1) {
        resultText += "羊刃  ";
        yangRenCount++;
      } 
      if (checkTianYi(chart[5], GanZhiTable.notePillarA[1]) == 1 && index == 1)
        noteTextA += "羊刃  "; 
      if (checkTianYi(chart[5], GanZhiTable.notePillarB[1]) == 1 && index == 1)
        noteTextB += "羊刃  "; 
      if (checkGouShen(chart[6], chart[index]) == 1 || 
        checkGouShen(chart[2], chart[index]) == 1) {
        resultText += "劫煞  ";
        jieSha = 1;
      } 
      if ((checkGouShen(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkGouShen(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "劫煞  "; 
      if ((checkGouShen(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkGouShen(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "劫煞  "; 
      if (checkJiangXing(chart[6], chart[index]) == 1 || 
        checkJiangXing(chart[2], chart[index]) == 1) {
        resultText += "灾煞  ";
        zaiSha = 1;
      } 
      if ((checkJiangXing(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkJiangXing(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "灾煞  "; 
      if ((checkJiangXing(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkJiangXing(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "灾煞  "; 
      // The ints passed are the gender code and the parity of the year branch index. A hit must
      // land on an even index of 4 or more, meaning the month, day or hour branch. The calls run
      // before the index tests, so stems are still passed in and their results dropped.
      if (checkYinYangOffset(chart[2], chart[index], 
          GanZhiTable.genderCode(GanZhiTable.gender), 
          GanZhiTable.branchIndex(GanZhiTable.pillars[2]) % 2) == 1 && index >= 4 && index % 2 == 0) {
        resultText += "勾煞  ";
        gouShen = 1;
      } 
      if (checkYuanChenOffset(chart[2], chart[index], 
          GanZhiTable.genderCode(GanZhiTable.gender), 
          GanZhiTable.branchIndex(GanZhiTable.pillars[2]) % 2) == 1 && index >= 4 && index % 2 == 0) {
        resultText += "绞煞  ";
        jiaoSha = 1;
      } 
      // 孤辰 comes from checkSuDual and 寡宿 from checkGuChen, both with the year branch as reference
      // and from index 4 on.
      if (checkSuDual(chart[2], chart[index]) == 1 && index >= 4) {
        resultText += "孤辰  ";
        guChen = 1;
      } 
      if (checkGuChen(chart[2], chart[index]) == 1 && index >= 4) {
        resultText += "寡宿  ";
        guaSu = 1;
      } 
      if (checkWangShen(chart[6], chart[index]) == 1 || 
        checkWangShen(chart[2], chart[index]) == 1) {
        resultText += "亡神  ";
        wangShen = 1;
      } 
      if ((checkWangShen(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkWangShen(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "亡神  "; 
      if ((checkWangShen(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkWangShen(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "亡神  "; 
      // Has no parity test, but checkRuleOffset only pairs branches, so a stem position cannot
      // match.
      if (checkRuleOffset(chart[2], chart[index], 
          GanZhiTable.genderCode(GanZhiTable.gender), 
          GanZhiTable.branchIndex(GanZhiTable.pillars[2]) % 2) == 1 && 
        index >= 4) {
        resultText += "元辰  ";
        yuanChen = 1;
      } 
      // As in computePillarHits, the references are concatenated day and year pillars, but here no
      // pillar is skipped against itself.
      if (checkKongWangByAge(chart[5] + chart[6], chart[index]) == 1 || 
        checkKongWangByAge(chart[1] + chart[2], chart[index]) == 1) {
        resultText += "空亡  ";
        kongWangCount++;
      } 
      if ((checkKongWangByAge(chart[5] + chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkKongWangByAge(chart[1] + chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "空亡  "; 
      if ((checkKongWangByAge(chart[5] + chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkKongWangByAge(chart[1] + chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "空亡  "; 
      // Checked once, on the day pillar as a whole.
      if (checkPiMa(chart[5], chart[6]) == 1 && index == 5) {
        resultText += "十恶大败日  ";
        shiEDaBaiRi = 1;
      } 
      if (checkXianChi(chart[6], chart[index]) == 1 || 
        checkXianChi(chart[2], chart[index]) == 1) {
        resultText += "咸池  ";
        xianChiCount++;
      } 
      if ((checkXianChi(chart[6], GanZhiTable.notePillarA[1]) == 1 || 
        checkXianChi(chart[2], GanZhiTable.notePillarA[1]) == 1) && index == 1)
        noteTextA += "咸池  "; 
      if ((checkXianChi(chart[6], GanZhiTable.notePillarB[1]) == 1 || 
        checkXianChi(chart[2], GanZhiTable.notePillarB[1]) == 1) && index == 1)
        noteTextB += "咸池  "; 
      if (checkCompoundStar(chart[5], chart[6], chart[7], chart[8]) == 1 && 
        index == 5) {
        resultText += "孤鸾煞  ";
        guLuanSha = 1;
      } 
      if (checkYinYangError(chart[5], chart[6]) == 1 && 
        index == 5) {
        resultText += "阴阳差错    ";
        yinYangChaCuo = 1;
      } 
      // Combines the month branch with the day pillar and is evaluated only on the day stem pass.
      if (checkGuaSuTriple(chart[4], chart[5], chart[6]) == 1 && 
        index == 5) {
        resultText += "四废  ";
        siFei = 1;
      } 
      // 丧门, 吊客 and 披麻 take the day and year branches as references and count only even indexes,
      // meaning branch positions.
      if ((checkHaiPair(chart[6], chart[index]) == 1 || checkHaiPair(chart[2], chart[index]) == 1) && 
        index % 2 == 0) {
        resultText += "丧门  ";
        sangMen = 1;
      } 
      if ((checkPairDistanceTwo(chart[6], chart[index]) == 1 || checkPairDistanceTwo(chart[2], chart[index]) == 1) && 
        index % 2 == 0) {
        resultText += "吊客  ";
        diaoKe = 1;
      } 
      if ((checkPoSha(chart[6], chart[index]) == 1 || checkPoSha(chart[2], chart[index]) == 1) && 
        index % 2 == 0) {
        resultText += "披麻  ";
        piMa = 1;
      } 
    } 
  }

  /**
   * Sorts zhi1 into seasonal groups of three consecutive branches; zhi2 must be the branch just
   * before the group: 亥子丑 gives 戌, 寅卯辰 gives 丑, 巳午未 gives 辰, and 申酉戌 gives 未. evaluateStars labels
   * a hit 寡宿.
   */
  public static int checkGuChen(String zhi1, String zhi2) {
    if ((zhi1.equals("亥") || zhi1.equals("子") || zhi1.equals("丑")) && zhi2.equals("戌"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("卯") || zhi1.equals("辰")) && zhi2.equals("丑"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("午") || zhi1.equals("未")) && zhi2.equals("辰"))
      return 1; 
    if ((zhi1.equals("申") || zhi1.equals("酉") || zhi1.equals("戌")) && zhi2.equals("未"))
      return 1; 
    return 0;
  }

  /**
   * With equal 0/0 or 1/1 values, zhi2 must be seven branches after zhi1; with 1/0 or 0/1 it must
   * be five after. So 子 pairs with 未 or 巳, and 亥(12) with 午 (12 + 7 - 12 = 7) or 辰 (12 + 5 - 12 =
   * 5). Values other than 0 and 1 match nothing here. evaluateStars labels a hit 元辰.
   */
  public static int checkRuleOffset(String zhi1, String zhi2, int yearYin, int monthYin) {
    if (zhi1.equals("子") && zhi2.equals("未") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("丑") && zhi2.equals("申") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("寅") && zhi2.equals("酉") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("卯") && zhi2.equals("戌") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("辰") && zhi2.equals("亥") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("巳") && zhi2.equals("子") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("午") && zhi2.equals("丑") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("未") && zhi2.equals("寅") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("申") && zhi2.equals("卯") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("酉") && zhi2.equals("辰") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("戌") && zhi2.equals("巳") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("亥") && zhi2.equals("午") && ((yearYin == 1 && monthYin == 1) || (yearYin == 0 && monthYin == 0)))
      return 1; 
    if (zhi1.equals("子") && zhi2.equals("巳") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("丑") && zhi2.equals("午") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("寅") && zhi2.equals("未") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("卯") && zhi2.equals("申") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("辰") && zhi2.equals("酉") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("巳") && zhi2.equals("戌") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("午") && zhi2.equals("亥") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("未") && zhi2.equals("子") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("申") && zhi2.equals("丑") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("酉") && zhi2.equals("寅") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("戌") && zhi2.equals("卯") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    if (zhi1.equals("亥") && zhi2.equals("辰") && ((yearYin == 1 && monthYin == 0) || (yearYin == 0 && monthYin == 1)))
      return 1; 
    return 0;
  }

  /**
   * Puts zhi1 in a seasonal group, and the day stem and branch (gan2, zhi3) must be one of two
   * pillars for that group: 寅卯辰 with 庚申 or 辛酉, 巳午未 with 壬子 or 癸亥, 申酉戌 with 甲寅 or 乙卯, and 亥子丑 with
   * 丙午 or 丁巳. evaluateStars labels a hit 四废.
   */
  public static int checkGuaSuTriple(String zhi1, String gan2, String zhi3) {
    if ((zhi1.equals("寅") || zhi1.equals("卯") || zhi1.equals("辰")) && (
      (gan2.equals("庚") && zhi3.equals("申")) || (gan2
      .equals("辛") && zhi3.equals("酉"))))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("午") || zhi1.equals("未")) && (
      (gan2.equals("壬") && zhi3.equals("子")) || (gan2
      .equals("癸") && zhi3.equals("亥"))))
      return 1; 
    if ((zhi1.equals("申") || zhi1.equals("酉") || zhi1.equals("戌")) && (
      (gan2.equals("甲") && zhi3.equals("寅")) || (gan2
      .equals("乙") && zhi3.equals("卯"))))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("子") || zhi1.equals("丑")) && (
      (gan2.equals("丙") && zhi3.equals("午")) || (gan2
      .equals("丁") && zhi3.equals("巳"))))
      return 1; 
    return 0;
  }

  /**
   * Uses the same seasonal groups as checkGuChen, but zhi2 must be the branch just after the
   * group: 亥子丑 gives 寅, and so on round to 申酉戌 giving 亥. evaluateStars labels a hit 孤辰.
   */
  public static int checkSuDual(String zhi1, String zhi2) {
    if ((zhi1.equals("亥") || zhi1.equals("子") || zhi1.equals("丑")) && zhi2.equals("寅"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("卯") || zhi1.equals("辰")) && zhi2.equals("巳"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("午") || zhi1.equals("未")) && zhi2.equals("申"))
      return 1; 
    if ((zhi1.equals("申") || zhi1.equals("酉") || zhi1.equals("戌")) && zhi2.equals("亥"))
      return 1; 
    return 0;
  }

  /**
   * Gives each seasonal group of zhi1 a single day pillar: 寅卯辰 needs 戊寅, 巳午未 needs 甲午, 申酉戌 needs
   * 戊申, and 亥子丑 needs 甲子. evaluateStars labels a hit 天赦.
   */
  public static int checkTianShe(String zhi1, String gan2, String zhi3) {
    if ((zhi1.equals("寅") || zhi1.equals("卯") || zhi1.equals("辰")) && gan2.equals("戊") && zhi3
      .equals("寅"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("午") || zhi1.equals("未")) && gan2.equals("甲") && zhi3
      .equals("午"))
      return 1; 
    if ((zhi1.equals("申") || zhi1.equals("酉") || zhi1.equals("戌")) && gan2.equals("戊") && zhi3
      .equals("申"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("子") || zhi1.equals("丑")) && gan2.equals("甲") && zhi3
      .equals("子"))
      return 1; 
    return 0;
  }

  /**
   * Pairs each of the ten stems with one branch, used with the day or year stem. evaluateStars
   * labels a hit 国印.
   */
  public static int checkXueTang(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("己") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("未"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("申"))
      return 1; 
    return 0;
  }

  /**
   * Matches ten exact triples, used like checkGuoYinTriple. Where gan1 equals gan2 (丙, 丁, 戊, 己)
   * and the reference is the day stem, the day pillar can match itself, since chart[index - 1] at
   * index 6 is chart[5]. A hit is labelled 学堂.
   */
  public static int checkXueTangTriple(String gan1, String gan2, String zhi) {
    if (gan1.equals("甲") && gan2.equals("己") && zhi.equals("亥"))
      return 1; 
    if (gan1.equals("乙") && gan2.equals("壬") && zhi.equals("午"))
      return 1; 
    if (gan1.equals("丙") && gan2.equals("丙") && zhi.equals("寅"))
      return 1; 
    if (gan1.equals("丁") && gan2.equals("丁") && zhi.equals("酉"))
      return 1; 
    if (gan1.equals("戊") && gan2.equals("戊") && zhi.equals("寅"))
      return 1; 
    if (gan1.equals("己") && gan2.equals("己") && zhi.equals("酉"))
      return 1; 
    if (gan1.equals("庚") && gan2.equals("辛") && zhi.equals("巳"))
      return 1; 
    if (gan1.equals("辛") && gan2.equals("甲") && zhi.equals("子"))
      return 1; 
    if (gan1.equals("壬") && gan2.equals("甲") && zhi.equals("申"))
      return 1; 
    if (gan1.equals("癸") && gan2.equals("乙") && zhi.equals("卯"))
      return 1; 
    return 0;
  }

  /**
   * Every pair listed has branch indexes that add up to 5 or 17 (子=1 .. 亥=12). For example, 子(1)
   * with 卯(4) gives 5, and 辰(5) with 亥(12) gives 17. The relation is symmetric, and evaluateStars
   * labels a hit 红鸾.
   */
  public static int checkHongYan(String zhi1, String zhi2) {
    if (zhi1.equals("子") && zhi2.equals("卯"))
      return 1; 
    if (zhi1.equals("丑") && zhi2.equals("寅"))
      return 1; 
    if (zhi1.equals("寅") && zhi2.equals("丑"))
      return 1; 
    if (zhi1.equals("卯") && zhi2.equals("子"))
      return 1; 
    if (zhi1.equals("辰") && zhi2.equals("亥"))
      return 1; 
    if (zhi1.equals("巳") && zhi2.equals("戌"))
      return 1; 
    if (zhi1.equals("午") && zhi2.equals("酉"))
      return 1; 
    if (zhi1.equals("未") && zhi2.equals("申"))
      return 1; 
    if (zhi1.equals("申") && zhi2.equals("未"))
      return 1; 
    if (zhi1.equals("酉") && zhi2.equals("午"))
      return 1; 
    if (zhi1.equals("戌") && zhi2.equals("巳"))
      return 1; 
    if (zhi1.equals("亥") && zhi2.equals("辰"))
      return 1; 
    return 0;
  }

  /**
   * Uses the checkYiMa triads; zhi2 must be the triad's last member, so 申子辰 gives 辰. evaluateStars
   * labels a hit 华盖.
   */
  public static int checkJieShaPair(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("辰"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("戌"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("丑"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("未"))
      return 1; 
    return 0;
  }

  /**
   * Uses the same triads; zhi2 must be the triad's middle member. For example, zhi1 辰 with zhi2 子
   * gives 1. evaluateStars labels a hit 将星.
   */
  public static int checkZaiSha(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("子"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("午"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("酉"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("卯"))
      return 1; 
    return 0;
  }

  /**
   * Uses the same triads; zhi2 must be the branch just after the triad's last member. For example,
   * 申子辰 ends at 辰(5), which gives 巳(6). evaluateStars labels a hit 劫煞.
   */
  public static int checkGouShen(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("巳"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("亥"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("寅"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("申"))
      return 1; 
    return 0;
  }

  /**
   * Only three whole stem-branch pairs match. The day and hour pillars are passed as such pairs.
   */
  public static int checkGuoYinPair(String gan, String zhi) {
    if (gan.equals("乙") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("己") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("酉"))
      return 1; 
    return 0;
  }

  /**
   * Always gives the branch two places after the stem's checkLu branch. For example, 甲 has 寅(3)
   * under checkLu and 辰(5) here, and 壬 goes from 亥(12) to 丑(2). It is used with the day stem, and
   * a hit is labelled 金舆.
   */
  public static int checkJinYu(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("申"))
      return 1; 
    if (gan.equals("己") && zhi.equals("申"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("未"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("未"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("寅"))
      return 1; 
    return 0;
  }

  /**
   * Uses the same cycleIndex bands as getDecadeBranchGroup and returns 1 when zhi is one of that
   * band's two branches. Callers pass a concatenated stem-branch pillar as decade. A hit is
   * labelled 空亡.
   */
  public static int checkKongWangByAge(String decade, String zhi) {
    if (GanZhiTable.cycleIndex(decade) <= 10 && (zhi
      .equals("戌") || zhi.equals("亥")))
      return 1; 
    if (GanZhiTable.cycleIndex(decade) > 10 && GanZhiTable.cycleIndex(decade) <= 20 && (zhi
      .equals("申") || zhi.equals("酉")))
      return 1; 
    if (GanZhiTable.cycleIndex(decade) > 20 && GanZhiTable.cycleIndex(decade) <= 30 && (zhi
      .equals("午") || zhi.equals("未")))
      return 1; 
    if (GanZhiTable.cycleIndex(decade) > 30 && GanZhiTable.cycleIndex(decade) <= 40 && (zhi
      .equals("辰") || zhi.equals("巳")))
      return 1; 
    if (GanZhiTable.cycleIndex(decade) > 40 && GanZhiTable.cycleIndex(decade) <= 50 && (zhi
      .equals("寅") || zhi.equals("卯")))
      return 1; 
    if (GanZhiTable.cycleIndex(decade) > 50 && (zhi
      .equals("子") || zhi.equals("丑")))
      return 1; 
    return 0;
  }

  /**
   * Four whole stem-branch pairs. Callers use it for the 魁罡 label, for clashCount and for
   * pairStarHit.
   */
  public static int checkGuLuan(String gan, String zhi) {
    if (gan.equals("壬") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("戌"))
      return 1; 
    return 0;
  }

  /**
   * Pairs each stem with one branch; checkJinYu and checkTianYi follow from this pairing at fixed
   * offsets. evaluateStars labels a hit 禄.
   */
  public static int checkLu(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("卯"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("午"))
      return 1; 
    if (gan.equals("己") && zhi.equals("午"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("申"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("酉"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("子"))
      return 1; 
    return 0;
  }

  /**
   * Returns 1 when zhi2 sits three places before zhi1, wrapping past 子. For example, zhi1 子(1)
   * with zhi2 酉(10) gives 1 + 12 - 10 = 3. evaluateStars labels a hit 披麻.
   */
  public static int checkPoSha(String zhi1, String zhi2) {
    if (GanZhiTable.branchIndex(zhi1) - GanZhiTable.branchIndex(zhi2) == 3 || 
      GanZhiTable.branchIndex(zhi1) + 12 - GanZhiTable.branchIndex(zhi2) == 3)
      return 1; 
    return 0;
  }

  /**
   * The direction is the reverse of checkPairDistanceTwo: zhi2 must sit two places after zhi1. For
   * example, zhi1 亥(12) with zhi2 丑(2) gives 2 + 12 - 12 = 2. evaluateStars labels a hit 丧门.
   */
  public static int checkHaiPair(String zhi1, String zhi2) {
    if (GanZhiTable.branchIndex(zhi2) - GanZhiTable.branchIndex(zhi1) == 2 || 
      GanZhiTable.branchIndex(zhi2) + 12 - GanZhiTable.branchIndex(zhi1) == 2)
      return 1; 
    return 0;
  }

  /**
   * Ten whole day pillars match. evaluateStars tests the day pillar once and labels a hit 十恶大败日.
   */
  public static int checkPiMa(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("申"))
      return 1; 
    if (gan.equals("丙") && zhi.equals("申"))
      return 1; 
    if (gan.equals("丁") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("戊") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("己") && zhi.equals("丑"))
      return 1; 
    return 0;
  }

  /**
   * Groups the stems in pairs, and each pair accepts two branches, except 戊 and 己, which accept by
   * element. evaluateStars labels a hit 太极.
   */
  public static int checkTuGuoYin(String gan, String zhi) {
    if ((gan.equals("甲") || gan.equals("乙")) && (zhi
      .equals("子") || zhi.equals("午")))
      return 1; 
    if ((gan.equals("丙") || gan.equals("丁")) && (zhi
      .equals("酉") || zhi.equals("卯")))
      return 1; 
    // The stems 戊 and 己 never match as zhi. elementOf receives any other value passed as zhi,
    // stems included during evaluateStars, and equals is called on its result.
    if ((gan.equals("戊") || gan.equals("己")) && !zhi.equals("戊") && !zhi.equals("己") && 
      GanZhiTable.elementOf(zhi).equals("土"))
      return 1; 
    if ((gan.equals("庚") || gan.equals("辛")) && (zhi
      .equals("寅") || zhi.equals("亥")))
      return 1; 
    if ((gan.equals("壬") || gan.equals("癸")) && (zhi
      .equals("巳") || zhi.equals("申")))
      return 1; 
    return 0;
  }

  /**
   * Pairs each month branch with one target. The target is a stem for eight branches and a branch
   * for 卯, 午, 酉 and 子, which is why callers try both halves of a pillar. A hit is labelled 天德.
   */
  public static int checkLuanSha(String gan, String zhi) {
    if (gan.equals("寅") && zhi.equals("丁"))
      return 1; 
    if (gan.equals("卯") && zhi.equals("申"))
      return 1; 
    if (gan.equals("辰") && zhi.equals("壬"))
      return 1; 
    if (gan.equals("巳") && zhi.equals("辛"))
      return 1; 
    if (gan.equals("午") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("未") && zhi.equals("甲"))
      return 1; 
    if (gan.equals("申") && zhi.equals("癸"))
      return 1; 
    if (gan.equals("酉") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("戌") && zhi.equals("丙"))
      return 1; 
    if (gan.equals("亥") && zhi.equals("乙"))
      return 1; 
    if (gan.equals("子") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("丑") && zhi.equals("庚"))
      return 1; 
    return 0;
  }

  /**
   * Returns 1 for 辰 and 巳 in either order. evaluateStars labels a hit 天罗.
   */
  public static int checkTianLuo(String gan, String zhi) {
    if (gan.equals("辰") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("巳") && zhi.equals("辰"))
      return 1; 
    return 0;
  }

  /**
   * Every pair listed has branch indexes that add up to 11 or 23. For example, 子(1) with 酉(10)
   * gives 11, and 戌(11) with 亥(12) gives 23. Each partner lies six places from the checkHongYan
   * partner of the same branch. evaluateStars labels a hit 天喜.
   */
  public static int checkTianXi(String gan, String zhi) {
    if (gan.equals("子") && zhi.equals("酉"))
      return 1; 
    if (gan.equals("丑") && zhi.equals("申"))
      return 1; 
    if (gan.equals("寅") && zhi.equals("未"))
      return 1; 
    if (gan.equals("卯") && zhi.equals("午"))
      return 1; 
    if (gan.equals("辰") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("巳") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("午") && zhi.equals("卯"))
      return 1; 
    if (gan.equals("未") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("申") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("酉") && zhi.equals("子"))
      return 1; 
    if (gan.equals("戌") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("亥") && zhi.equals("戌"))
      return 1; 
    return 0;
  }

  /**
   * Both arguments are branches, and zhi must be the one just before gan; 子 wraps round to 亥. It
   * is used with the month branch, and a hit is labelled 天医.
   */
  public static int checkJinShen(String gan, String zhi) {
    if (gan.equals("寅") && zhi.equals("丑"))
      return 1; 
    if (gan.equals("卯") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("辰") && zhi.equals("卯"))
      return 1; 
    if (gan.equals("巳") && zhi.equals("辰"))
      return 1; 
    if (gan.equals("午") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("未") && zhi.equals("午"))
      return 1; 
    if (gan.equals("申") && zhi.equals("未"))
      return 1; 
    if (gan.equals("酉") && zhi.equals("申"))
      return 1; 
    if (gan.equals("戌") && zhi.equals("酉"))
      return 1; 
    if (gan.equals("亥") && zhi.equals("戌"))
      return 1; 
    if (gan.equals("子") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("丑") && zhi.equals("子"))
      return 1; 
    return 0;
  }

  /**
   * Groups the stems in pairs, and each pair accepts two branches. 甲 and 戊, for example, accept 丑
   * or 未. It is used with the day and year stems, and a hit is labelled 天乙.
   */
  public static int checkSanQiMatch(String gan, String zhi) {
    if ((gan.equals("甲") || gan.equals("戊")) && (zhi
      .equals("丑") || zhi.equals("未")))
      return 1; 
    if ((gan.equals("乙") || gan.equals("己")) && (zhi
      .equals("申") || zhi.equals("子")))
      return 1; 
    if ((gan.equals("丙") || gan.equals("丁")) && (zhi
      .equals("亥") || zhi.equals("酉")))
      return 1; 
    if ((gan.equals("壬") || gan.equals("癸")) && (zhi
      .equals("卯") || zhi.equals("巳")))
      return 1; 
    if ((gan.equals("庚") || gan.equals("辛")) && (zhi
      .equals("午") || zhi.equals("寅")))
      return 1; 
    return 0;
  }

  /**
   * Uses the checkYiMa triads; zhi2 must be three places after the triad's first member. For
   * example, 申(9) gives 亥(12), and 亥(12) wraps round to 寅(3). evaluateStars labels a hit 亡神.
   */
  public static int checkWangShen(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("亥"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("巳"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("申"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("寅"))
      return 1; 
    return 0;
  }

  /**
   * Ten stems share eight tests, because 丙 and 戊 both need 申, and 丁 and 己 both need 酉.
   * evaluateStars labels a hit 文昌.
   */
  public static int checkTianYiMed(String gan, String zhi) {
    if (gan.equals("甲") && zhi.equals("巳"))
      return 1; 
    if (gan.equals("乙") && zhi.equals("午"))
      return 1; 
    if ((gan.equals("丙") || gan.equals("戊")) && zhi.equals("申"))
      return 1; 
    if ((gan.equals("丁") || gan.equals("己")) && zhi.equals("酉"))
      return 1; 
    if (gan.equals("庚") && zhi.equals("亥"))
      return 1; 
    if (gan.equals("辛") && zhi.equals("子"))
      return 1; 
    if (gan.equals("壬") && zhi.equals("寅"))
      return 1; 
    if (gan.equals("癸") && zhi.equals("卯"))
      return 1; 
    return 0;
  }

  /**
   * Uses the same triads; zhi2 must be the branch just after the triad's first member. For
   * example, 申 gives 酉, and 亥 wraps round to 子. evaluateStars labels a hit 咸池.
   */
  public static int checkXianChi(String zhi1, String zhi2) {
    if ((zhi1.equals("申") || zhi1.equals("子") || zhi1.equals("辰")) && zhi2.equals("酉"))
      return 1; 
    if ((zhi1.equals("寅") || zhi1.equals("午") || zhi1.equals("戌")) && zhi2.equals("卯"))
      return 1; 
    if ((zhi1.equals("巳") || zhi1.equals("酉") || zhi1.equals("丑")) && zhi2.equals("午"))
      return 1; 
    if ((zhi1.equals("亥") || zhi1.equals("卯") || zhi1.equals("未")) && zhi2.equals("子"))
      return 1; 
    return 0;
  }
}
