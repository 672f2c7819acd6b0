/*
 * Works out how two lunar mansions relate and records the answer in shared static fields.
 * classify() turns the pair (monthW, branchOne) and the pair (dayEa, branchTwo) into one mansion
 * name each through getLunarMansion. It then walks a hand-written table keyed by the first name,
 * leaving a relation name in relation and a distance-group mark in flagArrayLb[1], [2] or [3].
 * Callers must set the four inputs and allocate flagArrayLb before calling classify, and must read
 * the results before the next call overwrites them. Because every field is static, two
 * classifications running at the same time would overwrite each other's inputs and results.
 */
package com.meldetra.bazihehun.compat;

/**
 * Holds no instance state. There is one shared set of inputs and results for the whole program,
 * and each classify call replaces the results of the call before it.
 */
public class BaziCompatibility {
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
     * several distances, so read it together with flagArrayLb.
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
    static boolean[] flagArrayLb;

    /**
     * Looks up the lunar mansion of both sides and sets the relation between them,
     * marking in flagArrayLb[1..3] which distance group the relation belongs to.
     */
    public static void classify() {

        // Clears the flags first because flagArrayLb is static and keeps its values between calls.
        // Without this, a flag set for an earlier pair would still read true when the new pair
        // falls in a different group or in none.
        for (int kk = 1; kk <= 3; kk++) {
            flagArrayLb[kk] = false;
        }

        // Reset for the same reason. It stays empty when the names differ and the first name has
        // no block below.
        relation = "";
        // getLunarMansion's String result is compared with equals below, so a null result would
        // throw NullPointerException at the first comparison.
        firstChar = getLunarMansion(monthW, branchOne);
        // Same lookup for the second side; secondChar is only ever the argument of equals, so only
        // firstChar must be non-null.
        secondChar = getLunarMansion(dayEa, branchTwo);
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
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("氐") || secondChar.equals("翼")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("房") || secondChar.equals("张")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("星")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            // Step 5 opens group 2, and the names run back in reverse: 危成, 安坏, 友衰 and 荣亲 for steps
            // 5 to 8 mirror steps 4 down to 1.
            if (secondChar.equals("尾") || secondChar.equals("柳")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("鬼")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("井")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            // 女 is eight steps ahead (亢 氐 房 心 尾 箕 斗 女) and 参 eight behind (轸 翼 张 星 柳 鬼 井 参). This
            // gives the same name 荣亲 as step 1 but with flag 2, so only the flag tells the two
            // distances apart.
            if (secondChar.equals("女") || secondChar.equals("参")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // Step 9 is the only 业胎 entry in the block and opens group 3; steps 10 to 13 then run
            // 荣亲, 友衰, 安坏 and 危成.
            if (secondChar.equals("虚") || secondChar.equals("觜")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("毕")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("昴")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("胃")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // 奎 is 13 ahead and 娄 13 behind (14 ahead), so the two sides meet here. These 26
            // partners plus 角 itself cover all 27 names.
            if (secondChar.equals("奎") || secondChar.equals("娄")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Same kind of table keyed on 亢, with its own ring neighbours 氐 and 角 as the step-1 pair.
        if (firstChar.equals("亢")) {
            // Pairs agree from either side where both blocks exist: 角 with 亢 here and 亢 with 角 in
            // the block above both give 荣亲 with flag 1.
            if (secondChar.equals("氐") || secondChar.equals("角")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("房") || secondChar.equals("轸")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("翼")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("尾") || secondChar.equals("张")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            // 箕 is five ahead of 亢 (氐 房 心 尾 箕) and 星 five behind (角 轸 翼 张 星), so this is the
            // block's first group-2 entry.
            if (secondChar.equals("箕") || secondChar.equals("星")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("柳")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("鬼")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("井")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("参")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("觜")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("毕")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("昴")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // Step 13: 娄 lies 13 ahead of 亢 and 胃 13 behind, the pair that closes group 3.
            if (secondChar.equals("娄") || secondChar.equals("胃")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 氐; 房 one ahead and 亢 one behind form the step-1 pair.
        if (firstChar.equals("氐")) {
            if (secondChar.equals("房") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("心") || secondChar.equals("角")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            // Step 3: 尾 is three ahead (房 心 尾) and 轸 three behind (亢 角 轸), giving 安坏 in group 1.
            if (secondChar.equals("尾") || secondChar.equals("轸")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("翼")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("张")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("星")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("柳")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("鬼")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // The 业胎 slot: 室 is nine ahead of 氐 (房 心 尾 箕 斗 女 虚 危 室) and 井 nine behind (亢 角 轸 翼 张 星
            // 柳 鬼 井).
            if (secondChar.equals("室") || secondChar.equals("井")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("参")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("觜")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("毕")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("昴")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 房; its neighbours 心 and 氐 are the step-1 pair.
        if (firstChar.equals("房")) {
            if (secondChar.equals("心") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("尾") || secondChar.equals("亢")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("角")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("轸")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("翼")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("张")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("星")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("柳")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("鬼")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("井")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("参")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("觜")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // Step 13 pairs 昴, 13 ahead of 房, with 毕, 13 behind it, closing the table for this
            // key.
            if (secondChar.equals("昴") || secondChar.equals("毕")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 心, with 尾 ahead and 房 behind as the step-1 pair.
        if (firstChar.equals("心")) {
            if (secondChar.equals("尾") || secondChar.equals("房")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("箕") || secondChar.equals("氐")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("亢")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("角")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            // 轸 is five behind 心 only by wrapping past 角 (房 氐 亢 角 轸), so the backward count runs
            // round the end of the ring order.
            if (secondChar.equals("虚") || secondChar.equals("轸")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("翼")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("张")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("星")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("柳")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("鬼")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("井")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("参")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("觜")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 尾, with 箕 ahead and 心 behind as the step-1 pair.
        if (firstChar.equals("尾")) {
            if (secondChar.equals("箕") || secondChar.equals("心")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("斗") || secondChar.equals("房")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("氐")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("亢")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            // 危 lies five ahead (箕 斗 女 虚 危) and 角 five behind (心 房 氐 亢 角), giving 危成 with flag 2.
            // The step-4 pair 虚/亢 just above gives the same 危成 but with flag 1.
            if (secondChar.equals("危") || secondChar.equals("角")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("轸")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("翼")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("张")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("星")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("柳")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("鬼")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("井")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("参")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 箕. firstChar can equal only one key, so at most one block runs per call.
        if (firstChar.equals("箕")) {
            if (secondChar.equals("斗") || secondChar.equals("尾")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("女") || secondChar.equals("心")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("房")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("氐")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("亢")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("角")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("轸")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("翼")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // The 业胎 slot: 胃 is nine ahead of 箕 (斗 女 虚 危 室 壁 奎 娄 胃) and 张 nine behind (尾 心 房 氐 亢 角
            // 轸 翼 张).
            if (secondChar.equals("胃") || secondChar.equals("张")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("星")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("柳")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("鬼")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("井")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 斗; in the ring order used by these tables 女 follows 斗 directly, so 女 and 箕 are
        // its step-1 pair.
        if (firstChar.equals("斗")) {
            if (secondChar.equals("女") || secondChar.equals("箕")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("虚") || secondChar.equals("尾")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("心")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("房")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("氐")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("亢")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("角")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("轸")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // The 业胎 slot: 昴 is nine ahead of 斗 and 翼 nine behind (箕 尾 心 房 氐 亢 角 轸 翼).
            if (secondChar.equals("昴") || secondChar.equals("翼")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("张")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("星")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("柳")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("鬼")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 女. Forward partners run from 虚 to 鬼, backward ones from 斗 to 柳, and the two
        // sides meet at step 13.
        if (firstChar.equals("女")) {
            if (secondChar.equals("虚") || secondChar.equals("斗")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("危") || secondChar.equals("箕")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("尾")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("心")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("房")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("氐")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("亢")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("角")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("轸")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("翼")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("张")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("星")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // Step 13: 鬼 is 13 ahead of 女 and 柳 13 behind, so this entry closes group 3.
            if (secondChar.equals("鬼") || secondChar.equals("柳")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 虚, with 危 ahead and 女 behind as the step-1 pair.
        if (firstChar.equals("虚")) {
            if (secondChar.equals("危") || secondChar.equals("女")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("室") || secondChar.equals("斗")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("箕")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("尾")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("心")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("房")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("氐")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("角")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("轸")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("翼")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("张")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // A name more than 13 steps away one way is found the other way: 星 is 14 ahead of 虚
            // but 13 behind, so it lands in this step-13 entry with 柳.
            if (secondChar.equals("柳") || secondChar.equals("星")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 危, with 室 ahead and 虚 behind as the step-1 pair.
        if (firstChar.equals("危")) {
            if (secondChar.equals("室") || secondChar.equals("虚")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("壁") || secondChar.equals("女")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("斗")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("箕")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("尾")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("心")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("房")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // The 业胎 slot: 参 is nine ahead of 危 (室 壁 奎 娄 胃 昴 毕 觜 参) and 亢 nine behind (虚 女 斗 箕 尾 心
            // 房 氐 亢).
            if (secondChar.equals("参") || secondChar.equals("亢")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("角")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("轸")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("翼")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("张")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 室, with 壁 ahead and 危 behind as the step-1 pair.
        if (firstChar.equals("室")) {
            if (secondChar.equals("壁") || secondChar.equals("危")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("奎") || secondChar.equals("虚")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("女")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("斗")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("箕")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("尾")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("心")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("房")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("氐")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("亢")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            // Group-3 trace: 柳 is 11 ahead (壁 奎 娄 胃 昴 毕 觜 参 井 鬼 柳) and 角 11 behind (危 虚 女 斗 箕 尾 心
            // 房 氐 亢 角), so both give 友衰 with flag 3.
            if (secondChar.equals("柳") || secondChar.equals("角")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("轸")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("翼")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Keyed on 壁, with 奎 ahead and 室 behind as the step-1 pair.
        if (firstChar.equals("壁")) {
            if (secondChar.equals("奎") || secondChar.equals("室")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("娄") || secondChar.equals("危")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("虚")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("女")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("斗")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("箕")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("尾")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("心")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            // The 业胎 slot: 鬼 is nine ahead of 壁 (奎 娄 胃 昴 毕 觜 参 井 鬼) and 房 nine behind (室 危 虚 女 斗 箕
            // 尾 心 房).
            if (secondChar.equals("鬼") || secondChar.equals("房")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("氐")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("亢")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("角")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("翼") || secondChar.equals("轸")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
        // Last block in the table. When firstChar is any ring name from 娄 to 轸, no block matches,
        // so relation stays empty (or 共命之星 for equal names) and all three flags stay false.
        if (firstChar.equals("奎")) {
            if (secondChar.equals("娄") || secondChar.equals("壁")) {
                relation = "荣亲关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("胃") || secondChar.equals("室")) {
                relation = "友衰关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("昴") || secondChar.equals("危")) {
                relation = "安坏关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("毕") || secondChar.equals("虚")) {
                relation = "危成关系";
                flagArrayLb[1] = true;
            }
            if (secondChar.equals("觜") || secondChar.equals("女")) {
                relation = "危成关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("参") || secondChar.equals("斗")) {
                relation = "安坏关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("井") || secondChar.equals("箕")) {
                relation = "友衰关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("鬼") || secondChar.equals("尾")) {
                relation = "荣亲关系";
                flagArrayLb[2] = true;
            }
            if (secondChar.equals("柳") || secondChar.equals("心")) {
                relation = "业胎关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("星") || secondChar.equals("房")) {
                relation = "荣亲关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("张") || secondChar.equals("氐")) {
                relation = "友衰关系";
                flagArrayLb[3] = true;
            }
            if (secondChar.equals("翼") || secondChar.equals("亢")) {
                relation = "安坏关系";
                flagArrayLb[3] = true;
            }
            // 轸 is 13 ahead of 奎 and 角 13 behind. The 角 block's step-13 entry names 奎 in turn, so
            // 角 and 奎 give 危成 with flag 3 in either order.
            if (secondChar.equals("轸") || secondChar.equals("角")) {
                relation = "危成关系";
                flagArrayLb[3] = true;
            }
        }
    }
}
