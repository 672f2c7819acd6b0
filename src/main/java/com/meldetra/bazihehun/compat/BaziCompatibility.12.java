/*
 * Scores how well two people match, using shared static fields: callers set bloodType1/bloodType2
 * or zodiac1/zodiac2, call the matching compute method, then read bloodScore/bloodDescription or
 * zodiacScore/summary. All inputs and results are class-wide, so two calculations running at once
 * would overwrite each other's values. Matching is by exact string equality against fixed labels.
 * A separate method returns a fixed block of friendship sayings with inline markup.
 */
package com.meldetra.bazihehun.compat;

// Blood type and zodiac compatibility logic and a friendship advice text.
public class BaziCompatibility {

	public static boolean calculated;
	public static int count;
	public static String unknownLabel = "未知地";

	//血型
	public static String bloodType1 = "A型" , bloodType2 = "A型";
	/**
	 * Ranges from 0 to 5 in the table below and is set together with bloodDescription. Both keep
	 * their previous values when the input pair matches no branch.
	 */
	public static int bloodScore;
	public static String bloodDescription;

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
	public static String summary;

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
				|| (zodiac1.equals("白羊座") && zodiac2.equals("射手座"))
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
				|| (zodiac1.equals("白羊座") && zodiac2.equals("天秤座"))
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
				|| (zodiac1.equals("双子座") && zodiac2.equals("处女座"))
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
				|| (zodiac1.equals("狮子座") && zodiac2.equals("天蝎座"))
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
}
