/*
 * Scores how well two charts match and picks a past-life relation text with a level, all through
 * static fields. Callers fill branchesA and branchesB, assign cyclesA and cyclesB, and set the ten
 * flags; computeScore then rebuilds indexIb from zero through a fixed run of bonuses and penalties
 * built on GanZhiTable and BaziChart lookups. describeRelation first calls classify and
 * matchRelation, then reads relation and flagArrayLb to set relationText and indexCb. Every call
 * reads and overwrites the same shared fields.
 */
package com.meldetra.bazihehun.compat;

public class BaziCompatibility {

    /**
     * describeRelation reads slots 1 to 3, so the array needs at least four entries before that
     * method runs.
     */
    static boolean[] flagArrayLb;
    /**
     * In computeScore the flags pair up as Y/D, Z/E, A/F, B/G and C/H for each element string. In
     * the cycle check, Y, Z, A, B and C go with cyclesA and D to H go with cyclesB.
     */
    public static boolean flagY,flagZ,flagA,flagB,flagC,flagD,flagE,flagF,flagG,flagH;

    /** 甲方排盘数据（使用下标 1–8） */
    public static String[] branchesA = new String[9];

    /** 乙方排盘数据（使用下标 1–8） */
    public static String[] branchesB = new String[9];

    /**
     * Not allocated here; computeScore reads slots 1 and 2, so it must be assigned with at least
     * three entries first.
     */
    public static String[] cyclesA;

    public static String[] cyclesB;

    /** 合婚评分 */
    public static int indexIb;

    /** 前世缘分等级 */
    public static int indexCb;

    /** 前世缘分描述 */
    public static String relationText;

    /** 前世缘分类型 */
    static String relation;

