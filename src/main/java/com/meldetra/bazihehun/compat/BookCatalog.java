/*
 * Fixed titles for the two reading lists, one static method per row. Each method takes no
 * arguments and returns a string literal, so every call returns the same interned String. The
 * index in a method name is the row's position, so a new row needs a method with the next free
 * index in its group.
 */
package com.meldetra.bazihehun.compat;

/**
 * Chapter pages of the reading list (DushuList). The chapter texts are not part of this project:
 * each page is a placeholder that shows its chapter's title as the list shows it.
 * firstListText0..35 go with the rows of DushuList.populateLiaofanList, secondListText0..51 with
 * the rows of populateMingliList, in the same order.
 */
public class BookCatalog {

    /**
     * Indexes 0 to 3 are the four numbered parts of one work, in reading order.
     */
    public static String firstListText0() { return "了凡四训之一"; }
    public static String firstListText1() { return "了凡四训之二"; }
    public static String firstListText2() { return "了凡四训之三"; }
    public static String firstListText3() { return "了凡四训之四"; }
    /**
     * Index 4 is a single standalone piece between the two longer works.
     */
    public static String firstListText4() { return "心命歌"; }
    /**
     * Index 5 is the preface of the biography whose numbered chapters follow it.
     */
    public static String firstListText5() { return "王凤仪言行录（序）"; }
    /**
     * Indexes 6 to 28 are that biography's chapters one to twenty-three, so chapter n sits at
     * index n + 5.
     */
    public static String firstListText6() { return "第一章 童年"; }
    public static String firstListText7() { return "第二章 佣工"; }
    public static String firstListText8() { return "第三章 实行"; }
    public static String firstListText9() { return "第四章 明道"; }
    public static String firstListText10() { return "第五章 讲病齐家"; }
    public static String firstListText11() { return "第六章 守墓"; }
    public static String firstListText12() { return "第七章 度世化人"; }
    public static String firstListText13() { return "第八章 倡办女学"; }
    public static String firstListText14() { return "第九章 兴学受挫"; }
    public static String firstListText15() { return "第十章 讲病兴学"; }
    public static String firstListText16() { return "第十一章 吉林省兴学"; }
    public static String firstListText17() { return "第十二章 黑龙江省兴学"; }
    public static String firstListText18() { return "第十三章 兴学大会"; }
    public static String firstListText19() { return "第十四章 游行讲演团"; }
    public static String firstListText20() { return "第十五章 贮金立业"; }
    public static String firstListText21() { return "第十六章 家庭教育研究大会"; }
    public static String firstListText22() { return "第十七章 崇俭结婚"; }
    public static String firstListText23() { return "第十八章 北平万国道德总会"; }
    public static String firstListText24() { return "第十九章 教人行道"; }
    public static String firstListText25() { return "第二十章 东北立会"; }
    public static String firstListText26() { return "第二十一章 游行讲道"; }
    public static String firstListText27() { return "第二十二章 高级班"; }
    public static String firstListText28() { return "第二十三章 圣者仪范"; }
    /**
     * Indexes 29 to 35 are seven numbered parts of a collection of sayings; part n sits at index n
     * + 28.
     */
    public static String firstListText29() { return "王凤仪嘉言录1"; }
    public static String firstListText30() { return "王凤仪嘉言录2"; }
    public static String firstListText31() { return "王凤仪嘉言录3"; }
    public static String firstListText32() { return "王凤仪嘉言录4"; }
    public static String firstListText33() { return "王凤仪嘉言录5"; }
    public static String firstListText34() { return "王凤仪嘉言录6"; }
    public static String firstListText35() { return "王凤仪嘉言录7"; }

