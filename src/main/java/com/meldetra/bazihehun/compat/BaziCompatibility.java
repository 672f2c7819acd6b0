/*
 * Holds the whole working state of a two-person compatibility calculation as public static fields.
 * Every class that reads or writes them shares one copy, so a second calculation overwrites the
 * first. The input fields for both parties start at fixed defaults, while the flags, summaries,
 * counts and scores start at false, null or zero until other code assigns them. The static
 * initializer allocates the fixed-size tables once, at class initialization, after the field
 * initializers above it have run. The two methods use none of this state: one returns a constant
 * HTML text, and the other maps a lunar month and day to a mansion name through ordered condition
 * blocks.
 */
package com.meldetra.bazihehun.compat;

import com.nlf.calendar.Solar;

import java.lang.reflect.Array;

// Shared state for the marriage compatibility calculation: input values of both parties,
// intermediate flags, texts and tables, plus the marriage advice text and the lunar mansion lookup.
public class BaziCompatibility {
    /**
     * The ten boolean checks have no initializer, so each reads false until some caller sets it.
     * They are spread among other fields but form one numbered set, running up to tenthCheck.
     */
    public static boolean firstCheck;
    public static boolean secondCheck;
    public static boolean thirdCheck;
    public static String firstSummary;
    public static boolean fourthCheck;
    public static String secondSummary;
    public static boolean fifthCheck;
    public static String thirdSummary;
    public static boolean sixthCheck;
    /**
     * firstScore through fourthScore start at zero. Nothing in this class bounds or resets them,
     * so values left from an earlier run persist unless a caller clears them.
     */
    public static int firstScore;
    public static boolean seventhCheck;
    public static String fourthSummary;
    public static boolean eighthCheck;
    public static int secondScore;
    /**
     * Unlike the summaries and results, the two input strings start as empty strings rather than
     * null, so they can be concatenated or compared before anything is assigned.
     */
    public static String firstInput = "";
    public static String secondInput = "";
    /**
     * Both parties get the same default gender, calendar and leap-month strings. A caller that
     * fills in only one party leaves the other with identical settings.
     */
    public static String genderA = "\u7537";
    public static String calendarA = "\u9633";
    public static String leapFlagA = "\u5426";
    public static String genderB = "\u7537";
    public static String calendarB = "\u9633";
    /**
     * firstSection to tenthSection have no initializer and stay null until assigned. If one is
     * concatenated before it is filled, it prints the text null.
     */
    public static String firstSection;
    public static String leapFlagB = "\u5426";
    public static String secondSection;
    /**
     * Party A's primary date and hour default to month 1, day 1 of 1980 at hour 1. partyAMinute
     * has no initializer, so it starts at zero.
     */
    public static int solarYearA = 1980;
    public static String thirdSection;
    public static int solarMonthA = 1;
    public static String fourthSection;
    public static int solarDayA = 1;
    public static String fifthSection;
    public static int solarHourA = 1;
    public static String sixthSection;
    public static int solarMinuteA;
    public static String seventhSection;
    /**
     * A second date triple for party A, defaulting to the same 1980, 1, 1 values as the primary
     * date. These are independent ints, so nothing here keeps the two triples consistent with each
     * other.
     */
    public static int lunarYearA = 1980;
    public static String eighthSection;
    public static int lunarMonthA = 1;
    public static String ninthSection;
    public static int lunarDayA = 1;
    public static String tenthSection;
    /**
     * Party B mirrors party A field for field: year 1980, month 1, day 1 and hour 1. partyBMinute
     * defaults to zero.
     */
    public static int solarYearB = 1980;
    /**
     * firstCount to twelfthCount are ints without initializers, so each begins at zero.
     */
    public static int firstCount;
    public static int solarMonthB = 1;
    public static int secondCount;
    public static int thirdCount;
    /**
     * resultText starts as an empty string, not null, so appending to it works before the first
     * assignment.
     */
    public static String resultText = "";
    public static int solarDayB = 1;
    public static int fourthCount;
    public static String firstResult;
    public static int solarHourB = 1;
    public static int fifthCount;
    public static String secondResult;
    public static int solarMinuteB;
    public static int sixthCount;
    public static String thirdResult;
    public static int lunarYearB = 1980;
    public static int seventhCount;
    public static String fourthResult;
    public static int lunarMonthB = 1;
    public static int eighthCount;
    /**
     * Of the three option flags only primaryOption starts true; extraOption and secondaryOption
     * start false.
     */
    public static boolean reloadRecord;
    public static int lunarDayB = 1;
    public static int ninthCount;
    public static boolean marriageMode = true;
    public static int tenthCount;
    public static boolean relationMode;
    public static int eleventhCount;
    /**
     * The two default party names are different strings, unlike the gender, calendar, blood type
     * and birthplace defaults, which are the same for both parties.
     */
    public static String partyAName = "\u7532\u65b9";
    public static int twelfthCount;
    public static String partyBName = "\u4e59\u65b9";
    public static String yearPillarA = "";
    public static String monthPillarA = "";
    public static String dayPillarA = "";
    /**
     * The three caches and the three marks arrays lack the public modifier, so only classes in
     * this package can reach them. The caches start null.
     */
    static String firstCache;
    /**
     * partyANumber and partyBNumber have no initializer and start at zero.
     */
    public static int kuaNumberA;
    static String secondCache;
    /**
     * The blood type, birthplace and time-note defaults for party A match those given to party B
     * further down.
     */
    public static String partyABloodType = "A\u578b";
    static String thirdCache;
    public static String provinceA = "\u672a\u77e5\u5730";
    public static String firstMessage;
    public static String cityA = "\u5373\u5317\u4eac\u65f6\u95f4";
    public static String secondMessage;
    public static String yearPillarB = "";
    public static String thirdMessage;
    public static String monthPillarB = "";
    public static String fourthMessage;
    public static String dayPillarB = "";
    public static boolean firstState;
    public static int kuaNumberB;
    public static boolean secondState;
    public static String partyBBloodType = "A\u578b";
    public static String provinceB = "\u672a\u77e5\u5730";
    public static int thirdScore;
    public static String cityB = "\u5373\u5317\u4eac\u65f6\u95f4";
    public static int fourthScore;
    public static boolean ninthCheck;
    public static boolean tenthCheck;
    /**
     * These three arrays are allocated at their declaration with nine, nine and three slots, each
     * element null until filled. The remaining tables are allocated in the static block below.
     */
    public static String[] pillarsA = new String[9];
    public static String[] pillarsB = new String[9];
    public static String[] yearStemsA = new String[3];
    /**
     * The four grids and the later tables have no initializer. The static block assigns every one
     * of them during class initialization, before other code can read them, so they are never seen
     * as null from outside.
     */
    public static String[][] upperGridA;
    public static String[][] lowerGridA;
    public static String[] yearStemsB;
    public static String[][] upperGridB;
    public static String[][] lowerGridB;
    public static String[] upperRowA;
    public static String[] lowerRowA;
    public static String[] pillarElementsA;
    public static String[] upperRowB;
    public static String[] lowerRowB;
    public static String[] pillarElementsB;
    public static String[] bottomRowA;
    public static String[] bottomRowB;
    public static int[] elementTallyA;
    public static int[] elementScoreA;
    public static int[] elementTallyB;
    public static int[] elementScoreB;
    public static int[] adjustedScoresA;
    public static int[] adjustedScoresB;
    public static String[] pillarBranchesA;
    public static String[] pillarBranchesB;
    public static String[] branchElementsA;
    public static String[] branchElementsB;
    static boolean[] firstYearMatches;
    static boolean[] secondYearMatches;
    static boolean[] relationFlags;

    static {
        // Array.newInstance with the dimension array {4, 3} builds a full rectangular
        // String[4][3], with all four rows of three null cells already allocated. Code can index
        // firstGrid[0..3][0..2] without creating rows first. The cast is needed because
        // newInstance returns Object.
        int[] firstGridSize = {4, 3};
        upperGridA = (String[][]) Array.newInstance(String.class, firstGridSize);
        int[] secondGridSize = {4, 3};
        lowerGridA = (String[][]) Array.newInstance(String.class, secondGridSize);
        // secondTriple and the String lists below have the sizes shown in their allocations:
        // three, nine, eight or ten slots. All elements start null.
        yearStemsB = new String[3];
        int[] thirdGridSize = {4, 3};
        upperGridB = (String[][]) Array.newInstance(String.class, thirdGridSize);
        int[] fourthGridSize = {4, 3};
        lowerGridB = (String[][]) Array.newInstance(String.class, fourthGridSize);
        upperRowA = new String[9];
        lowerRowA = new String[9];
        pillarElementsA = new String[8];
        upperRowB = new String[9];
        lowerRowB = new String[9];
        pillarElementsB = new String[8];
        bottomRowA = new String[10];
        bottomRowB = new String[10];
        // The int tables hold five or six values each and start filled with zeros. Indexes run
        // from zero to length minus one, so index 5 of a five-value table throws
        // ArrayIndexOutOfBoundsException.
        elementTallyA = new int[5];
        elementScoreA = new int[6];
        elementTallyB = new int[5];
        elementScoreB = new int[6];
        adjustedScoresA = new int[6];
        adjustedScoresB = new int[6];
        // The four five-slot text arrays start with every element null.
        pillarBranchesA = new String[5];
        pillarBranchesB = new String[5];
        branchElementsA = new String[5];
        branchElementsB = new String[5];
        // firstYearMatches and secondYearMatches have five slots but relationFlags only four, so
        // index 4 is valid only for the first two. All start false.
        firstYearMatches = new boolean[5];
        secondYearMatches = new boolean[5];
        relationFlags = new boolean[4];
    }

    // Marriage advice text (HTML)
    public static String marriageAdvice() {
        // Returns the same constant on every call and reads no shared state. The text is HTML,
        // with a font tag colouring the heading and br tags for line breaks, so it needs a
        // component that renders HTML rather than plain text.
        return "<font color='blue'>\u5a5a\u59fb\u683c\u8a00\uff1a</font><br>\u3000\u3000\u5a5a\u59fb\u5c31\u662f\u628a\u7231\u60c5\u843d\u5b9e\u5230\u751f\u6d3b\u91cc\uff0c\u7741\u5f00\u4e00\u53ea\u773c\u770b\u6e05\u695a\u5bf9\u65b9\u7684\u4f18\u70b9\uff0c\u95ed\u4e0a\u4e00\u53ea\u773c\u65e0\u89c6\u5bf9\u65b9\u7684\u7f3a\u70b9\u3002<br><br>\u3000\u3000\u5728\u5a5a\u59fb\u4e2d\u5b66\u7740\u505a\u4e2a\u5408\u9002\u7684\u4eba\uff0c\u800c\u4e0d\u662f\u53bb\u627e\u4e2a\u5408\u9002\u7684\u4eba\u3002<br><br>\u3000\u3000\u592b\u59bb\u76f8\u5904\u4e4b\u9053\u662f\u91cd\u89c6\u53ca\u611f\u8c22\u5bf9\u65b9\u6240\u505a\u7684\u4e00\u5207\uff0c\u4e0d\u8981\u51e1\u4e8b\u89c6\u4e3a\u5f53\u7136\u3002<br><br>\u3000\u3000\u80fd\u6709\u667a\u6167\u201c\u5efa\u7acb\u4e00\u4e2a\u6e29\u99a8\u7f8e\u6ee1\u5bb6\u5ead\u201d\u7684\u4eba\uff0c\u624d\u7b97\u662f\u4e00\u4e2a\u771f\u6b63\u6210\u529f\u7684\u4eba\u3002<br><br>\u3000\u3000\u6ca1\u6709100\u5206\u7684\u53e6\u4e00\u534a\uff0c\u53ea\u670950\u5206\u7684\u4e24\u4e2a\u4eba\u3002<br><br>";
    }

    // Lunar mansion name for a lunar month and day; empty string when no entry matches
    public static String getLunarMansion(int month, int day) {
        // Tests 27 condition blocks in a fixed order and returns the name of the first block whose
        // pairs include (month, day). Within a month, each following day moves to the next block,
        // and after the last block the sequence wraps back to this first one. For example, in
        // month 1, day 1 hits this block, day 27 hits the last block, and day 28 returns here.
        // Each month starts at a different block: month 2 day 1 starts at the third block and
        // month 3 day 1 at the fifth.
        if (month == 1 && day == 1 || month == 1 && day == 28 || month == 2 && day == 26 || month == 3 && day == 24
                || month == 4 && day == 22 || month == 5 && day == 20 || month == 6 && day == 18 || month == 7 && day == 15
                || month == 8 && day == 12 || month == 9 && day == 10 || month == 10 && day == 8 || month == 11 && day == 5
                || month == 12 && day == 3 || month == 12 && day == 30) {
            // Month 1 appears here twice, on days 1 and 28, because each day advances one block
            // and 27 days after any position the sequence returns to the same block. Month 12
            // likewise lands here on days 3 and 30.
            return "\u5ba4";
        }
        if (month == 1 && day == 2 || month == 1 && day == 29 || month == 2 && day == 27 || month == 3 && day == 25
                || month == 4 && day == 23 || month == 5 && day == 21 || month == 6 && day == 19 || month == 7 && day == 16
                || month == 8 && day == 13 || month == 9 && day == 11 || month == 10 && day == 9 || month == 11 && day == 6
                || month == 12 && day == 4) {
            return "\u58c1";
        }
        if (month == 1 && day == 3 || month == 1 && day == 30 || month == 2 && day == 1 || month == 2 && day == 28
                || month == 3 && day == 26 || month == 4 && day == 24 || month == 5 && day == 22 || month == 6 && day == 20
                || month == 7 && day == 17 || month == 8 && day == 14 || month == 9 && day == 12 || month == 10 && day == 10
                || month == 11 && day == 7 || month == 12 && day == 5) {
            return "\u594e";
        }
        if (month == 1 && day == 4 || month == 2 && day == 2 || month == 2 && day == 29 || month == 3 && day == 27
                || month == 4 && day == 25 || month == 5 && day == 23 || month == 6 && day == 21 || month == 7 && day == 18
                || month == 8 && day == 15 || month == 9 && day == 13 || month == 10 && day == 11 || month == 11 && day == 8
                || month == 12 && day == 6) {
            return "\u5a04";
        }
        // Month 3 starts here on day 1, two blocks after month 2's start. Month 2 day 30 also
        // lands here, since month 2 began at the third block on day 1 and wrapped once.
        if (month == 1 && day == 5 || month == 2 && day == 3 || month == 2 && day == 30 || month == 3 && day == 1 || month == 3 && day == 28
                || month == 4 && day == 26 || month == 5 && day == 24 || month == 6 && day == 22 || month == 7 && day == 19
                || month == 8 && day == 16 || month == 9 && day == 14 || month == 10 && day == 12 || month == 11 && day == 9
                || month == 12 && day == 7) {
            return "\u80c3";
        }
        if (month == 1 && day == 6 || month == 2 && day == 4 || month == 3 && day == 2 || month == 3 && day == 29 || month == 4 && day == 27
                || month == 5 && day == 25 || month == 6 && day == 23 || month == 7 && day == 20 || month == 8 && day == 17
                || month == 9 && day == 15 || month == 10 && day == 13 || month == 11 && day == 10 || month == 12 && day == 8) {
            return "\u6634";
        }
        if (month == 1 && day == 7 || month == 2 && day == 5 || month == 3 && day == 3 || month == 3 && day == 30 || month == 4 && day == 1
                || month == 4 && day == 28 || month == 5 && day == 26 || month == 6 && day == 24 || month == 7 && day == 21 || month == 8 && day == 18
                || month == 9 && day == 16 || month == 10 && day == 14 || month == 11 && day == 11 || month == 12 && day == 9) {
            return "\u6bd5";
        }
        if (month == 1 && day == 8 || month == 2 && day == 6 || month == 3 && day == 4 || month == 4 && day == 2 || month == 4 && day == 29
                || month == 5 && day == 27 || month == 6 && day == 25 || month == 7 && day == 22 || month == 8 && day == 19
                || month == 9 && day == 17 || month == 10 && day == 15 || month == 11 && day == 12 || month == 12 && day == 10) {
            return "\u89dc";
        }
        // Month 5 starts here on day 1, and month 4 ends here on day 30. A month that crosses this
        // block twice, such as month 1 on days 9 and 36, cannot happen, because no day above 30 is
        // listed.
        if (month == 1 && day == 9 || month == 2 && day == 7 || month == 3 && day == 5 || month == 4 && day == 3 || month == 4 && day == 30
                || month == 5 && day == 1 || month == 5 && day == 28 || month == 6 && day == 26 || month == 7 && day == 23
                || month == 8 && day == 20 || month == 9 && day == 18 || month == 10 && day == 16 || month == 11 && day == 13
                || month == 12 && day == 11) {
            return "\u53c2";
        }
        if (month == 1 && day == 10 || month == 2 && day == 8 || month == 3 && day == 6 || month == 4 && day == 4 || month == 5 && day == 2
                || month == 5 && day == 29 || month == 6 && day == 27 || month == 7 && day == 24 || month == 8 && day == 21
                || month == 9 && day == 19 || month == 10 && day == 17 || month == 11 && day == 14 || month == 12 && day == 12) {
            return "\u4e95";
        }
        // The pair month 6 day 1 sits at the end of this condition instead of in month order. The
        // || chain does not depend on that order, so (6, 1) still resolves here. Month 6 then
        // reaches the last block on day 17 and this sequence's first block on day 18.
        if (month == 1 && day == 11 || month == 2 && day == 9 || month == 3 && day == 7 || month == 4 && day == 5 || month == 5 && day == 3
                || month == 5 && day == 30 || month == 6 && day == 28 || month == 7 && day == 25 || month == 8 && day == 22
                || month == 9 && day == 20 || month == 10 && day == 18 || month == 11 && day == 15 || month == 12 && day == 13
                || month == 6 && day == 1) {
            return "\u9b3c";
        }
        if (month == 1 && day == 12 || month == 2 && day == 10 || month == 3 && day == 8 || month == 4 && day == 6 || month == 5 && day == 4
                || month == 6 && day == 2 || month == 6 && day == 29 || month == 7 && day == 26 || month == 8 && day == 23
                || month == 9 && day == 21 || month == 10 && day == 19 || month == 11 && day == 16 || month == 12 && day == 14) {
            return "\u67f3";
        }
        if (month == 1 && day == 13 || month == 2 && day == 11 || month == 3 && day == 9 || month == 4 && day == 7 || month == 5 && day == 5
                || month == 6 && day == 3 || month == 6 && day == 30 || month == 7 && day == 27 || month == 8 && day == 24
                || month == 9 && day == 22 || month == 10 && day == 20 || month == 11 && day == 17 || month == 12 && day == 15) {
            return "\u661f";
        }
        // Month 7 starts here on day 1, three blocks after month 6's start, so its days 1 and 28
        // share this block.
        if (month == 1 && day == 14 || month == 2 && day == 12 || month == 3 && day == 10 || month == 4 && day == 8
                || month == 5 && day == 6 || month == 6 && day == 4 || month == 7 && day == 1 || month == 7 && day == 28
                || month == 8 && day == 25 || month == 9 && day == 23 || month == 10 && day == 21 || month == 11 && day == 18
                || month == 12 && day == 16) {
            return "\u5f20";
        }
        if (month == 1 && day == 15 || month == 2 && day == 13 || month == 3 && day == 11 || month == 4 && day == 9
                || month == 5 && day == 7 || month == 6 && day == 5 || month == 7 && day == 2 || month == 7 && day == 29
                || month == 8 && day == 26 || month == 9 && day == 24 || month == 10 && day == 22 || month == 11 && day == 19
                || month == 12 && day == 17) {
            return "\u7ffc";
        }
        if (month == 1 && day == 16 || month == 2 && day == 14 || month == 3 && day == 12 || month == 4 && day == 10
                || month == 5 && day == 8 || month == 6 && day == 6 || month == 7 && day == 3 || month == 7 && day == 30
                || month == 8 && day == 27 || month == 9 && day == 25 || month == 10 && day == 23 || month == 11 && day == 20
                || month == 12 && day == 18) {
            return "\u8f78";
        }
        // Month 8 starts here on day 1, and its day 28 also lands here.
        if (month == 1 && day == 17 || month == 2 && day == 15 || month == 3 && day == 13 || month == 4 && day == 11
                || month == 5 && day == 9 || month == 6 && day == 7 || month == 7 && day == 4 || month == 8 && day == 1
                || month == 8 && day == 28 || month == 9 && day == 26 || month == 10 && day == 24 || month == 11 && day == 21
                || month == 12 && day == 19) {
            return "\u89d2";
        }
        if (month == 1 && day == 18 || month == 2 && day == 16 || month == 3 && day == 14 || month == 4 && day == 12
                || month == 5 && day == 10 || month == 6 && day == 8 || month == 7 && day == 5 || month == 8 && day == 2
                || month == 8 && day == 29 || month == 9 && day == 27 || month == 10 && day == 25 || month == 11 && day == 22
                || month == 12 && day == 20) {
            return "\u4ea2";
        }
        // Month 9 day 1 is listed last in this condition. From here, month 9 reaches the final
        // block on day 9 and wraps to the first block on day 10.
        if (month == 1 && day == 19 || month == 2 && day == 17 || month == 3 && day == 15 || month == 4 && day == 13
                || month == 5 && day == 11 || month == 6 && day == 9 || month == 7 && day == 6 || month == 8 && day == 3
                || month == 8 && day == 30 || month == 9 && day == 28 || month == 10 && day == 26 || month == 11 && day == 23
                || month == 12 && day == 21 || month == 9 && day == 1) {
            return "\u6c10";
        }
        if (month == 1 && day == 20 || month == 2 && day == 18 || month == 3 && day == 16 || month == 4 && day == 14
                || month == 5 && day == 12 || month == 6 && day == 10 || month == 7 && day == 7 || month == 8 && day == 4
                || month == 9 && day == 2 || month == 9 && day == 29 || month == 10 && day == 27 || month == 11 && day == 24
                || month == 12 && day == 22) {
            return "\u623f";
        }
        // Month 10 starts here on day 1, and its day 28 returns here as well.
        if (month == 1 && day == 21 || month == 2 && day == 19 || month == 3 && day == 17 || month == 4 && day == 15
                || month == 5 && day == 13 || month == 6 && day == 11 || month == 7 && day == 8 || month == 8 && day == 5
                || month == 9 && day == 3 || month == 9 && day == 30 || month == 10 && day == 1 || month == 10 && day == 28
                || month == 11 && day == 25 || month == 12 && day == 23) {
            return "\u5fc3";
        }
        if (month == 1 && day == 22 || month == 2 && day == 20 || month == 3 && day == 18 || month == 4 && day == 16
                || month == 5 && day == 14 || month == 6 && day == 12 || month == 7 && day == 9 || month == 8 && day == 6
                || month == 9 && day == 4 || month == 10 && day == 2 || month == 10 && day == 29 || month == 11 && day == 26
                || month == 12 && day == 24) {
            return "\u5c3e";
        }
        if (month == 1 && day == 23 || month == 2 && day == 21 || month == 3 && day == 19 || month == 4 && day == 17
                || month == 5 && day == 15 || month == 6 && day == 13 || month == 7 && day == 10 || month == 8 && day == 7
                || month == 9 && day == 5 || month == 10 && day == 3 || month == 10 && day == 30 || month == 11 && day == 27
                || month == 12 && day == 25) {
            return "\u7b95";
        }
        // Month 11 starts here on day 1. Four blocks on, day 5 wraps to the first block, and day
        // 28 comes back here.
        if (month == 1 && day == 24 || month == 2 && day == 22 || month == 3 && day == 20 || month == 4 && day == 18
                || month == 5 && day == 16 || month == 6 && day == 14 || month == 7 && day == 11 || month == 8 && day == 8
                || month == 9 && day == 6 || month == 10 && day == 4 || month == 11 && day == 1 || month == 11 && day == 28
                || month == 12 && day == 26) {
            return "\u6597";
        }
        if (month == 1 && day == 25 || month == 2 && day == 23 || month == 3 && day == 21 || month == 4 && day == 19
                || month == 5 && day == 17 || month == 6 && day == 15 || month == 7 && day == 12 || month == 8 && day == 9
                || month == 9 && day == 7 || month == 10 && day == 5 || month == 11 && day == 2 || month == 11 && day == 29
                || month == 12 && day == 27) {
            return "\u5973";
        }
        // Month 12 starts here on day 1, and day 28 returns here. Its day 29 falls in the last
        // block and day 30 wraps to the first block.
        if (month == 1 && day == 26 || month == 2 && day == 24 || month == 3 && day == 22 || month == 4 && day == 20
                || month == 5 && day == 18 || month == 6 && day == 16 || month == 7 && day == 13 || month == 8 && day == 10
                || month == 9 && day == 8 || month == 10 && day == 6 || month == 11 && day == 3 || month == 11 && day == 30
                || month == 12 && day == 1 || month == 12 && day == 28) {
            return "\u865a";
        }
        // This is the last block in the sequence. The day after any pair listed here always
        // belongs to the first block, for example month 1 day 27 here and day 28 there.
        if (month == 1 && day == 27 || month == 2 && day == 25 || month == 3 && day == 23 || month == 4 && day == 21
                || month == 5 && day == 19 || month == 6 && day == 17 || month == 7 && day == 14 || month == 8 && day == 11
                || month == 9 && day == 9 || month == 10 && day == 7 || month == 11 && day == 4 || month == 12 && day == 2
                || month == 12 && day == 29) {
            return "\u5371";
        }
        // Reached only when no block matched, such as a month outside 1 to 12, a day of 0 or 31,
        // or negative values. Callers get an empty string rather than null and must check for it
        // themselves.
        return "";
    }
/*
 * Classifies a combination of four single-character strings against a fixed table and publishes
 * the outcome through static fields. evaluate is the only entry point. It dispatches on the first
 * argument, then on the second, and within that pair tests the third and fourth against one or two
 * listed pairs, recording hits in a local boolean array. After the table pass it clears firstYearMatches[1..4],
 * copies the hit slots into firstYearMatches and writes a matching code into db. The caller must allocate firstYearMatches
 * beforehand, and because firstYearMatches and db are static, every call overwrites the previous result.
 */

/**
 * Results are kept only in static fields, so the whole process shares one result and the class is
 * used without creating instances. A caller must read firstYearMatches and db straight after evaluate returns,
 * before another evaluate call replaces them.
 */

