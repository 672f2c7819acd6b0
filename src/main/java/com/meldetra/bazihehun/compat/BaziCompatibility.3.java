/*
 * Holds a lookup of fixed Chinese texts describing how a match between two trigrams plays out,
 * keyed by a pair of trigram numbers, along with a set of public static text and number fields
 * shared by the rest of the program. getCompatibilityText is a pure lookup that reads and writes
 * none of these fields. resetFields puts most of the fields back to empty strings and zeros.
 * Because the fields are static, every value written to them stays visible everywhere until
 * resetFields or another write replaces it, so clearing them before working on a new pair keeps
 * values from the previous pair from showing through.
 */
package com.meldetra.bazihehun.compat;

/**
 * All members are static, so the class works without an instance, and its fields hold one shared
 * set of values for the whole program rather than one set per pair.
 */
public class BaziCompatibility {

	/**
	 * These String fields start as null, the Java default for static references, and become empty
	 * strings only after resetFields has run.
	 */
	public static String result;

	public static String result2;

	public static String combinationNote;

	public static String result3;

	public static String elementSummary;

	public static String relationText;

	public static String birthYearNote;

	public static String textEight;

	public static String summary;

	public static String bloodDescription;

	/**
	 * The int fields start at zero by default, which is the same value resetFields gives them.
	 */
	public static int mainIndex;

	public static int sideIndex;

	public static int combinationScore;

	public static int groupIndex;

	/**
	 * Neither the lookup nor resetFields writes noteText, so it stays null until some other code
	 * assigns it.
	 */
	public static String noteText;

	public static int harmonyLevel;
	public static int stepIndex;
	public static int levelIndex;
	public static int rankIndex;
	public static int typeIndex;

	public static int bloodScore;
	/**
	 * flagged starts false by default and keeps whatever it was last set to through every reset.
	 */
	public static boolean flagged;
	public static int stageIndex;
	public static int orderIndex;

