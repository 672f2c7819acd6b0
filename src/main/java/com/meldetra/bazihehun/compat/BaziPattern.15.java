package com.meldetra.bazihehun.compat;

// 八字格局判断与五行统计
public class BaziPattern {
    /**
     * All state here is static and shared by every caller. Arrays must be allocated before use,
     * since methods index from 1 and leave slot 0 unused: adjustedScores needs length 6 or more,
     * and dominantElements needs 4 or more.
     */
    public static boolean fireUseFlag;
    public static boolean hasWood;
    public static boolean hasWater;
    public static boolean hasFire;
    public static boolean hasEarth;
    public static int monthScore;
    public static int emptyA;
    public static int emptyB;
    public static String elementString;
    public static int elementCount;
    public static int counter;
    public static boolean checked;
    public static String[][] pillarTable;
    public static boolean[][] elementFound;
    public static boolean[] blockedFlags;
    public static String[] dominantElements;
    public static int[] branchTallies;
    public static int[] adjustedScores;

    /**
     * 判断八字格局的方法
     */
    public static String judgePattern() {
      // Stays empty when no pattern matches. Every match ends with "。".
      String answer="";
      // Tests run in a fixed order and the first match wins. For example, day pillar 庚辰 returns
      // 魁罡格 before 日德格 is tried, so reordering branches changes results. In stems, odd indices are
      // compared with stems and even indices with branches.
      if(GanZhiTable.stems[5].equals("甲")&&(GanZhiTable.pillars[4].equals("乙丑")||GanZhiTable.pillars[4].equals("己巳")||GanZhiTable.pillars[4].equals("癸酉"))) answer="金神格。";
      else { if(GanZhiTable.pillars[3].equals("壬辰")||GanZhiTable.pillars[3].equals("庚戌")||GanZhiTable.pillars[3].equals("庚辰")||GanZhiTable.pillars[3].equals("戊戌"))  {
          answer="魁罡格。"; }
        else { if(GanZhiTable.pillars[3].equals("甲寅")||GanZhiTable.pillars[3].equals("丙辰")||GanZhiTable.pillars[3].equals("戊辰")||GanZhiTable.pillars[3].equals("庚辰")||GanZhiTable.pillars[3].equals("壬戌")) {
            answer="日德格。"; }
          else { if(GanZhiTable.pillars[3].equals("丁酉") || GanZhiTable.pillars[3].equals("丁亥") || GanZhiTable.pillars[3].equals("癸巳") || GanZhiTable.pillars[3].equals("癸卯")) {
              answer="日贵格。"; }
            else { if((GanZhiTable.pillars[3].equals("癸亥")&&GanZhiTable.pillars[4].equals("癸丑"))||(GanZhiTable.pillars[3].equals("丁巳")&&GanZhiTable.pillars[4].equals("丁未"))||
                     (GanZhiTable.pillars[3].equals("己未")&&GanZhiTable.pillars[4].equals("己巳"))||(GanZhiTable.pillars[3].equals("戊辰")&&GanZhiTable.pillars[4].equals("戊午"))||
                     (GanZhiTable.pillars[3].equals("丙辰")&&GanZhiTable.pillars[4].equals("丙午"))) {
                answer="拱禄格。"; }
              else { if((GanZhiTable.pillars[3].equals("甲申")&&GanZhiTable.pillars[4].equals("甲戌"))||(GanZhiTable.pillars[3].equals("乙未")&&GanZhiTable.pillars[4].equals("乙酉"))||
                        (GanZhiTable.pillars[3].equals("甲寅")&&GanZhiTable.pillars[4].equals("甲子"))||(GanZhiTable.pillars[3].equals("戊申")&&GanZhiTable.pillars[4].equals("戊午"))||
                        (GanZhiTable.pillars[3].equals("辛丑")&&GanZhiTable.pillars[4].equals("辛卯"))) {
                  answer="拱贵格。"; }
                else { if((GanZhiTable.stems[5].equals("乙"))&&(GanZhiTable.stems[8].equals("子"))&&((emptyA+emptyB)==0)) {
                    answer="六乙鼠贵格。"; }
                  else { if((GanZhiTable.stems[1].equals(GanZhiTable.stems[3]))&&(GanZhiTable.stems[3].equals(GanZhiTable.stems[5]))&&
					  (GanZhiTable.stems[5].equals(GanZhiTable.stems[7]))) answer="天干一字格。";
                    else { if((GanZhiTable.stems[2].equals(GanZhiTable.stems[4]))&&(GanZhiTable.stems[4].equals(GanZhiTable.stems[6]))&&
                                (GanZhiTable.stems[6].equals(GanZhiTable.stems[8]))) answer="地支一字格。";
                          else { if((GanZhiTable.stems[5].equals("壬"))&&(GanZhiTable.stems[8].equals("寅"))) {
                             answer="六壬趋艮格。"; }
                           else {if((GanZhiTable.stems[5].equals("甲"))&&(GanZhiTable.stems[8].equals("亥"))) {
                               answer="六甲趋乾格。"; }
                             else {if((GanZhiTable.pillars[3].equals("戊申")&&GanZhiTable.pillars[4].equals("乙卯"))||(GanZhiTable.pillars[3].equals("丁酉")&&GanZhiTable.pillars[4].equals("壬寅"))||
                                       (GanZhiTable.pillars[3].equals("丙子")&&GanZhiTable.pillars[4].equals("癸巳"))||(GanZhiTable.pillars[3].equals("庚子")&&GanZhiTable.pillars[4].equals("丁亥"))) {
                                 answer="禄元互换格。"; }
                               else { if(GanZhiTable.elementCounts[1] ==2 && GanZhiTable.elementCounts[7] ==2) answer="子午双包格。";
                                 else { if(GanZhiTable.elementCounts[1] ==1 && GanZhiTable.elementCounts[7] ==2) answer="子午双包格。";
                                   else { if(GanZhiTable.elementCounts[1] ==2 && GanZhiTable.elementCounts[7] ==1) answer="子午双包格。";
                                     else { if(GanZhiTable.elementCounts[3] ==1 && GanZhiTable.elementCounts[9] ==1 && GanZhiTable.elementCounts[6] ==1 && GanZhiTable.elementCounts[12] ==1) answer="四为纯全格。";
                                       else { if(GanZhiTable.elementCounts[1] ==1 && GanZhiTable.elementCounts[7] ==1 && GanZhiTable.elementCounts[4] ==1 && GanZhiTable.elementCounts[10] ==1) answer="四为纯全格。";
                                         else { if(GanZhiTable.elementCounts[5] ==1 && GanZhiTable.elementCounts[11] ==1 && GanZhiTable.elementCounts[2] ==1 && GanZhiTable.elementCounts[8] ==1) answer="四为纯全格。";
                                  else { if( (GanZhiTable.pillars[1].equals("壬寅")&&GanZhiTable.pillars[2].equals("壬寅")&&GanZhiTable.pillars[3].equals("壬寅")&&GanZhiTable.pillars[4].equals("壬寅")) ||
                                  (GanZhiTable.pillars[1].equals("辛卯")&&GanZhiTable.pillars[2].equals("辛卯")&&GanZhiTable.pillars[3].equals("辛卯")&&GanZhiTable.pillars[4].equals("辛卯")) ||
                                  (GanZhiTable.pillars[1].equals("庚辰")&&GanZhiTable.pillars[2].equals("庚辰")&&GanZhiTable.pillars[3].equals("庚辰")&&GanZhiTable.pillars[4].equals("庚辰")) ||
                                  (GanZhiTable.pillars[1].equals("己巳")&&GanZhiTable.pillars[2].equals("己巳")&&GanZhiTable.pillars[3].equals("己巳")&&GanZhiTable.pillars[4].equals("己巳")) ||
                                  (GanZhiTable.pillars[1].equals("戊午")&&GanZhiTable.pillars[2].equals("戊午")&&GanZhiTable.pillars[3].equals("戊午")&&GanZhiTable.pillars[4].equals("戊午")) ||
                                  (GanZhiTable.pillars[1].equals("丁未")&&GanZhiTable.pillars[2].equals("丁未")&&GanZhiTable.pillars[3].equals("丁未")&&GanZhiTable.pillars[4].equals("丁未")) ||
                                  (GanZhiTable.pillars[1].equals("丙申")&&GanZhiTable.pillars[2].equals("丙申")&&GanZhiTable.pillars[3].equals("丙申")&&GanZhiTable.pillars[4].equals("丙申")) ||
                                  (GanZhiTable.pillars[1].equals("乙酉")&&GanZhiTable.pillars[2].equals("乙酉")&&GanZhiTable.pillars[3].equals("乙酉")&&GanZhiTable.pillars[4].equals("乙酉")) ||
                                  (GanZhiTable.pillars[1].equals("甲戌")&&GanZhiTable.pillars[2].equals("甲戌")&&GanZhiTable.pillars[3].equals("甲戌")&&GanZhiTable.pillars[4].equals("甲戌")) ||
                                  (GanZhiTable.pillars[1].equals("癸亥")&&GanZhiTable.pillars[2].equals("癸亥")&&GanZhiTable.pillars[3].equals("癸亥")&&GanZhiTable.pillars[4].equals("癸亥")) )
                                    answer="一气生成格。";
                                    else { if( (GanZhiTable.stems[5].equals("辛"))&&(GanZhiTable.pillars[4].equals("戊子")) &&(GanZhiTable.elementCounts[1] ==1&&GanZhiTable.elementCounts[7] ==0&&GanZhiTable.elementCounts[2] ==0) &&
                                    (GanZhiTable.stems[4].equals("申")|| GanZhiTable.stems[4].equals("辰")|| GanZhiTable.stems[4].equals("酉")|| GanZhiTable.stems[4].equals("亥")|| GanZhiTable.stems[4].equals("卯")|| GanZhiTable.stems[4].equals("未")) )
                                      answer="六阴朝阳格。";
                                      } } } } } } } } } } } } } } } } } } }
        return answer;
        }