    public static String label = "";

    /**
     * Result code written by every evaluate call that gets past the table: 4 when slot 1 was hit,
     * 3 for slot 2, 0 for slot 3 and 2 when nothing was hit. If several slots are hit, the later
     * assignment in evaluate wins, so the checks run in the order 1, 2, 3 and the last true one
     * decides.
     */
    public static int db;

    /**
     * Output flags at indices 1 to 4, matching the four outcomes coded in db; index 0 is never
     * written. evaluate writes into this array but never creates it, so it must already refer to
     * an array of at least five elements. Otherwise the first write throws NullPointerException or
     * ArrayIndexOutOfBoundsException, and only after the whole table has been scanned.
     */

    // Looks up the four branches in the table; the outcome goes to firstYearMatches[1..4] and db.
    public static void evaluate(String jiazi1,
                                String jiazi2,
                                String jiazi3,
                                String jiazi4) {

        // Collects table hits for this call. Slot 1 means an exact match of third and fourth
        // values, slot 2 means the third matches but the fourth does not, and slot 3 is the single
        // special case under 巳 then 午. Only slots 1 to 3 are ever set or read, so slot 0 and slots
        // 4 to 10 stay false. The array is local, so it starts fresh on every call, unlike firstYearMatches.
        boolean[] compatiblity = new boolean[11];
        // After this loop slots 1 to 10 are false, which is also Java's default for a new boolean
        // array; slot 0 is never touched.
        for (int i = 1; i <= 10; i++) {
            compatiblity[i] = false;
        }

        // Each of the twelve outer blocks tests jiazi1 against one character with equals, so a
        // match must be exact. A longer string, a padded value or any other character matches no
        // block, leaves all slots false and ends with firstYearMatches[4] true and db 2. The blocks are plain
        // ifs rather than else-ifs, but jiazi1 can equal only one literal, so at most one body
        // runs. A null jiazi1 throws NullPointerException here. jiazi2 is dereferenced only once
        // an outer block has matched.
        if (jiazi1.equals("子")) {
            // Inside each outer block, twelve inner blocks test jiazi2 in the same order, 寅
            // through 丑, so at most one of them runs. Here slot 1 is set for the third and fourth
            // pair (丑, 亥) or (子, 辰). For example, evaluate("子", "寅", "子", "辰") matches the second
            // alternative, sets slot 1 and ends with firstYearMatches[1] true and db 4.
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("亥"))
                    || (jiazi3.equals("子") && jiazi4.equals("辰"))
                ) {
                    compatiblity[1] = true;
                }
                // Slot 2 is keyed on the first alternative's third value only: 丑 with any fourth
                // value other than 亥. So ("子", "寅", "丑", "午") sets slot 2 and yields db 3. A third
                // value of 子 with a fourth other than 辰 sets nothing and falls through to db 2,
                // because no slot-2 test here covers 子.
                if (jiazi3.equals("丑") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            // From here on most inner blocks have one shape. Slot 1 is set for one exact (third,
            // fourth) pair, and slot 2 for the same third value with any other fourth. The two
            // tests share the third value and differ only on the fourth, so in these blocks they
            // are never both true.
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("未") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            // Both slot-1 alternatives have 午 as the fourth value, and slot 2 keys on 午 as the
            // third. Trace ("子", "辰", "午", "午"): the second alternative holds and the slot-2 test
            // fails on the fourth value, so only slot 1 is set. ("子", "辰", "午", "寅") sets slot 2
            // instead. ("子", "辰", "寅", "巳") sets no slot, because the slot-2 test names 午, not 寅.
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("午"))
                    || (jiazi3.equals("午") && jiazi4.equals("午"))
                ) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if (jiazi3.equals("卯") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if (jiazi3.equals("丑") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("申") && jiazi4.equals("卯")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            // Here slot 2 is keyed on the second alternative's third value, 卯, not the first
            // one's. A third value of 未 with a fourth other than 申 therefore sets no slot, while 卯
            // with a fourth other than 申 sets slot 2.
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("未") && jiazi4.equals("申"))
                    || (jiazi3.equals("卯") && jiazi4.equals("申"))
                ) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("戌") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if (jiazi3.equals("未") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("申") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            // Single-pair form: ("子", "子", "卯", "未") gives slot 1 and db 4, and ("子", "子", "卯",
            // "寅") gives slot 2 and db 3.
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("卯") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if (jiazi3.equals("申") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
        }
        // The 丑 block keeps the single-pair shape for most second values. The exceptions are the 亥
        // and 子 entries, where slot 1 is set for one third value whatever the fourth value is.
        if (jiazi1.equals("丑")) {
            if (jiazi2.equals("寅")) {
                if (jiazi3.equals("戌") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("未") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if (jiazi3.equals("酉") && jiazi4.equals("申")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if (jiazi3.equals("卯") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if (jiazi3.equals("卯") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("亥") && jiazi4.equals("申")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("亥") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("未") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("亥") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("亥") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if (jiazi3.equals("卯") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            // This entry checks only jiazi2 and jiazi3 and has no slot-2 test. A third value of 申
            // sets slot 1 whatever the fourth value is, and any other third value sets nothing. So
            // ("丑", "亥", "申", "子") yields db 4 and ("丑", "亥", "酉", "子") yields db 2.
            if (jiazi2.equals("亥") && jiazi3.equals("申")) {
                compatiblity[1] = true;
            }
            if (jiazi2.equals("子")) {
                // Slot 1 holds for a third value of 辰 with any fourth, or for the exact pair (酉,
                // 未). Slot 2 covers 酉 with any other fourth. A third value of 辰 never reaches slot
                // 2, because the slot-2 test requires 酉.
                if (jiazi3.equals("辰")
                    || (jiazi3.equals("酉") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if (jiazi3.equals("酉") && jiazi4.equals("申")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Under 寅 every entry lists two (third, fourth) pairs for slot 1, and slot 2 is keyed on
        // the third value of only one of them. That is the first pair, except under 辰 and 丑, where
        // it is the second. The third value of the other pair, combined with a different fourth,
        // sets no slot at all.
        if (jiazi1.equals("寅")) {
            // Slot 2 follows the first pair here. ("寅", "寅", "辰", "子") sets slot 2 and db 3, while
            // ("寅", "寅", "亥", "子") sets nothing and ends with firstYearMatches[4] true and db 2.
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("辰") && jiazi4.equals("戌"))
                    || (jiazi3.equals("亥") && jiazi4.equals("酉"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("子") && jiazi4.equals("未"))
                    || (jiazi3.equals("寅") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            // Slot 2 follows the second pair, 戌. ("寅", "辰", "戌", "子") gives slot 2, but ("寅", "辰",
            // "卯", "子") gives no slot, since 卯 only counts with 寅 as the fourth.
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("寅"))
                    || (jiazi3.equals("戌") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("卯"))
                    || (jiazi3.equals("申") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("酉"))
                    || (jiazi3.equals("戌") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                // Slot 2 follows the first pair, 巳. ("寅", "午", "巳", "子") gives db 3, while ("寅",
                // "午", "戌", "子") gives db 2.
                if (jiazi3.equals("巳") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if ((jiazi3.equals("子") && jiazi4.equals("午"))
                    || (jiazi3.equals("丑") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("午"))
                    || (jiazi3.equals("寅") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("卯"))
                    || (jiazi3.equals("亥") && jiazi4.equals("午"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            // Both values of the first pair are 巳. A slot-2 hit therefore needs a third value of 巳
            // and any other fourth; (巳, 巳) itself is a slot-1 hit and the negated test keeps it
            // out of slot 2.
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("巳"))
                    || (jiazi3.equals("未") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("亥"))
                    || (jiazi3.equals("亥") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if ((jiazi3.equals("子") && jiazi4.equals("子"))
                    || (jiazi3.equals("未") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            // Slot 2 follows the second pair, 申. ("寅", "丑", "子", "午") sets nothing, while ("寅",
            // "丑", "申", "午") sets slot 2.
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("子") && jiazi4.equals("辰"))
                    || (jiazi3.equals("申") && jiazi4.equals("寅"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
        }
        // The 卯 block mixes both shapes. Under 寅, 卯, 辰, 申, 戌 and 丑 it uses the two-pair form;
        // under the other six second values it uses the single-pair form. For 卯, 申 and 丑 slot 2
        // follows the second pair.
        if (jiazi1.equals("卯")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("未") && jiazi4.equals("酉"))
                    || (jiazi3.equals("卯") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            // Slot 2 follows the second pair, 辰. So ("卯", "卯", "寅", "子") sets no slot, even though
            // 寅 appears in the first pair.
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("丑"))
                    || (jiazi3.equals("辰") && jiazi4.equals("酉"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("申") && jiazi4.equals("未"))
                    || (jiazi3.equals("未") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if (jiazi3.equals("戌") && jiazi4.equals("寅")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if (jiazi3.equals("申") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("未") && jiazi4.equals("亥")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("亥") && jiazi4.equals("酉"))
                    || (jiazi3.equals("寅") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("丑") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            // The first pair repeats 寅. ("卯", "戌", "寅", "寅") is slot 1, ("卯", "戌", "寅", "子") is
            // slot 2, and ("卯", "戌", "酉", "子") is neither.
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("寅"))
                    || (jiazi3.equals("酉") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("卯") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("戌") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("戌") && jiazi4.equals("寅"))
                    || (jiazi3.equals("酉") && jiazi4.equals("辰"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Under 辰 every entry except 巳 and 丑 uses the single-pair shape. Several pairs repeat a
        // value, such as (酉, 酉) under 未, (子, 子) under 亥 and (丑, 丑) under 子. In those entries slot
        // 2 means the same third value with any different fourth.
        if (jiazi1.equals("辰")) {
            if (jiazi2.equals("寅")) {
                if (jiazi3.equals("丑") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("酉") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if (jiazi3.equals("未") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            // Slot 2 follows the first pair, 子. ("辰", "巳", "丑", "午") therefore sets no slot,
            // although 丑 appears in the second pair.
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("子") && jiazi4.equals("申"))
                    || (jiazi3.equals("丑") && jiazi4.equals("巳"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if (jiazi3.equals("戌") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("酉") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("子") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("酉") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if (jiazi3.equals("子") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("子") && jiazi4.equals("子")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("丑") && jiazi4.equals("丑")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("丑")) {
                    compatiblity[2] = true;
                }
            }
            // Slot 2 follows the second pair, 戌. A third value of 酉 with a fourth other than 子
            // sets nothing.
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("酉") && jiazi4.equals("子"))
                    || (jiazi3.equals("戌") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
        }
        // The 巳 block holds the only code path that sets slot 3, under a second value of 午. All
        // other entries here use slots 1 and 2 in the usual way, and slot 2 follows the first
        // pair.
        if (jiazi1.equals("巳")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("申") && jiazi4.equals("卯"))
                    || (jiazi3.equals("巳") && jiazi4.equals("酉"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("卯") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if (jiazi3.equals("未") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("酉"))
                    || (jiazi3.equals("卯") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            // This entry never sets slot 1. A third value of 巳 with a fourth of 未 or 申 sets slot
            // 3, which evaluate later turns into firstYearMatches[3] true and db 0. Trace: ("巳", "午", "巳", "申")
            // sets slot 3 only, so db ends as 0. ("巳", "午", "巳", "子") sets nothing and ends with
            // db 2.
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("未"))
                    || (jiazi3.equals("巳") && jiazi4.equals("申"))) {
                    compatiblity[3] = true;
                }
                // Slot 2 here depends on the third value alone: 寅 with any fourth value sets it. 寅
                // never passes the slot-3 test, so this entry never sets both slots.
                if (jiazi3.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("寅") && jiazi4.equals("亥")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("寅") && jiazi4.equals("卯")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("寅") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            // Both slot-1 pairs share the third value 丑, so the slot-2 test must exclude both
            // fourth values, 辰 and 戌. With 丑 and any other fourth, such as 子, only slot 2 is set
            // and db becomes 3.
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("辰"))
                    || (jiazi3.equals("丑") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("辰") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("亥") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("亥") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("午") && jiazi4.equals("亥")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            // The first pair repeats 酉, and slot 2 follows it. ("巳", "丑", "巳", "子") sets no slot,
            // although 巳 is the third value of the second pair.
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("酉") && jiazi4.equals("酉"))
                    || (jiazi3.equals("巳") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Entries under 午 list two pairs for slot 1. Slot 2 is keyed on the first pair's third
        // value with the negated fourth, so the second pair's third value alone never leads to
        // slot 2.
        if (jiazi1.equals("午")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("戌"))
                    || (jiazi3.equals("亥") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("子") && jiazi4.equals("申"))
                    || (jiazi3.equals("戌") && jiazi4.equals("巳"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("申") && jiazi4.equals("申"))
                    || (jiazi3.equals("戌") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("未") && jiazi4.equals("子"))
                    || (jiazi3.equals("戌") && jiazi4.equals("酉"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("子") && jiazi4.equals("巳"))
                    || (jiazi3.equals("卯") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if ((jiazi3.equals("未") && jiazi4.equals("寅"))
                    || (jiazi3.equals("戌") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("巳"))
                    || (jiazi3.equals("午") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("巳"))
                    || (jiazi3.equals("戌") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("子") && jiazi4.equals("戌"))
                    || (jiazi3.equals("酉") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("寅") && (jiazi4.equals("辰") || jiazi4.equals("子"))
                        || jiazi3.equals("亥") && (jiazi4.equals("辰") || jiazi4.equals("子"))
                ) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("辰") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            // Both slot-1 pairs end in 卯, and slot 2 is keyed on 午. ("午", "子", "寅", "子") sets
            // nothing, while ("午", "子", "午", "子") sets slot 2.
            if (jiazi2.equals("子")) {
                if ((jiazi3.equals("午") && jiazi4.equals("卯"))
                    || (jiazi3.equals("寅") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("戌") && jiazi4.equals("寅"))
                    || (jiazi3.equals("戌") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Under 未 every entry uses the single-pair shape, so for each second value only one third
        // value can set a slot. With that third value, the pair's own fourth gives slot 1 (db 4)
        // and any other fourth gives slot 2 (db 3). Any other third value gives neither (db 2).
        if (jiazi1.equals("未")) {
            if (jiazi2.equals("寅")) {
                if (jiazi3.equals("卯") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("寅") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if (jiazi3.equals("午") && jiazi4.equals("子")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if (jiazi3.equals("酉") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("酉") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if (jiazi3.equals("戌") && jiazi4.equals("午")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("子") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            // Example: ("未", "申", "午", "未") yields db 4, ("未", "申", "午", "子") yields db 3, and
            // ("未", "申", "未", "未") yields db 2.
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("午") && jiazi4.equals("未")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("辰") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if (jiazi3.equals("午") && jiazi4.equals("卯")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("午") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("寅") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if (jiazi3.equals("午") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Every entry under 申 lists two pairs for slot 1, and slot 2 is always keyed on the first
        // pair's third value. The second pair's third value, combined with a fourth outside that
        // pair, sets no slot.
        if (jiazi1.equals("申")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("丑"))
                    || (jiazi3.equals("亥") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("丑")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("辰"))
                    || (jiazi3.equals("巳") && jiazi4.equals("午"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("未") && jiazi4.equals("子"))
                    || (jiazi3.equals("午") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("卯"))
                    || (jiazi3.equals("丑") && jiazi4.equals("辰"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("午") && jiazi4.equals("午"))
                    || (jiazi3.equals("卯") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if ((jiazi3.equals("未") && jiazi4.equals("午"))
                    || (jiazi3.equals("子") && jiazi4.equals("卯"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            // Both slot-1 pairs end in 未. ("申", "申", "寅", "子") sets slot 2, while ("申", "申", "未",
            // "子") sets nothing, because slot 2 is keyed on 寅.
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("未"))
                    || (jiazi3.equals("未") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("亥"))
                    || (jiazi3.equals("申") && jiazi4.equals("午"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("午") && jiazi4.equals("丑"))
                    || (jiazi3.equals("未") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("丑")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("酉"))
                    || (jiazi3.equals("卯") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if ((jiazi3.equals("未") && jiazi4.equals("酉"))
                    || (jiazi3.equals("亥") && jiazi4.equals("巳"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("午") && jiazi4.equals("巳"))
                    || (jiazi3.equals("亥") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
        }
        // The 酉 block uses two pairs only under 寅, 午 and 戌, and in each of these slot 2 follows
        // the first pair. Every other second value has the single-pair form.
        if (jiazi1.equals("酉")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("午") && jiazi4.equals("酉"))
                    || (jiazi3.equals("辰") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if (jiazi3.equals("子") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if (jiazi3.equals("卯") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if (jiazi3.equals("巳") && jiazi4.equals("戌")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("戌") && jiazi4.equals("寅"))
                    || (jiazi3.equals("丑") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if (jiazi3.equals("卯") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("午") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if (jiazi3.equals("申") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("巳"))
                    || (jiazi3.equals("午") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if (jiazi3.equals("辰") && jiazi4.equals("申")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if (jiazi3.equals("辰") && jiazi4.equals("巳")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if (jiazi3.equals("戌") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Under 戌 every entry except 申 and 丑 uses two pairs, with slot 2 keyed on the first pair's
        // third value.
        if (jiazi1.equals("戌")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("辰") && jiazi4.equals("巳"))
                    || (jiazi3.equals("酉") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("巳")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("午") && jiazi4.equals("卯"))
                    || (jiazi3.equals("未") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("亥"))
                    || (jiazi3.equals("亥") && jiazi4.equals("寅"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("亥"))
                    || (jiazi3.equals("辰") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("戌") && jiazi4.equals("寅"))
                    || (jiazi3.equals("丑") && jiazi4.equals("未"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("戌") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("申"))
                    || (jiazi3.equals("辰") && jiazi4.equals("寅"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            // The pair repeats 辰. ("戌", "申", "辰", "辰") sets slot 1 and ("戌", "申", "辰", "午") sets
            // slot 2.
            if (jiazi2.equals("申")) {
                if (jiazi3.equals("辰") && jiazi4.equals("辰")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("辰") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if ((jiazi3.equals("子") && jiazi4.equals("辰"))
                    || (jiazi3.equals("午") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("子") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("亥"))
                    || (jiazi3.equals("巳") && jiazi4.equals("申"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("亥")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("亥")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("申"))
                    || (jiazi3.equals("酉") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("申")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if ((jiazi3.equals("午") && jiazi4.equals("酉"))
                    || (jiazi3.equals("亥") && jiazi4.equals("辰"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if (jiazi3.equals("午") && jiazi4.equals("酉")) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
        }
        // Every entry under 亥 lists two pairs, and slot 2 is always keyed on the first pair's
        // third value.
        if (jiazi1.equals("亥")) {
            if (jiazi2.equals("寅")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("卯"))
                    || (jiazi3.equals("戌") && jiazi4.equals("巳"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            // ("亥", "卯", "卯", "辰") and ("亥", "卯", "申", "亥") both reach slot 1. ("亥", "卯", "卯",
            // "子") reaches slot 2. ("亥", "卯", "申", "子") reaches nothing.
            if (jiazi2.equals("卯")) {
                if ((jiazi3.equals("卯") && jiazi4.equals("辰"))
                    || (jiazi3.equals("申") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("卯") && !jiazi4.equals("辰")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("辰")) {
                if ((jiazi3.equals("寅") && jiazi4.equals("卯"))
                    || (jiazi3.equals("卯") && jiazi4.equals("亥"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("寅") && !jiazi4.equals("卯")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("巳")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("午"))
                    || (jiazi3.equals("未") && jiazi4.equals("戌"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("午")) {
                if ((jiazi3.equals("午") && jiazi4.equals("寅"))
                    || (jiazi3.equals("未") && jiazi4.equals("辰"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("午") && !jiazi4.equals("寅")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("未")) {
                if ((jiazi3.equals("巳") && jiazi4.equals("戌"))
                    || (jiazi3.equals("亥") && jiazi4.equals("丑"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("巳") && !jiazi4.equals("戌")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("申")) {
                if ((jiazi3.equals("丑") && jiazi4.equals("午"))
                    || (jiazi3.equals("寅") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("丑") && !jiazi4.equals("午")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("酉")) {
                if ((jiazi3.equals("未") && jiazi4.equals("子"))
                    || (jiazi3.equals("申") && jiazi4.equals("巳"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("子")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("戌")) {
                if ((jiazi3.equals("未") && jiazi4.equals("未"))
                    || (jiazi3.equals("申") && jiazi4.equals("寅"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            // The first pair repeats 未. ("亥", "亥", "亥", "子") gives slot 1, and ("亥", "亥", "亥",
            // "丑") gives no slot, since slot 2 is keyed on 未.
            if (jiazi2.equals("亥")) {
                if ((jiazi3.equals("未") && jiazi4.equals("未"))
                    || (jiazi3.equals("亥") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("未")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("子")) {
                if ((jiazi3.equals("申") && jiazi4.equals("酉"))
                    || (jiazi3.equals("子") && jiazi4.equals("子"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("申") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
            if (jiazi2.equals("丑")) {
                if ((jiazi3.equals("未") && jiazi4.equals("酉"))
                    || (jiazi3.equals("戌") && jiazi4.equals("午"))) {
                    compatiblity[1] = true;
                }
                if (jiazi3.equals("未") && !jiazi4.equals("酉")) {
                    compatiblity[2] = true;
                }
            }
        }

        // Runs after the table pass on every call, clearing the previous call's flags before this
        // call's hits are copied; firstYearMatches[0] is left as it was. This is the first place firstYearMatches is
        // dereferenced, so an unallocated or short firstYearMatches fails only after the scan.
        firstYearMatches[1] = false;
        firstYearMatches[2] = false;
        firstYearMatches[3] = false;
        firstYearMatches[4] = false;

        // Copies the slot and sets db to 4. The checks that follow are not else branches, so a
        // later hit overwrites db. If slots 1 and 2 are both true, firstYearMatches[1] and firstYearMatches[2] both end true
        // and db ends as 3.
        if (compatiblity[1] == true) {
            firstYearMatches[1] = compatiblity[1];
            db = 4;
        }
        // Slot 2 maps to db 3. For example, ("子", "寅", "丑", "午") ends here with firstYearMatches[2] true.
        if (compatiblity[2] == true) {
            firstYearMatches[2] = compatiblity[2];
            db = 3;
        }

        // Slot 3 maps to db 0. It comes last among the hit checks, so it overrides any db value
        // set above it in the same call.
        if (compatiblity[3] == true) {
            firstYearMatches[3] = compatiblity[3];
            db = 0;
        }
        // Fallback when the table found nothing, including when jiazi1 or jiazi2 is not one of the
        // twelve characters: firstYearMatches[4] becomes true and db 2. This branch or one of the three above
        // always runs, so db is written on every call that reaches this point.
        if (compatiblity[1] == false
            && compatiblity[2] == false
            && compatiblity[3] == false) {
            firstYearMatches[4] = true;
            db = 2;
        }

    }
/*
 * Holds a lookup of fixed Chinese texts describing how a match between two trigrams plays out,
 * keyed by a pair of trigram numbers, along with a set of public static text and number fields
 * shared by the rest of the program. getCompatibilityText is a pure lookup that reads and writes
 * none of these fields. resetFields puts most of the fields back to empty strings and zeros.
 * Because the fields are static, every value written to them stays visible everywhere until
 * resetFields or another write replaces it, so clearing them before working on a new pair keeps
 * values from the previous pair from showing through.
 */

/**
 * All members are static, so the class works without an instance, and its fields hold one shared
 * set of values for the whole program rather than one set per pair.
 */

	/**
	 * These String fields start as null, the Java default for static references, and become empty
	 * strings only after resetFields has run.
	 */

	public static String result2;

	public static String combinationNote;

	public static String result3;

	public static String elementSummary;

	public static String relationText;

	public static String birthYearNote;

	public static String textEight;

	public static String summary;

	public static String bloodDescription;

	/**
	 * The int fields start at zero by default, which is the same value resetFields gives them.
	 */
	public static int mainIndex;

	public static int sideIndex;

	public static int combinationScore;

	public static int groupIndex;

	/**
	 * Neither the lookup nor resetFields writes noteText, so it stays null until some other code
	 * assigns it.
	 */
	public static String noteText;

	public static int harmonyLevel;
	public static int stepIndex;
	public static int levelIndex;
	public static int rankIndex;
	public static int typeIndex;

	public static int bloodScore;
	/**
	 * flagged starts false by default and keeps whatever it was last set to through every reset.
	 */
	public static int stageIndex;
	public static int orderIndex;

	/**
	 * Returns the text for a pair of trigram numbers; the order of the two numbers does not
	 * matter. Returns an empty string for pairs without a text.
	 */
	public static String getCompatibilityText(int f, int m) {
		// Each branch tests both orders of one pair, which is what makes the lookup symmetric; for
		// example, getCompatibilityText(2, 6) returns the same string as (6, 2). The texts name
		// their pair, so across the branches 1, 2, 3, 4, 6, 7, 8 and 9 stand for 坎, 坤, 震, 巽, 乾, 兑,
		// 艮 and 离.
		if ((f == 6 && m == 2) || (f == 2 && m == 6)) {
			return "乾与坤：大多为相互倾慕，一见钟情。硬断谁先动，应该是坤追乾，或坤先动心，或坤之家长先中意，或媒人与坤方关系较近。若乾追坤，属追反型，则曲折多阻有点猥琐庸俗，易被对方看不起。";
		} else if ((f == 1 && m == 9) || (f == 9 && m == 1)) {
			return "坎与离：大多为相互倾慕，一见钟情。硬断谁先动，应该是离追坎，或离先动心，或离之家长先中意。二者结合，离命劳累偏多。若坎追离，属追反型，则曲折多阻(或被对方蔑视，或者双方家长有人反对，或对方设置许多条件，达到条件时才与其结婚等等)。";
		} else if ((f == 8 && m == 7) || (f == 7 && m == 8)) {
			return "艮与兑：大多相互倾幕，一见钟情。硬断谁先动，应该是艮追兑，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。若兑追艮，属追反型，则曲折多阻(或被对方蔑视，或者双方家长有人反对，或对方设置许多条件，达到条件时才与其结婚等等。";
		} else if ((f == 3 && m == 4) || (f == 4 && m == 3)) {
			return "震与巽：大多是相互倾慕，一见钟情(因属正配)。同时好感，同时动心；肝胆相照，荣辱与共。两家相较，居西者先动。若居东者先动，属追反型，则曲折多阻，易被对方看不起。";
		} else if ((f == 1 && m == 4) || (f == 4 && m == 1)) {
			return "坎与巽：坎先追巽，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。二者之结合，即相互敬重，又各自自命清高，喜欢争辨不同之观点，互比高低，不甘落后；就操劳程度而言，坎的付出较多一些。若巽追坎，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 3 && m == 9) || (f == 9 && m == 3)) {
			return "震与离：震先追离，或震先动心，或震之家长先中意，或媒人与震方关系较近。肝胆相照，互相回报，相濡以沫。但也常常自命清高，自以为见解不凡，喜欢互比高低，不甘落后：二人结合，震之付出要多一些。若离追震，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 2 && m == 8) || (f == 8 && m == 2)) {
			return "坤与艮：大多为感情一般；少数为一见钟情，同时动心，不谋而合。多须父母之命，媒妁之言，但婚后日子很幸福。细分析，则艮命人或艮命一方要主动一些(或媒人与艮方关系较近)，因为艮比坤更亲近于寅木。若坤追艮，属追反型，则曲折多阻，易被对方看不起。(若在西北高原，坤追艮反属正常。因为此地偏旱喜水，艮距坎水近，要想使贪狼生气木焕发生机，坤必须倾向于艮才行。)此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 6 && m == 7) || (f == 7 && m == 6)) {
			return "乾与兑：大多为感情一般，多须父母之命，媒妁之言，但婚后日子很幸福。乾追兑，或乾之家长先中意，或媒人与乾方关系较近，因乾距坎水近，乾比兑更接近东方木。若兑追乾，属追反型，则曲折多阻，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 6 && m == 8) || (f == 8 && m == 6)) {
			return "乾与艮：艮先追乾，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。肝胆相照，互相回报，相濡以沫。若乾追艮，属追反型，则曲折多阻，易被对方看不起。";
		} else if ((f == 1 && m == 3) || (f == 3 && m == 1)) {
			return "坎与震：大多为感情—般，多须父母之命，媒妁之言，但婚后日子很幸福。坎先追震，震遂觉有仗义呵护之坎水)，反又主动与坎接近了。震命觉得如果不要坎命，就会伤害坎之情感，故而主动结合。";
		} else if ((f == 4 && m == 9) || (f == 9 && m == 4)) {
			return "巽与离：大多为感情一般，多须父母之命，媒妁之言，但婚后日子很幸福。巽先追离，离遂觉友谊珍贵(火生木)，反又主动与巽接近了。 ";
		} else if ((f == 2 && m == 7) || (f == 7 && m == 2)) {
			return "坤与兑：坤先追兑，或坤先动心，或坤之家长先中虑，或媒人与坤方关系较近。肝胆相照，互相回报，相濡以沫。若兑追坤，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。";
		} else if (f == 1 && m == 1) {
			return "坎与坎：二者有共同的追求、共同的奋斗目标，不约而同地走到一起来!夫妇齐眉，共荣共辱。互相关心，互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。 ";
		} else if (f == 9 && m == 9) {
			return "离与离：二者为了共同的社会背景或经济利益而走到一起来!夫妇齐眉，共荣共辱。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 3 && m == 3) {
			return "震与震：二者有共同的爱好、共同的奋斗目标，不约而同地走到一起来!夫妇齐眉，共荣共辱。互相关心互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 4 && m == 4) {
			return "巽与巽：二都有共同的爱好、共同的奋斗目标，不约而同地走到一起来夫妇齐眉，共荣共辱。互相关心，互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 6 && m == 6) {
			return "乾与乾：二者感情平和—般，多须经媒人介绍，少数为一见钟情。婚后齐心协力，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。两家相较，偏东者先动。";
		} else if (f == 8 && m == 8) {
			return "艮与艮：二者感情平和一般，多须经媒人介绍，少数为一见钟情。以双方相对方位而言，家居东北或东、东南的，会主动一些。婚后苦多于甜，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。";
		} else if (f == 2 && m == 2) {
			return "坤与坤：二者感情平和一般，多须经媒人介绍，少数为一见钟情。以双方相对方位而言，家居东北或东、东南的，会主动一些。婚后苦多于甜，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。";
		} else if (f == 7 && m == 7) {
			return "兑与兑：二者感情平和一般，多须经媒人介绍，少数为一见钟情。婚后齐心协力，共同奋斗，同甘共苦，但感情总不够热烈，两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if ((f == 1 && m == 6) || (f == 6 && m == 1)) {
			return "坎与乾：乾追坎，或乾先动心，或乾之家长先中意，或媒人与乾方关系较近。婚前、婚后，关系皆不一般，不是中间状态，要么过于亲密，要么偏于疏冷，热凉俗，易被对方瞧不起。";
		} else if ((f == 3 && m == 8) || (f == 8 && m == 3)) {
			return "震与艮：艮追震，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。艮的付出要多一些。若震追良，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方瞧不起。";
		} else if ((f == 2 && m == 9) || (f == 9 && m == 2)) {
			return "离与坤：互无好感，勉强结合。离先动心起头表示了意向，坤虽后动，却是后来的主动出击者(坤能克水救火)，自觉有义务和责任呵护离命入之感情不受伤害，感觉到若不与离结婚，就会伤害了他(她)。";
		} else if ((f == 4 && m == 7) || (f == 7 && m == 4)) {
			return "巽与兑：兑追巽，或兑先动心，或兑之家长先中意，或媒人与兑方关系较近。兑出力多，巽礼让兑。若巽追兑，自属追反型，则曲折多阻，且有点猥琐庸俗，易被对方瞧不起。";
		} else if ((f == 4 && m == 6) || (f == 6 && m == 4)) {
			return "巽与乾：巽先追乾，或巽先动心，或巽之家长先中意，或媒人与巽方关系较近。巽追乾，稍顺，但对自己几乎没有任何好处，难有幸福可言。  若乾追巽，属追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 2) || (f == 2 && m == 3)) {
			return "震与坤：震先追坤，或震先动心。或震之家长先中意，或媒人与震方关系较近。震追坤，阻力稍小，但婚后不顺者亦然不少。若坤追震，属追反型，则阻力更多，且自讨没趣儿，易被对方瞧不起。";
		} else if ((f == 9 && m == 8) || (f == 8 && m == 9)) {
			return "离与艮：离先追艮，或离先动心或离之家长先中意。此等婚配，离是全心全意为了艮。若艮追离，届追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 1 && m == 7) || (f == 7 && m == 1)) {
			return "坎与兑：坎先追兑，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。坎追兑，即有利益驱使，又有某些失落感。若兑追坎，属追反型，则曲折多阻，易被对方瞧不起。大多为，兑先抛媚眼或表示意向，坎后来就紧紧追赶起来。";
		} else if ((f == 1 && m == 8) || (f == 8 && m == 1)) {
			return "坎与艮：坎先追艮，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。坎是舍己追艮。若艮追坎，属追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 6) || (f == 6 && m == 3)) {
			return "震与乾：双方皆感别扭。多须有媒妁之言、父母之命，才能成婚。婚前、婚后，感情皆不理想。硬断谁先动，当推震在先。若乾追震，属追反型，则曲折多阻，没趣儿多。";
		} else if ((f == 4 && m == 2) || (f == 2 && m == 4)) {
			return "巽与坤：巽先追坤，或巽先动心，或巽之家长先中意，或媒人与巽方关系较近。巽是全心全意为了坤，却未必给坤以幸福。  若坤追巽，属追反型，则曲折多阻，令人讨厌。";
		} else if ((f == 9 && m == 7) || (f == 7 && m == 9)) {
			return "离与兑：兑先追离，或兑先动心，或兑之家长先中意，或媒人与兑方关系较近。兑是舍己从离。若离追兑，属追反型，则曲折多阻，令人畏避。";
		} else if ((f == 4 && m == 8) || (f == 8 && m == 4)) {
			return "巽与艮：互不中意，互无好感，多须经媒妁之言、父母之命而成婚!硬要看谁先动，当推艮在先。因艮土生金且距金比巽近。如果巽追艮，属追反型，必是令对方讨厌或艮方家长持反对意见。";
		} else if ((f == 9 && m == 6) || (f == 6 && m == 9)) {
			return "离与乾：多须经媒妁之言、父母之命而成婚!硬断之，则是离先追乾，或离先动心，或离之家长先中意，或媒人与离方关系较近。  离之追求，未必会给乾带来任何好处，乾则受惠又受气，十分窝囊。若乾追离，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 1 && m == 2) || (f == 2 && m == 1)) {
			return "坎与坤：坤先追坎，或坤先动心，或坤之家长先中意，或媒人与坤方关系较近。坤是全心全意为了坎，却未必给坎带来多少好处。  若坎追坤，属于追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 7) || (f == 7 && m == 3)) {
			return "震与兑：震先追兑，或震先动心，或震之家长先中意，或媒人与震方关系较近。震是舍己从兑。若兑追震，属追反型，则曲折多阻，易被对方瞧不起。";
		} else {
			return "";
		}

	}

	/**
	 * Clears the shared text and number fields; noteText and flagged are left as they are.
	 */
	public static void resetFields() {
		// One chained assignment sets all ten listed text fields to an empty string, so afterwards
		// they read as "" instead of null. A new text field must be added to this chain, or it
		// will keep its old value across resets.
		elementSummary = relationText = birthYearNote = textEight = summary = result = result2 =
			combinationNote = result3 = bloodDescription = "";
		// Likewise, all twelve int fields are set to zero, matching their starting default, so a
		// reset leaves the numbers as they were before any work was done.
		bloodScore = combinationScore = harmonyLevel = mainIndex = sideIndex =
			groupIndex = stepIndex = levelIndex = rankIndex = typeIndex =
				stageIndex = orderIndex = 0;
	}
/*
 * Compares a pair of single-character strings for the self side (dunSelf, dizhiSelf) with a pair
 * for the other side (dunOther, dizhiOther) using a hard-coded nested table, and reports one of
 * four outcomes. evaluateRelation is the only method. It first fills a local flag array while
 * walking the table, then copies those flags into the static secondYearMatches and sets birthYearScore. Callers
 * therefore read those two statics after the call instead of using a return value. Both statics
 * are shared by every caller, so each call replaces the previous result. secondYearMatches must already
 * hold an array of at least five elements when evaluateRelation runs.
 */

/**
 * Every member is static, so all callers share one result. Two evaluateRelation calls that overlap
 * write the same birthYearScore and secondYearMatches, and a caller can end up reading the other call's
 * outcome.
 */
    /**
     * Written on every evaluateRelation call that completes. It is 4 when dunOther and dizhiOther
     * both matched a table pair, 3 when only dunOther matched, 0 for the single flag-3 entry, and
     * 2 when nothing matched.
     */
    public static int birthYearScore;
    /**
     * Indices 1 to 3 mirror the local flags, and index 4 is true exactly when none of them is set.
     * Index 0 is never written by evaluateRelation. The field has no initializer, so it must be
     * given an array of length five or more before the first call, or the writes at the end of
     * evaluateRelation throw.
     */

    // Matches four earthly-branch characters against a fixed table, then sets secondYearMatches[1..4]
    // and birthYearScore to the matching result.
    public static void evaluateRelation(String dunSelf, String dizhiSelf,
                                        String dunOther, String dizhiOther) {
        // Local scratch flags: only indices 1, 2 and 3 are ever set below. A new array per call
        // means no flag survives from an earlier call inside this method.
        boolean[] flagArray = new boolean[11];
        // Clears indices 1 to 10 before the table is walked. Index 0 is never read or written.
        for (int i = 1; i <= 10; i++) {
            flagArray[i] = false;
        }

        // Each outer block tests dunSelf and each nested block tests dizhiSelf. They are separate
        // ifs, not else-ifs, but a string equals at most one literal, so at most one outer and one
        // inner block runs. Every test calls equals on a parameter, so a null dunSelf throws
        // NullPointerException here, and a null elsewhere throws once a test reaches it. In that
        // case birthYearScore and secondYearMatches keep the previous call's values, because they are only
        // written after the table.
        if (dunSelf.equals("子")) {
            // Worked case for dunSelf "子" and dizhiSelf "寅". dunOther "丑" with dizhiOther "寅" sets
            // flag 1, giving birthYearScore 4. dunOther "丑" with any other dizhiOther, such as "卯", sets
            // flag 2, giving birthYearScore 3. Any other dunOther sets nothing, giving birthYearScore 2.
            if (dizhiSelf.equals("寅")) {
                // Pattern used throughout: the flag-1 test pairs an expected dunOther with an
                // expected dizhiOther. The flag-2 test right after it reuses that same dunOther
                // with the dizhiOther check negated, so for that dunOther exactly one of the two
                // flags is set.
                if (dunOther.equals("丑") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                // The negated check makes flag 2 the catch-all for dunOther "丑". Any dizhiOther
                // except "寅" lands here, including values outside the twelve characters.
                if (dunOther.equals("丑") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            // With dizhiSelf "卯": the pair ("辰","申") gives flag 1, and ("辰","酉") gives flag 2.
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("辰") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                // This entry accepts two pairs for flag 1, ("巳","辰") and ("戌","酉"). The
                // parentheses group each pair before the || is applied.
                if ((dunOther.equals("巳") && dizhiOther.equals("辰")) || (dunOther.equals("戌") && dizhiOther.equals("酉"))) {
                    flagArray[1] = true;
                }
                // Flag 2 is tied only to the first pair's dunOther "巳". So dunOther "戌" with a
                // dizhiOther other than "酉" leaves every flag false and ends with birthYearScore 2.
                if (dunOther.equals("巳") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("戌") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                // Worked case: ("寅","未") sets flag 1 through the second pair. ("寅","子") matches
                // neither pair, and the flag-2 test only covers "辰", so birthYearScore ends at 2.
                if ((dunOther.equals("辰") && dizhiOther.equals("戌")) || (dunOther.equals("寅") && dizhiOther.equals("未"))) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("寅") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // Two accepted pairs, ("辰","巳") and ("午","卯"). Flag 2 applies only to dunOther "辰"
                // paired with something other than "巳".
                if ((dunOther.equals("辰") && dizhiOther.equals("巳")) || (dunOther.equals("午") && dizhiOther.equals("卯"))) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            // dunOther may equal dizhiSelf. Here ("酉","未") gives flag 1, and ("酉","寅") gives flag
            // 2.
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("酉") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                // dunOther and dizhiOther may be the same character. ("寅","寅") gives flag 1, and
                // ("寅","午") gives flag 2.
                if (dunOther.equals("寅") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("酉") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            // The inner blocks run from "寅" round to "丑" instead of starting at "子". Their order
            // does not affect the result, because dizhiSelf matches at most one of them.
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("辰") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            // The last inner entry for dunSelf "子": ("丑","亥") gives flag 1, and "丑" with any other
            // dizhiOther gives flag 2.
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("丑") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
        }

        // Same nested shape for dunSelf "丑". This block is reached only when dunSelf is "丑", since
        // the "子" block above cannot also have matched.
        if (dunSelf.equals("丑")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("辰") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            // With dizhiSelf "卯": ("寅","酉") gives birthYearScore 4. ("寅","子") gives birthYearScore 3.
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("寅") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("巳") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                // Both flag-1 pairs need dizhiOther "巳", with dunOther "辰" or "酉".
                if ((dunOther.equals("辰") && dizhiOther.equals("巳")) || (dunOther.equals("酉") && dizhiOther.equals("巳"))) {
                    flagArray[1] = true;
                }
                // Flag 2 covers only dunOther "酉". So ("辰","午") sets no flag and ends with birthYearScore
                // 2, while ("酉","午") gives birthYearScore 3.
                if (dunOther.equals("酉") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("寅") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("寅") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("酉") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("巳") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("午") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("戌") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                // dunOther "辰" alone is enough for flag 1 here, whatever dizhiOther is. For
                // example, ("辰","午") gives birthYearScore 4. The second alternative needs the full pair
                // ("酉","寅").
                if (dunOther.equals("辰") || (dunOther.equals("酉") && dizhiOther.equals("寅"))) {
                    flagArray[1] = true;
                }
                // For dunOther "酉", flag 2 is the complement of the second flag-1 pair. ("酉","卯")
                // gives birthYearScore 3.
                if (dunOther.equals("酉") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            // With dizhiSelf "丑": ("子","酉") gives flag 1, and ("子","午") gives flag 2.
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("子") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
        }

        // From here on, many flag-1 tests have no inner parentheses. Java's && binds tighter than
        // ||, so "a && b || c && d" reads as (a && b) || (c && d), the same grouping as the
        // parenthesised tests above.
        if (dunSelf.equals("寅")) {
            if (dizhiSelf.equals("寅")) {
                // Worked case for dunSelf "寅" and dizhiSelf "寅". ("卯","戌") or ("未","辰") gives
                // birthYearScore 4. ("卯","午") gives birthYearScore 3. ("未","午") passes neither test and gives
                // birthYearScore 2.
                if (dunOther.equals("卯") && dizhiOther.equals("戌") || dunOther.equals("未") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                // Flag 2 checks only the first pair's dunOther "卯", so the alternate dunOther "未"
                // never produces flag 2 in this entry.
                if (dunOther.equals("卯") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("巳") && dizhiOther.equals("申") || dunOther.equals("戌") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                // Worked case: ("申","卯") gives flag 1 through the second pair. ("申","午") sets
                // nothing, because flag 2 is reserved for dunOther "卯".
                if ((dunOther.equals("卯") && dizhiOther.equals("午")) || (dunOther.equals("申") && dizhiOther.equals("卯"))) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("戌") && dizhiOther.equals("未") || dunOther.equals("酉") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("丑") && dizhiOther.equals("卯") || dunOther.equals("巳") && dizhiOther.equals("午")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("卯") && dizhiOther.equals("申") || dunOther.equals("未") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // The first pair repeats one character, ("丑","丑"). So ("丑","寅") falls to flag 2
                // and ("戌","未") reaches flag 1 through the second pair.
                if (dunOther.equals("丑") && dizhiOther.equals("丑") || dunOther.equals("戌") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("卯") && dizhiOther.equals("丑") || dunOther.equals("申") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("子") && dizhiOther.equals("辰") || dunOther.equals("寅") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("申") && dizhiOther.equals("酉") || dunOther.equals("戌") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("申") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            // Two accepted pairs, ("寅","申") and ("辰","寅"). Flag 2 needs dunOther "寅" with anything
            // other than "申".
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("寅") && dizhiOther.equals("申") || dunOther.equals("辰") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // Accepts ("卯","卯") or ("未","辰"). For example, ("卯","子") gives birthYearScore 3.
                if (dunOther.equals("卯") && dizhiOther.equals("卯") || dunOther.equals("未") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "卯" block, most entries have a single flag-1 pair. Only dizhiSelf "午" and
        // "申" list a second pair.
        if (dunSelf.equals("卯")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("巳") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            // With dizhiSelf "卯": ("丑","戌") gives flag 1, and "丑" with any other dizhiOther gives
            // flag 2.
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("丑") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("亥") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("亥") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("丑") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                // Worked case: ("酉","酉") gives flag 1 through the second pair. ("酉","子") gives no
                // flag, because only dunOther "寅" can reach flag 2 here.
                if ((dunOther.equals("寅") && dizhiOther.equals("辰")) || (dunOther.equals("酉") && dizhiOther.equals("酉"))) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("酉") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // Accepts ("子","申") or ("丑","寅"). Flag 2 needs dunOther "子" with anything other
                // than "申".
                if (dunOther.equals("子") && dizhiOther.equals("申") || dunOther.equals("丑") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("子") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("巳") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("戌") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            // ("巳","巳") gives flag 1, and ("巳","午") gives flag 2.
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("巳") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("寅") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "辰" block, every entry has a single flag-1 pair except dizhiSelf "寅",
        // which lists two.
        if (dunSelf.equals("辰")) {
            if (dizhiSelf.equals("寅")) {
                // Accepts ("丑","子") or ("戌","卯"). ("戌","午") sets nothing, because flag 2 follows
                // the dunOther "丑" of the first pair.
                if (dunOther.equals("丑") && dizhiOther.equals("子") || dunOther.equals("戌") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("未") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("未") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("戌") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("戌") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            // dizhiSelf "午" and "未" in this block use the same entry: ("丑","酉") gives flag 1, and
            // "丑" with another dizhiOther gives flag 2.
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("丑") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            // Same pair as the "午" entry just above, so for dunSelf "辰" these two dizhiSelf values
            // give identical outcomes.
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("丑") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("戌") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            // ("卯","卯") gives birthYearScore 4, and ("卯","寅") gives birthYearScore 3.
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("卯") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("寅") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("辰") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("丑") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("丑") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
        }

        // The dunSelf "巳" block holds the only entry that sets flag 3. It also holds two tests
        // that depart from the paired pattern.
        if (dunSelf.equals("巳")) {
            if (dizhiSelf.equals("寅")) {
                // Flag 1 needs dunOther "丑" with dizhiOther "申" or "丑"; for example, ("丑","丑") gives
                // birthYearScore 4.
                if (dunOther.equals("丑") && (dizhiOther.equals("申") || dizhiOther.equals("丑"))) {
                    flagArray[1] = true;
                }
                // Excludes both dizhiOther values that can set flag 1, so for dunOther "丑" flags 1
                // and 2 stay exclusive. ("丑","子") gives birthYearScore 3.
                if (dunOther.equals("丑") && !dizhiOther.equals("申") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("寅") && dizhiOther.equals("巳") || dunOther.equals("亥") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("巳") && dizhiOther.equals("酉") || dunOther.equals("酉") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                // Both flag-1 pairs end in "巳". ("酉","午") sets nothing, because flag 2 is tied to
                // dunOther "申".
                if (dunOther.equals("申") && dizhiOther.equals("巳") || dunOther.equals("酉") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("申") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            // The only flag-3 test in the table: dunOther "巳" with dizhiOther "未" or "申" gives
            // birthYearScore 0. No flag-1 test exists for this entry.
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("巳") && dizhiOther.equals("未") || dunOther.equals("巳") && dizhiOther.equals("申")) {
                    flagArray[3] = true;
                }
                // Flag 2 here depends on dunOther "寅" alone, with no dizhiOther check. ("寅","子")
                // gives birthYearScore 3. ("巳","子") sets nothing and falls to birthYearScore 2.
                if (dunOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("巳") && dizhiOther.equals("亥") || dunOther.equals("戌") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("酉") && dizhiOther.equals("寅") || dunOther.equals("寅") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("卯") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("巳") && dizhiOther.equals("丑") || dunOther.equals("亥") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("未") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("未") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("亥") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("亥") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // Accepts ("酉","巳") or ("巳","戌"). Flag 2 needs dunOther "酉" with anything other
                // than "巳".
                if (dunOther.equals("酉") && dizhiOther.equals("巳") || dunOther.equals("巳") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("酉") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "午" block, several flag-2 tests cover both flag-1 dunOthers or exclude
        // more than one dizhiOther. See the "未", "申" and "亥" entries.
        if (dunSelf.equals("午")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("亥") && dizhiOther.equals("午") || dunOther.equals("辰") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("亥") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("戌") && dizhiOther.equals("卯") || dunOther.equals("未") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("丑") && dizhiOther.equals("亥") || dunOther.equals("未") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                // Accepts ("巳","未") or ("戌","巳"). ("巳","午") gives flag 2, while ("戌","午") gives no
                // flag.
                if (dunOther.equals("巳") && dizhiOther.equals("未") || dunOther.equals("戌") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("子") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                // Both pairs share dunOther "未", so dizhiOther "辰" or "申" gives flag 1.
                if (dunOther.equals("未") && dizhiOther.equals("辰") || dunOther.equals("未") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                // Excludes both dizhiOther values accepted above, so any dunOther "未" yields
                // exactly one of flags 1 and 2. ("未","子") gives birthYearScore 3.
                if (dunOther.equals("未") && !dizhiOther.equals("辰") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // dunOther "卯" or "戌", each with dizhiOther "戌", gives flag 1.
                if ((dunOther.equals("卯") && dizhiOther.equals("戌")) || (dunOther.equals("戌") && dizhiOther.equals("戌"))) {
                    flagArray[1] = true;
                }
                // Mirrors the flag-1 test with the dizhiOther check negated for both dunOthers.
                // ("戌","子") gives birthYearScore 3.
                if (dunOther.equals("卯") && !dizhiOther.equals("戌") || dunOther.equals("戌") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("戌") && dizhiOther.equals("丑") || dunOther.equals("未") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("卯") && dizhiOther.equals("寅") || dunOther.equals("申") && dizhiOther.equals("午")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                // Accepts ("丑","未") or ("巳","子").
                if (dunOther.equals("丑") && dizhiOther.equals("未") || dunOther.equals("巳") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                // Excludes both "未" and "子" for dunOther "丑". So ("丑","子") sets neither flag and
                // ends with birthYearScore 2, while ("丑","午") gives birthYearScore 3.
                if (dunOther.equals("丑") && !dizhiOther.equals("未") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("未") && dizhiOther.equals("辰") || dunOther.equals("戌") && dizhiOther.equals("午")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("未") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // Accepts ("亥","酉") or ("戌","戌"). Flag 2 needs dunOther "亥" with anything other
                // than "酉".
                if (dunOther.equals("亥") && dizhiOther.equals("酉") || dunOther.equals("戌") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("亥") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "未" block, each entry uses one pair, except dizhiSelf "未" and "戌". Those
        // accept two dunOthers that share one dizhiOther.
        if (dunSelf.equals("未")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("巳") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("寅") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("午") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            // ("辰","辰") gives flag 1, and ("辰","午") gives flag 2.
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("辰") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("申") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("申") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                // dunOther "未" or "丑" with dizhiOther "申" gives flag 1. The inner parentheses
                // group the two dunOthers before the &&.
                if ((dunOther.equals("未") || dunOther.equals("丑")) && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                // The complement for both dunOthers. ("丑","寅") gives birthYearScore 3, and a dunOther
                // other than "未" or "丑" sets nothing.
                if (dunOther.equals("未") && !dizhiOther.equals("申") || dunOther.equals("丑") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("卯") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("子") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                // dunOther "子" or "丑" with dizhiOther "卯" gives flag 1.
                if ((dunOther.equals("子") || dunOther.equals("丑")) && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                // Mirrors the test above with dizhiOther negated. ("子","午") gives birthYearScore 3.
                if (dunOther.equals("子") && !dizhiOther.equals("卯") || dunOther.equals("丑") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("寅") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("午") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            // dunOther "午" is the key for both dizhiSelf "子" and "丑", but the required dizhiOther
            // differs: "巳" above, "亥" here.
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("午") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
        }

        // The dunSelf "申" block is mostly two-pair entries. Flag 2 follows the first pair's
        // dunOther, except in the "丑" entry.
        if (dunSelf.equals("申")) {
            if (dizhiSelf.equals("寅")) {
                // Accepts ("未","卯") or ("卯","寅"). ("卯","午") sets nothing, because flag 2 needs
                // dunOther "未".
                if (dunOther.equals("未") && dizhiOther.equals("卯") || dunOther.equals("卯") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("未") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("子") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("子") && dizhiOther.equals("丑") || dunOther.equals("卯") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("卯") && dizhiOther.equals("午") || dunOther.equals("亥") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("巳") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("丑") && dizhiOther.equals("亥") || dunOther.equals("卯") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // Accepts ("午","辰") or ("子","卯"). ("午","子") gives birthYearScore 3.
                if (dunOther.equals("午") && dizhiOther.equals("辰") || dunOther.equals("子") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("丑") && dizhiOther.equals("辰") || dunOther.equals("亥") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("卯") && dizhiOther.equals("午") || dunOther.equals("未") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("卯") && dizhiOther.equals("酉") || dunOther.equals("亥") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("子") && dizhiOther.equals("辰") || dunOther.equals("亥") && dizhiOther.equals("卯")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // dunOther "未" or "卯" with dizhiOther "丑" gives flag 1.
                if ((dunOther.equals("未") || dunOther.equals("卯")) && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                // Complement for both dunOthers, so ("卯","寅") gives birthYearScore 3.
                if (dunOther.equals("未") && !dizhiOther.equals("丑") || dunOther.equals("卯") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "酉" block, most entries use one pair. dizhiSelf "寅", "卯" and "未" add a
        // second pair, and "辰" accepts two dunOthers.
        if (dunSelf.equals("酉")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("戌") && dizhiOther.equals("午") || dunOther.equals("午") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("戌") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("辰") && dizhiOther.equals("未") || dunOther.equals("亥") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                // dunOther "丑" or "巳" with dizhiOther "午" gives flag 1.
                if ((dunOther.equals("丑") || dunOther.equals("巳")) && dizhiOther.equals("午")) {
                    flagArray[1] = true;
                }
                // Complement of the test above for both dunOthers. ("巳","子") gives birthYearScore 3.
                if (dunOther.equals("丑") && !dizhiOther.equals("午") || dunOther.equals("巳") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("未") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("未") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("巳") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                if (dunOther.equals("寅") && dizhiOther.equals("戌") || dunOther.equals("子") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                // ("丑","丑") gives flag 1, and ("丑","寅") gives flag 2.
                if (dunOther.equals("丑") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("寅") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("申") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("申") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("巳") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("巳") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            // ("午","申") gives birthYearScore 4, and ("午","子") gives birthYearScore 3.
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("午") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                if (dunOther.equals("亥") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("亥") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
        }

        // In the dunSelf "戌" block, every entry lists two flag-1 pairs except dizhiSelf "申". Flag
        // 2 always follows the first pair's dunOther.
        if (dunSelf.equals("戌")) {
            if (dizhiSelf.equals("寅")) {
                // Accepts ("卯","巳") or ("未","寅"). ("未","午") sets nothing and ends with birthYearScore 2.
                if (dunOther.equals("卯") && dizhiOther.equals("巳") || dunOther.equals("未") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("寅") && dizhiOther.equals("午") || dunOther.equals("午") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("子") && dizhiOther.equals("酉") || dunOther.equals("未") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("午") && dizhiOther.equals("卯") || dunOther.equals("亥") && dizhiOther.equals("寅")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("卯")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("辰") && dizhiOther.equals("巳") || dunOther.equals("亥") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                // The second pair ("戌","午") reuses the dunSelf character as dunOther. ("丑","午")
                // gives flag 2.
                if (dunOther.equals("丑") && dizhiOther.equals("寅") || dunOther.equals("戌") && dizhiOther.equals("午")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("寅") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("卯") && dizhiOther.equals("子") || dunOther.equals("午") && dizhiOther.equals("巳")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
            // Accepts ("寅","亥") or ("巳","申"). ("寅","子") gives birthYearScore 3.
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("寅") && dizhiOther.equals("亥") || dunOther.equals("巳") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                if (dunOther.equals("午") && dizhiOther.equals("丑") || dunOther.equals("未") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("子") && dizhiOther.equals("丑") || dunOther.equals("戌") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("丑")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // Accepts ("子","寅") or ("午","辰"). ("子","午") gives birthYearScore 3.
                if (dunOther.equals("子") && dizhiOther.equals("寅") || dunOther.equals("午") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
        }

        // The dunSelf "亥" block is the last in the table. Its "午" and "未" entries give flag 2 to
        // both flag-1 dunOthers.
        if (dunSelf.equals("亥")) {
            if (dizhiSelf.equals("寅")) {
                if (dunOther.equals("卯") && dizhiOther.equals("午") || dunOther.equals("戌") && dizhiOther.equals("辰")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("午")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("卯")) {
                if (dunOther.equals("寅") && dizhiOther.equals("亥") || dunOther.equals("酉") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("辰")) {
                if (dunOther.equals("辰") && dizhiOther.equals("亥") || dunOther.equals("巳") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("辰") && !dizhiOther.equals("亥")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("巳")) {
                if (dunOther.equals("寅") && dizhiOther.equals("辰") || dunOther.equals("辰") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("辰")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("午")) {
                // dunOther "丑" or "寅" with dizhiOther "酉" gives flag 1.
                if (dunOther.equals("丑") && dizhiOther.equals("酉") || dunOther.equals("寅") && dizhiOther.equals("酉")) {
                    flagArray[1] = true;
                }
                // Complement for both dunOthers, so ("寅","子") gives birthYearScore 3.
                if (dunOther.equals("丑") && !dizhiOther.equals("酉") || dunOther.equals("寅") && !dizhiOther.equals("酉")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("未")) {
                // dunOther "卯" or "酉" with dizhiOther "戌" gives flag 1. The next test covers both
                // with the dizhiOther check negated.
                if (dunOther.equals("卯") && dizhiOther.equals("戌") || dunOther.equals("酉") && dizhiOther.equals("戌")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("卯") && !dizhiOther.equals("戌") || dunOther.equals("酉") && !dizhiOther.equals("戌")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("申")) {
                if (dunOther.equals("丑") && dizhiOther.equals("未") || dunOther.equals("午") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("丑") && !dizhiOther.equals("未")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("酉")) {
                if (dunOther.equals("寅") && dizhiOther.equals("寅") || dunOther.equals("酉") && dizhiOther.equals("申")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("戌")) {
                if (dunOther.equals("子") && dizhiOther.equals("申") || dunOther.equals("申") && dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("子") && !dizhiOther.equals("申")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("亥")) {
                // Accepts ("寅","巳") or ("巳","子"). ("巳","午") sets nothing, because flag 2 needs
                // dunOther "寅".
                if (dunOther.equals("寅") && dizhiOther.equals("巳") || dunOther.equals("巳") && dizhiOther.equals("子")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("巳")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("子")) {
                if (dunOther.equals("午") && dizhiOther.equals("寅") || dunOther.equals("亥") && dizhiOther.equals("亥")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("午") && !dizhiOther.equals("寅")) {
                    flagArray[2] = true;
                }
            }
            if (dizhiSelf.equals("丑")) {
                // Accepts ("寅","子") or ("亥","未"). ("寅","午") gives birthYearScore 3.
                if (dunOther.equals("寅") && dizhiOther.equals("子") || dunOther.equals("亥") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
        }

        // Resets indices 1 to 4 before copying. secondYearMatches is static and still holds the previous
        // call's values, and a flag left from an earlier call would otherwise survive next to the
        // new one.
        secondYearMatches[1] = false;
        secondYearMatches[2] = false;
        secondYearMatches[3] = false;
        secondYearMatches[4] = false;

        // Copies each set flag and chooses birthYearScore. The checks run in the order 1, 2, 3, so if
        // more than one flag were set, the last one decides birthYearScore while every set flag stays
        // true in secondYearMatches.
        if (flagArray[1]) {
            secondYearMatches[1] = flagArray[1];
            birthYearScore = 4;
        }
        // Flag 2 means dunOther matched a table entry but dizhiOther did not.
        if (flagArray[2]) {
            secondYearMatches[2] = flagArray[2];
            birthYearScore = 3;
        }
        // Flag 3 can only come from dunSelf "巳", dizhiSelf "午" with dunOther "巳" and dizhiOther
        // "未" or "申".
        if (flagArray[3]) {
            secondYearMatches[3] = flagArray[3];
            birthYearScore = 0;
        }
        // Fallback for every input that set no flag, including characters outside the table. This
        // guarantees birthYearScore is assigned on every completed call. For example, dunSelf "子",
        // dizhiSelf "寅", dunOther "午" makes secondYearMatches[4] true and birthYearScore 2.
        if (!flagArray[1] && !flagArray[2] && !flagArray[3]) {
            secondYearMatches[4] = true;
            birthYearScore = 2;
        }
    }
/*
 * Computes a two-person compatibility reading. Inputs come from public static fields, and results
 * go into other static fields, so callers must fill the inputs before each call and read the
 * outputs after it. evaluatePillarCombo maps countN and countU to a named pairing, a note and
 * combinationScore. scoreElementPairs compares firstElements with secondElements pillar by pillar
 * to produce elementSummary and harmonyLevel. compareFirstRecords and describeBirthYears pass
 * slots 2 and 4 of branchesA and branchesB to evaluate or evaluateRelation, ordered by genderMale.
 * A field that a call does not set keeps its value from earlier calls.
 */
    /**
     * genderMale decides which record is the man's in every pairing method, and it replaces countN
     * when that value is 5. genderMaleAlt is read only to replace countU when that value is 5.
     */
    public static String genderMale = "男";
    public static String genderMaleAlt = "男";
    /**
     * Set by evaluatePillarCombo to 5, 3 or 0. It is set even when neither wording switch is on
     * and no note is written.
     */
    public static String labelText = "";
    public static String detailNote;
    /**
     * Set by scoreElementPairs from the number of matching pillars: 0, 1, 3 or 4. It is never 2.
     */
    public static String extraNote;
    public static String remarkText;
    public static String commentText;
    /**
     * detailEnabled and flag each choose one wording set for the notes. When both are true the
     * flag wording is assigned last, so it is the one kept.
     */
    public static boolean detailEnabled = true;
    public static boolean flag;
    /**
     * evaluatePillarCombo expects values from 1 to 9. Any other value leads to the no-combination
     * result.
     */
    public static int countN;
    public static int countU;
    /**
     * Nine slots, but only indices 2 and 4 are read in these methods.
     */
    public static String[] branchesA = pillarsA;
    public static String[] branchesB = pillarsB;
    /**
     * Read only at indices 1 to 4, so each array needs at least five elements and no null entries
     * in that range.
     */
    public static String[] firstElements;
    public static String[] secondElements;
    /**
     * Read at indices 1 to 4 right after the evaluateRelation call in describeBirthYears.
     */

    /** Rates the combination of both persons' life trigrams (a value of 5 is replaced by gender). */
    public static void evaluatePillarCombo() {
        // Only flags[1] is read. It records whether any pairing table matched the two values.
        boolean[] flags = new boolean[11];
        int valueN = kuaNumberA;
        int valueU = kuaNumberB;
        for (int i = 1; i <= 10; i++) {
            flags[i] = false;
        }

        // Example: countN 5 with genderMale "男" becomes 2, and with "女" it becomes 8. With any
        // other text it stays 5 and can only match the 伏位 case of 5 with 5.
        if (valueN == 5) {
            if (genderA.equals("男")) valueN = 2;
            if (genderA.equals("女")) valueN = 8;
        }
        if (valueU == 5) {
            if (genderB.equals("男")) valueU = 2;
            if (genderB.equals("女")) valueU = 8;
        }

        String combination;
        // The eight tables together cover each ordered pair of distinct values from
        // 1,2,3,4,6,7,8,9 exactly once, and the 伏位 table covers equal values. So at most one table
        // matches, and the order of the ifs does not change the result. Example: a man's 5 becomes
        // 2, countU is 8, and 2 with 8 matches 生气.
        if ((valueN == 1 && valueU == 4) || (valueN == 4 && valueU == 1) ||
                (valueN == 3 && valueU == 9) || (valueN == 9 && valueU == 3) ||
                (valueN == 6 && valueU == 7) || (valueN == 7 && valueU == 6) ||
                (valueN == 8 && valueU == 2) || (valueN == 2 && valueU == 8)) {
            flags[1] = true;
            combination = "生气";
        } else {
            combination = "";
        }
        if ((valueN == 6 && valueU == 8) || (valueN == 8 && valueU == 6) ||
                (valueN == 3 && valueU == 1) || (valueN == 1 && valueU == 3) ||
                (valueN == 7 && valueU == 2) || (valueN == 2 && valueU == 7) ||
                (valueN == 4 && valueU == 9) || (valueN == 9 && valueU == 4)) {
            flags[1] = true;
            combination = "天医";
        }
        if ((valueN == 1 && valueU == 9) || (valueN == 9 && valueU == 1) ||
                (valueN == 4 && valueU == 3) || (valueN == 3 && valueU == 4) ||
                (valueN == 6 && valueU == 2) || (valueN == 2 && valueU == 6) ||
                (valueN == 7 && valueU == 8) || (valueN == 8 && valueU == 7)) {
            flags[1] = true;
            combination = "延年";
        }
        if ((valueN == 1 && valueU == 6) || (valueN == 6 && valueU == 1) ||
                (valueN == 3 && valueU == 8) || (valueN == 8 && valueU == 3) ||
                (valueN == 7 && valueU == 4) || (valueN == 4 && valueU == 7) ||
                (valueN == 9 && valueU == 2) || (valueN == 2 && valueU == 9)) {
            flags[1] = true;
            combination = "六煞";
        }
        if ((valueN == 1 && valueU == 1) || (valueN == 2 && valueU == 2) ||
                (valueN == 3 && valueU == 3) || (valueN == 4 && valueU == 4) ||
                (valueN == 5 && valueU == 5) || (valueN == 6 && valueU == 6) ||
                (valueN == 7 && valueU == 7) || (valueN == 8 && valueU == 8) ||
                (valueN == 9 && valueU == 9)) {
            flags[1] = true;
            combination = "伏位";
        }
        if ((valueN == 1 && valueU == 7) || (valueN == 7 && valueU == 1) ||
                (valueN == 3 && valueU == 2) || (valueN == 2 && valueU == 3) ||
                (valueN == 9 && valueU == 8) || (valueN == 8 && valueU == 9) ||
                (valueN == 6 && valueU == 4) || (valueN == 4 && valueU == 6)) {
            flags[1] = true;
            combination = "祸害";
        }
        if ((valueN == 1 && valueU == 2) || (valueN == 2 && valueU == 1) ||
                (valueN == 3 && valueU == 7) || (valueN == 7 && valueU == 3) ||
                (valueN == 4 && valueU == 8) || (valueN == 8 && valueU == 4) ||
                (valueN == 6 && valueU == 9) || (valueN == 9 && valueU == 6)) {
            flags[1] = true;
            combination = "绝命";
        }
        if ((valueN == 1 && valueU == 8) || (valueN == 8 && valueU == 1) ||
                (valueN == 2 && valueU == 4) || (valueN == 4 && valueU == 2) ||
                (valueN == 3 && valueU == 6) || (valueN == 6 && valueU == 3) ||
                (valueN == 7 && valueU == 9) || (valueN == 9 && valueU == 7)) {
            flags[1] = true;
            combination = "五鬼";
        }

        // 生气, 天医 and 延年 score 5; 六煞, 伏位 and 祸害 score 3; 绝命 and 五鬼 score 0. An empty combination
        // string matches none of these blocks.
        if (combination.equals("生气")) {
            if (marriageMode) combinationNote = "二位命卦组成[生气]，此为上等婚，可和睦相处，白头到老。";
            if (relationMode) combinationNote = "二位命卦组成[生气]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("天医")) {
            if (marriageMode) combinationNote = "二位命卦组成[天医]，此为上等婚，可和睦相处，白头到老。";
            if (relationMode) combinationNote = "二位命卦组成[天医]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("延年")) {
            if (marriageMode) combinationNote = "二位命卦组成[延年]，此为上等婚，可和睦相处，白头到老。";
            if (relationMode) combinationNote = "二位命卦组成[延年]，此为上等组合，可和睦相处，互相帮助。";
            combinationScore = 5;
        }
        if (combination.equals("六煞")) {
            if (marriageMode) combinationNote = "二位命卦组成[六煞]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (relationMode) combinationNote = "二位命卦组成[六煞]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("伏位")) {
            if (marriageMode) combinationNote = "二位命卦组成[伏位]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (relationMode) combinationNote = "二位命卦组成[伏位]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("祸害")) {
            if (marriageMode) combinationNote = "二位命卦组成[祸害]，此为中等婚，虽能和睦相处，但磕磕绊绊难免。";
            if (relationMode) combinationNote = "二位命卦组成[祸害]，此为中等组合，需要互相迁就忍让，方免无忧。";
            combinationScore = 3;
        }
        if (combination.equals("绝命")) {
            if (marriageMode) combinationNote = "二位命卦组成[绝命]，此为下等婚，这是极其不利婚配的组合，尽量避免。";
            if (relationMode) combinationNote = "二位命卦组成[绝命]，此为下等组合，这是极其不利的组合，难以和谐相处。";
            combinationScore = 0;
        }
        if (combination.equals("五鬼")) {
            if (marriageMode) combinationNote = "二位命卦组成[五鬼]，此为下等婚，这是极其不利婚配的组合，尽量避免。";
            if (relationMode) combinationNote = "二位命卦组成[五鬼]，此为下等组合，这是极其不利的组合，难以和谐相处。";
            combinationScore = 0;
        }
        // Reached only when a value lies outside 1 to 9, or when exactly one side is an unreplaced
        // 5. For example, countN 0 gives this note and a score of 3 whatever the wording switches
        // are.
        if (!flags[1]) {
            combinationNote = "二位命卦没有固定组合，关系一般。";
            combinationScore = 3;
        }
    }

    /** Passes the man's pillars first, then the woman's. */
    public static void compareFirstRecords() {
        // Both tests read genderMale. If it holds neither gender string, evaluate is not called at
        // all.
        if (genderA.equals("男")) evaluate(branchesA[2], branchesA[4], branchesB[2], branchesB[4]);
        if (genderA.equals("女")) evaluate(branchesB[2], branchesB[4], branchesA[2], branchesA[4]);
    }

    /** Counts the pillars (1 to 4) whose element pair between man and woman is favourable. */
    public static void scoreElementPairs() {
        // Indices 1 to 4 follow the year, month, day and hour order of the messages. Index 0 is
        // unused.
        boolean[] matched = new boolean[5];
        int matchCount = 0;

        // The two loops test the same twelve ordered pairs with roles swapped, so the man's
        // element is always on the left. Man 木 with woman 火 matches, but man 火 with woman 木 does
        // not. If genderMale is neither gender string, no loop runs and matchCount stays 0.
        if (genderA.equals("男")) {
            for (int i = 1; i <= 4; i++) {
                if ((firstElements[i].equals("木") && secondElements[i].equals("火")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("金")) ||
                        (firstElements[i].equals("木") && secondElements[i].equals("水")) ||
                        (firstElements[i].equals("火") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("火")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("土")) ||
                        (firstElements[i].equals("土") && secondElements[i].equals("金")) ||
                        (firstElements[i].equals("金") && secondElements[i].equals("木")) ||
                        (firstElements[i].equals("金") && secondElements[i].equals("水")) ||
                        (firstElements[i].equals("水") && secondElements[i].equals("木")) ||
                        (firstElements[i].equals("水") && secondElements[i].equals("金"))) {
                    matched[i] = true; matchCount++;
                }
            }
        }
        if (genderA.equals("女")) {
            for (int i = 1; i <= 4; i++) {
                if ((secondElements[i].equals("木") && firstElements[i].equals("火")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("金")) ||
                        (secondElements[i].equals("木") && firstElements[i].equals("水")) ||
                        (secondElements[i].equals("火") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("火")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("土")) ||
                        (secondElements[i].equals("土") && firstElements[i].equals("金")) ||
                        (secondElements[i].equals("金") && firstElements[i].equals("木")) ||
                        (secondElements[i].equals("金") && firstElements[i].equals("水")) ||
                        (secondElements[i].equals("水") && firstElements[i].equals("木")) ||
                        (secondElements[i].equals("水") && firstElements[i].equals("金"))) {
                    matched[i] = true; matchCount++;
                }
            }
        }

        // Collects one sentence per matching pillar, in pillar order, before the closing sentence
        // is added.
        String summary = "";
        if (marriageMode) {
            if (matched[1]) summary = "" + "二人年柱纳音为吉配。";
            if (matched[2]) summary += "二人月柱纳音为吉配。";
            if (matched[3]) summary += "二人日柱纳音为吉配。";
            if (matched[4]) summary += "二人时柱纳音为吉配。";
            // With no matches, a standalone warning replaces the empty summary instead of being
            // appended to it.
            elementSummary = (matchCount != 0) ? summary + "会有良好的婚姻基础。"
                    : "二人年月日时四柱的纳音都不能互为吉配，此处在配婚上可要减分哟。";
        }
        // Runs after the detailEnabled block, so when both switches are on its elementSummary
        // assignment is the final one.
        if (relationMode) {
            if (matched[1]) summary += "二人年柱纳音为配合很好。";
            if (matched[2]) summary += "二人月柱纳音为配合很好。";
            if (matched[3]) summary += "二人日柱纳音为配合很好。";
            if (matched[4]) summary += "二人时柱纳音为配合很好。";
            elementSummary = (matchCount != 0) ? summary + "有共同语言，可默契配合。"
                    : "二人年月日时四柱的纳音都不能互为吉配，在一起相处会有不少分歧哟。";
        }

        // Example: matches at year, day and hour give matchCount 3 and harmonyLevel 4. A single
        // match gives 1.
        if (matchCount >= 3) harmonyLevel = 4;
        if (matchCount == 2) harmonyLevel = 3;
        if (matchCount == 1) harmonyLevel = 1;
        if (matchCount == 0) harmonyLevel = 0;
    }

    /** Later checks overwrite earlier ones, so the best matching grade wins. */
    public static void describeBirthYears() {
        // Like compareFirstRecords, this passes the man's slots 2 and 4 first. If genderMale is
        // neither gender string, evaluateRelation is skipped and the match arrays are read with
        // whatever they already hold.
        if (genderA.equals("男")) evaluateRelation(branchesA[2], branchesA[4], branchesB[2], branchesB[4]);
        if (genderA.equals("女")) evaluateRelation(branchesB[2], branchesB[4], branchesA[2], branchesA[4]);

        // The last line needs index 4 true in both arrays, not just one, and then overrides every
        // earlier note. If no test holds, birthYearNote keeps its previous value.
        if (firstYearMatches[3] || secondYearMatches[3]) birthYearNote = "二位出生的年月组合不好，难以成为好朋友。";
        if (firstYearMatches[2] || secondYearMatches[2]) birthYearNote = "二位出生的年月组合比较合拍，能成为好朋友。";
        if (firstYearMatches[1] || secondYearMatches[1]) birthYearNote = "二位出生的年月组合非常合拍，具有吸引力，是很好的可长久相处的朋友。";
        if (firstYearMatches[4] && secondYearMatches[4]) birthYearNote = "二位出生的年月组合一般。";
    }
/*
 * Works out how two lunar mansions relate and records the answer in shared static fields.
 * classify() turns the pair (monthW, branchOne) and the pair (dayEa, branchTwo) into one mansion
 * name each through getLunarMansion. It then walks a hand-written table keyed by the first name,
 * leaving a relation name in relation and a distance-group mark in relationFlags[1], [2] or [3].
 * Callers must set the four inputs and allocate relationFlags before calling classify, and must read
 * the results before the next call overwrites them. Because every field is static, two
 * classifications running at the same time would overwrite each other's inputs and results.
 */

/**
 * Holds no instance state. There is one shared set of inputs and results for the whole program,
 * and each classify call replaces the results of the call before it.
 */
    /**
     * First input pair: monthW and branchOne are passed together, in that order, to
     * getLunarMansion to produce firstChar. Both start at 1 until a caller sets them.
     */
    public static int monthW = 1;
    public static int branchOne = 1;
    public static String text = "";
    /**
     * Second input pair: dayEa with branchTwo produces secondChar, using the same argument
     * positions as the first pair.
     */
    public static int dayEa = 1;
    public static int branchTwo = 1;
    public static boolean enabled = true;
    public static boolean selected;
    /**
     * Result name set by classify. It can be one of the table's relation names, 共命之星 when both
     * mansions are equal, or the empty string when no entry matches. The same name comes from
     * several distances, so read it together with relationFlags.
     */
    static String relation;
    /**
     * Mansion name of the first side, kept after classify returns; it chooses which table block
     * below runs.
     */
    static String firstChar;
    /**
     * Mansion name of the second side, matched against the name pairs inside the chosen block.
     */
    static String secondChar;
    /**
     * Distance-group flags at indices 1 to 3; index 0 is never touched here. The array is not
     * allocated in this class, so it must exist with length at least 4 before classify runs.
     * Otherwise the reset loop fails with NullPointerException or ArrayIndexOutOfBoundsException.
     * After a call, at most one of the three is true.
     */

    /**
     * Looks up the lunar mansion of both sides and sets the relation between them,
     * marking in relationFlags[1..3] which distance group the relation belongs to.
     */
    public static void classify() {

        // Clears the flags first because relationFlags is static and keeps its values between calls.
        // Without this, a flag set for an earlier pair would still read true when the new pair
        // falls in a different group or in none.
        for (int kk = 1; kk <= 3; kk++) {
            relationFlags[kk] = false;
        }

        // Reset for the same reason. It stays empty when the names differ and the first name has
        // no block below.
        relation = "";
        // getLunarMansion's String result is compared with equals below, so a null result would
        // throw NullPointerException at the first comparison.
        firstChar = getLunarMansion(lunarMonthA, lunarDayA);
        // Same lookup for the second side; secondChar is only ever the argument of equals, so only
        // firstChar must be non-null.
        secondChar = getLunarMansion(lunarMonthB, lunarDayB);
        // same mansion on both sides
        if (firstChar.equals(secondChar)) {
            // Set before the table is consulted. No block lists its own key among its partners, so
            // equal names match no entry and keep this value with all flags false.
            relation = "共命之星";
        }

        // Each entry in this block pairs the name k steps forward and the name k steps back along
        // the ring 角 亢 氐 房 心 尾 箕 斗 女 虚 危 室 壁 奎 娄 胃 昴 毕 觜 参 井 鬼 柳 星 张 翼 轸, which wraps from 轸 to 角
        // and holds 27 names. Here k runs from 1 to 13: steps 1 to 4 set flag 1, steps 5 to 8 set
        // flag 2, and steps 9 to 13 set flag 3. For example, 亢 is one step ahead and 轸 one step
        // behind.
        if (firstChar.equals("角")) {
            // These are separate ifs rather than else-if, so every test runs. The result is still
            // a single entry because each name appears in only one pair of a block.
            if (secondChar.equals("亢") || secondChar.equals("轸")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("氐") || secondChar.equals("翼")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("房") || secondChar.equals("张")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("星")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            // Step 5 opens group 2, and the names run back in reverse: 危成, 安坏, 友衰 and 荣亲 for steps
            // 5 to 8 mirror steps 4 down to 1.
            if (secondChar.equals("尾") || secondChar.equals("柳")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("鬼")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("井")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            // 女 is eight steps ahead (亢 氐 房 心 尾 箕 斗 女) and 参 eight behind (轸 翼 张 星 柳 鬼 井 参). This
            // gives the same name 荣亲 as step 1 but with flag 2, so only the flag tells the two
            // distances apart.
            if (secondChar.equals("女") || secondChar.equals("参")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // Step 9 is the only 业胎 entry in the block and opens group 3; steps 10 to 13 then run
            // 荣亲, 友衰, 安坏 and 危成.
            if (secondChar.equals("虚") || secondChar.equals("觜")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("毕")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("昴")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("胃")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // 奎 is 13 ahead and 娄 13 behind (14 ahead), so the two sides meet here. These 26
            // partners plus 角 itself cover all 27 names.
            if (secondChar.equals("奎") || secondChar.equals("娄")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Same kind of table keyed on 亢, with its own ring neighbours 氐 and 角 as the step-1 pair.
        if (firstChar.equals("亢")) {
            // Pairs agree from either side where both blocks exist: 角 with 亢 here and 亢 with 角 in
            // the block above both give 荣亲 with flag 1.
            if (secondChar.equals("氐") || secondChar.equals("角")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("房") || secondChar.equals("轸")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("翼")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("尾") || secondChar.equals("张")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            // 箕 is five ahead of 亢 (氐 房 心 尾 箕) and 星 five behind (角 轸 翼 张 星), so this is the
            // block's first group-2 entry.
            if (secondChar.equals("箕") || secondChar.equals("星")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("柳")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("鬼")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("井")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("参")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("觜")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("毕")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("昴")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // Step 13: 娄 lies 13 ahead of 亢 and 胃 13 behind, the pair that closes group 3.
            if (secondChar.equals("娄") || secondChar.equals("胃")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 氐; 房 one ahead and 亢 one behind form the step-1 pair.
        if (firstChar.equals("氐")) {
            if (secondChar.equals("房") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("角")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            // Step 3: 尾 is three ahead (房 心 尾) and 轸 three behind (亢 角 轸), giving 安坏 in group 1.
            if (secondChar.equals("尾") || secondChar.equals("轸")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("翼")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("张")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("星")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("柳")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("鬼")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // The 业胎 slot: 室 is nine ahead of 氐 (房 心 尾 箕 斗 女 虚 危 室) and 井 nine behind (亢 角 轸 翼 张 星
            // 柳 鬼 井).
            if (secondChar.equals("室") || secondChar.equals("井")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("参")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("觜")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("毕")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("昴")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 房; its neighbours 心 and 氐 are the step-1 pair.
        if (firstChar.equals("房")) {
            if (secondChar.equals("心") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("尾") || secondChar.equals("亢")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("角")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("轸")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("翼")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("张")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("星")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("柳")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("鬼")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("井")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("参")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("觜")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // Step 13 pairs 昴, 13 ahead of 房, with 毕, 13 behind it, closing the table for this
            // key.
            if (secondChar.equals("昴") || secondChar.equals("毕")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 心, with 尾 ahead and 房 behind as the step-1 pair.
        if (firstChar.equals("心")) {
            if (secondChar.equals("尾") || secondChar.equals("房")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("氐")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("亢")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("角")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            // 轸 is five behind 心 only by wrapping past 角 (房 氐 亢 角 轸), so the backward count runs
            // round the end of the ring order.
            if (secondChar.equals("虚") || secondChar.equals("轸")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("翼")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("张")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("星")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("柳")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("鬼")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("井")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("参")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("觜")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 尾, with 箕 ahead and 心 behind as the step-1 pair.
        if (firstChar.equals("尾")) {
            if (secondChar.equals("箕") || secondChar.equals("心")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("房")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("氐")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("亢")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            // 危 lies five ahead (箕 斗 女 虚 危) and 角 five behind (心 房 氐 亢 角), giving 危成 with flag 2.
            // The step-4 pair 虚/亢 just above gives the same 危成 but with flag 1.
            if (secondChar.equals("危") || secondChar.equals("角")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("轸")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("翼")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("张")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("星")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("柳")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("鬼")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("井")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("参")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 箕. firstChar can equal only one key, so at most one block runs per call.
        if (firstChar.equals("箕")) {
            if (secondChar.equals("斗") || secondChar.equals("尾")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("心")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("房")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("氐")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("亢")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("角")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("轸")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("翼")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // The 业胎 slot: 胃 is nine ahead of 箕 (斗 女 虚 危 室 壁 奎 娄 胃) and 张 nine behind (尾 心 房 氐 亢 角
            // 轸 翼 张).
            if (secondChar.equals("胃") || secondChar.equals("张")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("星")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("柳")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("鬼")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("井")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 斗; in the ring order used by these tables 女 follows 斗 directly, so 女 and 箕 are
        // its step-1 pair.
        if (firstChar.equals("斗")) {
            if (secondChar.equals("女") || secondChar.equals("箕")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("尾")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("心")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("房")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("氐")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("亢")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("角")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("轸")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // The 业胎 slot: 昴 is nine ahead of 斗 and 翼 nine behind (箕 尾 心 房 氐 亢 角 轸 翼).
            if (secondChar.equals("昴") || secondChar.equals("翼")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("张")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("星")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("柳")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("鬼")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 女. Forward partners run from 虚 to 鬼, backward ones from 斗 to 柳, and the two
        // sides meet at step 13.
        if (firstChar.equals("女")) {
            if (secondChar.equals("虚") || secondChar.equals("斗")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("箕")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("尾")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("心")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("房")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("氐")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("亢")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("角")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("轸")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("翼")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("张")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("星")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // Step 13: 鬼 is 13 ahead of 女 and 柳 13 behind, so this entry closes group 3.
            if (secondChar.equals("鬼") || secondChar.equals("柳")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 虚, with 危 ahead and 女 behind as the step-1 pair.
        if (firstChar.equals("虚")) {
            if (secondChar.equals("危") || secondChar.equals("女")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("斗")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("箕")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("尾")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("心")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("房")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("氐")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("角")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("轸")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("翼")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("张")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // A name more than 13 steps away one way is found the other way: 星 is 14 ahead of 虚
            // but 13 behind, so it lands in this step-13 entry with 柳.
            if (secondChar.equals("柳") || secondChar.equals("星")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 危, with 室 ahead and 虚 behind as the step-1 pair.
        if (firstChar.equals("危")) {
            if (secondChar.equals("室") || secondChar.equals("虚")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("女")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("斗")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("箕")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("尾")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("心")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("房")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // The 业胎 slot: 参 is nine ahead of 危 (室 壁 奎 娄 胃 昴 毕 觜 参) and 亢 nine behind (虚 女 斗 箕 尾 心
            // 房 氐 亢).
            if (secondChar.equals("参") || secondChar.equals("亢")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("角")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("轸")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("翼")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("张")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 室, with 壁 ahead and 危 behind as the step-1 pair.
        if (firstChar.equals("室")) {
            if (secondChar.equals("壁") || secondChar.equals("危")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("虚")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("女")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("斗")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("箕")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("尾")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("心")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("房")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("氐")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            // Group-3 trace: 柳 is 11 ahead (壁 奎 娄 胃 昴 毕 觜 参 井 鬼 柳) and 角 11 behind (危 虚 女 斗 箕 尾 心
            // 房 氐 亢 角), so both give 友衰 with flag 3.
            if (secondChar.equals("柳") || secondChar.equals("角")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("轸")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("翼")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Keyed on 壁, with 奎 ahead and 室 behind as the step-1 pair.
        if (firstChar.equals("壁")) {
            if (secondChar.equals("奎") || secondChar.equals("室")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("危")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("虚")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("女")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("斗")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("箕")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("尾")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("心")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            // The 业胎 slot: 鬼 is nine ahead of 壁 (奎 娄 胃 昴 毕 觜 参 井 鬼) and 房 nine behind (室 危 虚 女 斗 箕
            // 尾 心 房).
            if (secondChar.equals("鬼") || secondChar.equals("房")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("亢")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("角")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("翼") || secondChar.equals("轸")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
        // Last block in the table. When firstChar is any ring name from 娄 to 轸, no block matches,
        // so relation stays empty (or 共命之星 for equal names) and all three flags stay false.
        if (firstChar.equals("奎")) {
            if (secondChar.equals("娄") || secondChar.equals("壁")) {
                relation = "荣亲关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("室")) {
                relation = "友衰关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("危")) {
                relation = "安坏关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("虚")) {
                relation = "危成关系";
                relationFlags[1] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("女")) {
                relation = "危成关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("斗")) {
                relation = "安坏关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("箕")) {
                relation = "友衰关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("尾")) {
                relation = "荣亲关系";
                relationFlags[2] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("心")) {
                relation = "业胎关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("房")) {
                relation = "荣亲关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("氐")) {
                relation = "友衰关系";
                relationFlags[3] = true;
            }
            if (secondChar.equals("翼") || secondChar.equals("亢")) {
                relation = "安坏关系";
                relationFlags[3] = true;
            }
            // 轸 is 13 ahead of 奎 and 角 13 behind. The 角 block's step-13 entry names 奎 in turn, so
            // 角 and 奎 give 危成 with flag 3 in either order.
            if (secondChar.equals("轸") || secondChar.equals("角")) {
                relation = "危成关系";
                relationFlags[3] = true;
            }
        }
    }
/*
 * Sorts the pair of characters in the static fields firstChar and secondChar into one of five
 * relation names, stores that name in relation, and marks one of three groups by setting
 * relationFlags[1], [2] or [3]. The tables treat the characters as places on a fixed ring of 27,
 * in the order 角亢氐房心尾箕斗女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸, which wraps from 轸 back to 角. A caller must assign
 * firstChar, secondChar and relationFlags before calling matchRelation, then read relation and
 * relationFlags afterwards, because the method takes no arguments and returns nothing. All of this
 * state is static, so every caller shares one set of inputs and results.
 */

    /**
     * relation is the only text output. It is assigned only when a pair matches, so after an
     * unmatched pair it still holds whatever an earlier call or caller left there. firstChar and
     * secondChar are compared with equals, so only exact single-character strings from the ring
     * make a branch fire. A null firstChar throws NullPointerException at the first test, and a
     * null secondChar throws once an outer block has matched.
     */
    /**
     * Only indexes 1, 2 and 3 are ever written, so a matching pair needs an array of length at
     * least 4, or it throws ArrayIndexOutOfBoundsException; index 0 is never touched. Entries are
     * only ever set to true and never cleared, so a caller that reuses the array across pairs must
     * reset it, or flags from earlier pairs build up.
     */

    /**
     * 根据 firstChar 与 secondChar 的组合，设置关系名称 relation 及 relationFlags 中对应的标志。
     */
    public static void matchRelation() {
        // Each outer block handles one firstChar. Inside a block, each test pairs the two
        // characters that sit the same number of steps k before and after firstChar on the ring,
        // so the result depends only on the ring distance, 1 to 13. Distances map as follows: 1
        // 荣亲, 2 友衰, 3 安坏, 4 危成 with flag 1; 5 危成, 6 安坏, 7 友衰, 8 荣亲 with flag 2; 9 业胎, 10 荣亲, 11
        // 友衰, 12 安坏, 13 危成 with flag 3. Blocks exist only for 娄 through 轸, and any other firstChar
        // leaves relation and relationFlags unchanged.
        if (firstChar.equals("娄")) {
            // Counting 角 as place 0, 娄 is at place 14, 胃 at 15 and 奎 at 13, so both partners are
            // one step away and give 荣亲 with flag 1. Each secondChar sits at exactly one distance,
            // so at most one inner test succeeds and the order of the tests never changes the
            // outcome. A secondChar equal to firstChar, here 娄, matches no test and changes
            // nothing.
            if (secondChar.equals("胃") || secondChar.equals("奎")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            // Two steps away: 昴 at 16 and 壁 at 12 give 友衰, still in the flag 1 group.
            if (secondChar.equals("昴") || secondChar.equals("壁")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("毕") || secondChar.equals("室")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            // Distance 4 (觜 at 18, 危 at 10) closes the flag 1 group.
            if (secondChar.equals("觜") || secondChar.equals("危")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("参") || secondChar.equals("虚")) {
                // Distance 5 (参 at 19, 虚 at 9) reuses the name 危成 from distance 4 but sets flag 2
                // instead of flag 1, so the name alone does not identify the group and a reader
                // that needs the group must look at relationFlags. From here the names run in
                // reverse, 危成, 安坏, 友衰, 荣亲, for distances 5 to 8.
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("井") || secondChar.equals("女")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("鬼") || secondChar.equals("斗")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            // Distance 8 (柳 at 22, 箕 at 6) ends the flag 2 group with 荣亲, mirroring distance 1.
            if (secondChar.equals("柳") || secondChar.equals("箕")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 (星 at 23, 尾 at 5) is the only place 业胎 is ever assigned, and it opens the
            // flag 3 group. Distances 10 to 13 in that group repeat the names of distances 1 to 4
            // in the same order.
            if (secondChar.equals("星") || secondChar.equals("尾")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("张") || secondChar.equals("心")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("房")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("氐")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            // Distance 13 covers the pair farthest apart: 14 + 13 = 27 wraps to 0 (角), and 14 − 13
            // = 1 (亢). The ring has 27 places, so distances 1 to 13 in both directions reach each
            // of the other 26 characters exactly once.
            if (secondChar.equals("角") || secondChar.equals("亢")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // For 胃 at place 15, every partner shifts one step along compared with the 娄 block. 昴 (16)
        // and 娄 (14) are distance 1, so 娄 with 胃 and 胃 with 娄 give the same result in either
        // order; the tables are symmetric by construction.
        if (firstChar.equals("胃")) {
            if (secondChar.equals("昴") || secondChar.equals("娄")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("毕") || secondChar.equals("奎")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("觜") || secondChar.equals("壁")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("参") || secondChar.equals("室")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            // Distance 5 from 胃 is 井 (20) and 危 (10), so this test sets flag 2 with 危成.
            if (secondChar.equals("井") || secondChar.equals("危")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("鬼") || secondChar.equals("虚")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("柳") || secondChar.equals("女")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("星") || secondChar.equals("斗")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 from 胃 is 张 (24) and 箕 (15 − 9 = 6), so this test gives 业胎 with flag 3.
            if (secondChar.equals("张") || secondChar.equals("箕")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("尾")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("心")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("角") || secondChar.equals("房")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            // 15 + 13 = 28 wraps to 1 (亢), and 15 − 13 = 2 (氐), so this pair is distance 13: 危成
            // with flag 3.
            if (secondChar.equals("亢") || secondChar.equals("氐")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 昴 is at place 16, so 毕 (17) and 胃 (15) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("昴")) {
            if (secondChar.equals("毕") || secondChar.equals("胃")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("觜") || secondChar.equals("娄")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("参") || secondChar.equals("奎")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("井") || secondChar.equals("壁")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            // Distance 5 from 昴 is 鬼 (21) and 室 (11), so the group switches to flag 2 while the
            // name stays 危成.
            if (secondChar.equals("鬼") || secondChar.equals("室")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("柳") || secondChar.equals("危")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("星") || secondChar.equals("虚")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("张") || secondChar.equals("女")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 from 昴 is 翼 (25) and 斗 (7), which gives 业胎 with flag 3.
            if (secondChar.equals("翼") || secondChar.equals("斗")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("箕")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("角") || secondChar.equals("尾")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("心")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            // 16 + 13 = 29 wraps to 2 (氐), and 16 − 13 = 3 (房), so this pair is distance 13.
            if (secondChar.equals("氐") || secondChar.equals("房")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 毕 is at place 17, so 觜 (18) and 昴 (16) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("毕")) {
            if (secondChar.equals("觜") || secondChar.equals("昴")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("参") || secondChar.equals("胃")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("井") || secondChar.equals("娄")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("鬼") || secondChar.equals("奎")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            // Distance 5 from 毕 is 柳 (22) and 壁 (12): 危成 with flag 2.
            if (secondChar.equals("柳") || secondChar.equals("壁")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("星") || secondChar.equals("室")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("张") || secondChar.equals("危")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("虚")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 from 毕 is 轸 (26) and 女 (8), the last block in which +9 stays below 27
            // without wrapping.
            if (secondChar.equals("轸") || secondChar.equals("女")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("角") || secondChar.equals("斗")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("箕")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("尾")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("房") || secondChar.equals("心")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 觜 is at place 18, so 参 (19) and 毕 (17) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("觜")) {
            if (secondChar.equals("参") || secondChar.equals("毕")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("井") || secondChar.equals("昴")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("鬼") || secondChar.equals("胃")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("柳") || secondChar.equals("娄")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("星") || secondChar.equals("奎")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("张") || secondChar.equals("壁")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("室")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("危")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 from 觜 wraps: 18 + 9 = 27 gives 角 (0), and 18 − 9 = 9 gives 虚, so this
            // pair is 业胎 with flag 3.
            if (secondChar.equals("角") || secondChar.equals("虚")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("女")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("斗")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("房") || secondChar.equals("箕")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("心") || secondChar.equals("尾")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 参 is at place 19, so 井 (20) and 觜 (18) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("参")) {
            if (secondChar.equals("井") || secondChar.equals("觜")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("鬼") || secondChar.equals("毕")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("柳") || secondChar.equals("昴")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            // Distance 4 from 参 is 星 (23) and 胃 (15), the last test that sets flag 1 in this
            // block.
            if (secondChar.equals("星") || secondChar.equals("胃")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("张") || secondChar.equals("娄")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("奎")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("壁")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("角") || secondChar.equals("室")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("危")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("虚")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("房") || secondChar.equals("女")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("心") || secondChar.equals("斗")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            // 19 + 13 = 32 wraps to 5 (尾), and 19 − 13 = 6 (箕), so this pair is distance 13: 危成
            // with flag 3.
            if (secondChar.equals("尾") || secondChar.equals("箕")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 井 is at place 20, so 鬼 (21) and 参 (19) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("井")) {
            if (secondChar.equals("鬼") || secondChar.equals("参")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("柳") || secondChar.equals("觜")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("星") || secondChar.equals("毕")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("张") || secondChar.equals("昴")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("胃")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("娄")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("角") || secondChar.equals("奎")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            // Distance 8 from 井 wraps: 20 + 8 = 28 gives 亢 (1), and 20 − 8 = 12 gives 壁, so this
            // pair is 荣亲 with flag 2.
            if (secondChar.equals("亢") || secondChar.equals("壁")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("室")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("房") || secondChar.equals("危")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("心") || secondChar.equals("虚")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("女")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("斗")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 鬼 is at place 21, so 柳 (22) and 井 (20) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("鬼")) {
            if (secondChar.equals("柳") || secondChar.equals("井")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("星") || secondChar.equals("参")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("张") || secondChar.equals("觜")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("毕")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("昴")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            // Distance 6 from 鬼 wraps: 21 + 6 = 27 gives 角 (0), and 21 − 6 = 15 gives 胃, so this
            // pair is 安坏 with flag 2.
            if (secondChar.equals("角") || secondChar.equals("胃")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("娄")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("奎")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("房") || secondChar.equals("壁")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("心") || secondChar.equals("室")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("危")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("虚")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("女")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 柳 is at place 22, so 星 (23) and 鬼 (21) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("柳")) {
            if (secondChar.equals("星") || secondChar.equals("鬼")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("张") || secondChar.equals("井")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("参")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("觜")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            // Distance 5 from 柳 wraps: 22 + 5 = 27 gives 角 (0), and 22 − 5 = 17 gives 毕, so this
            // pair is 危成 with flag 2.
            if (secondChar.equals("角") || secondChar.equals("毕")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("昴")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("胃")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("房") || secondChar.equals("娄")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("心") || secondChar.equals("奎")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("壁")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("室")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("危")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("女") || secondChar.equals("虚")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 星 is at place 23, so 张 (24) and 柳 (22) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("星")) {
            if (secondChar.equals("张") || secondChar.equals("柳")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("翼") || secondChar.equals("鬼")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("井")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            // Distance 4 from 星 wraps: 23 + 4 = 27 gives 角 (0), and 23 − 4 = 19 gives 参, so this
            // pair is 危成 with flag 1.
            if (secondChar.equals("角") || secondChar.equals("参")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("觜")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("毕")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("房") || secondChar.equals("昴")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("心") || secondChar.equals("胃")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("娄")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("奎")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("壁")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("女") || secondChar.equals("室")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("虚") || secondChar.equals("危")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 张 is at place 24, so 翼 (25) and 星 (23) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("张")) {
            if (secondChar.equals("翼") || secondChar.equals("星")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("轸") || secondChar.equals("柳")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            // Distance 3 from 张 wraps: 24 + 3 = 27 gives 角 (0), and 24 − 3 = 21 gives 鬼, so this
            // pair is 安坏 with flag 1.
            if (secondChar.equals("角") || secondChar.equals("鬼")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("井")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("参")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("房") || secondChar.equals("觜")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("心") || secondChar.equals("毕")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("昴")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("胃")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("娄")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("女") || secondChar.equals("奎")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("虚") || secondChar.equals("壁")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("危") || secondChar.equals("室")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 翼 is at place 25, so 轸 (26) and 张 (24) are distance 1 for 荣亲 with flag 1.
        if (firstChar.equals("翼")) {
            if (secondChar.equals("轸") || secondChar.equals("张")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            // Distance 2 from 翼 wraps: 25 + 2 = 27 gives 角 (0), and 25 − 2 = 23 gives 星, so this
            // pair is 友衰 with flag 1.
            if (secondChar.equals("角") || secondChar.equals("星")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("柳")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("鬼")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("房") || secondChar.equals("井")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("心") || secondChar.equals("参")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("觜")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("毕")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("昴")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("女") || secondChar.equals("胃")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("虚") || secondChar.equals("娄")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("危") || secondChar.equals("奎")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("室") || secondChar.equals("壁")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }

        // 轸 is the last place, 26, so even distance 1 wraps: 26 + 1 = 27 gives 角 (0), and 26 − 1 =
        // 25 gives 翼, so this pair is 荣亲 with flag 1.
        if (firstChar.equals("轸")) {
            if (secondChar.equals("角") || secondChar.equals("翼")) {
                relationFlags[1] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("亢") || secondChar.equals("张")) {
                relationFlags[1] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("氐") || secondChar.equals("星")) {
                relationFlags[1] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("房") || secondChar.equals("柳")) {
                relationFlags[1] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("心") || secondChar.equals("鬼")) {
                relationFlags[2] = true;
                relation = "危成关系";
            }
            if (secondChar.equals("尾") || secondChar.equals("井")) {
                relationFlags[2] = true;
                relation = "安坏关系";
            }
            if (secondChar.equals("箕") || secondChar.equals("参")) {
                relationFlags[2] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("斗") || secondChar.equals("觜")) {
                relationFlags[2] = true;
                relation = "荣亲关系";
            }
            // Distance 9 from 轸 is 女 (26 + 9 = 35, which wraps to 8) and 毕 (17): 业胎 with flag 3.
            if (secondChar.equals("女") || secondChar.equals("毕")) {
                relationFlags[3] = true;
                relation = "业胎关系";
            }
            if (secondChar.equals("虚") || secondChar.equals("昴")) {
                relationFlags[3] = true;
                relation = "荣亲关系";
            }
            if (secondChar.equals("危") || secondChar.equals("胃")) {
                relationFlags[3] = true;
                relation = "友衰关系";
            }
            if (secondChar.equals("室") || secondChar.equals("娄")) {
                relationFlags[3] = true;
                relation = "安坏关系";
            }
            // 26 + 13 = 39 wraps to 12 (壁), and 26 − 13 = 13 (奎), so this pair is distance 13. It
            // is the last test in the method, and an unmatched pair falls through here with
            // relation and relationFlags unchanged.
            if (secondChar.equals("壁") || secondChar.equals("奎")) {
                relationFlags[3] = true;
                relation = "危成关系";
            }
        }
    }
/*
 * Scores how well two charts match and picks a past-life relation text with a level, all through
 * static fields. Callers fill branchesA and branchesB, assign cyclesA and cyclesB, and set the ten
 * flags; computeScore then rebuilds marriageScore from zero through a fixed run of bonuses and penalties
 * built on GanZhiTable and BaziChart lookups. describeRelation first calls classify and
 * matchRelation, then reads relation and relationFlags to set relationText and relationLevel. Every call
 * reads and overwrites the same shared fields.
 */

    /**
     * describeRelation reads slots 1 to 3, so the array needs at least four entries before that
     * method runs.
     */
    /**
     * In computeScore the flags pair up as Y/D, Z/E, A/F, B/G and C/H for each element string. In
     * the cycle check, Y, Z, A, B and C go with cyclesA and D to H go with cyclesB.
     */
    public static boolean flagY,flagZ,flagA,flagB,flagC,flagD,flagE,flagF,flagG,flagH;

    /** 甲方排盘数据（使用下标 1–8） */

    /** 乙方排盘数据（使用下标 1–8） */

    /**
     * Not allocated here; computeScore reads slots 1 and 2, so it must be assigned with at least
     * three entries first.
     */
    public static String[] cyclesA = lowerRowA;

    public static String[] cyclesB = lowerRowB;

    /** 合婚评分 */
    public static int marriageScore;

    /** 前世缘分等级 */
    public static int relationLevel;

    /** 前世缘分描述 */

    /** 前世缘分类型 */

    public static boolean flagged = false;

    /** 默认值为"乙方" */
    public static String partyB = "\u4e59\u65b9";

    /**
     * computeScore compares this with emptyJ. Both start with the same value, so that +2 applies
     * unless one of them is reassigned.
     */
    public static String emptyI = "";

    public static String emptyJ = "";

    /**
     * 根据前世缘分类型生成描述文字和等级
     */
    public static void describeRelation(){
    	// Both calls come before relation is read; relation must be non-null by the first equals
    	// below, or it throws.
    	classify();
    	matchRelation();
    	
    	if(relation.equals("\u5371\u6210\u5173\u7cfb")){
    		// The three flag checks are separate ifs, so the last true one wins: with slots 1 and
    		// 3 both true, relationLevel ends at 0 with the third text.
    		if(relationFlags[1]){
    			relationText="二位的前世缘分为[危成关系]，前世因金钱庞大结交关系，今世互为贵人。要防因财失义。";
    			relationLevel=3;
    		}
    		if(relationFlags[2]){
    			relationText="二位的前世缘分为[危成关系]，前世因金钱关系而结交，今世继续为金钱而努力。";
    			relationLevel=2;
    		}
    		if(relationFlags[3]){
    			relationText="二位的前世缘分为[危成关系]，为不同时空之关系，一闪即断。";
    			relationLevel=0;
    		}
    	}
    	
    	if(relation.equals("\u5b89\u574f\u5173\u7cfb")){
    		if(relationFlags[1]){
    			relationText="二位的前世缘分为[安坏关系]，前世师生、师徒关系，今世须继续努力加强。";
    			relationLevel=3;
    		}
    		if(relationFlags[2]){
    			relationText="二位的前世缘分为[安坏关系]，一方个性强、一方个性弱才能维持良好关系。";
    			relationLevel=2;
    		}
    		if(relationFlags[3]){
    			relationText="二位的前世缘分为[安坏关系]，关系较为疏远。";
    			relationLevel=0;
    		}
    	}
    	
    	if(relation.equals("\u53cb\u8870\u5173\u7cfb")){
    		if(relationFlags[1]){
    			relationText="二位的前世缘分为[友衰关系]，前世为朋友，今世继续朋友做朋友，少涉及经济问题。";
    			relationLevel=3;
    		}
    		if(relationFlags[2]){
    			relationText="二位的前世缘分为[友衰关系]，好友、损友再逢，影响力靠第三者造就。";
    			relationLevel=2;
    		}
    		if(relationFlags[3]){
    			relationText="二位的前世缘分为[友衰关系]，有共同兴趣，但不宜一起投资。";
    			relationLevel=1;
    		}
    	}
    	
    	if(relation.equals("\u8363\u4eb2\u5173\u7cfb")){
    		if(relationFlags[1]){
    			relationText="二位的前世缘分为[荣亲关系]，前世最亲密，今世如有机会便常在一起，见面亲密。";
    			relationLevel=4;
    		}
    		if(relationFlags[2]){
    			relationText="二位的前世缘分为[荣亲关系]，前世有亲近血缘，今世更为好友，关系密切。";
    			relationLevel=4;
    		}
    		if(relationFlags[3]){
    			relationText="二位的前世缘分为[荣亲关系]，曾有一世的血缘关系，今世可成为好友。";
    			relationLevel=3;
    		}
    	}
    	
    	// If relation matches none of the six labels, relationText and relationLevel keep whatever
    	// values they held before.
    	if(relation.equals("\u4e1a\u80ce\u5173\u7cfb")){
    		relationText="二位的前世缘分为[业胎关系]，今世如有机会便常在一起，行影不离，非常亲密。";
    		relationLevel=4;
    	}
    	
    	if(relation.equals("\u5171\u547d\u4e4b\u661f")){
    		relationText="二位的前世缘分为[共命之星]，有极多的共同点，一起投胎于同一地方，遭遇类似，为良好拍挡。";
    		relationLevel=4;
    	}
    }

    /**
     * 计算合婚评分，分数越高关系越好
     */
    public static void computeScore(){//计算评分
		
    	// Reset first because every later step adds to or subtracts from the running total.
    	marriageScore=0;
		// Identical slot-6 entries also lose 1 further down, so a match nets +4 from these two
		// lines.
		if(branchesA[6].equals(branchesB[6])) marriageScore+=5;
		if(GanZhiTable.branchesCombine(branchesA[6],branchesB[6])) marriageScore+=3;
		if(GanZhiTable.isClash(branchesA[6],branchesB[6])) marriageScore+=1;
		// This bonus and the penalty below use the same k result. Both flags of the matching pair
		// true gives +4, both false gives −4, and exactly one true changes nothing.
		if(
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u91d1") && flagY && flagD) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u6728") && flagZ && flagE) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u6c34") && flagA && flagF) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u706b") && flagB && flagG) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u571f") && flagC && flagH)
		)
		marriageScore+=4;
		if(
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u91d1") && !flagY && !flagD) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u6728") && !flagZ && !flagE) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u6c34") && !flagA && !flagF) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u706b") && !flagB && !flagG) ||
				(GanZhiTable.branchCombineElement(branchesA[6],branchesB[6]).equals("\u571f") && !flagC && !flagH)
		)
		marriageScore-=4;
		
		// This step always moves the score, by +2 or −2.
		if(GanZhiTable.yinYang(branchesA[5]).equals(GanZhiTable.yinYang(branchesB[5]))) marriageScore+=2;
		else marriageScore-=2;
		// The ±2 pair check on the v result only runs when g holds for slot 5.
		if(GanZhiTable.stemsCombine(branchesA[5],branchesB[5])){
			if(
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u91d1") && flagY && flagD) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u6728") && flagZ && flagE) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u6c34") && flagA && flagF) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u706b") && flagB && flagG) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u571f") && flagC && flagH)
			)
			marriageScore+=2;
			if(
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u91d1") && !flagY && !flagD) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u6728") && !flagZ && !flagE) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u6c34") && !flagA && !flagF) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u706b") && !flagB && !flagG) ||
					(GanZhiTable.stemCombineElement(branchesA[5],branchesB[5]).equals("\u571f") && !flagC && !flagH)
			)
			marriageScore-=2;
		}
		// i is tried in both argument orders, so the result does not depend on party order. It
		// adds at most 1 even when both orders hold, and the h line below likewise subtracts at
		// most 1.
		if(GanZhiTable.stemGenerates(branchesA[5],branchesB[5])||GanZhiTable.stemGenerates(branchesB[5],branchesA[5])) marriageScore+=1;
		if(GanZhiTable.stemRestrains(branchesA[5],branchesB[5])||GanZhiTable.stemRestrains(branchesB[5],branchesA[5])) marriageScore-=1;
		// Any one of the four slot-4 conditions adds the same single +2.
		if(GanZhiTable.inOneTrioCombine(branchesA[4],branchesB[4])||GanZhiTable.inOneTrioCombine(branchesB[4],branchesA[4]) ||
		   branchesA[4].equals(branchesB[4])||GanZhiTable.branchesCombine(branchesA[4],branchesB[4])) marriageScore+=2;
		if(GanZhiTable.isPunishment(branchesA[4],branchesB[4])||GanZhiTable.isPunishment(branchesB[4],branchesA[4])) marriageScore-=1;
		
		if(emptyI.equals(emptyJ)) marriageScore+=2;
		
		// Slots 1+2 and 5+6 are joined into one string per party before BaziChart.naYin. A match on
		// either pair gives +2, not +4.
		if(BaziChart.naYin(branchesA[1]+branchesA[2]).equals(BaziChart.naYin(branchesB[1]+branchesB[2])) ||
				   BaziChart.naYin(branchesA[5]+branchesA[6]).equals(BaziChart.naYin(branchesB[5]+branchesB[6])))
			marriageScore+=2;
		if(branchesA[6].equals(branchesB[6])) marriageScore-=1;
		
		// 双方对应位置交叉相同时扣分
		if((BaziChart.naYin(branchesA[1]+branchesA[2]).equals(BaziChart.naYin(branchesB[5]+branchesB[6])) && BaziChart.naYin(branchesA[5]+branchesA[6]).equals(BaziChart.naYin(branchesB[1]+branchesB[2]))) ||
				   (BaziChart.naYin(branchesA[7]+branchesA[8]).equals(BaziChart.naYin(branchesB[5]+branchesB[6])) && BaziChart.naYin(branchesA[5]+branchesA[6]).equals(BaziChart.naYin(branchesB[7]+branchesB[8]))))
			 marriageScore-=2;
		
		// The same GanZhiTable.isClash test that adds 1 on slot 6 subtracts 2 here on slot 4.
		if(GanZhiTable.isClash(branchesA[4],branchesB[4]))marriageScore-=2;
		
		// Party A's check uses flags from the D–H group and party B's uses the Y–C group. Each
		// party can lose 2, so up to 4 in total.
		if(GanZhiTable.elementOf(branchesA[1]).equals(GanZhiTable.elementOf(branchesA[2])) &&
				(
					(GanZhiTable.elementOf(branchesA[1]).equals("\u706b") && flagD) ||
					(GanZhiTable.elementOf(branchesA[1]).equals("\u6c34") && flagG) ||
					(GanZhiTable.elementOf(branchesA[1]).equals("\u571f") && flagF) ||
					(GanZhiTable.elementOf(branchesA[1]).equals("\u91d1") && flagE) ||
					(GanZhiTable.elementOf(branchesA[1]).equals("\u6728") && flagH)
				)
		  )marriageScore-=2;
		if(GanZhiTable.elementOf(branchesB[1]).equals(GanZhiTable.elementOf(branchesB[2])) &&
				(
					(GanZhiTable.elementOf(branchesB[1]).equals("\u706b") && flagY) ||
					(GanZhiTable.elementOf(branchesB[1]).equals("\u6c34") && flagB) ||
					(GanZhiTable.elementOf(branchesB[1]).equals("\u571f") && flagA) ||
					(GanZhiTable.elementOf(branchesB[1]).equals("\u91d1") && flagZ) ||
					(GanZhiTable.elementOf(branchesB[1]).equals("\u6728") && flagC)
				)
		  )marriageScore-=2;
		
		// Six separate cross-slot tests, each −1, so up to −6. Arguments swap sides between the
		// A-first and B-first lines.
		if(GanZhiTable.isClash(branchesA[2],branchesB[4]))marriageScore-=1;
    	if(GanZhiTable.isClash(branchesA[4],branchesB[6]))marriageScore-=1;
    	if(GanZhiTable.isClash(branchesA[4],branchesB[8]))marriageScore-=1;
    	if(GanZhiTable.isClash(branchesB[2],branchesA[4]))marriageScore-=1;
    	if(GanZhiTable.isClash(branchesB[4],branchesA[6]))marriageScore-=1;
    	if(GanZhiTable.isClash(branchesB[4],branchesA[8]))marriageScore-=1;
		
		// The 5 is taken off only when all four cycle entries (slots 1 and 2 of both parties) each
		// have an element whose flag for that party is false.
		if((
				(GanZhiTable.elementOf(cyclesA[1]).equals("\u706b") && !flagB) ||
				(GanZhiTable.elementOf(cyclesA[1]).equals("\u6c34") && !flagA) ||
				(GanZhiTable.elementOf(cyclesA[1]).equals("\u571f") && !flagC) ||
				(GanZhiTable.elementOf(cyclesA[1]).equals("\u91d1") && !flagY) ||
				(GanZhiTable.elementOf(cyclesA[1]).equals("\u6728") && !flagZ)
			) &&	
    		(	   
    			(GanZhiTable.elementOf(cyclesA[2]).equals("\u706b") && !flagB) ||
    			(GanZhiTable.elementOf(cyclesA[2]).equals("\u6c34") && !flagA) ||
    			(GanZhiTable.elementOf(cyclesA[2]).equals("\u571f") && !flagC) ||
    			(GanZhiTable.elementOf(cyclesA[2]).equals("\u91d1") && !flagY) ||
    			(GanZhiTable.elementOf(cyclesA[2]).equals("\u6728") && !flagZ) 
    		) &&(
    		( 
    			(GanZhiTable.elementOf(cyclesB[1]).equals("\u706b") && !flagG) ||
    			(GanZhiTable.elementOf(cyclesB[1]).equals("\u6c34") && !flagF) ||
    			(GanZhiTable.elementOf(cyclesB[1]).equals("\u571f") && !flagH) ||
    			(GanZhiTable.elementOf(cyclesB[1]).equals("\u91d1") && !flagD) ||
    			(GanZhiTable.elementOf(cyclesB[1]).equals("\u6728") && !flagE)
    		) &&	
    		(	   
    			(GanZhiTable.elementOf(cyclesB[2]).equals("\u706b") && !flagG) ||
    			(GanZhiTable.elementOf(cyclesB[2]).equals("\u6c34") && !flagF) ||
    			(GanZhiTable.elementOf(cyclesB[2]).equals("\u571f") && !flagH) ||
    			(GanZhiTable.elementOf(cyclesB[2]).equals("\u91d1") && !flagD) ||
    			(GanZhiTable.elementOf(cyclesB[2]).equals("\u6728") && !flagE) 
    		)
    	))marriageScore-=5;
	}
/*
 * Scores how well two people's birth charts match, using data the caller places in static fields
 * before calling checkCompatibility. The caller fills branches_A/B, glz_A/B, mg_A/mg_B and the two
 * display names first. The first stage compares only the two year branches (index 2), which sets
 * the zodiac score animalScore and the verdict text result3. The second stage compares the four
 * pillars pair by pair through Pattern.isPairMatch and GanZhiTable's clash, punishment and harm
 * tests. It subtracts from pillarPenalty and appends any conflicts to result3. All state is static and
 * shared, so calls must not overlap and results must be read before the next call.
 */

/**
 * 二人八字合婚：属相及四柱冲刑害合的判断
 */

    /**
     * 属相及四柱配合的评语
     */
    public static String result = "";
    /**
     * 属相配合得分
     */
    public static int animalScore;
    /**
     * Together with blgDescrible, this chooses the wording of the 相合 verdict. When both are true,
     * the blgDescrible text is assigned second and wins.
     */
    public static boolean blgDetail = true;
    public static boolean blgDescrible;
    /**
     * 四柱冲刑害扣分
     */
    public static int pillarPenalty;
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
    public static String[] branches_A = pillarsA;
    /** 乙方八字，下标2、4、6、8为年、月、日、时支 */
    public static String[] branches_B = pillarsB;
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
        // add to the previous penalty. animalScore needs no reset because one of the branches below
        // always assigns it.
        pillarPenalty = 0;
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
            // animalScore and result3. A pair found in several tables therefore keeps the last one.
            // For example, 巳 with 申 appears under both 刑 and 合, which gives animalScore 10 and the 相合
            // text.
            animalScore = 0;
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
            animalScore = 3;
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
            animalScore = 3;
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
            animalScore = 10;
            if (marriageMode) {
                result3 = "二位属相相合，这是很好的组合，两人心心相印，天作之合，安富尊荣。";
            }
            if (relationMode) {
                result3 = "二位属相相合，这是很好的组合，两个在一起能互相融洽配合。";
            }
            flag[2] = true;
        }
        // Reached only when no table matched. Because flag[2] is one shared slot for 刑, 害 and 合,
        // any of them suppresses this default score of 6.
        if (flag[1] == false && flag[2] == false) {
            animalScore = 6;
            result3 = "二位属相没有特殊组合，配合情况一般。";
        }

        // mg_A and mg_B are supplied by the caller and are not derived from the branches here, so
        // they must be set before the call.
        result3 += "(" + partyA + "属相：" + mg_A + " " + partyB + "属相：" + mg_B + ")";
        // The prefix is an HTML line break plus two full-width spaces, six characters in all. The
        // length test at the end relies on that count.
        String conflicts = "<br>　　";

        //年柱
        if (BaziPattern.isPairMatch(glz_A[1], glz_B[1])) {
            conflicts += "二人年柱天克地冲。";
            pillarPenalty -= 10;
        }
        if (!BaziPattern.isPairMatch(glz_A[1], glz_B[1])) {
            if (GanZhiTable.isClash(branches_A[2], branches_B[2])) {
                conflicts += "二人年柱地支相冲。";
                pillarPenalty -= 8;
            }
        }
        //月柱
        if (BaziPattern.isPairMatch(glz_A[2], glz_B[2])) {
            conflicts += "二人月柱天克地冲。";
            pillarPenalty -= 5;
        }
        if (!BaziPattern.isPairMatch(glz_A[2], glz_B[2])) {
            if (GanZhiTable.isClash(branches_A[4], branches_B[4])) {
                conflicts += "二人月柱地支相冲。";
                pillarPenalty -= 4;
            }
        }
        //日柱
        if (BaziPattern.isPairMatch(glz_A[3], glz_B[3])) {
            conflicts += "二人日柱天克地冲。";
            pillarPenalty -= 5;
        }
        if (!BaziPattern.isPairMatch(glz_A[3], glz_B[3])) {
            if (GanZhiTable.isClash(branches_A[6], branches_B[6])) {
                conflicts += "二人日柱地支相冲。";
                pillarPenalty -= 4;
            }
        }
        // Only the day branches are also tested for 刑 and 害. Each of these tests runs
        // independently of the clash result above and subtracts 2 more when it matches.
        if (GanZhiTable.isPunishment(branches_A[6], branches_B[6])) {
            conflicts += "二人日柱地支相刑。";
            pillarPenalty -= 2;
        }
        if (GanZhiTable.isHarm(branches_A[6], branches_B[6])) {
            conflicts += "二人日柱地支相害。";
            pillarPenalty -= 2;
        }
        //时柱
        if (BaziPattern.isPairMatch(glz_A[4], glz_B[4])) {
            conflicts += "二人时柱天克地冲。";
            pillarPenalty -= 2;
        }
        if (!BaziPattern.isPairMatch(glz_A[4], glz_B[4])) {
            if (GanZhiTable.isClash(branches_A[8], branches_B[8])) {
                conflicts += "二人时柱地支相冲。";
                pillarPenalty -= 1;
            }
        }

        //只在起始的"<br>　　"之后有内容时才追加
        if (conflicts.length() > 6) {
            result3 += conflicts + "这是影响二人关系的不利因素。";
        }

    }
/*
 * Scores how well two people's five ten-god category strengths complement each other, producing
 * one Chinese verdict and a numeric score. Callers fill the static arrays partyAScores and
 * partyBScores, call evaluate(), then read result2 and score. All inputs and outputs pass through
 * these static fields. evaluate() tries four tiers in order: A strong with B complementing, the
 * mirror with B strong, same-category A-strong/B-weak, then B-strong/A-weak. It falls back to a
 * score of 5 when none applies, and each tier runs only if earlier tiers recorded no match.
 */

    /**
     * Verdict text written by evaluate(); every path through it assigns this, so a value from an
     * earlier call never survives.
     */
    /**
     * Set by evaluate(): 20 or 16 for a cross-category complement, 12 for a same-category
     * strong/weak contrast, 5 when nothing matches.
     */
    public static int score;
    /**
     * Labels spliced into every verdict; changing them changes the wording of result2 but not the
     * scoring.
     */
    public static String partyA = "甲方";
    public static String emptyText = "";
    // 十神分数，下标 1-5：比劫、印、官杀、财、食伤
    public static int[] partyAScores;
    /**
     * Same layout as partyAScores; both arrays must be non-null with length at least 6 before
     * evaluate() runs, or the indexing throws.
     */
    public static int[] partyBScores;

    // 十神互补评语与评分
    public static void evaluate() {
        // Slots 1 to 4 record which tier matched: 1 for A-strong complements, 2 for B-strong
        // complements, 3 for A strong/B weak, 4 for B strong/A weak. Later tiers test these so
        // they stay silent once an earlier tier fired.
        boolean[] bflag = new boolean[11];
        for (int n = 1; n <= 10; n++) {
            bflag[n] = false;
        }

        // Tier 1: A's category must exceed 30, while B's two partner categories are compared with
        // 30 inclusive, so a partner value of exactly 30 counts as strong. The three ifs per
        // category are mutually exclusive, but different categories are not, so when A is strong
        // in several, the last matching block decides result2 and score. Example: A[1]=35,
        // B[3]=30, B[5]=29 matches the next block, giving score 16.
        if (partyAScores[1] > 30 && partyBScores[3] >= 30 && partyBScores[5] >= 30) {
            result2 = partyA + "比劫强，" + partyB + "官杀和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[1] > 30 && partyBScores[3] >= 30 && partyBScores[5] < 30) {
            result2 = partyA + "比劫强，" + partyB + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        // This single-partner branch (only B's 食伤 strong) scores 20, the same as the both-partners
        // case; the other single-partner branches score 16.
        if (partyAScores[1] > 30 && partyBScores[3] < 30 && partyBScores[5] >= 30) {
            result2 = partyA + "比劫强，" + partyB + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 20;
            bflag[1] = true;
        }
        // Pairings used throughout: 比劫 with 官杀 and 食伤, 印 with 财 and 比劫, 财 with 比劫 and 官杀, 官杀 with
        // 印 and 食伤, 食伤 with 印 and 财.
        if (partyAScores[2] > 30 && partyBScores[4] >= 30 && partyBScores[1] >= 30) {
            result2 = partyA + "印强，" + partyB + "财和比劫强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[2] > 30 && partyBScores[4] >= 30 && partyBScores[1] < 30) {
            result2 = partyA + "印强，" + partyB + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[2] > 30 && partyBScores[4] < 30 && partyBScores[1] >= 30) {
            result2 = partyA + "印强，" + partyB + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] >= 30 && partyBScores[3] >= 30) {
            result2 = partyA + "财强，" + partyB + "比劫和官杀强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] >= 30 && partyBScores[3] < 30) {
            result2 = partyA + "财强，" + partyB + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[1] < 30 && partyBScores[3] >= 30) {
            result2 = partyA + "财强，" + partyB + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] >= 30 && partyBScores[5] >= 30) {
            result2 = partyA + "官杀强，" + partyB + "印和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] >= 30 && partyBScores[5] < 30) {
            result2 = partyA + "官杀强，" + partyB + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[2] < 30 && partyBScores[5] >= 30) {
            result2 = partyA + "官杀强，" + partyB + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] >= 30 && partyBScores[4] >= 30) {
            result2 = partyA + "食伤强，" + partyB + "印和财强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] >= 30 && partyBScores[4] < 30) {
            result2 = partyA + "食伤强，" + partyB + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[2] < 30 && partyBScores[4] >= 30) {
            result2 = partyA + "食伤强，" + partyB + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[1] = true;
        }
        // Tier 2 mirrors tier 1 with the roles swapped and runs only if tier 1 found nothing; the
        // verdict names B first. Example: A={_,35,5,20,20,20}, B={_,5,40,10,10,10} fails tier 1.
        // The B-印 block then matches with A[4]=20<30 and A[1]=35>=30, giving score 16.
        if (partyBScores[1] > 30 && partyAScores[3] >= 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "官杀和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[1] > 30 && partyAScores[3] >= 30 && partyAScores[5] < 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[1] > 30 && partyAScores[3] < 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "比劫强，" + partyA + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] >= 30 && partyAScores[1] >= 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "财和比劫强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] >= 30 && partyAScores[1] < 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[4] < 30 && partyAScores[1] >= 30 && bflag[1] == false) {
            result2 = partyB + "印强，" + partyA + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] >= 30 && partyAScores[3] >= 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "比劫和官杀强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] >= 30 && partyAScores[3] < 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "比劫强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[1] < 30 && partyAScores[3] >= 30 && bflag[1] == false) {
            result2 = partyB + "财强，" + partyA + "官杀强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] >= 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "印和食伤强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] >= 30 && partyAScores[5] < 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[2] < 30 && partyAScores[5] >= 30 && bflag[1] == false) {
            result2 = partyB + "官杀强，" + partyA + "食伤强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] >= 30 && partyAScores[4] >= 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "印和财强，十神关系上十分互补，两人有天生的依赖性，非常合作。";
            score = 20;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] >= 30 && partyAScores[4] < 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "印强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[2] < 30 && partyAScores[4] >= 30 && bflag[1] == false) {
            result2 = partyB + "食伤强，" + partyA + "财强，十神关系上有互补，两人互相平衡，协调发展。";
            score = 16;
            bflag[2] = true;
        }
        // Tier 3 compares the same category on both sides: A above 30 and B below 10. Every
        // matching category appends its phrase, checked in the order 比劫, 印, 官杀, 食伤, 财, so that
        // order fixes the text. Values from 10 to 30 on either side never qualify.
        String partyAText = "";
        if (partyAScores[1] > 30 && partyBScores[1] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyA + "比劫强，" + partyB + "比劫弱，";
            score = 12;
            bflag[3] = true;
        }

        if (partyAScores[2] > 30 && partyBScores[2] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "印强，" + partyB + "印弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[3] > 30 && partyBScores[3] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "官杀强，" + partyB + "官杀弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[5] > 30 && partyBScores[5] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "食伤强，" + partyB + "食伤弱，";
            score = 12;
            bflag[3] = true;
        }
        if (partyAScores[4] > 30 && partyBScores[4] < 10 && bflag[1] == false && bflag[2] == false) {
            partyAText = partyAText + partyA + "财强，" + partyB + "财弱，";
            score = 12;
            bflag[3] = true;
        }
        // Repeats the five tier-3 conditions so result2 is replaced only when at least one phrase
        // was appended; the accumulated phrases get the shared closing sentence. Example: A[1]=35,
        // B[1]=5 with no complement gives 甲方比劫强，乙方比劫弱， plus the closing, with score 12.
        if ((partyAScores[1] > 30 && partyBScores[1] < 10
                || partyAScores[2] > 30 && partyBScores[2] < 10
                || partyAScores[3] > 30 && partyBScores[3] < 10
                || partyAScores[4] > 30 && partyBScores[4] < 10
                || partyAScores[5] > 30 && partyBScores[5] < 10)
                && bflag[1] == false && bflag[2] == false) {
            result2 = partyAText + "十神关系上有一定互补性，两人能互相理解，互相忍让。";
        }
        String partyBText = "";
        // Tier 4 is tier 3 with the roles swapped and also requires that tier 3 found nothing, so
        // only one side's strong/weak list ever reaches result2.
        if (partyBScores[1] > 30 && partyAScores[1] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyB + "比劫强，" + partyA + "比劫弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[2] > 30 && partyAScores[2] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "印强，" + partyA + "印弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[3] > 30 && partyAScores[3] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "官杀强，" + partyA + "官杀弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[5] > 30 && partyAScores[5] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "食伤强，" + partyA + "食伤弱，";
            score = 12;
            bflag[4] = true;
        }
        if (partyBScores[4] > 30 && partyAScores[4] < 10 && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            partyBText = partyBText + partyB + "财强，" + partyA + "财弱，";
            score = 12;
            bflag[4] = true;
        }
        if ((partyBScores[1] > 30 && partyAScores[1] < 10
                || partyBScores[2] > 30 && partyAScores[2] < 10
                || partyBScores[3] > 30 && partyAScores[3] < 10
                || partyBScores[4] > 30 && partyAScores[4] < 10
                || partyBScores[5] > 30 && partyAScores[5] < 10)
                && bflag[1] == false && bflag[2] == false && bflag[3] == false) {
            result2 = partyBText + "十神关系上有一定互补性，两人能互相理解，互相忍让。";
        }
        // Fallback when no tier matched: fixed advisory text and the lowest score, 5.
        if (!bflag[1] && !bflag[2] && !bflag[3] && !bflag[4]) {
            result2 = partyB + "与" + partyA + "十神关系上的互补性不强，如果你们已经是朋友，可通过后天的一些措施来补救。如工作行业、方位、颜色、饮食、兴趣、日常用品等。可参考示例命理软件的后天补救。";
            score = 5;
        }
    }
/*
 * Rates how well two parties' elements complement each other from static inputs: per-party flags
 * for elements 1 to 5, a count of flagged elements, and score arrays indexed 1 to 5. The caller
 * sets these fields, calls evaluate2, then reads result and pingfen from the same fields.
 * evaluate2 tests rule groups in a fixed order and records each matched category in a local array.
 * Category 1 suppresses categories 2 to 4, category 2 suppresses 3 and 4, and so on. A fallback
 * runs when nothing matched, so every call overwrites result and pingfen.
 */

/**
 * All inputs and outputs are static fields, so only one evaluation's data exists at a time, and
 * any concurrent callers share and overwrite it.
 */
    // 甲方喜用神是否含第1~5种五行
    public static boolean partyAFavors3;
    public static boolean partyAFavors4;
    public static boolean partyAFavors5;
    // 乙方喜用神是否含第1~5种五行
    public static boolean partyBFavors1;
    public static boolean partyBFavors2;
    public static boolean partyBFavors3;
    // 甲方喜用神个数
    public static int countA;
    public static boolean partyBFavors4;
    public static boolean partyBFavors5;
    // 乙方喜用神个数
    public static int countB;
    // 评价文字
    // 评分
    public static int pingfen;
    /**
     * These two labels are concatenated into every message, and they are not final, so reassigning
     * them changes the wording of all results.
     */
    public static boolean partyAFavors1;
    public static boolean partyAFavors2;
    // 甲方五行分数，下标1~5
    // 乙方五行分数，下标1~5

    /**
     * 综合评价：根据双方喜用神与五行分数，给出评价文字 result 与评分 pingfen
     */
    public static void evaluate2() {

        // pingjia[1]~[4] 标记已命中的评价类别
        boolean pingjia[] = new boolean[11];
        // Slots 1 to 4 are the only ones tested later: 1 complementary, 2 one-way help from a
        // pair, 3 one-way help from a single element, 4 balanced.
        for(int i = 1; i <= 10; i++) {
            pingjia[i] = false;
        }

        // Two-sided pair complement: each rule matches one party's two flagged elements against
        // two of the other party's flagged elements. The other party's scores in the first pair
        // must sum to at least 25, and the same holds in the reverse direction; the || half
        // repeats the rule with A and B swapped.
        if(countA >= 2 && countB >= 2) {
            // Because && short-circuits, the score arrays are read only when all four flags hold.
            // Example: A favours 4 and 5, B favours 3 and 2, B scores 12 and 13 at 4 and 5 (sum
            // 25), and A scores 10 and 15 at 2 and 3 (sum 25), so this rule matches.
            if((partyAFavors4 && partyAFavors5 && partyBFavors3 && partyBFavors2
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[2] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors4 && partyBFavors5 && partyAFavors3 && partyAFavors2
                            && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[2] + partyBScores[3] >= 25)))
            {
                // All four rules in this group write identical text and score 40, so when several
                // match, only the flag matters. Later category-1 groups cannot both run, because
                // their count conditions exclude each other.
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                // Setting this blocks every category-2, category-3 and balanced rule below, and
                // also the fallback.
                pingjia[1] = true;
            }
            // Same shape as the rule above, pairing elements 4 and 5 on one side with 1 and 3 on
            // the other.
            if((partyAFavors4 && partyAFavors5 && partyBFavors1 && partyBFavors3
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[1] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors4 && partyBFavors5 && partyAFavors1 && partyAFavors3
                            && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[1] + partyBScores[3] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if((partyAFavors2 && partyAFavors4 && partyBFavors1 && partyBFavors3
                    && (partyBScores[2] + partyBScores[4] >= 25) && (partyAScores[1] + partyAScores[3] >= 25))
                    ||
                    (partyBFavors2 && partyBFavors4 && partyAFavors1 && partyAFavors3
                            && (partyAScores[2] + partyAScores[4] >= 25) && (partyBScores[1] + partyBScores[3] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if((partyAFavors2 && partyAFavors4 && partyBFavors5 && partyBFavors1
                    && (partyBScores[2] + partyBScores[4] >= 25) && (partyAScores[1] + partyAScores[5] >= 25))
                    ||
                    (partyBFavors2 && partyBFavors4 && partyAFavors5 && partyAFavors1
                            && (partyAScores[2] + partyAScores[4] >= 25) && (partyBScores[1] + partyBScores[5] >= 25))) {
                result = partyA + "与" + partyB + "八字喜用神恰好互补，两个具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
        }

        // A has a pair and B a single element. B's scores in A's pair must sum to at least 25, and
        // A's score in B's single element must be at least 20. Example: A favours 4 and 5, B
        // favours 3, B scores 11 and 14 (25), A scores 20 at 3, giving pingfen 35.
        if (countA >= 2 && countB == 1) {
            if (partyAFavors4 && partyAFavors5 && partyBFavors3
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[3] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                // This one-pair-one-single match earns 35, below the 40 given for pair-to-pair and
                // single-to-single matches.
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors5 && partyBFavors1
                    && (partyBScores[4] + partyBScores[5] >= 25) && (partyAScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors2 && partyBFavors1
                    && (partyBScores[4] + partyBScores[2] >= 25) && (partyAScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors4 && partyAFavors2 && partyBFavors5
                    && (partyBScores[4] + partyBScores[2] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors3 && partyBFavors4
                    && (partyBScores[1] + partyBScores[3] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors3 && partyBFavors5
                    && (partyBScores[1] + partyBScores[3] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors5 && partyBFavors2
                    && (partyBScores[1] + partyBScores[5] >= 25) && (partyAScores[2] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors1 && partyAFavors5 && partyBFavors4
                    && (partyBScores[1] + partyBScores[5] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors3 && partyAFavors2 && partyBFavors4
                    && (partyBScores[2] + partyBScores[3] >= 25) && (partyAScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyAFavors3 && partyAFavors2 && partyBFavors5
                    && (partyBScores[2] + partyBScores[3] >= 25) && (partyAScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
        }
        // Mirror of the previous group with A and B swapped. The message still names party A
        // first, so wording does not reveal which side held the pair.
        if (countB >= 2 && countA == 1) {
            if (partyBFavors4 && partyBFavors5 && partyAFavors3
                    && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[3] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors5 && partyAFavors1
                    && (partyAScores[4] + partyAScores[5] >= 25) && (partyBScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors2 && partyAFavors1
                    && (partyAScores[4] + partyAScores[2] >= 25) && (partyBScores[1] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors4 && partyBFavors2 && partyAFavors5
                    && (partyAScores[4] + partyAScores[2] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors3 && partyAFavors4
                    && (partyAScores[1] + partyAScores[3] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors3 && partyAFavors5
                    && (partyAScores[1] + partyAScores[3] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors5 && partyAFavors2
                    && (partyAScores[1] + partyAScores[5] >= 25) && (partyBScores[2] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors1 && partyBFavors5 && partyAFavors4
                    && (partyAScores[1] + partyAScores[5] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors3 && partyBFavors2 && partyAFavors4
                    && (partyAScores[2] + partyAScores[3] >= 25) && (partyBScores[4] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
            if (partyBFavors3 && partyBFavors2 && partyAFavors5
                    && (partyAScores[2] + partyAScores[3] >= 25) && (partyBScores[5] >= 20)) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 35;
                pingjia[1] = true;
            }
        }

        // Each party has exactly one flagged element. A rule matches when each side's element is
        // scored at least 20 by the other, checked in both orientations.
        if (countB == 1 && countA == 1) {
            // Example: B favours 4 and A favours 3, A scores 20 at 4 and B scores 22 at 3, so the
            // first half holds and pingfen becomes 40.
            if ((partyBFavors4 && partyAFavors3
                    && (partyAScores[4] >= 20) && (partyBScores[3] >= 20))
                    ||
                    (partyAFavors4 && partyBFavors3
                            && (partyBScores[4] >= 20) && (partyAScores[3] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors5 && partyAFavors2
                    && (partyAScores[5] >= 20) && (partyBScores[2] >= 20))
                    ||
                    (partyAFavors5 && partyBFavors2
                            && (partyBScores[5] >= 20) && (partyAScores[2] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors1 && partyAFavors2
                    && (partyAScores[1] >= 20) && (partyBScores[2] >= 20))

                    ||

                    (partyAFavors1 && partyBFavors2
                            && (partyBScores[1] >= 20) && (partyAScores[2] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors1 && partyAFavors4
                    && (partyAScores[1] >= 20) && (partyBScores[4] >= 20))
                    ||
                    (partyAFavors1 && partyBFavors4
                            && (partyBScores[1] >= 20) && (partyAScores[4] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
            if ((partyBFavors5 && partyAFavors3
                    && (partyAScores[5] >= 20) && (partyBScores[3] >= 20))
                    ||
                    (partyAFavors5 && partyBFavors3
                            && (partyBScores[5] >= 20) && (partyAScores[3] >= 20))
            ) {
                result = partyA + "与" + partyB + "八字喜用神能够互补，两个人具有吸引力，易于相处，互相帮助。";
                pingfen = 40;
                pingjia[1] = true;
            }
        }

        // One-way help, tried only if no category-1 rule matched. B's scores in A's two flagged
        // elements must sum to at least 30, stricter than the 25 used when both sides are checked.
        // countB is not consulted here.
        if(countA >= 2) {
            // Example: A favours 4 and 5, pingjia[1] is false, B scores 16 and 14 there (30), so
            // this matches. A sum of 29 would not.
            if(partyAFavors4 && partyAFavors5 && (pingjia[1] == false) && (partyBScores[4] + partyBScores[5]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors4 && partyAFavors2 && (pingjia[1] == false) && (partyBScores[4] + partyBScores[2]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors3 && partyAFavors1 && (pingjia[1] == false) && (partyBScores[1] + partyBScores[3]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors5 && partyAFavors1 && (pingjia[1] == false) && (partyBScores[1] + partyBScores[5]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyAFavors2 && partyAFavors3 && (pingjia[1] == false) && (partyBScores[2] + partyBScores[3]) >= 30) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
        }

        // Runs after party A's group, so if both parties qualify, this text (naming B as the one
        // helped) replaces A's. pingfen stays 30 either way.
        if(countB >= 2) {
            if(partyBFavors4 && partyBFavors5 && (pingjia[1] == false) && (partyAScores[4] + partyAScores[5]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors4 && partyBFavors2 && (pingjia[1] == false) && (partyAScores[4] + partyAScores[2]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors3 && partyBFavors1 && (pingjia[1] == false) && (partyAScores[1] + partyAScores[3]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors5 && partyBFavors1 && (pingjia[1] == false) && (partyAScores[1] + partyAScores[5]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
            if(partyBFavors2 && partyBFavors3 && (pingjia[1] == false) && (partyAScores[2] + partyAScores[3]) >= 30) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 30;
                pingjia[2] = true;
            }
        }

        // Single-element one-way help, blocked by categories 1 and 2. The other side's score must
        // be strictly above 17, so 18 passes and 17 fails. pingfen is 25.
        if(countA == 1) {
            if(partyAFavors1 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[1] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors2 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[2] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors3 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[3] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors4 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[4] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyAFavors5 && (pingjia[1] == false && pingjia[2] == false) && partyBScores[5] > 17) {
                result = partyA + "需要的喜用神能得到" + partyB + "的补救，表示后者对前者有先天的帮助作用。" + partyA + "可要善待" + partyB + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
        }

        // Runs after party A's single-element group and overwrites its text when both qualify.
        if(countB == 1) {
            if(partyBFavors1 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[1] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors2 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[2] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors3 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[3] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors4 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[4] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
            if(partyBFavors5 && (pingjia[1] == false && pingjia[2] == false) && partyAScores[5] > 17) {
                result = partyB + "需要的喜用神能得到" + partyA + "的补救，表示后者对前者有先天的帮助作用。" + partyB + "可要善待" + partyA + "哟。";
                pingfen = 25;
                pingjia[3] = true;
            }
        }

        // 双方五行均无过旺(都小于30)，且各自至少有四行都大于10
        if((!pingjia[1] && !pingjia[2] && !pingjia[3]) && (
                (partyAScores[1] < 30) && (partyAScores[2] < 30) && (partyAScores[3] < 30) && (partyAScores[4] < 30) && (partyAScores[5] < 30)
                            &&
                !(((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[2] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[1] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10))
                            &&
                ((partyAScores[2] <= 10) || (partyAScores[3] <= 10) || (partyAScores[4] <= 10) || (partyAScores[5] <= 10)))
                            &&
                (partyBScores[1] < 30) && (partyBScores[2] < 30) && (partyBScores[3] < 30) && (partyBScores[4] < 30) && (partyBScores[5] < 30)
                                    &&
                        !(((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[2] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[1] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10))
                                    &&
                        ((partyBScores[2] <= 10) || (partyBScores[3] <= 10) || (partyBScores[4] <= 10) || (partyBScores[5] <= 10)))
        )) {
            // Reached only when categories 1 to 3 missed, and in that case all ten scores are
            // read. Each four-term clause omits one element, so all five clauses are true only
            // when at least two elements are at or below 10; negating them allows at most one.
            // Example: scores 20, 15, 8, 25, 12 leave only element 3 low, so the clause over 1, 2,
            // 4, 5 fails and the party passes. Lowering element 4 to 9 makes every clause true,
            // and the party fails.
            result = partyA + "与" + partyB + "的八字五行比较平均，两人可和平共处，平稳发展。";
            // 45 is the highest pingfen this method assigns, yet it is reachable only when no
            // complementarity rule matched.
            pingfen = 45;
            // Only the fallback below tests this flag.
            pingjia[4] = true;
        }

        // Runs when no category matched. Every matching path above also assigns result and
        // pingfen, so values from an earlier call never survive this method.
        if(!pingjia[1] && !pingjia[2] && !pingjia[3] && !pingjia[4]) {
            // Apart from the two labels the text is fixed, and this path always yields the lowest
            // pingfen, 15.
            result = partyA + "与" + partyB + "的八字五行互补性不强，如果你们已经是朋友，可通过后天的一些措施来补救。如工作行业、方位、颜色、饮食、兴趣、日常用品等。可参考示例命理软件的后天补救。";
            pingfen = 15;
        }

    }
/*
 * Scores how well two people match, using shared static fields: callers set bloodType1/bloodType2
 * or zodiac1/zodiac2, call the matching compute method, then read bloodScore/bloodDescription or
 * zodiacScore/summary. All inputs and results are class-wide, so two calculations running at once
 * would overwrite each other's values. Matching is by exact string equality against fixed labels.
 * A separate method returns a fixed block of friendship sayings with inline markup.
 */

// Blood type and zodiac compatibility logic and a friendship advice text.

	public static boolean calculated;
	public static int count;
	public static String unknownLabel = "未知地";

	//血型
	public static String bloodType1 = "A型" , bloodType2 = "A型";
	/**
	 * Ranges from 0 to 5 in the table below and is set together with bloodDescription. Both keep
	 * their previous values when the input pair matches no branch.
	 */

	//星座
	public static String zodiac1 = "", zodiac2 = "";
	/**
	 * Every call of computeZodiacCompatibility sets this to 4, 2 or 0.
	 */
	public static int zodiacScore;
	/**
	 * Built from the two sign names followed by a fixed verdict phrase, and written only by
	 * computeZodiacCompatibility.
	 */

	/**
	 * 血型合婚
	 */
	public static void computeBloodCompatibility() {

		// The branches test distinct exact pairs, so at most one of them fires. bloodType1 must be
		// non-null because equals is called on it. For example, bloodType1 "O型" with bloodType2
		// "A型" skips this branch and matches the A/O test below, giving score 4.
		if (bloodType1.equals("A型") && bloodType2.equals("A型")) { //血型都是A型
			bloodDescription = "两人同为A型血，能同心协力，但不能持久。";
			bloodScore = 3;
		}
		if ((bloodType1.equals("A型") && bloodType2.equals("AB型"))
				|| (bloodType1.equals("AB型") && bloodType2.equals("A型"))) { //A型与AB型
			bloodDescription = "这是A型和AB型的组合，非常合拍。";
			bloodScore = 5;
		}
		if ((bloodType1.equals("A型") && bloodType2.equals("B型"))
				|| (bloodType1.equals("B型") && bloodType2.equals("A型"))) { //A型与B型
			bloodDescription = "这是A型和B型的组合，容易成为朋友，但也易于分离。";
			bloodScore = 3;
		}
		if ((bloodType1.equals("A型") && bloodType2.equals("O型"))
				|| (bloodType1.equals("O型") && bloodType2.equals("A型"))) { //A型与O型
			bloodDescription = "这是A型和O型的组合，可成为好朋友，但要避免斗嘴。";
			bloodScore = 4;
		}
		if (bloodType1.equals("AB型") && bloodType2.equals("AB型")) { //AB型与AB型
			bloodDescription = "两人同为AB型血，难以沟通，不利交往。";
			bloodScore = 0;
		}
		if ((bloodType1.equals("AB型") && bloodType2.equals("B型"))
				|| (bloodType1.equals("B型") && bloodType2.equals("AB型"))) { //AB型与B型
			bloodDescription = "这是AB型和B型的组合，能互相理解，合作愉快。";
			bloodScore = 5;
		}
		if ((bloodType1.equals("AB型") && bloodType2.equals("O型"))
				|| (bloodType1.equals("O型") && bloodType2.equals("AB型"))) { //AB型与O型
			bloodDescription = "这是AB型和O型的组合，一方喜欢与另一方相处，也是不错的组合。";
			bloodScore = 4;
		}
		if (bloodType1.equals("B型") && bloodType2.equals("B型")) { //B型与B型
			bloodDescription = "两人同为B型血，难以沟通，不利交往。";
			bloodScore = 0;
		}
		if ((bloodType1.equals("B型") && bloodType2.equals("O型"))
				|| (bloodType1.equals("O型") && bloodType2.equals("B型"))) { //B型与O型
			bloodDescription = "这是B型和O型的组合，容易成为朋友，但也易于分离。";
			bloodScore = 3;
		}
		// This is the last branch. A label outside the four tested, such as "C型", falls through
		// every test and leaves the outputs unchanged.
		if (bloodType1.equals("O型") && bloodType2.equals("O型")) { //O型与O型
			bloodDescription = "两人同为O型血，难以沟通，年龄相差较大的易于相处。";
			bloodScore = 1;
		}
	}

	public static void computeZodiacCompatibility() {
		// Only indices 1 and 2 are read: 1 marks a harmonious pair and 2 an unfavourable one. The
		// loop resets indices 1 to 10, and index 0 keeps its default of false.
		boolean[] zodiacFlags = new boolean[11];
		for (int i = 1; i <= 10; i++) {  //要注意是从1开始还是从0开始
			zodiacFlags[i] = false;
		}

		// Any single matching pair in this harmonious table sets flag 1. For example, zodiac1
		// "白羊座" with zodiac2 "狮子座" matches the first test.
		if ((zodiac1.equals("白羊座") && zodiac2.equals("狮子座"))
				|| (zodiac2.equals("白羊座") && zodiac1.equals("狮子座"))
				|| (zodiac1.equals("白羊座") && zodiac2.equals("射手座"))
				|| (zodiac2.equals("白羊座") && zodiac1.equals("射手座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("金牛座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("处女座"))
				|| (zodiac2.equals("金牛座") && zodiac1.equals("处女座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("摩羯座"))
				|| (zodiac2.equals("金牛座") && zodiac1.equals("摩羯座"))
				|| (zodiac1.equals("双子座") && zodiac2.equals("双子座"))
				|| (zodiac1.equals("双子座") && zodiac2.equals("天秤座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("天秤座"))
				|| (zodiac1.equals("双子座") && zodiac2.equals("水瓶座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("水瓶座"))
				|| (zodiac1.equals("巨蟹座") && zodiac2.equals("金牛座"))
				|| (zodiac2.equals("巨蟹座") && zodiac1.equals("金牛座"))
				|| (zodiac1.equals("巨蟹座") && zodiac2.equals("巨蟹座"))
				|| (zodiac2.equals("巨蟹座") && zodiac1.equals("天蝎座"))
				|| (zodiac1.equals("巨蟹座") && zodiac2.equals("天蝎座"))
				|| (zodiac2.equals("狮子座") && zodiac1.equals("狮子座"))
				|| (zodiac1.equals("狮子座") && zodiac2.equals("射手座"))
				|| (zodiac2.equals("狮子座") && zodiac1.equals("射手座"))
				|| (zodiac1.equals("处女座") && zodiac2.equals("摩羯座"))
				|| (zodiac2.equals("处女座") && zodiac1.equals("摩羯座"))) {
			zodiacFlags[1] = true;
		}

		// This second harmonious table writes the same flag, so a match here has the same effect
		// as a match in the first table.
		if ((zodiac1.equals("天秤座") && zodiac2.equals("天秤座"))
				|| (zodiac2.equals("天秤座") && zodiac1.equals("水瓶座"))
				|| (zodiac1.equals("天秤座") && zodiac2.equals("水瓶座"))
				|| (zodiac1.equals("天蝎座") && zodiac2.equals("摩羯座"))
				|| (zodiac2.equals("天蝎座") && zodiac1.equals("摩羯座"))
				|| (zodiac1.equals("天蝎座") && zodiac2.equals("双鱼座"))
				|| (zodiac2.equals("天蝎座") && zodiac1.equals("双鱼座"))
				|| (zodiac1.equals("摩羯座") && zodiac2.equals("摩羯座"))
				|| (zodiac1.equals("水瓶座") && zodiac2.equals("水瓶座"))
				|| (zodiac2.equals("双鱼座") && zodiac1.equals("巨蟹座"))
				|| (zodiac1.equals("双鱼座") && zodiac2.equals("巨蟹座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("双子座"))) {
			zodiacFlags[1] = true;
		}

		// This table and the next two are the unfavourable ones, and each of them sets flag 2.
		if ((zodiac1.equals("白羊座") && zodiac2.equals("巨蟹座"))
				|| (zodiac2.equals("白羊座") && zodiac1.equals("巨蟹座"))
				|| (zodiac1.equals("白羊座") && zodiac2.equals("天秤座"))
				|| (zodiac2.equals("白羊座") && zodiac1.equals("天秤座"))
				|| (zodiac2.equals("白羊座") && zodiac1.equals("摩羯座"))
				|| (zodiac1.equals("白羊座") && zodiac2.equals("摩羯座"))
				|| (zodiac2.equals("金牛座") && zodiac1.equals("狮子座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("狮子座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("天蝎座"))
				|| (zodiac2.equals("金牛座") && zodiac1.equals("天蝎座"))
				|| (zodiac1.equals("金牛座") && zodiac2.equals("水瓶座"))
				|| (zodiac2.equals("金牛座") && zodiac1.equals("水瓶座"))) {
			zodiacFlags[2] = true;
		}

		if ((zodiac1.equals("双子座") && zodiac2.equals("金牛座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("金牛座"))
				|| (zodiac1.equals("双子座") && zodiac2.equals("处女座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("处女座"))
				|| (zodiac2.equals("双子座") && zodiac1.equals("射手座"))
				|| (zodiac1.equals("双子座") && zodiac2.equals("射手座"))
				|| (zodiac2.equals("巨蟹座") && zodiac1.equals("天秤座"))
				|| (zodiac1.equals("巨蟹座") && zodiac2.equals("天秤座"))
				|| (zodiac1.equals("巨蟹座") && zodiac2.equals("摩羯座"))
				|| (zodiac2.equals("巨蟹座") && zodiac1.equals("摩羯座"))
				|| (zodiac1.equals("处女座") && zodiac2.equals("射手座"))
				|| (zodiac2.equals("处女座") && zodiac1.equals("射手座"))
				|| (zodiac1.equals("处女座") && zodiac2.equals("双鱼座"))
				|| (zodiac2.equals("处女座") && zodiac1.equals("双鱼座"))) {
			zodiacFlags[2] = true;
		}

		if ((zodiac1.equals("天秤座") && zodiac2.equals("射手座"))
				|| (zodiac2.equals("天秤座") && zodiac1.equals("射手座"))
				|| (zodiac1.equals("狮子座") && zodiac2.equals("天蝎座"))
				|| (zodiac2.equals("狮子座") && zodiac1.equals("天蝎座"))
				|| (zodiac2.equals("狮子座") && zodiac1.equals("水瓶座"))
				|| (zodiac1.equals("狮子座") && zodiac2.equals("水瓶座"))
				|| (zodiac2.equals("天蝎座") && zodiac1.equals("水瓶座"))
				|| (zodiac1.equals("天蝎座") && zodiac2.equals("水瓶座"))
				|| (zodiac1.equals("射手座") && zodiac2.equals("双鱼座"))
				|| (zodiac2.equals("射手座") && zodiac1.equals("双鱼座"))
				|| (zodiac1.equals("摩羯座") && zodiac2.equals("天秤座"))
				|| (zodiac2.equals("摩羯座") && zodiac1.equals("天秤座"))
				|| (zodiac1.equals("双鱼座") && zodiac2.equals("双子座"))
				|| (zodiac2.equals("双鱼座") && zodiac1.equals("双子座"))) {
			zodiacFlags[2] = true;
		}

		// The result blocks run in order, so if a pair set both flags, the flag-2 block runs last
		// and its score of 0 and its text replace these.
		if (zodiacFlags[1]) {
			zodiacScore = 4;
			summary = zodiac1 + "与" + zodiac2
					+ "是非常和谐的配合，二人能和睦相处，互相促进。";
		}
		if (zodiacFlags[2]) {
			zodiacScore = 0;
			summary = zodiac1 + "与" + zodiac2 + "是不利的星座组合，两人多分歧。";
		}
		// When neither flag is set, the result is the neutral score of 2, for example for two
		// signs that appear in no table.
		if (!(zodiacFlags[1]) && !(zodiacFlags[2])) {
			zodiacScore = 2;
			summary = zodiac1 + "与" + zodiac2 + "组合一般。";
		}

	}

	/**
	 * 友谊的格言
	 */
	public static String getFriendshipAdvice() {
		// The string starts empty and receives a single concatenation, so every call returns the
		// same text.
		String advice = "";

		// The text carries a font tag for the coloured heading, double br tags between sayings and
		// full-width spaces that indent each saying, so it shows as laid out only where that
		// markup is rendered.
		advice += "<font color='blue'>友谊格言：</font><br>"
				+ "　　博弈之交不终日，饮食之交不终月，势力之交不终年，惟道义之交，可以终身。<br><br>"
				+ "　　老的树最好烧，老的马最好骑，老的书最好读，老的酒最好喝，老的朋友最可信赖。<br><br>"
				+ "　　衣不如新，人不如故。<br><br>"
				+ "　　戏言不能伤敌，但能伤友。<br><br>"
				+ "　　朋友就是把你看透了，还能喜欢你的人。<br><br>"
				+ "　　鱼对水说你看不到我的眼泪，因为我在水里。水说我能感觉到你的眼泪，因为你在我心里。<br><br>";

		return advice;
	}

    // 两人资料与各步结果中，上面没有的几项
    public static boolean customFavorA, customFavorB;
    public static String headerA, leapMarkA, reportA, reportB, elementStringA, elementStringB, favorLabelA, favorLabelB,
            marriageTextB, personalityTextB, jieShaHit;
    public static int elementCountA, elementCountB, startAgeA, startAgeB, marriageBonus;
    public static int matchScore1, matchScore2, matchScore3, matchScore4, matchScore5, matchScore6, matchScore7,
            matchScore8, matchScore9, matchScore10, matchScore11;
    public static String matchText1, matchText2, matchText3, matchText4, matchText5, matchText6, matchText7,
            matchText8, matchText9, matchText10, matchText11;

    // 第1步：血型（先清空上一对的结果）
    public static void matchStep1() {
        resetFields();
        computeBloodCompatibility();
        matchScore1 = bloodScore;
        matchText1 = bloodDescription;
    }

    // 第2步：星座，由双方的公历生日得出
    public static void matchStep2() {
        zodiac1 = Solar.fromYmd(solarYearA, solarMonthA, solarDayA).getXingZuo() + "座";
        zodiac2 = Solar.fromYmd(solarYearB, solarMonthB, solarDayB).getXingZuo() + "座";
        computeZodiacCompatibility();
        matchScore2 = zodiacScore;
        matchText2 = summary;
    }

    // 第3步：属相及四柱冲刑害（四柱扣分见第9步）
    public static void matchStep3() {
        mg_A = Solar.fromYmdHms(solarYearA, solarMonthA, solarDayA, solarHourA, solarMinuteA, 0).getLunar().getYearShengXiaoExact();
        mg_B = Solar.fromYmdHms(solarYearB, solarMonthB, solarDayB, solarHourB, solarMinuteB, 0).getLunar().getYearShengXiaoExact();
        glz_A = new String[5];
        glz_B = new String[5];
        for (int i = 1; i <= 4; i++) {
            glz_A[i] = pillarsA[2 * i - 1] + pillarsA[2 * i];
            glz_B[i] = pillarsB[2 * i - 1] + pillarsB[2 * i];
        }
        checkCompatibility();
        matchScore3 = animalScore;
        matchText3 = result3;
    }

    // 第4步：命卦组合
    public static void matchStep4() {
        evaluatePillarCombo();
        matchScore4 = combinationScore;
        matchText4 = combinationNote;
    }

    // 第5步：四柱纳音五行
    public static void matchStep5() {
        firstElements = new String[5];
        secondElements = new String[5];
        for (int i = 1; i <= 4; i++) {
            String naYinA = BaziChart.naYin(pillarsA[2 * i - 1] + pillarsA[2 * i]);
            String naYinB = BaziChart.naYin(pillarsB[2 * i - 1] + pillarsB[2 * i]);
            firstElements[i] = naYinA.substring(naYinA.length() - 1);
            secondElements[i] = naYinB.substring(naYinB.length() - 1);
        }
        scoreElementPairs();
        matchScore5 = harmonyLevel;
        matchText5 = elementSummary;
    }

    // 第6步：年支、月支（男方在前）
    public static void matchStep6() {
        compareFirstRecords();
        matchScore6 = db;
        matchText6 = label;
    }

    // 第7步：出生年月组合
    public static void matchStep7() {
        describeBirthYears();
        matchScore7 = birthYearScore;
        matchText7 = birthYearNote;
    }

    // 第8步：二十八宿定前世缘分
    public static void matchStep8() {
        describeRelation();
        matchScore8 = relationLevel;
        matchText8 = relationText;
    }

    // 第9步：四柱冲刑害扣分；日柱等合婚评分只在配婚时计入
    public static void matchStep9() {
        computeScore();
        marriageBonus = marriageScore;
        matchScore9 = pillarPenalty;
        matchText9 = textEight;
    }

    // 第10步：十神互补，分数为比劫、印、官杀、财、食伤
    public static void matchStep10() {
        partyAScores = adjustedScoresA;
        partyBScores = adjustedScoresB;
        evaluate();
        matchScore10 = score;
        matchText10 = result2;
    }

    // 第11步：喜用神互补，分数为金木水火土
    public static void matchStep11() {
        partyAFavors1 = flagY;
        partyAFavors2 = flagZ;
        partyAFavors3 = flagA;
        partyAFavors4 = flagB;
        partyAFavors5 = flagC;
        partyBFavors1 = flagD;
        partyBFavors2 = flagE;
        partyBFavors3 = flagF;
        partyBFavors4 = flagG;
        partyBFavors5 = flagH;
        countA = elementCountA;
        countB = elementCountB;
        partyAScores = elementScoreA;
        partyBScores = elementScoreB;
        evaluate2();
        matchScore11 = pingfen;
        matchText11 = result;
    }
}
