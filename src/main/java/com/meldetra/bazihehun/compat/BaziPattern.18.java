package com.meldetra.bazihehun.compat;

public class BaziPattern {
	public static int overallScore;
	public static String report;
	public static int dayStemScore;
	public static int yearStemScore;
	public static int monthStemScore;
	public static int hourStemScore;
	public static int yearMonthBonus;
	public static int yearBranchScore;
	public static int yearMonthDayBonus;
	public static int monthBranchScore;
	public static int dayBranchScore;
	public static int monthDayBonus;
	public static int hourBranchScore;
	public static int monthDayHourBonus;
	public static int dayHourBonus;
	public static boolean patternMatched;
	public static boolean patternFollows;
	public static boolean patternTransforms;
	// 相邻天干生克标志：[0]前克后 [1]前生后 [2]后克前 [3]后生前
	public static boolean[] yearMonthStemRelations = new boolean[4];
	public static boolean[] monthDayStemRelations = new boolean[4];
	public static boolean[] dayHourStemRelations = new boolean[4];
	public static int[] stemElementCounts = new int[5];
	public static int[] branchElementCounts = new int[5];
	public static String[][] textTable;
	public static boolean[] stemBound;
	public static boolean[] groupFlags;
	public static boolean[] branchBound;
	// 旺衰等级：[0]最旺 ... [4]最弱
	public static boolean[] strengthLevels;
	// 五行得分，下标 1金 2木 3水 4火 5土
	public static int[] elementScores;

	/**
	 * The order matters: buildReport reads elementScores and dayStemScore, so the scoring steps
	 * must finish before it runs, and buildAnalysisReport runs after the text has been appended to
	 * report.
	 */
	public void calculate() {
		resetBuffers();
		accumulateScores();
		permuteScores();
		buildReport();
		buildAnalysisReport();
	}

