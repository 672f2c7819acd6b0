/*
 * Sorts the pair of characters in the static fields firstChar and secondChar into one of five
 * relation names, stores that name in relation, and marks one of three groups by setting
 * relationFlags[1], [2] or [3]. The tables treat the characters as places on a fixed ring of 27,
 * in the order 角亢氐房心尾箕斗女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸, which wraps from 轸 back to 角. A caller must assign
 * firstChar, secondChar and relationFlags before calling matchRelation, then read relation and
 * relationFlags afterwards, because the method takes no arguments and returns nothing. All of this
 * state is static, so every caller shares one set of inputs and results.
 */
package com.meldetra.bazihehun.compat;

public class BaziCompatibility {

    public static boolean flagged;

    /**
     * relation is the only text output. It is assigned only when a pair matches, so after an
     * unmatched pair it still holds whatever an earlier call or caller left there. firstChar and
     * secondChar are compared with equals, so only exact single-character strings from the ring
     * make a branch fire. A null firstChar throws NullPointerException at the first test, and a
     * null secondChar throws once an outer block has matched.
     */
    static String relation, firstChar, secondChar;
    /**
     * Only indexes 1, 2 and 3 are ever written, so a matching pair needs an array of length at
     * least 4, or it throws ArrayIndexOutOfBoundsException; index 0 is never touched. Entries are
     * only ever set to true and never cleared, so a caller that reuses the array across pairs must
     * reset it, or flags from earlier pairs build up.
     */
    static boolean[] relationFlags;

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

}