    /**
     * 按日干五行重排各五行计数
     */
    public static void permuteScores() {
      // Clears slots 1 to 5 first. A day-stem element outside the five leaves all of them zero.
      for(int i=1; i<=5; i++) adjustedScores[i]=0;
      // If branchTallies is indexed 金木水火土, as buildElementString orders them, every case yields
      // the day element, then the one producing it, the one controlling it, the one it controls,
      // and the one it produces. For example, day 金 with tallies {2,1,0,3,1} gives {2,1,3,1,0}.
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("金")) { adjustedScores[1]=branchTallies[1]; adjustedScores[2]=branchTallies[5]; adjustedScores[3]=branchTallies[4];
        adjustedScores[4]=branchTallies[2]; adjustedScores[5]=branchTallies[3]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("木")) { adjustedScores[1]=branchTallies[2]; adjustedScores[2]=branchTallies[3];  adjustedScores[3]=branchTallies[1];
        adjustedScores[4]=branchTallies[5]; adjustedScores[5]=branchTallies[4]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("水")) { adjustedScores[1]=branchTallies[3]; adjustedScores[2]=branchTallies[1];  adjustedScores[3]=branchTallies[5];
        adjustedScores[4]=branchTallies[4]; adjustedScores[5]=branchTallies[2]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("火")) { adjustedScores[1]=branchTallies[4]; adjustedScores[2]=branchTallies[2];  adjustedScores[3]=branchTallies[3];
        adjustedScores[4]=branchTallies[1]; adjustedScores[5]=branchTallies[5]; }
      if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("土")) { adjustedScores[1]=branchTallies[5]; adjustedScores[2]=branchTallies[4];  adjustedScores[3]=branchTallies[2];
        adjustedScores[4]=branchTallies[3]; adjustedScores[5]=branchTallies[1]; }
	}

    /**
     * 按金木水火土顺序拼接已标记的五行并计数
     */
    public static void buildElementString() {
      // Resets on every call. With no flag set, the result is "" and 0.
      elementString=""; elementCount=0;
      // fireUseFlag adds 金 here. The output order is always 金木水火土, whatever order the flags were
      // set in.
      if(fireUseFlag) { elementString=elementString+"金"; elementCount=elementCount+1; }
      if(hasWood) { elementString=elementString+"木"; elementCount=elementCount+1; }
      if(hasWater) { elementString=elementString+"水"; elementCount=elementCount+1; }
      if(hasFire) { elementString=elementString+"火"; elementCount=elementCount+1; }
      if(hasEarth) { elementString=elementString+"土"; elementCount=elementCount+1; }
    }

    /**
     * 按日干五行与分数强弱选取五行
     */
    public static void pickDominantElements() {
       // Slots 1 to 3 are cleared, so a monthScore from -5 to 5 inclusive leaves all three empty.
       for(int i=1; i<=3; i++) dominantElements[i]="";
       if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("金")) {
	     // A score above 5 fills three slots. A score below -5 fills only two and leaves slot 3
	     // empty, and these are the element producing the day element and the day element itself.
	     if(monthScore>5) { dominantElements[1]="火"; dominantElements[2]="水"; dominantElements[3]="木"; }
		 if(monthScore<-5) { dominantElements[1]="土"; dominantElements[2]="金"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("木")) {
		 if(monthScore>5) { dominantElements[1]="金"; dominantElements[2]="土"; dominantElements[3]="火"; }
		 if(monthScore<-5) { dominantElements[1]="水"; dominantElements[2]="木"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("水")) {
		 if(monthScore>5) { dominantElements[1]="土"; dominantElements[2]="火"; dominantElements[3]="木"; }
		 if(monthScore<-5) { dominantElements[1]="金"; dominantElements[2]="水"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("火")) {
		 if(monthScore>5) { dominantElements[1]="水"; dominantElements[2]="金"; dominantElements[3]="土"; }
		 if(monthScore<-5) { dominantElements[1]="木"; dominantElements[2]="火"; }
	   }

	  if(GanZhiTable.elementOf(GanZhiTable.stems[5]).equals("土")) {
		 if(monthScore>5) { dominantElements[1]="木"; dominantElements[2]="金"; dominantElements[3]="水"; }
		 if(monthScore<-5) { dominantElements[1]="火"; dominantElements[2]="土"; }
	   }
    }
}