	//各柱天干与地支之间的生克得分
	public void scoreStemBranchPairs() {
		//年柱
		if (!stemBound[1] && !yearMonthStemRelations[2] && GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[1]), GanZhiTable.branchElement(GanZhiTable.pillars[2])).equals("相克")) {
			yearStemScore--;
			yearBranchScore--;
		}
		if (!stemBound[1] && !yearMonthStemRelations[2] && GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[1]), GanZhiTable.branchElement(GanZhiTable.pillars[2])).equals("相生")) {
			yearStemScore--;
			yearBranchScore++;
		}
		if (!stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.yearMonthDayBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[2]), GanZhiTable.stemElement(GanZhiTable.pillars[1])).equals("相克")) {
			yearStemScore--;
			yearBranchScore--;
		}
		if (!stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.yearMonthDayBranchBound
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[2]), GanZhiTable.stemElement(GanZhiTable.pillars[1])).equals("相生")) {
			yearStemScore++;
			yearBranchScore--;
		}
		//月柱
		if (!stemBound[0] && !stemBound[1] && !yearMonthStemRelations[0] && !monthDayStemRelations[2]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[3]), GanZhiTable.branchElement(GanZhiTable.pillars[4])).equals("相克")) {
			monthStemScore--;
			monthBranchScore--;
		}
		if (!stemBound[0] && !stemBound[1] && !yearMonthStemRelations[0] && !monthDayStemRelations[2]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[3]), GanZhiTable.branchElement(GanZhiTable.pillars[4])).equals("相生")) {
			monthStemScore--;
			monthBranchScore++;
		}
		if (!stemBound[0] && !stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[0] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[4]), GanZhiTable.stemElement(GanZhiTable.pillars[3])).equals("相克")) {
				monthStemScore--;
				monthBranchScore--;
			}
		}
		if (!stemBound[0] && !stemBound[1] && !GanZhiTable.yearMonthBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[0] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[4]), GanZhiTable.stemElement(GanZhiTable.pillars[3])).equals("相生")) {
				monthStemScore++;
				monthBranchScore--;
			}
		}
		//日柱
		if (!stemBound[2] && !stemBound[1] && !dayHourStemRelations[2] && !monthDayStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[5]), GanZhiTable.branchElement(GanZhiTable.pillars[6])).equals("相克")) {
			dayStemScore--;
			dayBranchScore--;
		}
		if (!stemBound[2] && !stemBound[1] && !dayHourStemRelations[2] && !monthDayStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[5]), GanZhiTable.branchElement(GanZhiTable.pillars[6])).equals("相生")) {
			dayStemScore--;
			dayBranchScore++;
		}
		if (!stemBound[2] && !stemBound[1] && !GanZhiTable.dayHourBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[2] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[6]), GanZhiTable.stemElement(GanZhiTable.pillars[5])).equals("相克")) {
				dayStemScore--;
				dayBranchScore--;
			}
		}
		if (!stemBound[2] && !stemBound[1] && !GanZhiTable.dayHourBranchBound && !GanZhiTable.monthDayBranchBound
				&& !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.yearMonthDayBranchBound) {
			if (!branchBound[2] && !branchBound[1]
					&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[6]), GanZhiTable.stemElement(GanZhiTable.pillars[5])).equals("相生")) {
				dayStemScore++;
				dayBranchScore--;
			}
		}
		//时柱
		if (!stemBound[2] && !dayHourStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[7]), GanZhiTable.branchElement(GanZhiTable.pillars[8])).equals("相克")) {
			hourStemScore--;
			hourBranchScore--;
		}
		if (!stemBound[2] && !dayHourStemRelations[0]
				&& GanZhiTable.elementRelation(GanZhiTable.stemElement(GanZhiTable.pillars[7]), GanZhiTable.branchElement(GanZhiTable.pillars[8])).equals("相生")) {
			hourStemScore--;
			hourBranchScore++;
		}
		if (!stemBound[2] && !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.dayHourBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[8]), GanZhiTable.stemElement(GanZhiTable.pillars[7])).equals("相克")) {
			hourStemScore--;
			hourBranchScore--;
		}
		if (!stemBound[2] && !GanZhiTable.monthDayHourBranchBound && !GanZhiTable.dayHourBranchBound && !branchBound[0]
				&& GanZhiTable.elementRelation(GanZhiTable.branchElement(GanZhiTable.pillars[8]), GanZhiTable.stemElement(GanZhiTable.pillars[7])).equals("相生")) {
			hourStemScore++;
			hourBranchScore--;
		}
	}

	//相邻天干之间的生克得分
	public void scoreAdjacentStems() {
		//年干与月干
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemRestrains(GanZhiTable.pillars[1], GanZhiTable.pillars[3])) {
			yearMonthStemRelations[0] = true;
			yearStemScore--;
			monthStemScore--;
		}
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemGenerates(GanZhiTable.pillars[1], GanZhiTable.pillars[3])) {
			yearMonthStemRelations[1] = true;
			yearStemScore--;
			monthStemScore++;
		}
		if (!stemBound[0] && !stemBound[1] && monthDayStemRelations[2] && GanZhiTable.stemRestrains(GanZhiTable.pillars[3], GanZhiTable.pillars[1])) {
			yearMonthStemRelations[2] = true;
			yearStemScore--;
			monthStemScore--;
		}
		if (!stemBound[0] && !stemBound[1] && GanZhiTable.stemGenerates(GanZhiTable.pillars[3], GanZhiTable.pillars[1])) {
			yearMonthStemRelations[3] = true;
			yearStemScore++;
			monthStemScore--;
		}
		//月干与日干
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !yearMonthStemRelations[0]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[3], GanZhiTable.pillars[5])) {
			monthDayStemRelations[0] = true;
			monthStemScore--;
			dayStemScore--;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !yearMonthStemRelations[0]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[3], GanZhiTable.pillars[5])) {
			monthDayStemRelations[1] = true;
			monthStemScore--;
			dayStemScore++;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !dayHourStemRelations[2]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[5], GanZhiTable.pillars[3])) {
			monthDayStemRelations[2] = true;
			monthStemScore--;
			dayStemScore--;
		}
		if (!stemBound[0] && !stemBound[1] && !stemBound[2] && !dayHourStemRelations[2]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[5], GanZhiTable.pillars[3])) {
			monthDayStemRelations[3] = true;
			monthStemScore++;
			dayStemScore--;
		}
		//日干与时干
		if (!stemBound[1] && !stemBound[2] && !monthDayStemRelations[0]
				&& GanZhiTable.stemRestrains(GanZhiTable.pillars[5], GanZhiTable.pillars[7])) {
			dayHourStemRelations[0] = true;
			hourStemScore--;
			dayStemScore--;
		}
		if (!stemBound[1] && !stemBound[2] && !monthDayStemRelations[0]
				&& GanZhiTable.stemGenerates(GanZhiTable.pillars[5], GanZhiTable.pillars[7])) {
			dayHourStemRelations[1] = true;
			hourStemScore++;
			dayStemScore--;
		}
		if (!stemBound[1] && !stemBound[2] && GanZhiTable.stemRestrains(GanZhiTable.pillars[7], GanZhiTable.pillars[5])) {
			dayHourStemRelations[2] = true;
			hourStemScore--;
			dayStemScore--;
		}
		if (!stemBound[1] && !stemBound[2] && GanZhiTable.stemGenerates(GanZhiTable.pillars[7], GanZhiTable.pillars[5])) {
			dayHourStemRelations[3] = true;
			hourStemScore--;
			dayStemScore++;
		}
	}

	//按日干五行汇总同类、异类得分并写入报告
	public void buildReport() {
		int sameScore;
		int otherScore;
		String sameText;
		String otherText;
		// The same group is the day stem's own element plus the element that generates it, and the
		// other group holds the remaining three. elementScores index 0 is not used here.
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("金")) {
			sameScore = elementScores[1] + elementScores[5];
			otherScore = elementScores[4] + (elementScores[2] + elementScores[3]);
			sameText = "金：" + elementScores[1] + "  土：" + elementScores[5] + "&nbsp;";
			otherText = "木：" + elementScores[2] + "  水：" + elementScores[3] + "  火：" + elementScores[4];
		} else {
			otherText = "";
			sameText = "";
			otherScore = 0;
			sameScore = 0;
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("木")) {
			sameScore = elementScores[3] + elementScores[2];
			otherScore = elementScores[5] + (elementScores[1] + elementScores[4]);
			sameText = "木：" + elementScores[2] + "  水：" + elementScores[3] + "&nbsp;";
			otherText = "金：" + elementScores[1] + "  火：" + elementScores[4] + "  土：" + elementScores[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("水")) {
			sameScore = elementScores[1] + elementScores[3];
			otherScore = elementScores[5] + (elementScores[2] + elementScores[4]);
			sameText = "水：" + elementScores[3] + "  金：" + elementScores[1] + "&nbsp;";
			otherText = "木：" + elementScores[2] + "  火：" + elementScores[4] + "  土：" + elementScores[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("火")) {
			sameScore = elementScores[2] + elementScores[4];
			otherScore = elementScores[5] + (elementScores[1] + elementScores[3]);
			sameText = "火：" + elementScores[4] + "  木：" + elementScores[2] + "&nbsp;";
			otherText = "金：" + elementScores[1] + "  水：" + elementScores[3] + "  土：" + elementScores[5];
		}
		if (GanZhiTable.stemElement(GanZhiTable.pillars[5]).equals("土")) {
			sameScore = elementScores[4] + elementScores[5];
			otherScore = elementScores[3] + (elementScores[1] + elementScores[2]);
			sameText = "土：" + elementScores[5] + "  火：" + elementScores[4] + "&nbsp;";
			otherText = "金：" + elementScores[1] + "  木：" + elementScores[2] + "  水：" + elementScores[3];
		}
		// Worked example: a 金 day stem with elementScores[1..5] = 10, 3, 4, 2, 6 gives same = 16,
		// other = 9 and difference = 7. With dayStemScore = 4, the result is round(1.333 + 4.667)
		// = 6, so strengthLevels[1] is set.
		int difference = sameScore - otherScore;
		// Math.round on a double returns a long, so the cast back to int is needed.
		overallScore = (int) Math.round(dayStemScore / 3.0 + difference * 2.0 / 3.0);
		// The bands do not overlap: >20, 6..20, -5..5, -20..-6, <-20. Each call sets exactly one
		// flag and never clears the others.
		if (overallScore > 20) {
			strengthLevels[0] = true;
		}
		if (overallScore <= 20 && overallScore > 5) {
			strengthLevels[1] = true;
		}
		if (overallScore <= 5 && overallScore >= -5) {
			strengthLevels[2] = true;
		}
		if (overallScore >= -20 && overallScore < -5) {
			strengthLevels[3] = true;
		}
		if (overallScore < -20) {
			strengthLevels[4] = true;
		}
		// report is HTML text, which is why <br> and &nbsp; are used for spacing. This method
		// appends to report rather than replacing it.
		report = report + "八字五行得分：<br>" + sameText + "同类得分：" + sameScore + "<br>"
				+ otherText + "&nbsp;异类得分：" + otherScore + "<br>相差：" + difference
				+ " 综合旺衰得分：" + overallScore;
	}
}
