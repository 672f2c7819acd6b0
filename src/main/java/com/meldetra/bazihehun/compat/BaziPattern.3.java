package com.meldetra.bazihehun.compat;

/**
 * Holds the favourable-element flags, element counts and text for one chart analysis. Every field
 * is static, so all callers in the process share one set, and values from one call stay until
 * something else resets them.
 */
public class BaziPattern {
    /**
     * Flags come in A/B pairs. This class only ever sets them to true, and always both members of
     * a pair together, so callers must clear them before each run or earlier results carry over.
     */
    public static boolean favorWaterB;
    public static boolean favorWoodA;
    public static boolean favorWoodB;
    public static boolean favorFireA;
    public static boolean favorFireB;
    public static boolean favorEarthA;
    public static boolean favorEarthB;
    // 只有在 -20..20 之间才做用神分析
    public static int strengthScore;
    /**
     * Counts also come in A/B pairs. The rules always use the sum of a pair, so only A+B matters
     * here. For example, metal 2 and 1 gives a sum of 3, which passes the "> 2" tests.
     */
    public static int metalCountA;
    public static int metalCountB;
    public static int waterCountA;
    // 用神分析摘要
    public static String analysisText;
    public static int waterCountB;
    public static int woodCountA;
    // 穷通宝鉴调候用神参考
    public static String commentary;
    public static int woodCountB;
    public static int fireCountB;
    public static int fireCountA;
    public static int earthCountA;
    public static int earthCountB;
    public static int counter;
    public static boolean favorMetalA;
    public static boolean favorMetalB;
    public static boolean favorWaterA;
    public static String[] labels;

