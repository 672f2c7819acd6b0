/*
 * Classifies a combination of four single-character strings against a fixed table and publishes
 * the outcome through static fields. evaluate is the only entry point. It dispatches on the first
 * argument, then on the second, and within that pair tests the third and fourth against one or two
 * listed pairs, recording hits in a local boolean array. After the table pass it clears jb[1..4],
 * copies the hit slots into jb and writes a matching code into db. The caller must allocate jb
 * beforehand, and because jb and db are static, every call overwrites the previous result.
 */
package com.meldetra.bazihehun.compat;

/**
 * Results are kept only in static fields, so the whole process shares one result and the class is
 * used without creating instances. A caller must read jb and db straight after evaluate returns,
 * before another evaluate call replaces them.
 */
public class BaziCompatibility {

    public static String label = "";

    /**
     * Result code written by every evaluate call that gets past the table: 4 when slot 1 was hit,
     * 3 for slot 2, 0 for slot 3 and 2 when nothing was hit. If several slots are hit, the later
     * assignment in evaluate wins, so the checks run in the order 1, 2, 3 and the last true one
     * decides.
     */
    public static int db;

    public static boolean flagged;

    /**
     * Output flags at indices 1 to 4, matching the four outcomes coded in db; index 0 is never
     * written. evaluate writes into this array but never creates it, so it must already refer to
     * an array of at least five elements. Otherwise the first write throws NullPointerException or
     * ArrayIndexOutOfBoundsException, and only after the whole table has been scanned.
     */
    static boolean[] jb;

    // Looks up the four branches in the table; the outcome goes to jb[1..4] and db.
    public static void evaluate(String jiazi1,
                                String jiazi2,
                                String jiazi3,
                                String jiazi4) {

        // Collects table hits for this call. Slot 1 means an exact match of third and fourth
        // values, slot 2 means the third matches but the fourth does not, and slot 3 is the single
        // special case under 巳 then 午. Only slots 1 to 3 are ever set or read, so slot 0 and slots
        // 4 to 10 stay false. The array is local, so it starts fresh on every call, unlike jb.
        boolean[] compatiblity = new boolean[11];
        // After this loop slots 1 to 10 are false, which is also Java's default for a new boolean
        // array; slot 0 is never touched.
        for (int i = 1; i <= 10; i++) {
            compatiblity[i] = false;
        }

        // Each of the twelve outer blocks tests jiazi1 against one character with equals, so a
        // match must be exact. A longer string, a padded value or any other character matches no
        // block, leaves all slots false and ends with jb[4] true and db 2. The blocks are plain
        // ifs rather than else-ifs, but jiazi1 can equal only one literal, so at most one body
        // runs. A null jiazi1 throws NullPointerException here. jiazi2 is dereferenced only once
        // an outer block has matched.
        if (jiazi1.equals("子")) {
            // Inside each outer block, twelve inner blocks test jiazi2 in the same order, 寅
            // through 丑, so at most one of them runs. Here slot 1 is set for the third and fourth
            // pair (丑, 亥) or (子, 辰). For example, evaluate("子", "寅", "子", "辰") matches the second
            // alternative, sets slot 1 and ends with jb[1] true and db 4.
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
            // ("寅", "寅", "亥", "子") sets nothing and ends with jb[4] true and db 2.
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
            // 3, which evaluate later turns into jb[3] true and db 0. Trace: ("巳", "午", "巳", "申")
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
                if (jiazi3.equals("寅") && jiazi4.equals("辰") || jiazi4.equals("子")
                        || jiazi3.equals("亥") && jiazi4.equals("辰") || jiazi4.equals("子")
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
        // call's hits are copied; jb[0] is left as it was. This is the first place jb is
        // dereferenced, so an unallocated or short jb fails only after the scan.
        jb[1] = false;
        jb[2] = false;
        jb[3] = false;
        jb[4] = false;

        // Copies the slot and sets db to 4. The checks that follow are not else branches, so a
        // later hit overwrites db. If slots 1 and 2 are both true, jb[1] and jb[2] both end true
        // and db ends as 3.
        if (compatiblity[1] == true) {
            jb[1] = compatiblity[1];
            db = 4;
        }
        // Slot 2 maps to db 3. For example, ("子", "寅", "丑", "午") ends here with jb[2] true.
        if (compatiblity[2] == true) {
            jb[2] = compatiblity[2];
            db = 3;
        }

        // Slot 3 maps to db 0. It comes last among the hit checks, so it overrides any db value
        // set above it in the same call.
        if (compatiblity[3] == true) {
            jb[3] = compatiblity[3];
            db = 0;
        }
        // Fallback when the table found nothing, including when jiazi1 or jiazi2 is not one of the
        // twelve characters: jb[4] becomes true and db 2. This branch or one of the three above
        // always runs, so db is written on every call that reaches this point.
        if (compatiblity[1] == false
            && compatiblity[2] == false
            && compatiblity[3] == false) {
            jb[4] = true;
            db = 2;
        }

    }

}
