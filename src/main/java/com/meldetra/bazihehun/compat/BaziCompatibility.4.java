/*
 * Compares a pair of single-character strings for the self side (dunSelf, dizhiSelf) with a pair
 * for the other side (dunOther, dizhiOther) using a hard-coded nested table, and reports one of
 * four outcomes. evaluateRelation is the only method. It first fills a local flag array while
 * walking the table, then copies those flags into the static flagArrayKb and sets indexEb. Callers
 * therefore read those two statics after the call instead of using a return value. Both statics
 * are shared by every caller, so each call replaces the previous result. flagArrayKb must already
 * hold an array of at least five elements when evaluateRelation runs.
 */
package com.meldetra.bazihehun.compat;

/**
 * Every member is static, so all callers share one result. Two evaluateRelation calls that overlap
 * write the same indexEb and flagArrayKb, and a caller can end up reading the other call's
 * outcome.
 */
public class BaziCompatibility {
    public static String labelText;
    /**
     * Written on every evaluateRelation call that completes. It is 4 when dunOther and dizhiOther
     * both matched a table pair, 3 when only dunOther matched, 0 for the single flag-3 entry, and
     * 2 when nothing matched.
     */
    public static int indexEb;
    public static boolean flagged;
    /**
     * Indices 1 to 3 mirror the local flags, and index 4 is true exactly when none of them is set.
     * Index 0 is never written by evaluateRelation. The field has no initializer, so it must be
     * given an array of length five or more before the first call, or the writes at the end of
     * evaluateRelation throw.
     */
    static boolean[] flagArrayKb;

    // Matches four earthly-branch characters against a fixed table, then sets flagArrayKb[1..4]
    // and indexEb to the matching result.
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
        // case indexEb and flagArrayKb keep the previous call's values, because they are only
        // written after the table.
        if (dunSelf.equals("子")) {
            // Worked case for dunSelf "子" and dizhiSelf "寅". dunOther "丑" with dizhiOther "寅" sets
            // flag 1, giving indexEb 4. dunOther "丑" with any other dizhiOther, such as "卯", sets
            // flag 2, giving indexEb 3. Any other dunOther sets nothing, giving indexEb 2.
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
                // dizhiOther other than "酉" leaves every flag false and ends with indexEb 2.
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
                // neither pair, and the flag-2 test only covers "辰", so indexEb ends at 2.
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
            // With dizhiSelf "卯": ("寅","酉") gives indexEb 4. ("寅","子") gives indexEb 3.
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
                // Flag 2 covers only dunOther "酉". So ("辰","午") sets no flag and ends with indexEb
                // 2, while ("酉","午") gives indexEb 3.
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
                // example, ("辰","午") gives indexEb 4. The second alternative needs the full pair
                // ("酉","寅").
                if (dunOther.equals("辰") || (dunOther.equals("酉") && dizhiOther.equals("寅"))) {
                    flagArray[1] = true;
                }
                // For dunOther "酉", flag 2 is the complement of the second flag-1 pair. ("酉","卯")
                // gives indexEb 3.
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
                // indexEb 4. ("卯","午") gives indexEb 3. ("未","午") passes neither test and gives
                // indexEb 2.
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
                // Accepts ("卯","卯") or ("未","辰"). For example, ("卯","子") gives indexEb 3.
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
            // ("卯","卯") gives indexEb 4, and ("卯","寅") gives indexEb 3.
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
                // By precedence this reads as (dunOther "丑" && dizhiOther "申") || dizhiOther "丑".
                // So dizhiOther "丑" sets flag 1 with any dunOther; for example, ("午","丑") gives
                // indexEb 4.
                if (dunOther.equals("丑") && dizhiOther.equals("申") || dizhiOther.equals("丑")) {
                    flagArray[1] = true;
                }
                // Excludes both dizhiOther values that can set flag 1, so for dunOther "丑" flags 1
                // and 2 stay exclusive. ("丑","子") gives indexEb 3.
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
            // indexEb 0. No flag-1 test exists for this entry.
            if (dizhiSelf.equals("午")) {
                if (dunOther.equals("巳") && dizhiOther.equals("未") || dunOther.equals("巳") && dizhiOther.equals("申")) {
                    flagArray[3] = true;
                }
                // Flag 2 here depends on dunOther "寅" alone, with no dizhiOther check. ("寅","子")
                // gives indexEb 3. ("巳","子") sets nothing and falls to indexEb 2.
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
                // exactly one of flags 1 and 2. ("未","子") gives indexEb 3.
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
                // ("戌","子") gives indexEb 3.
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
                // ends with indexEb 2, while ("丑","午") gives indexEb 3.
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
                // The complement for both dunOthers. ("丑","寅") gives indexEb 3, and a dunOther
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
                // Mirrors the test above with dizhiOther negated. ("子","午") gives indexEb 3.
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
                // Accepts ("午","辰") or ("子","卯"). ("午","子") gives indexEb 3.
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
                // Complement for both dunOthers, so ("卯","寅") gives indexEb 3.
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
                // Complement of the test above for both dunOthers. ("巳","子") gives indexEb 3.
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
            // ("午","申") gives indexEb 4, and ("午","子") gives indexEb 3.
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
                // Accepts ("卯","巳") or ("未","寅"). ("未","午") sets nothing and ends with indexEb 2.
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
            // Accepts ("寅","亥") or ("巳","申"). ("寅","子") gives indexEb 3.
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
                // Accepts ("子","寅") or ("午","辰"). ("子","午") gives indexEb 3.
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
                // Complement for both dunOthers, so ("寅","子") gives indexEb 3.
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
                // Accepts ("寅","子") or ("亥","未"). ("寅","午") gives indexEb 3.
                if (dunOther.equals("寅") && dizhiOther.equals("子") || dunOther.equals("亥") && dizhiOther.equals("未")) {
                    flagArray[1] = true;
                }
                if (dunOther.equals("寅") && !dizhiOther.equals("子")) {
                    flagArray[2] = true;
                }
            }
        }

        // Resets indices 1 to 4 before copying. flagArrayKb is static and still holds the previous
        // call's values, and a flag left from an earlier call would otherwise survive next to the
        // new one.
        flagArrayKb[1] = false;
        flagArrayKb[2] = false;
        flagArrayKb[3] = false;
        flagArrayKb[4] = false;

        // Copies each set flag and chooses indexEb. The checks run in the order 1, 2, 3, so if
        // more than one flag were set, the last one decides indexEb while every set flag stays
        // true in flagArrayKb.
        if (flagArray[1]) {
            flagArrayKb[1] = flagArray[1];
            indexEb = 4;
        }
        // Flag 2 means dunOther matched a table entry but dizhiOther did not.
        if (flagArray[2]) {
            flagArrayKb[2] = flagArray[2];
            indexEb = 3;
        }
        // Flag 3 can only come from dunSelf "巳", dizhiSelf "午" with dunOther "巳" and dizhiOther
        // "未" or "申".
        if (flagArray[3]) {
            flagArrayKb[3] = flagArray[3];
            indexEb = 0;
        }
        // Fallback for every input that set no flag, including characters outside the table. This
        // guarantees indexEb is assigned on every completed call. For example, dunSelf "子",
        // dizhiSelf "寅", dunOther "午" makes flagArrayKb[4] true and indexEb 2.
        if (!flagArray[1] && !flagArray[2] && !flagArray[3]) {
            flagArrayKb[4] = true;
            indexEb = 2;
        }
    }

}
