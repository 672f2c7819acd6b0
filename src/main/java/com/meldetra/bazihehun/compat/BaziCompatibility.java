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
    public static String partyAGender = "\u7537";
    public static String partyACalendar = "\u9633";
    public static String partyALeapMonth = "\u5426";
    public static String partyBGender = "\u7537";
    public static String partyBCalendar = "\u9633";
    /**
     * firstSection to tenthSection have no initializer and stay null until assigned. If one is
     * concatenated before it is filled, it prints the text null.
     */
    public static String firstSection;
    public static String partyBLeapMonth = "\u5426";
    public static String secondSection;
    /**
     * Party A's primary date and hour default to month 1, day 1 of 1980 at hour 1. partyAMinute
     * has no initializer, so it starts at zero.
     */
    public static int partyAYear = 1980;
    public static String thirdSection;
    public static int partyAMonth = 1;
    public static String fourthSection;
    public static int partyADay = 1;
    public static String fifthSection;
    public static int partyAHour = 1;
    public static String sixthSection;
    public static int partyAMinute;
    public static String seventhSection;
    /**
     * A second date triple for party A, defaulting to the same 1980, 1, 1 values as the primary
     * date. These are independent ints, so nothing here keeps the two triples consistent with each
     * other.
     */
    public static int partyAAltYear = 1980;
    public static String eighthSection;
    public static int partyAAltMonth = 1;
    public static String ninthSection;
    public static int partyAAltDay = 1;
    public static String tenthSection;
    /**
     * Party B mirrors party A field for field: year 1980, month 1, day 1 and hour 1. partyBMinute
     * defaults to zero.
     */
    public static int partyBYear = 1980;
    /**
     * firstCount to twelfthCount are ints without initializers, so each begins at zero.
     */
    public static int firstCount;
    public static int partyBMonth = 1;
    public static int secondCount;
    public static int thirdCount;
    /**
     * resultText starts as an empty string, not null, so appending to it works before the first
     * assignment.
     */
    public static String resultText = "";
    public static int partyBDay = 1;
    public static int fourthCount;
    public static String firstResult;
    public static int partyBHour = 1;
    public static int fifthCount;
    public static String secondResult;
    public static int partyBMinute;
    public static int sixthCount;
    public static String thirdResult;
    public static int partyBAltYear = 1980;
    public static int seventhCount;
    public static String fourthResult;
    public static int partyBAltMonth = 1;
    public static int eighthCount;
    /**
     * Of the three option flags only primaryOption starts true; extraOption and secondaryOption
     * start false.
     */
    public static boolean extraOption;
    public static int partyBAltDay = 1;
    public static int ninthCount;
    public static boolean primaryOption = true;
    public static int tenthCount;
    public static boolean secondaryOption;
    public static int eleventhCount;
    /**
     * The two default party names are different strings, unlike the gender, calendar, blood type
     * and birthplace defaults, which are the same for both parties.
     */
    public static String partyAName = "\u7532\u65b9";
    public static int twelfthCount;
    public static String partyBName = "\u4e59\u65b9";
    public static String partyAFirstText = "";
    public static String partyASecondText = "";
    public static String partyAThirdText = "";
    /**
     * The three caches and the three marks arrays lack the public modifier, so only classes in
     * this package can reach them. The caches start null.
     */
    static String firstCache;
    /**
     * partyANumber and partyBNumber have no initializer and start at zero.
     */
    public static int partyANumber;
    static String secondCache;
    /**
     * The blood type, birthplace and time-note defaults for party A match those given to party B
     * further down.
     */
    public static String partyABloodType = "A\u578b";
    static String thirdCache;
    public static String partyABirthplace = "\u672a\u77e5\u5730";
    public static String firstMessage;
    public static String partyATimeNote = "\u5373\u5317\u4eac\u65f6\u95f4";
    public static String secondMessage;
    public static String partyBFirstText = "";
    public static String thirdMessage;
    public static String partyBSecondText = "";
    public static String fourthMessage;
    public static String partyBThirdText = "";
    public static boolean firstState;
    public static int partyBNumber;
    public static boolean secondState;
    public static String partyBBloodType = "A\u578b";
    public static String partyBBirthplace = "\u672a\u77e5\u5730";
    public static int thirdScore;
    public static String partyBTimeNote = "\u5373\u5317\u4eac\u65f6\u95f4";
    public static int fourthScore;
    public static boolean ninthCheck;
    public static boolean tenthCheck;
    /**
     * These three arrays are allocated at their declaration with nine, nine and three slots, each
     * element null until filled. The remaining tables are allocated in the static block below.
     */
    public static String[] firstNineList = new String[9];
    public static String[] secondNineList = new String[9];
    public static String[] firstTriple = new String[3];
    /**
     * The four grids and the later tables have no initializer. The static block assigns every one
     * of them during class initialization, before other code can read them, so they are never seen
     * as null from outside.
     */
    public static String[][] firstGrid;
    public static String[][] secondGrid;
    public static String[] secondTriple;
    public static String[][] thirdGrid;
    public static String[][] fourthGrid;
    public static String[] thirdNineList;
    public static String[] fourthNineList;
    public static String[] firstEightList;
    public static String[] fifthNineList;
    public static String[] sixthNineList;
    public static String[] secondEightList;
    public static String[] firstTenList;
    public static String[] secondTenList;
    public static int[] firstFiveValues;
    public static int[] firstSixValues;
    public static int[] secondFiveValues;
    public static int[] secondSixValues;
    public static int[] thirdSixValues;
    public static int[] fourthSixValues;
    public static String[] firstFiveTexts;
    public static String[] secondFiveTexts;
    public static String[] thirdFiveTexts;
    public static String[] fourthFiveTexts;
    static boolean[] firstMarks;
    static boolean[] secondMarks;
    static boolean[] thirdMarks;

    static {
        // Array.newInstance with the dimension array {4, 3} builds a full rectangular
        // String[4][3], with all four rows of three null cells already allocated. Code can index
        // firstGrid[0..3][0..2] without creating rows first. The cast is needed because
        // newInstance returns Object.
        int[] firstGridSize = {4, 3};
        firstGrid = (String[][]) Array.newInstance(String.class, firstGridSize);
        int[] secondGridSize = {4, 3};
        secondGrid = (String[][]) Array.newInstance(String.class, secondGridSize);
        // secondTriple and the String lists below have the sizes shown in their allocations:
        // three, nine, eight or ten slots. All elements start null.
        secondTriple = new String[3];
        int[] thirdGridSize = {4, 3};
        thirdGrid = (String[][]) Array.newInstance(String.class, thirdGridSize);
        int[] fourthGridSize = {4, 3};
        fourthGrid = (String[][]) Array.newInstance(String.class, fourthGridSize);
        thirdNineList = new String[9];
        fourthNineList = new String[9];
        firstEightList = new String[8];
        fifthNineList = new String[9];
        sixthNineList = new String[9];
        secondEightList = new String[8];
        firstTenList = new String[10];
        secondTenList = new String[10];
        // The int tables hold five or six values each and start filled with zeros. Indexes run
        // from zero to length minus one, so index 5 of a five-value table throws
        // ArrayIndexOutOfBoundsException.
        firstFiveValues = new int[5];
        firstSixValues = new int[6];
        secondFiveValues = new int[5];
        secondSixValues = new int[6];
        thirdSixValues = new int[6];
        fourthSixValues = new int[6];
        // The four five-slot text arrays start with every element null.
        firstFiveTexts = new String[5];
        secondFiveTexts = new String[5];
        thirdFiveTexts = new String[5];
        fourthFiveTexts = new String[5];
        // firstMarks and secondMarks have five slots but thirdMarks only four, so index 4 is valid
        // only for the first two. All start false.
        firstMarks = new boolean[5];
        secondMarks = new boolean[5];
        thirdMarks = new boolean[4];
    }

    // Marriage advice text (HTML)
    public static String marriageAdvice() {
        // Returns the same constant on every call and reads no shared state. The text is HTML,
        // with a font tag colouring the heading and br tags for line breaks, so it needs a
        // component that renders HTML rather than plain text.
        return "<font color='blue'>\u5a5a\u59fb\u683c\u8a00\uff1a</font><br>\u3000\u3000\u5a5a\u59fb\u5c31\u662f\u628a\u7231\u60c5\u843d\u5b9e\u5230\u751f\u6d3b\u91cc\uff0c\u7741\u5f00\u4e00\u53ea\u773c\u770b\u6e05\u695a\u5bf9\u65b9\u7684\u4f18\u70b9\uff0c\u95ed\u4e0a\u4e00\u53ea\u773c\u65e0\u89c6\u5bf9\u65b9\u7684\u7f3a\u70b9\u3002<br><br>\u3000\u3000\u5728\u5a5a\u59fb\u4e2d\u5b66\u7740\u505a\u4e2a\u5408\u9002\u7684\u4eba\uff0c\u800c\u4e0d\u662f\u53bb\u627e\u4e2a\u5408\u9002\u7684\u4eba\u3002<br><br>\u3000\u3000\u592b\u59bb\u76f8\u5904\u4e4b\u9053\u662f\u91cd\u89c6\u53ca\u611f\u8c22\u5bf9\u65b9\u6240\u505a\u7684\u4e00\u5207\uff0c\u4e0d\u8981\u51e1\u4e8b\u89c6\u4e3a\u5f53\u7136\u3002<br><br>\u3000\u3000\u80fd\u6709\u667a\u6167\u201c\u5efa\u7acb\u4e00\u4e2a\u6e29\u99a8\u7f8e\u6ee1\u5bb6\u5ead\u201d\u7684\u4eba\uff0c\u624d\u7b97\u662f\u4e00\u4e2a\u771f\u6b63\u6210\u529f\u7684\u4eba\u3002<br><br>\u3000\u3000\u6ca1\u6709100\u5206\u7684\u53e6\u4e00\u534a\uff0c\u53ea\u670950\u5206\u7684\u4e24\u4e2a\u4eba\u3002<br><br>";
    }

    // Lunar mansion name for a lunar month and day; empty string when no entry matches
    public static String lunarMansion(int month, int day) {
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
}