	/**
	 * Returns the text for a pair of trigram numbers; the order of the two numbers does not
	 * matter. Returns an empty string for pairs without a text.
	 */
	public static String getCompatibilityText(int f, int m) {
		// Each branch tests both orders of one pair, which is what makes the lookup symmetric; for
		// example, getCompatibilityText(2, 6) returns the same string as (6, 2). The texts name
		// their pair, so across the branches 1, 2, 3, 4, 6, 7, 8 and 9 stand for 坎, 坤, 震, 巽, 乾, 兑,
		// 艮 and 离.
		if ((f == 6 && m == 2) || (f == 2 && m == 6)) {
			return "乾与坤：大多为相互倾慕，一见钟情。硬断谁先动，应该是坤追乾，或坤先动心，或坤之家长先中意，或媒人与坤方关系较近。若乾追坤，属追反型，则曲折多阻有点猥琐庸俗，易被对方看不起。";
		} else if ((f == 1 && m == 9) || (f == 9 && m == 1)) {
			return "坎与离：大多为相互倾慕，一见钟情。硬断谁先动，应该是离追坎，或离先动心，或离之家长先中意。二者结合，离命劳累偏多。若坎追离，属追反型，则曲折多阻(或被对方蔑视，或者双方家长有人反对，或对方设置许多条件，达到条件时才与其结婚等等)。";
		} else if ((f == 8 && m == 7) || (f == 7 && m == 8)) {
			return "艮与兑：大多相互倾幕，一见钟情。硬断谁先动，应该是艮追兑，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。若兑追艮，属追反型，则曲折多阻(或被对方蔑视，或者双方家长有人反对，或对方设置许多条件，达到条件时才与其结婚等等。";
		} else if ((f == 3 && m == 4) || (f == 4 && m == 3)) {
			return "震与巽：大多是相互倾慕，一见钟情(因属正配)。同时好感，同时动心；肝胆相照，荣辱与共。两家相较，居西者先动。若居东者先动，属追反型，则曲折多阻，易被对方看不起。";
		} else if ((f == 1 && m == 4) || (f == 4 && m == 1)) {
			return "坎与巽：坎先追巽，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。二者之结合，即相互敬重，又各自自命清高，喜欢争辨不同之观点，互比高低，不甘落后；就操劳程度而言，坎的付出较多一些。若巽追坎，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 3 && m == 9) || (f == 9 && m == 3)) {
			return "震与离：震先追离，或震先动心，或震之家长先中意，或媒人与震方关系较近。肝胆相照，互相回报，相濡以沫。但也常常自命清高，自以为见解不凡，喜欢互比高低，不甘落后：二人结合，震之付出要多一些。若离追震，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 2 && m == 8) || (f == 8 && m == 2)) {
			return "坤与艮：大多为感情一般；少数为一见钟情，同时动心，不谋而合。多须父母之命，媒妁之言，但婚后日子很幸福。细分析，则艮命人或艮命一方要主动一些(或媒人与艮方关系较近)，因为艮比坤更亲近于寅木。若坤追艮，属追反型，则曲折多阻，易被对方看不起。(若在西北高原，坤追艮反属正常。因为此地偏旱喜水，艮距坎水近，要想使贪狼生气木焕发生机，坤必须倾向于艮才行。)此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 6 && m == 7) || (f == 7 && m == 6)) {
			return "乾与兑：大多为感情一般，多须父母之命，媒妁之言，但婚后日子很幸福。乾追兑，或乾之家长先中意，或媒人与乾方关系较近，因乾距坎水近，乾比兑更接近东方木。若兑追乾，属追反型，则曲折多阻，易被对方看不起。此类婚配，外人看来夫妇相敬如宾，其实自己知道是互不服气，各自自命不凡、皆自视清高。此类婚配对知识分子最有利，影响到后人则子女个个争气、懂事、学习好。";
		} else if ((f == 6 && m == 8) || (f == 8 && m == 6)) {
			return "乾与艮：艮先追乾，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。肝胆相照，互相回报，相濡以沫。若乾追艮，属追反型，则曲折多阻，易被对方看不起。";
		} else if ((f == 1 && m == 3) || (f == 3 && m == 1)) {
			return "坎与震：大多为感情—般，多须父母之命，媒妁之言，但婚后日子很幸福。坎先追震，震遂觉有仗义呵护之坎水)，反又主动与坎接近了。震命觉得如果不要坎命，就会伤害坎之情感，故而主动结合。";
		} else if ((f == 4 && m == 9) || (f == 9 && m == 4)) {
			return "巽与离：大多为感情一般，多须父母之命，媒妁之言，但婚后日子很幸福。巽先追离，离遂觉友谊珍贵(火生木)，反又主动与巽接近了。 ";
		} else if ((f == 2 && m == 7) || (f == 7 && m == 2)) {
			return "坤与兑：坤先追兑，或坤先动心，或坤之家长先中虑，或媒人与坤方关系较近。肝胆相照，互相回报，相濡以沫。若兑追坤，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方看不起。";
		} else if (f == 1 && m == 1) {
			return "坎与坎：二者有共同的追求、共同的奋斗目标，不约而同地走到一起来!夫妇齐眉，共荣共辱。互相关心，互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。 ";
		} else if (f == 9 && m == 9) {
			return "离与离：二者为了共同的社会背景或经济利益而走到一起来!夫妇齐眉，共荣共辱。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 3 && m == 3) {
			return "震与震：二者有共同的爱好、共同的奋斗目标，不约而同地走到一起来!夫妇齐眉，共荣共辱。互相关心互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 4 && m == 4) {
			return "巽与巽：二都有共同的爱好、共同的奋斗目标，不约而同地走到一起来夫妇齐眉，共荣共辱。互相关心，互相爱护。两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if (f == 6 && m == 6) {
			return "乾与乾：二者感情平和—般，多须经媒人介绍，少数为一见钟情。婚后齐心协力，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。两家相较，偏东者先动。";
		} else if (f == 8 && m == 8) {
			return "艮与艮：二者感情平和一般，多须经媒人介绍，少数为一见钟情。以双方相对方位而言，家居东北或东、东南的，会主动一些。婚后苦多于甜，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。";
		} else if (f == 2 && m == 2) {
			return "坤与坤：二者感情平和一般，多须经媒人介绍，少数为一见钟情。以双方相对方位而言，家居东北或东、东南的，会主动一些。婚后苦多于甜，共同奋斗，同甘共苦，但感情总不够热烈，大多数为平淡理智型的婚配。";
		} else if (f == 7 && m == 7) {
			return "兑与兑：二者感情平和一般，多须经媒人介绍，少数为一见钟情。婚后齐心协力，共同奋斗，同甘共苦，但感情总不够热烈，两家相较，偏东者先动。大多数为平淡理智型的婚配。";
		} else if ((f == 1 && m == 6) || (f == 6 && m == 1)) {
			return "坎与乾：乾追坎，或乾先动心，或乾之家长先中意，或媒人与乾方关系较近。婚前、婚后，关系皆不一般，不是中间状态，要么过于亲密，要么偏于疏冷，热凉俗，易被对方瞧不起。";
		} else if ((f == 3 && m == 8) || (f == 8 && m == 3)) {
			return "震与艮：艮追震，或艮先动心，或艮之家长先中意，或媒人与艮方关系较近。艮的付出要多一些。若震追良，属追反型，则曲折多阻，且有点猥琐庸俗，易被对方瞧不起。";
		} else if ((f == 2 && m == 9) || (f == 9 && m == 2)) {
			return "离与坤：互无好感，勉强结合。离先动心起头表示了意向，坤虽后动，却是后来的主动出击者(坤能克水救火)，自觉有义务和责任呵护离命入之感情不受伤害，感觉到若不与离结婚，就会伤害了他(她)。";
		} else if ((f == 4 && m == 7) || (f == 7 && m == 4)) {
			return "巽与兑：兑追巽，或兑先动心，或兑之家长先中意，或媒人与兑方关系较近。兑出力多，巽礼让兑。若巽追兑，自属追反型，则曲折多阻，且有点猥琐庸俗，易被对方瞧不起。";
		} else if ((f == 4 && m == 6) || (f == 6 && m == 4)) {
			return "巽与乾：巽先追乾，或巽先动心，或巽之家长先中意，或媒人与巽方关系较近。巽追乾，稍顺，但对自己几乎没有任何好处，难有幸福可言。  若乾追巽，属追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 2) || (f == 2 && m == 3)) {
			return "震与坤：震先追坤，或震先动心。或震之家长先中意，或媒人与震方关系较近。震追坤，阻力稍小，但婚后不顺者亦然不少。若坤追震，属追反型，则阻力更多，且自讨没趣儿，易被对方瞧不起。";
		} else if ((f == 9 && m == 8) || (f == 8 && m == 9)) {
			return "离与艮：离先追艮，或离先动心或离之家长先中意。此等婚配，离是全心全意为了艮。若艮追离，届追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 1 && m == 7) || (f == 7 && m == 1)) {
			return "坎与兑：坎先追兑，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。坎追兑，即有利益驱使，又有某些失落感。若兑追坎，属追反型，则曲折多阻，易被对方瞧不起。大多为，兑先抛媚眼或表示意向，坎后来就紧紧追赶起来。";
		} else if ((f == 1 && m == 8) || (f == 8 && m == 1)) {
			return "坎与艮：坎先追艮，或坎先动心，或坎之家长先中意，或媒人与坎方关系较近。坎是舍己追艮。若艮追坎，属追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 6) || (f == 6 && m == 3)) {
			return "震与乾：双方皆感别扭。多须有媒妁之言、父母之命，才能成婚。婚前、婚后，感情皆不理想。硬断谁先动，当推震在先。若乾追震，属追反型，则曲折多阻，没趣儿多。";
		} else if ((f == 4 && m == 2) || (f == 2 && m == 4)) {
			return "巽与坤：巽先追坤，或巽先动心，或巽之家长先中意，或媒人与巽方关系较近。巽是全心全意为了坤，却未必给坤以幸福。  若坤追巽，属追反型，则曲折多阻，令人讨厌。";
		} else if ((f == 9 && m == 7) || (f == 7 && m == 9)) {
			return "离与兑：兑先追离，或兑先动心，或兑之家长先中意，或媒人与兑方关系较近。兑是舍己从离。若离追兑，属追反型，则曲折多阻，令人畏避。";
		} else if ((f == 4 && m == 8) || (f == 8 && m == 4)) {
			return "巽与艮：互不中意，互无好感，多须经媒妁之言、父母之命而成婚!硬要看谁先动，当推艮在先。因艮土生金且距金比巽近。如果巽追艮，属追反型，必是令对方讨厌或艮方家长持反对意见。";
		} else if ((f == 9 && m == 6) || (f == 6 && m == 9)) {
			return "离与乾：多须经媒妁之言、父母之命而成婚!硬断之，则是离先追乾，或离先动心，或离之家长先中意，或媒人与离方关系较近。  离之追求，未必会给乾带来任何好处，乾则受惠又受气，十分窝囊。若乾追离，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 1 && m == 2) || (f == 2 && m == 1)) {
			return "坎与坤：坤先追坎，或坤先动心，或坤之家长先中意，或媒人与坤方关系较近。坤是全心全意为了坎，却未必给坎带来多少好处。  若坎追坤，属于追反型，则曲折多阻，易被对方瞧不起。";
		} else if ((f == 3 && m == 7) || (f == 7 && m == 3)) {
			return "震与兑：震先追兑，或震先动心，或震之家长先中意，或媒人与震方关系较近。震是舍己从兑。若兑追震，属追反型，则曲折多阻，易被对方瞧不起。";
		} else {
			return "";
		}

	}

	/**
	 * Clears the shared text and number fields; noteText and flagged are left as they are.
	 */
	public static void resetFields() {
		// One chained assignment sets all ten listed text fields to an empty string, so afterwards
		// they read as "" instead of null. A new text field must be added to this chain, or it
		// will keep its old value across resets.
		elementSummary = relationText = birthYearNote = textEight = summary = result = result2 =
			combinationNote = result3 = bloodDescription = "";
		// Likewise, all twelve int fields are set to zero, matching their starting default, so a
		// reset leaves the numbers as they were before any work was done.
		bloodScore = combinationScore = harmonyLevel = mainIndex = sideIndex =
			groupIndex = stepIndex = levelIndex = rankIndex = typeIndex =
				stageIndex = orderIndex = 0;
	}
}