    // 按日干(pillarChars[5])与月支(pillarChars[4])追加调候参考，并据五行数量设置喜用神标记
    public static void buildSeasonCommentary() {
        // commentary is replaced on each call, but analysisText is only appended to below.
        // analysisText must already hold a string, because Java concatenation onto null produces
        // the text "null" followed by the appended part.
        commentary = "\u300a\u7a77\u901a\u5b9d\u9274\u300b\u8c03\u4faf\u7528\u795e\u53c2\u8003\uff1a<br>";
        // pillarChars must have at least six entries, and entries 4 and 5 must be non-null, or
        // equals throws. Each block tests a different pair of literals, so at most one block runs
        // per call. If none match, commentary keeps only its header and no flag is set.
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5bc5")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5bc5\u6708(\u4e19\u7678)\uff1a\u8c03\u548c\u6c14\u5019\u4e3a\u8981\uff0c\u4e19\u706b\u4e3a\u4e3b\uff0c\u7678\u6c34\u4e3a\u4f50\u3002";
            // The bounds are inclusive, so a score of exactly 20 or -20 is still analysed. Outside
            // the range the block still appends its commentary line, but sets no flags and adds
            // nothing to analysisText.
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Worked case: fire 2+1=3 (>2) and water 0+1=1 (<2) takes this branch. Reversed
                // values, fire 1 and water 3, take the next branch.
                if (fireCountA + fireCountB > 2 && waterCountA + waterCountB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (fireCountA + fireCountB < 2 && waterCountA + waterCountB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u4ee5\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u53d6\u706b\u9664\u5bd2\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u536f")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u536f\u6708(\u5e9a\u4e19\u620a)\uff1a\u7f8a\u5203\u67b6\u6740\uff0c\u4e13\u7528\u5e9a\u91d1\uff0c\u4ee5\u620a\u5df1\u6ecb\u6740\u4e3a\u4f50\uff0c\u65e0\u5e9a\u7528\u4e19\u4e01\u6cc4\u79c0\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                if (metalCountA + metalCountB > 2 && fireCountA + fireCountB < 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u5b98\u6740\u591a\uff0c\u4ee5\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u7528\u795e\u3002";
                } else if (fireCountA + fireCountB > 2 && metalCountA + metalCountB < 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u65fa\uff0c\u53d6\u91d1\u6c34\u4e3a\u7528\u795e\u3002";
                } else {
                    favorMetalA = true; favorMetalB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u536f\u6708\u6728\u65fa\uff0c\u53d6\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u571f\u751f\u91d1\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u8fb0")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u8fb0\u6708(\u5e9a\u4e01\u58ec)\uff1a\u7528\u5e9a\u91d1\u5fc5\u987b\u4e01\u706b\u5236\u4e4b\uff0c\u4e3a\u4f24\u5b98\u5236\u6740\uff0c\u65e0\u5e9a\u7528\u58ec\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The order of the tests matters. When metal > 2 and fire < 2 both hold, this
                // branch wins even if the later tests would also match.
                if (metalCountA + metalCountB > 2 && fireCountA + fireCountB < 2) {
                    favorFireA = true; favorFireB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u5b98\u6740\u591a\uff0c\u4ee5\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u4ee5\u6c34\u751f\u6728\u4e3a\u559c\u795e\u3002";
                } else if (fireCountA + fireCountB > 2 && metalCountA + metalCountB < 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u6c34\u4e3a\u7528\u795e\u3002";
                } else if (metalCountA + metalCountB != 0) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u8fb0\u6708\u6728\u65fa\uff0c\u53d6\u5b98\u6740\u4e3a\u7528\u795e\uff0c\u98df\u4f24\u5236\u5b98\u6740\u4e3a\u559c\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u67f1\u65e0\u5b98\u6740\u6216\u5730\u652f\u672c\u6c14\u65e0\u5b98\u6740\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5df3")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5df3\u6708(\u7678\u5e9a\u4e01)\uff1a\u8c03\u548c\u6c14\u5019\uff0c\u7678\u6c34\u4e3a\u4e3b\u3002\u539f\u5c40\u6c14\u6da6\uff0c\u5e9a\u4e01\u4e3a\u7528\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c1 = waterCountA + waterCountB;
                // The tests "<= 2" and ">= 3" together cover every integer sum, so exactly one
                // branch runs whenever the score is in range. The same split recurs in the blocks
                // that follow.
                if (c1 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5df3\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c1 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5348")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5348\u6708(\u7678\u5e9a\u4e01)\uff1a\u6728\u6027\u865a\u7126\uff0c\u7678\u4e3a\u4e3b\u8981\uff0c\u65e0\u7678\u7528\u4e01\uff0c\u4ea6\u5b9c\u8fd0\u884c\u5317\u5730\u3002\u6728\u76db\u5148\u5e9a\uff0c\u5e9a\u76db\u5148\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c = waterCountA + waterCountB;
                if (c <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5348\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u672a")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u672a\u6708(\u7678\u5e9a\u4e01)\uff1a\u4e0a\u534a\u6708\u7528\u7678\u6c34\uff0c\u4e0b\u534a\u6708\u7528\u5e9a\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c2 = waterCountA + waterCountB;
                if (c2 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u672a\u6708\u706b\u571f\u4e24\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c2 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u7533")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u7533\u6708(\u5e9a\u4e01\u58ec)\uff1a\u4f24\u5b98\u5236\u6740\uff0c\u65e0\u4e01\u7528\u58ec\uff0c\u5bcc\u800c\u4e0d\u8d35\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // This split uses the fire sum, not the water sum: 0..2 favours fire and 3 or more
                // favours water.
                int c3 = fireCountA + fireCountB;
                if (c3 <= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u7533\u6708\u91d1\u65fa\uff0c\u53d6\u98df\u4f24\u5236\u6740\u4e3a\u7528\u3002";
                } else if (c3 >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u9149")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u9149\u6708(\u5e9a\u4e19\u4e01)\uff1a\u7528\u4e01\u5236\u715e\uff0c\u7528\u4e19\u8c03\u4faf\uff0c\u4e01\u4e19\u5e76\u7528\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c4 = fireCountA + fireCountB;
                if (c4 <= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u9149\u6708\u91d1\u65fa\uff0c\u53d6\u98df\u4f24\u5236\u6740\u4e3a\u7528\u3002";
                } else if (c4 >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u620c")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u620c\u6708(\u5e9a\u58ec\u7532)\uff1a\u571f\u65fa\u8005\u7528\u7532\u6728\uff0c\u6728\u65fa\u8005\u7528\u5e9a\u91d1\uff0c\u4e01\u58ec\u7678\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The checks are ordered by priority. With earth 3 and fire 3, only the earth
                // branch runs, and later counts are never examined.
                if (earthCountA + earthCountB >= 3) {
                    favorWoodA = true; favorWoodB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u620c\u6708\u571f\u65fa\uff0c\u53d6\u6728\u4e3a\u7528\u795e\uff0c\u6c34\u4e3a\u559c\u795e\u3002";
                } else if (fireCountA + fireCountB >= 3) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u5370\u4e3a\u7528\u795e\u3002";
                } else if (woodCountA + woodCountB >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u6728\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                } else if (waterCountA + waterCountB >= 4) {
                    favorWoodA = true; favorWoodB = true; favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\uff0c\u53d6\u6728\u706b\u4e3a\u559c\u7528\u795e\u3002";
                } else if (waterCountA + waterCountB == 0) {
                    favorWoodA = true; favorWoodB = true; favorWaterA = true; favorWaterB = true;
                    analysisText += "\u53d6\u6c34\u6728\u4e3a\u559c\u7528\u795e\u3002";
                } else {
                    favorWoodA = true; favorWoodB = true; favorFireA = true; favorFireB = true;
                    analysisText += "\u53d6\u6728\u706b\u4e3a\u559c\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u4ea5")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u4ea5\u6708(\u5e9a\u620a\u4e01)\uff1a\u7528\u5e9a\u91d1\uff0c\u53d6\u4e01\u706b\u5236\u4e4b\uff0c\u4e19\u706b\u8c03\u4faf\u3002\u6c34\u65fa\u7528\u620a\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // A fire sum of 0..2 sets both fire and earth. A sum of 3 or more sets metal
                // alone.
                int c5 = fireCountA + fireCountB;
                if (c5 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u4ea5\u6708\u6c34\u65fa\uff0c\u53d6\u98df\u4f24\u751f\u8d22\u4e3a\u559c\u7528\u3002";
                } else if (c5 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u5b50")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u5b50\u6708(\u4e01\u4e19\u5e9a)\uff1a\u6728\u6027\u751f\u5bd2\uff0c\u4e01\u5148\u5e9a\u540e\uff0c\u4e19\u706b\u4e3a\u4f50\uff0c\u652f\u89c1\u5df3\u5bc5\uff0c\u65b9\u4e3a\u8d35\u683c\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c6 = fireCountA + fireCountB;
                if (c6 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5b50\u6708\u6c34\u65fa\uff0c\u53d6\u98df\u4f24\u751f\u8d22\u4e3a\u559c\u7528\u3002";
                } else if (c6 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u7532") && BaziChart.pillarChars[4].equals("\u4e11")) {
            commentary += "\u7532\u6728\u751f\u4e8e\u4e11\u6708(\u4e01\u4e19\u5e9a)\uff1a\u4e01\u706b\u5fc5\u4e0d\u53ef\u5c11\uff0c\u901a\u6839\u5df3\u5bc5\u4e3a\u4f73\uff0c\u7532\u6728\u4e3a\u52a9\uff0c\u7528\u5e9a\u5288\u7532\u5f15\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c7 = fireCountA + fireCountB;
                if (c7 <= 2) {
                    favorFireA = true; favorFireB = true;
                    favorWoodA = true; favorWoodB = true;
                    analysisText += "\u4e11\u6708\u8fc7\u5bd2\uff0c\u53d6\u98df\u4f24\u4e3a\u7528\u795e\uff0c\u6bd4\u52ab\u4e3a\u559c\u795e\u3002";
                } else if (c7 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorWoodA = true; favorWoodB = true;
                    analysisText += "\u547d\u5c40\u706b\u591a\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u6bd4\u52ab\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5bc5")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5bc5\u6708(\u4e19\u7678)\uff1a\u53d6\u4e19\u706b\u89e3\u5bd2\uff0c\u53d6\u7678\u6c34\u6ecb\u6da6\uff0c\u4e0d\u5b9c\u56f0\u4e19\u3002\u706b\u591a\u7528\u7678\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The branch structure and thresholds are the same as in the block at 37..52. Only
                // the texts differ.
                if (fireCountA + fireCountB > 2 && waterCountA + waterCountB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (fireCountA + fireCountB < 2 && waterCountA + waterCountB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u4ee5\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5bc5\u6708\u5bd2\u6c14\u672a\u9664\uff0c\u53d6\u706b\u9664\u5bd2\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u536f")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u536f\u6708(\u4e19\u7678)\uff1a\u4ee5\u7678\u6ecb\u6728\uff0c\u4ee5\u4e19\u6cc4\u79c0\uff0c\u4e0d\u5b9c\u89c1\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                if (fireCountA + fireCountB > 2 && waterCountA + waterCountB < 2) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\u3002";
                } else if (fireCountA + fireCountB < 2 && waterCountA + waterCountB > 2) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u547d\u5c40\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u536f\u6708\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u8fb0")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u8fb0\u6708(\u7678\u620a\u4e19)\uff1a\u82e5\u652f\u6210\u6c34\u5c40\uff0c\u53d6\u620a\u5236\u6c34\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Apart from the extra condition in the next branch, this follows the same
                // strict-threshold pattern as the block at 40..50.
                if (fireCountA + fireCountB > 2 && waterCountA + waterCountB < 2) {
                    favorWaterA = true; favorWaterB = true; favorMetalA = true; favorMetalB = true;
                    analysisText += "\u547d\u5c40\u98df\u4f24\u65fa\uff0c\u4ee5\u5370\u4e3a\u7528\u795e\uff0c\u5b98\u6740\u4e3a\u559c\u795e\u3002";
                } else if (fireCountA + fireCountB < 2 &&
                          (waterCountA + waterCountB > 2 || (BaziChart.charCounts[9] != 0 && BaziChart.charCounts[1] != 0))) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u547d\u5c40\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u6b62\u6c34\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u8fb0\u6708\u8c03\u4faf\u4e3a\u4e3b\uff0c\u53d6\u706b\u4e3a\u7528\uff0c\u53d6\u6c34\u751f\u6728\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5df3")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5df3\u6708(\u7678)\uff1a\u6708\u4ee4\u4e19\u706b\u5f97\u7984\uff0c\u4e13\u7528\u7678\u6c34\uff0c\u8c03\u4faf\u4e3a\u6025\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c8 = waterCountA + waterCountB;
                if (c8 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5df3\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c8 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5348")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5348\u6708(\u7678\u4e19)\uff1a\u4e0a\u534a\u6708\u4e13\u7528\u7678\u6c34\uff0c\u4e0b\u534a\u6708\u7678\u4e19\u5e76\u7528\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int c9 = waterCountA + waterCountB;
                if (c9 <= 2) {
                    favorMetalA = true; favorMetalB = true;
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u5348\u6708\u706b\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                } else if (c9 >= 3) {
                    favorMetalA = true; favorMetalB = true;
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u6c34\u591a\u6d4e\u706b\uff0c\u53d6\u91d1\u4e3a\u7528\u795e\uff0c\u706b\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u672a")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u672a\u6708(\u7678\u4e19)\uff1a\u559c\u7528\u7678\u6c34\uff0c\u6da6\u571f\u6ecb\u6728\uff0c\u67f1\u591a\u91d1\u6c34\uff0c\u5148\u7528\u4e19\u706b\u3002\u590f\u6708\u58ec\u7678\uff0c\u5207\u5fcc\u620a\u5df1\u6742\u4e71\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int ca = waterCountA + waterCountB;
                // A water sum of 3 or more wins first. A sum of exactly 2 needs metal of at least
                // 2 to reach the fire branch. All other cases, including water 0 or 1, favour
                // water.
                if (ca >= 3) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else if (ca == 2 && metalCountA + metalCountB >= 2) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u91d1\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u672a\u6708\u706b\u571f\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u7533")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u7533\u6708(\u4e19\u7678\u5df1)\uff1a\u6708\u57a3\u5e9a\u91d1\u53f8\u4ee4\uff0c\u53d6\u4e19\u706b\u5236\u4e4b\uff0c\u6216\u7678\u6c34\u5316\u4e4b\u3002\u4e0d\u8bba\u7528\u4e19\u7528\u7678\uff0c\u7686\u5df1\u571f\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // Fire is chosen only when presenceFlags[1] is set and neither presenceFlags[7]
                // nor presenceFlags[8] is.
                if (BaziChart.presenceFlags[1] && !BaziChart.presenceFlags[7] && !BaziChart.presenceFlags[8]) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u5e9a\u91d1\u900f\u51fa\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u5236\u91d1\u3002";
                } else if (!BaziChart.presenceFlags[1] || (BaziChart.presenceFlags[1] && (BaziChart.presenceFlags[7] || BaziChart.presenceFlags[8]))) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u7533\u6708\u91d1\u65fa\uff0c\u53d6\u6c34\u5316\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u9149")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u9149\u6708(\u7678\u4e19\u4e01)\uff1a\u4e0a\u534a\u6708\u7678\u5148\u4e19\u540e\uff0c\u4e0b\u534a\u6708\u4e19\u5148\u7678\u540e\uff0c\u65e0\u7678\u7528\u58ec\u3002\u652f\u6210\u91d1\u5c40\uff0c\u53c8\u5b9c\u7528\u4e01\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The charCounts[6]/charCounts[2] alternative can select fire even when
                // presenceFlags[1] is clear.
                if ((BaziChart.presenceFlags[1] && !BaziChart.presenceFlags[7] && !BaziChart.presenceFlags[8])
                        || (BaziChart.charCounts[6] != 0 && BaziChart.charCounts[2] != 0)) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u547d\u5c40\u91d1\u65fa\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u5236\u91d1\u3002";
                } else if (!BaziChart.presenceFlags[1] || (BaziChart.presenceFlags[1] && (BaziChart.presenceFlags[7] || BaziChart.presenceFlags[8]))) {
                    favorWaterA = true; favorWaterB = true;
                    analysisText += "\u9149\u6708\u91d1\u65fa\uff0c\u53d6\u6c34\u5316\u91d1\u4e3a\u7528\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u620c")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u620c\u6708(\u7678\u8f9b)\uff1a\u4ee5\u91d1\u53d1\u6c34\u4e4b\u6e90\uff0c\u89c1\u7532\uff0c\u540d\u85e4\u7f57\u7cfb\u7532\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                int cb = waterCountA + waterCountB;
                // Four or more water selects fire and earth. Exactly 3 needs at least one metal to
                // select fire alone. Three with no metal, or anything below 3, favours water and
                // metal.
                if (cb >= 4) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u67f1\u4e2d\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (cb == 3 && metalCountA + metalCountB >= 1) {
                    favorFireA = true; favorFireB = true;
                    analysisText += "\u67f1\u4e2d\u91d1\u6c34\u591a\uff0c\u53d6\u706b\u4e3a\u7528\u795e\u3002";
                } else {
                    favorWaterA = true; favorWaterB = true;
                    favorMetalA = true; favorMetalB = true;
                    analysisText += "\u620c\u6708\u571f\u65fa\uff0c\u53d6\u6c34\u4e3a\u7528\u795e\uff0c\u91d1\u53d1\u6c34\u6e90\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u4ea5")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u4ea5\u6708(\u4e19\u620a)\uff1a\u4e59\u6728\u5411\u9633\uff0c\u4e13\u53d6\u4e19\u706b\u3002\u6c34\u591a\u4ee5\u620a\u4e3a\u4f50\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The comparisons ">= 5" and "< 5" are complementary, so one branch always runs
                // within the -20..20 range. A score of exactly 5 adds earth; 4 adds wood.
                if (strengthScore >= 5) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (strengthScore < 5) {
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u5b50")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u5b50\u6708(\u4e19)\uff1a\u5bd2\u6728\u5411\u9633\uff0c\u4e13\u53d6\u4e19\u706b\uff0c\u5fcc\u89c1\u7678\u6c34\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // This uses the same split at 5 as the block above, with the same flag sets and
                // text.
                if (strengthScore >= 5) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else if (strengthScore < 5) {
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
        if (BaziChart.pillarChars[5].equals("\u4e59") && BaziChart.pillarChars[4].equals("\u4e11")) {
            commentary += "\u4e59\u6728\u751f\u4e8e\u4e11\u6708(\u4e19)\uff1a\u5bd2\u8c37\u56de\u6625\uff0c\u4e13\u7528\u4e19\u706b\u3002";
            if (strengthScore <= 20 && strengthScore >= -20) {
                // The threshold here is 10, not the 5 used in the two blocks above. A score of 5
                // to 9 therefore adds wood in this block, but it would add earth there.
                if (strengthScore >= 10) {
                    favorFireA = true; favorFireB = true; favorEarthA = true; favorEarthB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u571f\u4e3a\u559c\u795e\u3002";
                } else {
                    if (strengthScore >= 10) {
                        return;
                    }
                    favorFireA = true; favorFireB = true; favorWoodA = true; favorWoodB = true;
                    analysisText += "\u5bd2\u6728\u5411\u9633\uff0c\u53d6\u706b\u4e3a\u7528\u795e\uff0c\u6728\u4e3a\u559c\u795e\u3002";
                }
            }
        }
    }
}
