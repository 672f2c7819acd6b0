/*
 * Handles a tap on a row of the book list screen by choosing a text from BookCatalog and then
 * opening the webshow screen. The listener reads two boolean fields of the owning DushuList to
 * decide which catalog set applies. It writes the chosen text and a matching flag into static
 * HehunSettings fields. The Intent carries no extras, so those static fields are the only data
 * this listener passes on, and every assignment finishes before startActivity is called.
 */
package com.meldetra.bazihehun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldetra.bazihehun.compat.BookCatalog;
import com.meldetra.bazihehun.compat.HehunSettings;

/**
 * Package-private listener bound to one DushuList; the list view calls onItemClick on the UI
 * thread for each tapped row.
 */
class DushuListClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The owning screen supplies the two mode flags and serves as the Context for building and
	 * launching the Intent.
	 */
	final DushuList activity;

	/**
	 * Keeps the screen whose flags and Context the click handler needs; the listener does not
	 * register itself with any list.
	 */
	DushuListClickListener(DushuList dushulist)
	{
		activity = dushulist;
	}

	/**
	 * Only position is used; the parent view, the clicked row view and the row id are ignored.
	 * Example: a tap on the fourth row gives position 3, which picks firstListText3 or
	 * secondListText3, depending on the flags.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
	{
		// In this mode each row index from 0 to 35 maps to one firstListText method. A position
		// beyond 35 matches no case, and lastError keeps whatever value it had after resetFlags.
		if (activity.showingSecond) {
			// resetFlags runs before isCheckedC is set, so the reset cannot undo the flag set on
			// the next line.
			HehunSettings.resetFlags();
			HehunSettings.isCheckedC = true;
			// These ifs are independent rather than chained, but at most one can match, because
			// each tests a different value of position.
			if (position == 0) {
				HehunSettings.lastError = BookCatalog.firstListText0();
			}
			if (position == 1) {
				HehunSettings.lastError = BookCatalog.firstListText1();
			}
			if (position == 2) {
				HehunSettings.lastError = BookCatalog.firstListText2();
			}
			if (position == 3) {
				HehunSettings.lastError = BookCatalog.firstListText3();
			}
			if (position == 4) {
				HehunSettings.lastError = BookCatalog.firstListText4();
			}
			if (position == 5) {
				HehunSettings.lastError = BookCatalog.firstListText5();
			}
			if (position == 6) {
				HehunSettings.lastError = BookCatalog.firstListText6();
			}
			if (position == 7) {
				HehunSettings.lastError = BookCatalog.firstListText7();
			}
			if (position == 8) {
				HehunSettings.lastError = BookCatalog.firstListText8();
			}
			if (position == 9) {
				HehunSettings.lastError = BookCatalog.firstListText9();
			}
			if (position == 10) {
				HehunSettings.lastError = BookCatalog.firstListText10();
			}
			if (position == 11) {
				HehunSettings.lastError = BookCatalog.firstListText11();
			}
			if (position == 12) {
				HehunSettings.lastError = BookCatalog.firstListText12();
			}
			if (position == 13) {
				HehunSettings.lastError = BookCatalog.firstListText13();
			}
			if (position == 14) {
				HehunSettings.lastError = BookCatalog.firstListText14();
			}
			// Every case follows the same pattern: the number in the method name equals the row
			// index tested.
			if (position == 15) {
				HehunSettings.lastError = BookCatalog.firstListText15();
			}
			if (position == 16) {
				HehunSettings.lastError = BookCatalog.firstListText16();
			}
			if (position == 17) {
				HehunSettings.lastError = BookCatalog.firstListText17();
			}
			if (position == 18) {
				HehunSettings.lastError = BookCatalog.firstListText18();
			}
			if (position == 19) {
				HehunSettings.lastError = BookCatalog.firstListText19();
			}
			if (position == 20) {
				HehunSettings.lastError = BookCatalog.firstListText20();
			}
			if (position == 21) {
				HehunSettings.lastError = BookCatalog.firstListText21();
			}
			if (position == 22) {
				HehunSettings.lastError = BookCatalog.firstListText22();
			}
			if (position == 23) {
				HehunSettings.lastError = BookCatalog.firstListText23();
			}
			if (position == 24) {
				HehunSettings.lastError = BookCatalog.firstListText24();
			}
			if (position == 25) {
				HehunSettings.lastError = BookCatalog.firstListText25();
			}
			if (position == 26) {
				HehunSettings.lastError = BookCatalog.firstListText26();
			}
			if (position == 27) {
				HehunSettings.lastError = BookCatalog.firstListText27();
			}
			if (position == 28) {
				HehunSettings.lastError = BookCatalog.firstListText28();
			}
			if (position == 29) {
				HehunSettings.lastError = BookCatalog.firstListText29();
			}
			if (position == 30) {
				HehunSettings.lastError = BookCatalog.firstListText30();
			}
			if (position == 31) {
				HehunSettings.lastError = BookCatalog.firstListText31();
			}
			if (position == 32) {
				HehunSettings.lastError = BookCatalog.firstListText32();
			}
			if (position == 33) {
				HehunSettings.lastError = BookCatalog.firstListText33();
			}
			if (position == 34) {
				HehunSettings.lastError = BookCatalog.firstListText34();
			}
			// This is the last case of this set; position 35 is the 36th row.
			if (position == 35) {
				HehunSettings.lastError = BookCatalog.firstListText35();
			}
		}
		// This check is not an else of the one above. When showingSecond and loaded are both true,
		// this block runs second and calls resetFlags again, and its secondListText choice is what
		// lastError holds at launch.
		if (activity.loaded) {
			HehunSettings.resetFlags();
			// isCheckedD marks that the text came from the secondListText set, which has 52
			// entries covering positions 0 to 51.
			HehunSettings.isCheckedD = true;
			if (position == 0) {
				HehunSettings.lastError = BookCatalog.secondListText0();
			}
			if (position == 1) {
				HehunSettings.lastError = BookCatalog.secondListText1();
			}
			if (position == 2) {
				HehunSettings.lastError = BookCatalog.secondListText2();
			}
			if (position == 3) {
				HehunSettings.lastError = BookCatalog.secondListText3();
			}
			if (position == 4) {
				HehunSettings.lastError = BookCatalog.secondListText4();
			}
			if (position == 5) {
				HehunSettings.lastError = BookCatalog.secondListText5();
			}
			if (position == 6) {
				HehunSettings.lastError = BookCatalog.secondListText6();
			}
			if (position == 7) {
				HehunSettings.lastError = BookCatalog.secondListText7();
			}
			if (position == 8) {
				HehunSettings.lastError = BookCatalog.secondListText8();
			}
			if (position == 9) {
				HehunSettings.lastError = BookCatalog.secondListText9();
			}
			if (position == 10) {
				HehunSettings.lastError = BookCatalog.secondListText10();
			}
			if (position == 11) {
				HehunSettings.lastError = BookCatalog.secondListText11();
			}
			if (position == 12) {
				HehunSettings.lastError = BookCatalog.secondListText12();
			}
			if (position == 13) {
				HehunSettings.lastError = BookCatalog.secondListText13();
			}
			if (position == 14) {
				HehunSettings.lastError = BookCatalog.secondListText14();
			}
			if (position == 15) {
				HehunSettings.lastError = BookCatalog.secondListText15();
			}
			if (position == 16) {
				HehunSettings.lastError = BookCatalog.secondListText16();
			}
			if (position == 17) {
				HehunSettings.lastError = BookCatalog.secondListText17();
			}
			if (position == 18) {
				HehunSettings.lastError = BookCatalog.secondListText18();
			}
			if (position == 19) {
				HehunSettings.lastError = BookCatalog.secondListText19();
			}
			if (position == 20) {
				HehunSettings.lastError = BookCatalog.secondListText20();
			}
			if (position == 21) {
				HehunSettings.lastError = BookCatalog.secondListText21();
			}
			if (position == 22) {
				HehunSettings.lastError = BookCatalog.secondListText22();
			}
			if (position == 23) {
				HehunSettings.lastError = BookCatalog.secondListText23();
			}
			if (position == 24) {
				HehunSettings.lastError = BookCatalog.secondListText24();
			}
			if (position == 25) {
				HehunSettings.lastError = BookCatalog.secondListText25();
			}
			if (position == 26) {
				HehunSettings.lastError = BookCatalog.secondListText26();
			}
			if (position == 27) {
				HehunSettings.lastError = BookCatalog.secondListText27();
			}
			if (position == 28) {
				HehunSettings.lastError = BookCatalog.secondListText28();
			}
			if (position == 29) {
				HehunSettings.lastError = BookCatalog.secondListText29();
			}
			if (position == 30) {
				HehunSettings.lastError = BookCatalog.secondListText30();
			}
			if (position == 31) {
				HehunSettings.lastError = BookCatalog.secondListText31();
			}
			if (position == 32) {
				HehunSettings.lastError = BookCatalog.secondListText32();
			}
			if (position == 33) {
				HehunSettings.lastError = BookCatalog.secondListText33();
			}
			if (position == 34) {
				HehunSettings.lastError = BookCatalog.secondListText34();
			}
			if (position == 35) {
				HehunSettings.lastError = BookCatalog.secondListText35();
			}
			if (position == 36) {
				HehunSettings.lastError = BookCatalog.secondListText36();
			}
			if (position == 37) {
				HehunSettings.lastError = BookCatalog.secondListText37();
			}
			if (position == 38) {
				HehunSettings.lastError = BookCatalog.secondListText38();
			}
			if (position == 39) {
				HehunSettings.lastError = BookCatalog.secondListText39();
			}
			if (position == 40) {
				HehunSettings.lastError = BookCatalog.secondListText40();
			}
			if (position == 41) {
				HehunSettings.lastError = BookCatalog.secondListText41();
			}
			if (position == 42) {
				HehunSettings.lastError = BookCatalog.secondListText42();
			}
			if (position == 43) {
				HehunSettings.lastError = BookCatalog.secondListText43();
			}
			if (position == 44) {
				HehunSettings.lastError = BookCatalog.secondListText44();
			}
			if (position == 45) {
				HehunSettings.lastError = BookCatalog.secondListText45();
			}
			if (position == 46) {
				HehunSettings.lastError = BookCatalog.secondListText46();
			}
			if (position == 47) {
				HehunSettings.lastError = BookCatalog.secondListText47();
			}
			if (position == 48) {
				HehunSettings.lastError = BookCatalog.secondListText48();
			}
			if (position == 49) {
				HehunSettings.lastError = BookCatalog.secondListText49();
			}
			if (position == 50) {
				HehunSettings.lastError = BookCatalog.secondListText50();
			}
			// This is the highest mapped position in this set; a tap past 51 sets only the flags.
			if (position == 51) {
				HehunSettings.lastError = BookCatalog.secondListText51();
			}
		}
		// webshow is launched after every tap, even when neither flag on the activity is true and
		// no text was chosen. In that case this method leaves HehunSettings untouched.
		Intent intent = new Intent();
		// setClass builds an explicit Intent aimed at webshow in this app, using the activity as
		// the Context.
		intent.setClass(activity, webshow.class);
		// startActivity is called on the owning activity rather than on an application Context, so
		// no new-task flag is needed.
		activity.startActivity(intent);
	}
}