    /**
     * The second list opens with two short standalone essays at indexes 0 and 1.
     */
    public static String secondListText0() { return "娶妻娶德"; }
    public static String secondListText1() { return "星家十要"; }
    /**
     * Indexes 2 to 12 cover the basics in working order: sixty-pair sounds, casting the pillars,
     * day-stem strength, useful element, palace and conception pillar, then luck cycles and
     * reference tables.
     */
    public static String secondListText2() { return "甲子纳音"; }
    public static String secondListText3() { return "四柱排法"; }
    public static String secondListText4() { return "日干旺衰"; }
    public static String secondListText5() { return "用神喜忌"; }
    public static String secondListText6() { return "命宫胎元"; }
    public static String secondListText7() { return "排大运"; }
    public static String secondListText8() { return "六十日甲子干支信息"; }
    public static String secondListText9() { return "十二神所主吉凶歌"; }
    public static String secondListText10() { return "小儿关煞解释"; }
    public static String secondListText11() { return "日干支优劣层次"; }
    public static String secondListText12() { return "时辰六亲灵机歌"; }
    public static String secondListText13() { return "命理正宗金不换断"; }
    /**
     * Indexes 14 and 15 split the pillar stars into an auspicious and an inauspicious half.
     */
    public static String secondListText14() { return "四柱神煞：吉神"; }
    public static String secondListText15() { return "四柱神煞：凶煞"; }
    /**
     * Indexes 16 to 26 are one work: a general section on the five elements, then one section per
     * day stem in the order 甲 to 癸.
     */
    public static String secondListText16() { return "穷通宝鉴：五行总论"; }
    public static String secondListText17() { return "穷通宝鉴：论甲木"; }
    public static String secondListText18() { return "穷通宝鉴：论乙木"; }
    public static String secondListText19() { return "穷通宝鉴：论丙火"; }
    public static String secondListText20() { return "穷通宝鉴：论丁火"; }
    public static String secondListText21() { return "穷通宝鉴：论戊土"; }
    public static String secondListText22() { return "穷通宝鉴：论己土"; }
    public static String secondListText23() { return "穷通宝鉴：论庚金"; }
    public static String secondListText24() { return "穷通宝鉴：论辛金"; }
    public static String secondListText25() { return "穷通宝鉴：论壬水"; }
    public static String secondListText26() { return "穷通宝鉴：论癸水"; }
    /**
     * Indexes 27 to 51 are one classic in six volumes: volume one has one entry, volume two four,
     * volume three six, volume four four, and volumes five and six five each.
     */
    public static String secondListText27() { return "渊海子平卷一"; }
    public static String secondListText28() { return "渊海子平卷二：八字基本理论之一"; }
    public static String secondListText29() { return "渊海子平卷二：八字基本理论之二"; }
    public static String secondListText30() { return "渊海子平卷二：八字基本理论之三"; }
    public static String secondListText31() { return "渊海子平卷二：八字基本理论之四"; }
    public static String secondListText32() { return "渊海子平卷三：推八字具体方法一"; }
    public static String secondListText33() { return "渊海子平卷三：推八字具体方法二"; }
    public static String secondListText34() { return "渊海子平卷三：推八字具体方法三"; }
    public static String secondListText35() { return "渊海子平卷三：推八字具体方法四"; }
    public static String secondListText36() { return "渊海子平卷三：推八字具体方法五"; }
    public static String secondListText37() { return "渊海子平卷三：推八字具体方法六"; }
    public static String secondListText38() { return "渊海子平卷四：八字与人世之一"; }
    public static String secondListText39() { return "渊海子平卷四：八字与人世之二"; }
    public static String secondListText40() { return "渊海子平卷四：八字与人世之三"; }
    public static String secondListText41() { return "渊海子平卷四：八字与人世之四"; }
    public static String secondListText42() { return "渊海子平卷五之一"; }
    public static String secondListText43() { return "渊海子平卷五之二"; }
    public static String secondListText44() { return "渊海子平卷五之三"; }
    public static String secondListText45() { return "渊海子平卷五之四"; }
    public static String secondListText46() { return "渊海子平卷五之五"; }
    public static String secondListText47() { return "渊海子平卷六之一"; }
    public static String secondListText48() { return "渊海子平卷六之二"; }
    public static String secondListText49() { return "渊海子平卷六之三"; }
    public static String secondListText50() { return "渊海子平卷六之四"; }
    public static String secondListText51() { return "渊海子平卷六之五"; }
}