    public static boolean detailEnabled = true;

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
    		// 3 both true, indexCb ends at 0 with the third text.
    		if(flagArrayLb[1]){
    			relationText="二位的前世缘分为[危成关系]，前世因金钱庞大结交关系，今世互为贵人。要防因财失义。";
    			indexCb=3;
    		}
    		if(flagArrayLb[2]){
    			relationText="二位的前世缘分为[危成关系]，前世因金钱关系而结交，今世继续为金钱而努力。";
    			indexCb=2;
    		}
    		if(flagArrayLb[3]){
    			relationText="二位的前世缘分为[危成关系]，为不同时空之关系，一闪即断。";
    			indexCb=0;
    		}
    	}
    	
    	if(relation.equals("\u5b89\u574f\u5173\u7cfb")){
    		if(flagArrayLb[1]){
    			relationText="二位的前世缘分为[安坏关系]，前世师生、师徒关系，今世须继续努力加强。";
    			indexCb=3;
    		}
    		if(flagArrayLb[2]){
    			relationText="二位的前世缘分为[安坏关系]，一方个性强、一方个性弱才能维持良好关系。";
    			indexCb=2;
    		}
    		if(flagArrayLb[3]){
    			relationText="二位的前世缘分为[安坏关系]，关系较为疏远。";
    			indexCb=0;
    		}
    	}
    	
    	if(relation.equals("\u53cb\u8870\u5173\u7cfb")){
    		if(flagArrayLb[1]){
    			relationText="二位的前世缘分为[友衰关系]，前世为朋友，今世继续朋友做朋友，少涉及经济问题。";
    			indexCb=3;
    		}
    		if(flagArrayLb[2]){
    			relationText="二位的前世缘分为[友衰关系]，好友、损友再逢，影响力靠第三者造就。";
    			indexCb=2;
    		}
    		if(flagArrayLb[3]){
    			relationText="二位的前世缘分为[友衰关系]，有共同兴趣，但不宜一起投资。";
    			indexCb=1;
    		}
    	}
    	
    	if(relation.equals("\u8363\u4eb2\u5173\u7cfb")){
    		if(flagArrayLb[1]){
    			relationText="二位的前世缘分为[荣亲关系]，前世最亲密，今世如有机会便常在一起，见面亲密。";
    			indexCb=4;
    		}
    		if(flagArrayLb[2]){
    			relationText="二位的前世缘分为[荣亲关系]，前世有亲近血缘，今世更为好友，关系密切。";
    			indexCb=4;
    		}
    		if(flagArrayLb[3]){
    			relationText="二位的前世缘分为[荣亲关系]，曾有一世的血缘关系，今世可成为好友。";
    			indexCb=3;
    		}
    	}
    	
    	// If relation matches none of the six labels, relationText and indexCb keep whatever
    	// values they held before.
    	if(relation.equals("\u4e1a\u80ce\u5173\u7cfb")){
    		relationText="二位的前世缘分为[业胎关系]，今世如有机会便常在一起，行影不离，非常亲密。";
    		indexCb=4;
    	}
    	
    	if(relation.equals("\u5171\u547d\u4e4b\u661f")){
    		relationText="二位的前世缘分为[共命之星]，有极多的共同点，一起投胎于同一地方，遭遇类似，为良好拍挡。";
    		indexCb=4;
    	}
    }

    /**
     * 计算合婚评分，分数越高关系越好
     */
    public static void computeScore(){//计算评分
		
    	// Reset first because every later step adds to or subtracts from the running total.
    	indexIb=0;
		// Identical slot-6 entries also lose 1 further down, so a match nets +4 from these two
		// lines.
		if(branchesA[6].equals(branchesB[6])) indexIb+=5;
		if(GanZhiTable.c(branchesA[6],branchesB[6])) indexIb+=3;
		if(GanZhiTable.a(branchesA[6],branchesB[6])) indexIb+=1;
		// This bonus and the penalty below use the same k result. Both flags of the matching pair
		// true gives +4, both false gives −4, and exactly one true changes nothing.
		if(
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u91d1") && flagY && flagD) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u6728") && flagZ && flagE) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u6c34") && flagA && flagF) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u706b") && flagB && flagG) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u571f") && flagC && flagH)
		)
		indexIb+=4;
		if(
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u91d1") && !flagY && !flagD) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u6728") && !flagZ && !flagE) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u6c34") && !flagA && !flagF) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u706b") && !flagB && !flagG) ||
				(GanZhiTable.k(branchesA[6],branchesB[6]).equals("\u571f") && !flagC && !flagH)
		)
		indexIb-=4;
		
		// This step always moves the score, by +2 or −2.
		if(GanZhiTable.j(branchesA[5]).equals(GanZhiTable.j(branchesB[5]))) indexIb+=2;
		else indexIb-=2;
		// The ±2 pair check on the v result only runs when g holds for slot 5.
		if(GanZhiTable.g(branchesA[5],branchesB[5])){
			if(
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u91d1") && flagY && flagD) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u6728") && flagZ && flagE) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u6c34") && flagA && flagF) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u706b") && flagB && flagG) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u571f") && flagC && flagH)
			)
			indexIb+=2;
			if(
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u91d1") && !flagY && !flagD) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u6728") && !flagZ && !flagE) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u6c34") && !flagA && !flagF) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u706b") && !flagB && !flagG) ||
					(GanZhiTable.v(branchesA[5],branchesB[5]).equals("\u571f") && !flagC && !flagH)
			)
			indexIb-=2;
		}
		// i is tried in both argument orders, so the result does not depend on party order. It
		// adds at most 1 even when both orders hold, and the h line below likewise subtracts at
		// most 1.
		if(GanZhiTable.i(branchesA[5],branchesB[5])||GanZhiTable.i(branchesB[5],branchesA[5])) indexIb+=1;
		if(GanZhiTable.h(branchesA[5],branchesB[5])||GanZhiTable.h(branchesB[5],branchesA[5])) indexIb-=1;
		// Any one of the four slot-4 conditions adds the same single +2.
		if(GanZhiTable.e(branchesA[4],branchesB[4])||GanZhiTable.e(branchesB[4],branchesA[4]) ||
		   branchesA[4].equals(branchesB[4])||GanZhiTable.c(branchesA[4],branchesB[4])) indexIb+=2;
		if(GanZhiTable.d(branchesA[4],branchesB[4])||GanZhiTable.d(branchesB[4],branchesA[4])) indexIb-=1;
		
		if(emptyI.equals(emptyJ)) indexIb+=2;
		
		// Slots 1+2 and 5+6 are joined into one string per party before BaziChart.a. A match on
		// either pair gives +2, not +4.
		if(BaziChart.a(branchesA[1]+branchesA[2]).equals(BaziChart.a(branchesB[1]+branchesB[2])) ||
				   BaziChart.a(branchesA[5]+branchesA[6]).equals(BaziChart.a(branchesB[5]+branchesB[6])))
			indexIb+=2;
		if(branchesA[6].equals(branchesB[6])) indexIb-=1;
		
		// 双方对应位置交叉相同时扣分
		if((BaziChart.a(branchesA[1]+branchesA[2]).equals(BaziChart.a(branchesB[5]+branchesB[6])) && BaziChart.a(branchesA[5]+branchesA[6]).equals(BaziChart.a(branchesB[1]+branchesB[2]))) ||
				   (BaziChart.a(branchesA[7]+branchesA[8]).equals(BaziChart.a(branchesB[5]+branchesB[6])) && BaziChart.a(branchesA[5]+branchesA[6]).equals(BaziChart.a(branchesB[7]+branchesB[8]))))
			 indexIb-=2;
		
		// The same GanZhiTable.a test that adds 1 on slot 6 subtracts 2 here on slot 4.
		if(GanZhiTable.a(branchesA[4],branchesB[4]))indexIb-=2;
		
		// Party A's check uses flags from the D–H group and party B's uses the Y–C group. Each
		// party can lose 2, so up to 4 in total.
		if(GanZhiTable.i(branchesA[1]).equals(GanZhiTable.h(branchesA[2])) &&
				(
					(GanZhiTable.i(branchesA[1]).equals("\u706b") && flagD) ||
					(GanZhiTable.i(branchesA[1]).equals("\u6c34") && flagG) ||
					(GanZhiTable.i(branchesA[1]).equals("\u571f") && flagF) ||
					(GanZhiTable.i(branchesA[1]).equals("\u91d1") && flagE) ||
					(GanZhiTable.i(branchesA[1]).equals("\u6728") && flagH)
				)
		  )indexIb-=2;
		if(GanZhiTable.i(branchesB[1]).equals(GanZhiTable.h(branchesB[2])) &&
				(
					(GanZhiTable.i(branchesB[1]).equals("\u706b") && flagY) ||
					(GanZhiTable.i(branchesB[1]).equals("\u6c34") && flagB) ||
					(GanZhiTable.i(branchesB[1]).equals("\u571f") && flagA) ||
					(GanZhiTable.i(branchesB[1]).equals("\u91d1") && flagZ) ||
					(GanZhiTable.i(branchesB[1]).equals("\u6728") && flagC)
				)
		  )indexIb-=2;
		
		// Six separate cross-slot tests, each −1, so up to −6. Arguments swap sides between the
		// A-first and B-first lines.
		if(GanZhiTable.a(branchesA[2],branchesB[4]))indexIb-=1;
    	if(GanZhiTable.a(branchesA[4],branchesB[6]))indexIb-=1;
    	if(GanZhiTable.a(branchesA[4],branchesB[8]))indexIb-=1;
    	if(GanZhiTable.a(branchesB[2],branchesA[4]))indexIb-=1;
    	if(GanZhiTable.a(branchesB[4],branchesA[6]))indexIb-=1;
    	if(GanZhiTable.a(branchesB[4],branchesA[8]))indexIb-=1;
		
		// The 5 is taken off only when all four cycle entries (slots 1 and 2 of both parties) each
		// have an element whose flag for that party is false.
		if((
				(GanZhiTable.h(cyclesA[1]).equals("\u706b") && !flagB) ||
				(GanZhiTable.h(cyclesA[1]).equals("\u6c34") && !flagA) ||
				(GanZhiTable.h(cyclesA[1]).equals("\u571f") && !flagC) ||
				(GanZhiTable.h(cyclesA[1]).equals("\u91d1") && !flagY) ||
				(GanZhiTable.h(cyclesA[1]).equals("\u6728") && !flagZ)
			) &&	
    		(	   
    			(GanZhiTable.h(cyclesA[2]).equals("\u706b") && !flagB) ||
    			(GanZhiTable.h(cyclesA[2]).equals("\u6c34") && !flagA) ||
    			(GanZhiTable.h(cyclesA[2]).equals("\u571f") && !flagC) ||
    			(GanZhiTable.h(cyclesA[2]).equals("\u91d1") && !flagY) ||
    			(GanZhiTable.h(cyclesA[2]).equals("\u6728") && !flagZ) 
    		) &&(
    		( 
    			(GanZhiTable.h(cyclesB[1]).equals("\u706b") && !flagG) ||
    			(GanZhiTable.h(cyclesB[1]).equals("\u6c34") && !flagF) ||
    			(GanZhiTable.h(cyclesB[1]).equals("\u571f") && !flagH) ||
    			(GanZhiTable.h(cyclesB[1]).equals("\u91d1") && !flagD) ||
    			(GanZhiTable.h(cyclesB[1]).equals("\u6728") && !flagE)
    		) &&	
    		(	   
    			(GanZhiTable.h(cyclesB[2]).equals("\u706b") && !flagG) ||
    			(GanZhiTable.h(cyclesB[2]).equals("\u6c34") && !flagF) ||
    			(GanZhiTable.h(cyclesB[2]).equals("\u571f") && !flagH) ||
    			(GanZhiTable.h(cyclesB[2]).equals("\u91d1") && !flagD) ||
    			(GanZhiTable.h(cyclesB[2]).equals("\u6728") && !flagE) 
    		)
    	))indexIb-=5;
	}
}
