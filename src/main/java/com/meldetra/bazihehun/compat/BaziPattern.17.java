package com.meldetra.bazihehun.compat;

/**
 * 日主强弱与十神力量计算。
 */
public class BaziPattern {

    // region ===== 静态: 计算结果与参数 =====
    public static String notes;
    /**
     * Score a stem or branch gets when hasSupport holds. Without support, a stem gets 6 and the
     * year, day and hour branches get 5.
     */
    public static int baseScore;
    /**
     * Set to strength just before the ten-god scores are added, so it holds only the season and
     * branch-root part.
     */
    public static int previousStrength;
    /**
     * Counts, like the scores, only ever rise in calculateStrength and are never cleared there, so
     * a second call on the same state adds on top of the first.
     */
    public static int guanCount;
    public static int shaCount;
    public static int yinCount;
    public static int xiaoCount;
    public static int biCount;
    public static int jieCount;
    public static int shangCount;
    public static int shiCount;
    public static int pianCaiCount;
    public static int zhengCaiCount;
    /**
     * Running day-stem strength. calculateStrength adds to whatever value it holds on entry, then
     * maps the total onto strengthLevels.
     */
    public static int strength;
    public static int hiddenGuanCount;
    public static int hiddenShaCount;
    public static int hiddenYinCount;
    public static int hiddenXiaoCount;
    /**
     * calculateStrength negates the stem and branch bonuses in place when the position holds no
     * bi, jie, yin or xiao, so a repeated call flips them back.
     */
    public static int yearStemBonus;
    public static int hiddenBiCount;
    public static int monthStemBonus;
    public static int hiddenJieCount;
    public static int hourStemBonus;
    public static int hiddenShangCount;
    public static int yearBranchBonus;
    public static int hiddenShiCount;
    public static int monthBranchBonus;
    public static int hiddenPianCaiCount;
    public static int dayBranchBonus;
    public static int hiddenZhengCaiCount;
    public static int hourBranchBonus;
    public static int guanWeight;
    public static int shaWeight;
    public static int yinWeight;
    public static boolean statusFlag;
    public static int xiaoWeight;
    public static int shangWeight;
    public static boolean resultFlag;
    public static int shiWeight;
    public static int biWeight;
    public static int jieWeight;
    public static int pianCaiWeight;
    public static int zhengCaiWeight;
    public static boolean markFlag;
    public static boolean checkFlag;
    public static boolean[] pillarFlags = new boolean[4];
    public static boolean[] markFlags;
    public static boolean[] stateFlags;
    // 日主强弱档位：极强、偏强、中和、偏弱、极弱
    public static boolean[] strengthLevels;
    /**
     * Indices 1 to 10 are written, each as the last recorded weight times the count. Index 0 is
     * never set, and the array needs a length of at least 11 before calculateStrength runs.
     */
    public static int[] tenGodWeights;
    // endregion

    // region ===== 实例: 十神积分 =====
    int guanScore;
    int shaScore;
    int yinScore;
    int xiaoScore;
    int shangScore;
    int shiScore;
    int biScore;
    int jieScore;
    int pianCaiScore;
    int zhengCaiScore;
    // endregion

    public void calculateStrength() {
        // 非比劫印枭的十神，其天干/地支加减分取反
        if (!Chart.stemTenGods[0].equals("\u6bd4") && !Chart.stemTenGods[0].equals("\u52ab") && !Chart.stemTenGods[0].equals("\u5370")
                && !Chart.stemTenGods[0].equals("\u67ad")) {
            // Bonuses take their sign from the ten god at each position. Only bi, jie, yin and
            // xiao keep theirs; every other label, including an empty or unknown one, gets it
            // negated. A null label throws here.
            yearStemBonus = -yearStemBonus;
        }
        if (!Chart.stemTenGods[1].equals("\u6bd4") && !Chart.stemTenGods[1].equals("\u52ab") && !Chart.stemTenGods[1].equals("\u5370")
                && !Chart.stemTenGods[1].equals("\u67ad")) {
            monthStemBonus = -monthStemBonus;
        }
        if (!Chart.stemTenGods[2].equals("\u6bd4") && !Chart.stemTenGods[2].equals("\u52ab") && !Chart.stemTenGods[2].equals("\u5370")
                && !Chart.stemTenGods[2].equals("\u67ad")) {
            hourStemBonus = -hourStemBonus;
        }
        // Branches are judged only by the main qi at column 1. The day branch is included, but the
        // day stem has no bonus.
        if (!Chart.branchTenGods[0][1].equals("\u6bd4") && !Chart.branchTenGods[0][1].equals("\u52ab") && !Chart.branchTenGods[0][1].equals("\u5370")
                && !Chart.branchTenGods[0][1].equals("\u67ad")) {
            yearBranchBonus = -yearBranchBonus;
        }
        if (!Chart.branchTenGods[1][1].equals("\u6bd4") && !Chart.branchTenGods[1][1].equals("\u52ab") && !Chart.branchTenGods[1][1].equals("\u5370")
                && !Chart.branchTenGods[1][1].equals("\u67ad")) {
            monthBranchBonus = -monthBranchBonus;
        }
        if (!Chart.branchTenGods[2][1].equals("\u6bd4") && !Chart.branchTenGods[2][1].equals("\u52ab") && !Chart.branchTenGods[2][1].equals("\u5370")
                && !Chart.branchTenGods[2][1].equals("\u67ad")) {
            dayBranchBonus = -dayBranchBonus;
        }
        if (!Chart.branchTenGods[3][1].equals("\u6bd4") && !Chart.branchTenGods[3][1].equals("\u52ab") && !Chart.branchTenGods[3][1].equals("\u5370")
                && !Chart.branchTenGods[3][1].equals("\u67ad")) {
            hourBranchBonus = -hourBranchBonus;
        }

        // 年、月、时三干对四支的得分
        int[] stemScores = new int[3];
        int[][] stemBranchScores = new int[3][5];
        // Rows are the year, month and hour stems (pillars 1, 3, 7). Columns 1 to 4 are the year,
        // month, day and hour branches (pillars 2, 4, 6, 8), and column 0 stays 0. Every test is
        // made against the month branch, pillars[4].
        if (hasSupport(Chart.pillars[1], Chart.pillars[2], Chart.pillars[4])) {
            stemBranchScores[0][1] = baseScore;
        } else {
            stemBranchScores[0][1] = 6;
        }
        if (hasSupport(Chart.pillars[1], Chart.pillars[4], Chart.pillars[4])) {
            stemBranchScores[0][2] = baseScore;
        } else {
            stemBranchScores[0][2] = 6;
        }
        if (hasSupport(Chart.pillars[1], Chart.pillars[6], Chart.pillars[4])) {
            stemBranchScores[0][3] = baseScore;
        } else {
            stemBranchScores[0][3] = 6;
        }
        if (hasSupport(Chart.pillars[1], Chart.pillars[8], Chart.pillars[4])) {
            stemBranchScores[0][4] = baseScore;
        } else {
            stemBranchScores[0][4] = 6;
        }
        if (hasSupport(Chart.pillars[3], Chart.pillars[2], Chart.pillars[4])) {
            stemBranchScores[1][1] = baseScore;
        } else {
            stemBranchScores[1][1] = 6;
        }
        if (hasSupport(Chart.pillars[3], Chart.pillars[4], Chart.pillars[4])) {
            stemBranchScores[1][2] = baseScore;
        } else {
            stemBranchScores[1][2] = 6;
        }
        if (hasSupport(Chart.pillars[3], Chart.pillars[6], Chart.pillars[4])) {
            stemBranchScores[1][3] = baseScore;
        } else {
            stemBranchScores[1][3] = 6;
        }
        if (hasSupport(Chart.pillars[3], Chart.pillars[8], Chart.pillars[4])) {
            stemBranchScores[1][4] = baseScore;
        } else {
            stemBranchScores[1][4] = 6;
        }
        if (hasSupport(Chart.pillars[7], Chart.pillars[2], Chart.pillars[4])) {
            stemBranchScores[2][1] = baseScore;
        } else {
            stemBranchScores[2][1] = 6;
        }
        if (hasSupport(Chart.pillars[7], Chart.pillars[4], Chart.pillars[4])) {
            stemBranchScores[2][2] = baseScore;
        } else {
            stemBranchScores[2][2] = 6;
        }
        if (hasSupport(Chart.pillars[7], Chart.pillars[6], Chart.pillars[4])) {
            stemBranchScores[2][3] = baseScore;
        } else {
            stemBranchScores[2][3] = 6;
        }
        if (hasSupport(Chart.pillars[7], Chart.pillars[8], Chart.pillars[4])) {
            stemBranchScores[2][4] = baseScore;
        } else {
            stemBranchScores[2][4] = 6;
        }
        stemScores[0] = combineRootScores(stemBranchScores[0][1], stemBranchScores[0][2], stemBranchScores[0][3], stemBranchScores[0][4]);
        stemScores[1] = combineRootScores(stemBranchScores[1][1], stemBranchScores[1][2], stemBranchScores[1][3], stemBranchScores[1][4]);
        stemScores[2] = combineRootScores(stemBranchScores[2][1], stemBranchScores[2][2], stemBranchScores[2][3], stemBranchScores[2][4]);

        // 天干十神累计
        for (int pos = 0; pos <= 2; pos++) {
            // Bi, jie, xiao and yin add the stem's score; the other gods subtract it. The offset
            // depends on position: bi and xiao get +1 at month and hour and net 0 at year; jie and
            // yin get -1 and -2; guan, shang and pianCai get +1 and +2; sha, shi and zhengCai get
            // -1 and 0. Example: a month-stem guan with score 10 and monthStemBonus -4 adds -10 +
            // 1 - 4 = -13.
            if (Chart.stemTenGods[pos].equals("\u6bd4")) {
                biCount++;
                if (pos == 0) {
                    biScore = biScore + stemScores[pos] + 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    biScore = biScore + stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    biScore = biScore + stemScores[pos] + 1 + hourStemBonus;
                }
                // Each weight keeps only the last position, stem or branch, where its god was
                // seen. tenGodWeights later multiplies it by the total count.
                biWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u52ab")) {
                jieCount++;
                if (pos == 0) {
                    jieScore = jieScore + stemScores[pos] - 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    jieScore = jieScore + stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    jieScore = jieScore + stemScores[pos] - 1 + hourStemBonus;
                }
                jieWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u67ad")) {
                xiaoCount++;
                if (pos == 0) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    xiaoScore = xiaoScore + stemScores[pos] + 1 + hourStemBonus;
                }
                xiaoWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u5370")) {
                yinCount++;
                if (pos == 0) {
                    yinScore = yinScore + stemScores[pos] - 1 - 1 + yearStemBonus;
                }
                if (pos == 1) {
                    yinScore = yinScore + stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    yinScore = yinScore + stemScores[pos] - 1 + hourStemBonus;
                }
                yinWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u6740")) {
                shaCount++;
                if (pos == 0) {
                    shaScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shaScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shaScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                shaWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u5b98")) {
                guanCount++;
                if (pos == 0) {
                    guanScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    guanScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    guanScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                guanWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u98df")) {
                shiCount++;
                if (pos == 0) {
                    shiScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shiScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shiScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                shiWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u4f24")) {
                shangCount++;
                if (pos == 0) {
                    shangScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    shangScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    shangScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                shangWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u8d22")) {
                zhengCaiCount++;
                if (pos == 0) {
                    zhengCaiScore += -stemScores[pos] - 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    zhengCaiScore += -stemScores[pos] - 1 + monthStemBonus;
                }
                if (pos == 2) {
                    zhengCaiScore += -stemScores[pos] - 1 + hourStemBonus;
                }
                zhengCaiWeight = stemScores[pos];
            }
            if (Chart.stemTenGods[pos].equals("\u624d")) {
                pianCaiCount++;
                if (pos == 0) {
                    pianCaiScore += -stemScores[pos] + 1 + 1 + yearStemBonus;
                }
                if (pos == 1) {
                    pianCaiScore += -stemScores[pos] + 1 + monthStemBonus;
                }
                if (pos == 2) {
                    pianCaiScore += -stemScores[pos] + 1 + hourStemBonus;
                }
                pianCaiWeight = stemScores[pos];
            }
        }

        // 日干得令判定
        if (Chart.isInSeason(Chart.pillars[5], Chart.pillars[4])) {
            notes = notes + "\u65e5\u5e72\u5f97\u4ee4. ";
        }
        // seasonGained is 1 when the day stem finds support in the month branch. It then stops the
        // month branch from scoring again, either as a root or as a main-qi ten god.
        int seasonGained;
        if (hasSupport(Chart.pillars[5], Chart.pillars[4], Chart.pillars[4])) {
            if (!Chart.seasonWeakened && !Chart.seasonDrained && !Chart.seasonSoftened) {
                strength += baseScore;
                seasonGained = 1;
            } else {
                seasonGained = 0;
            }
            // The reduced additions can stack. A month that is both weakened and softened adds
            // (baseScore - 3) + (baseScore - 2), e.g. 7 + 8 = 15 with baseScore 10.
            if (Chart.seasonWeakened || Chart.seasonDrained) {
                strength += baseScore - 3;
                seasonGained = 1;
            }
            if (Chart.seasonSoftened) {
                strength += baseScore - 2;
                seasonGained = 1;
            }
        } else {
            seasonGained = 0;
        }
        if (!hasSupport(Chart.pillars[5], Chart.pillars[4], Chart.pillars[4])) {
            seasonGained = 0;
        }
        if (!Chart.isInSeason(Chart.pillars[5], Chart.pillars[4])) {
            notes = notes + "\u65e5\u5e72\u4e0d\u5f97\u4ee4. ";
        }

        // 日干得地判定（长生、羊刃、禄、墓库）
        boolean[] branchGained = new boolean[4];
        String pillarName = "";
        int branchIndex = 0;
        for (int i3 = 0; i3 <= 3; i3++) {
            if (i3 == 0) {
                pillarName = "\u5e74";
                branchIndex = 2;
            }
            if (i3 == 1) {
                pillarName = "\u6708";
                branchIndex = 4;
            }
            if (i3 == 2) {
                pillarName = "\u65e5";
                branchIndex = 6;
            }
            if (i3 == 3) {
                pillarName = "\u65f6";
                branchIndex = 8;
            }
            if (Chart.yinYang(Chart.pillars[5]).equals("\u9633")) {
                // The month branch counts as a root only when the season was not gained, so one
                // branch is not scored twice.
                if (Chart.lifeStage(Chart.pillars[5], Chart.pillars[branchIndex]).equals("\u957f") && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                    notes = notes + "\u65e5\u5e72\u4e8e";
                    notes = notes + pillarName;
                    notes = notes + "\u652f\u957f\u751f, \u4e3a\u5f97\u5730. ";
                    branchGained[i3] = true;
                    // Chang sheng applies only to yang day stems and adds 14, or 6 for the two
                    // stems named here. Different checks on one branch each add, so yang blade
                    // plus lu gives 28.
                    strength = !Chart.pillars[5].equals("\u620a") && !Chart.pillars[5].equals("\u5e9a") ? strength + 14 : strength + 6;
                }
            }
            if (StarRules.yangBladeMatch(Chart.pillars[5], Chart.pillars[branchIndex]) == 1 && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                notes = notes + "\u65e5\u5e72\u4e8e";
                notes = notes + pillarName;
                notes = notes + "\u652f\u9022\u7f8a\u5203, \u4e3a\u5f97\u5730. ";
                strength += 14;
                branchGained[i3] = true;
            }
            if (StarRules.luMatch(Chart.pillars[5], Chart.pillars[branchIndex]) == 1 && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                notes = notes + "\u65e5\u5e72\u4e8e";
                notes = notes + pillarName;
                notes = notes + "\u652f\u9047\u7984, \u4e3a\u5f97\u5730. ";
                strength += 14;
                branchGained[i3] = true;
            }
            if (Chart.yinYang(Chart.pillars[5]).equals("\u9633")) {
                // A tomb branch only adds a note. It gives no strength and does not set
                // branchGained.
                if (Chart.isTomb(Chart.pillars[5], Chart.pillars[branchIndex]) && (i3 != 1 || i3 == 1 && seasonGained == 0)) {
                    notes = notes + "\u65e5\u5e72\u4e8e";
                    notes = notes + pillarName;
                    notes = notes + "\u9022\u5893\u5e93, \u4e3a\u5f97\u5730. ";
                }
            }
        }

        // 四支本气得分
        int[] branchScores = new int[4];
        if (hasSupport(Chart.hiddenStems[0][1], Chart.pillars[4], Chart.pillars[4])) {
            branchScores[0] = baseScore;
        } else {
            branchScores[0] = 5;
        }
        // The month branch uses a fixed 14, or 10 for the two branches named here, instead of
        // baseScore. branchScores[1] is only used when seasonGained is 0.
        if (!Chart.pillars[4].equals("\u4e11") && !Chart.pillars[4].equals("\u8fb0")) {
            branchScores[1] = 14;
        } else {
            branchScores[1] = 10;
        }
        if (hasSupport(Chart.hiddenStems[2][1], Chart.pillars[4], Chart.pillars[4])) {
            branchScores[2] = baseScore;
        } else {
            branchScores[2] = 5;
        }
        if (hasSupport(Chart.hiddenStems[3][1], Chart.pillars[4], Chart.pillars[4])) {
            branchScores[3] = baseScore;
        } else {
            branchScores[3] = 5;
        }

        // 地支十神累计（本气按柱加分，中气余气各计 3 分）
        for (int i3 = 0; i3 <= 3; i3++) {
            if (Chart.branchTenGods[i3][1].equals("\u6bd4")) {
                biCount++;
                if (i3 == 0 && !branchGained[0]) {
                    // The count rises even when the score is skipped for a branch already taken as
                    // a root.
                    biScore += branchScores[i3] + 1 - 1 + yearBranchBonus;
                }
                // The day branch has its own offset: +2 for bi and xiao against +1 elsewhere, 0
                // for jie and yin against -1, and one step lower for the subtracting gods.
                if (i3 == 2 && !branchGained[2]) {
                    biScore += branchScores[i3] + 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    biScore += branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    biScore += branchScores[i3] + 1 + hourBranchBonus;
                }
                biWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u6bd4") || Chart.branchTenGods[i3][2].equals("\u6bd4")) {
                hiddenBiCount++;
                biScore += 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u52ab")) {
                jieCount++;
                if (i3 == 0 && !branchGained[0]) {
                    jieScore += branchScores[i3] - 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    jieScore += branchScores[i3] - 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    jieScore += branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    jieScore += branchScores[i3] - 1 + hourBranchBonus;
                }
                jieWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u52ab") || Chart.branchTenGods[i3][2].equals("\u52ab")) {
                hiddenJieCount++;
                jieScore += 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u67ad")) {
                xiaoCount++;
                if (i3 == 0 && !branchGained[0]) {
                    xiaoScore += branchScores[i3] + 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    xiaoScore += branchScores[i3] + 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    xiaoScore += branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    xiaoScore += branchScores[i3] + 1 + hourBranchBonus;
                }
                xiaoWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u67ad") || Chart.branchTenGods[i3][2].equals("\u67ad")) {
                hiddenXiaoCount++;
                xiaoScore += 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u5370")) {
                yinCount++;
                if (i3 == 0 && !branchGained[0]) {
                    yinScore += branchScores[i3] - 1 - 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    yinScore += branchScores[i3] - 1 + 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    yinScore += branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    yinScore += branchScores[i3] - 1 + hourBranchBonus;
                }
                yinWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u5370") || Chart.branchTenGods[i3][2].equals("\u5370")) {
                hiddenYinCount++;
                yinScore += 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u98df")) {
                shiCount++;
                if (i3 == 0 && !branchGained[0]) {
                    shiScore += -branchScores[i3] - 1 + 1 - yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shiScore += -branchScores[i3] - 1 - 1 - dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shiScore += -branchScores[i3] - 1 - monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shiScore += -branchScores[i3] - 1 - hourBranchBonus;
                }
                shiWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u98df") || Chart.branchTenGods[i3][2].equals("\u98df")) {
                hiddenShiCount++;
                shiScore -= 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u4f24")) {
                shangCount++;
                if (i3 == 0 && !branchGained[0]) {
                    shangScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shangScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shangScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shangScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                shangWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u4f24") || Chart.branchTenGods[i3][2].equals("\u4f24")) {
                hiddenShangCount++;
                shangScore -= 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u6740")) {
                shaCount++;
                if (i3 == 0 && !branchGained[0]) {
                    shaScore += -branchScores[i3] - 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    shaScore += -branchScores[i3] - 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    shaScore += -branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    shaScore += -branchScores[i3] - 1 + hourBranchBonus;
                }
                shaWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u6740") || Chart.branchTenGods[i3][2].equals("\u6740")) {
                hiddenShaCount++;
                shaScore -= 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u5b98")) {
                guanCount++;
                if (i3 == 0 && !branchGained[0]) {
                    guanScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    guanScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    guanScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    guanScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                guanWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u5b98") || Chart.branchTenGods[i3][2].equals("\u5b98")) {
                hiddenGuanCount++;
                guanScore -= 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u624d")) {
                pianCaiCount++;
                if (i3 == 0 && !branchGained[0]) {
                    pianCaiScore += -branchScores[i3] + 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    pianCaiScore += -branchScores[i3] + 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    pianCaiScore += -branchScores[i3] + 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    pianCaiScore += -branchScores[i3] + 1 + hourBranchBonus;
                }
                pianCaiWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u624d") || Chart.branchTenGods[i3][2].equals("\u624d")) {
                hiddenPianCaiCount++;
                pianCaiScore -= 3;
            }
            if (Chart.branchTenGods[i3][1].equals("\u8d22")) {
                zhengCaiCount++;
                if (i3 == 0 && !branchGained[0]) {
                    zhengCaiScore += -branchScores[i3] - 1 + 1 + yearBranchBonus;
                }
                if (i3 == 2 && !branchGained[2]) {
                    zhengCaiScore += -branchScores[i3] - 1 - 1 + dayBranchBonus;
                }
                if (i3 == 1 && !branchGained[1] && seasonGained == 0) {
                    zhengCaiScore += -branchScores[i3] - 1 + monthBranchBonus;
                }
                if (i3 == 3 && !branchGained[3]) {
                    zhengCaiScore += -branchScores[i3] - 1 + hourBranchBonus;
                }
                zhengCaiWeight = branchScores[i3];
            }
            if (Chart.branchTenGods[i3][0].equals("\u8d22") || Chart.branchTenGods[i3][2].equals("\u8d22")) {
                hiddenZhengCaiCount++;
                zhengCaiScore -= 3;
            }
        }

        // 克泄耗的十神积分不得为正
        if (guanScore > 0) {
            guanScore = 0;
        }
        if (shaScore > 0) {
            shaScore = 0;
        }
        if (pianCaiScore > 0) {
            pianCaiScore = 0;
        }
        if (zhengCaiScore > 0) {
            zhengCaiScore = 0;
        }
        if (shangScore > 0) {
            shangScore = 0;
        }
        if (shiScore > 0) {
            shiScore = 0;
        }

        // strengthLevels must be allocated with at least five entries before the call. All entries
        // are cleared so only the new band stays set.
        strengthLevels[0] = false;
        strengthLevels[1] = false;
        strengthLevels[2] = false;
        strengthLevels[3] = false;
        strengthLevels[4] = false;
        previousStrength = strength;
        // Example: previousStrength 12 with a ten-god total of -20 gives -8, which falls in level
        // 3.
        strength = strength + (yinScore + xiaoScore + guanScore + shaScore + shangScore + shiScore + pianCaiScore + zhengCaiScore + biScore + jieScore);
        // Bands are exclusive and cover every int, so exactly one level is true: above 20, 6 to
        // 20, -5 to 5, -20 to -6, below -20.
        if (strength > 20) {
            strengthLevels[0] = true;
        }
        if (strength <= 20 && strength > 5) {
            strengthLevels[1] = true;
        }
        if (strength <= 5 && strength >= -5) {
            strengthLevels[2] = true;
        }
        if (strength >= -20 && strength < -5) {
            strengthLevels[3] = true;
        }
        if (strength < -20) {
            strengthLevels[4] = true;
        }

        tenGodWeights[1] = guanWeight * guanCount;
        tenGodWeights[2] = shaWeight * shaCount;
        tenGodWeights[3] = shangWeight * shangCount;
        tenGodWeights[4] = shiWeight * shiCount;
        tenGodWeights[5] = pianCaiWeight * pianCaiCount;
        tenGodWeights[6] = zhengCaiWeight * zhengCaiCount;
        tenGodWeights[7] = yinWeight * yinCount;
        tenGodWeights[8] = xiaoWeight * xiaoCount;
        tenGodWeights[9] = biWeight * biCount;
        tenGodWeights[10] = jieWeight * jieCount;
    }
}
