/*
 * Shows this device's software code in a WebView, reads a 14- or 15-character registration code,
 * checks its layout and the expiry date packed into it, and on success stores encoded records in
 * SharedPreferences. onCreate wires the buttons, and RegisterClickListener does all the checking.
 * A 15th character of 8/9 or 6/7 selects verifyTail or verifyMiddle and, on success, saveSettings.
 * Every other code that passes the format checks ends at verifyKey, which writes the "pcr" record.
 * State is shared through static HehunSettings fields, and DateUtil.year, month and day supply
 * today's date.
 */
package com.meldetra.bazihehun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.bazihehun.compat.ActivationCode;
import com.meldetra.bazihehun.compat.DateUtil;
import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;

/**
 * Activity for entering a registration code.
 */
public class activity_register extends android.support.v7.app.AppCompatActivity {

	private SharedPreferences prefs;
	/**
	 * Encodes every value before it is written to preferences, in both saveSettings and the "pcr"
	 * branch.
	 */
	HehunSettings codec = new HehunSettings(this);
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	String htmlContent;
	
	private void saveSettings() {
		HehunSettings.hasPaidInfo = true;
		
		// setshortd
		prefs = this.getSharedPreferences("setshortd", Context.MODE_PRIVATE);
		// Built by joining the year with gan_zhi of the month and day with no separators, unlike
		// paidDate below, which uses hyphens.
		HehunSettings.startDate = String.valueOf(DateUtil.year) + GanZhiTable.gan_zhi(DateUtil.month) + GanZhiTable.gan_zhi(DateUtil.day);
		// Four space-separated fields: serialNo, startDate, validDays and a literal "0". validDays
		// must already be set by the caller.
		String tms = HehunSettings.serialNo + " " + HehunSettings.startDate + " " + HehunSettings.validDays + " " + "0";
		// commit() writes synchronously, so the value is on disk before the backup helper below
		// runs.
		prefs.edit().putString("tms", codec.encode(tms)).commit();
		HehunSettings.backupPrefsToProgData("setshortd");
		
		HehunSettings.backupPrefsToBrowser("setshortd.xml", "setshortd.out");
		
		// offerdata
		String paidDate = String.valueOf(DateUtil.year) + "-" + GanZhiTable.gan_zhi(DateUtil.month) + "-" + GanZhiTable.gan_zhi(DateUtil.day);
		prefs = this.getSharedPreferences("offerdata", Context.MODE_PRIVATE);
		prefs.edit().putString("001", codec.encode(paidDate)).commit();
		prefs.edit().putString("002", codec.encode(HehunSettings.softwareCode)).commit();
		prefs.edit().putString("003", codec.encode(HehunSettings.paidPeriod)).commit();
		prefs.edit().putString("004", codec.encode(HehunSettings.paidAmount)).commit();
		HehunSettings.backupPrefsToNfData("offerdata");
		
		// update HehunSettings
		HehunSettings.paidDate = paidDate;
		// After a paid registration, machineCode is made equal to the current softwareCode.
		HehunSettings.machineCode = HehunSettings.softwareCode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_reg);
		setSupportActionBar(toolbar);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		toolbar.setNavigationIcon(R.drawable.back_white24);
		toolbar.setNavigationOnClickListener(new BackClickListener());

		EditText et = (EditText) findViewById(R.id.register_regnumber_et);
		et.setFocusable(true);
		et.setFocusableInTouchMode(true);

		Button btnOk = (Button) findViewById(R.id.register_btn_ok);
		Button btnExit = (Button) findViewById(R.id.register_btn_exit);
		btnOk.setOnClickListener(new RegisterClickListener());
		btnExit.setOnClickListener(new ExitClickListener());

		htmlContent = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head><body bgcolor='#EBEBEB' style='font-size:14pt'>";
		htmlContent += HehunSettings.softwareCode;
		htmlContent += "</body></html>";
		WebView wv = (WebView) findViewById(R.id.webViewPcnumber);
		wv.loadDataWithBaseURL(null, htmlContent, mimeType, encoding, null);

		TextView tv = (TextView) findViewById(R.id.register_suggester_tv);
		// Either flag puts the screen in read-only mode: the field is masked and disabled, and the
		// OK listener returns at once.
		if (HehunSettings.isRegistered || HehunSettings.hasPaidInfo) {
			tv.setTextColor(Color.BLUE);
			tv.setText("您已经注册了本程序。");
			et.setText("************");
			et.setEnabled(false);
		}
	}

	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	class RegisterClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Returns with no message, so a repeated tap changes nothing.
			if (HehunSettings.isRegistered || HehunSettings.hasPaidInfo) return;
			
			EditText etRegNumber = (EditText) findViewById(R.id.register_regnumber_et);
			TextView tvSuggester = (TextView) findViewById(R.id.register_suggester_tv);
			String errString = "您输入的注册码不对。";
			String regCode = etRegNumber.getText().toString().trim();
			if (regCode.length() == 0) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText("您还没有输入注册码。");
				return;
			}
			// Only 14 or 15 trimmed characters pass; every character position used below depends
			// on this.
			if (regCode.length() < 14 || regCode.length() > 15) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText(errString);
				return;
			}
			
			File regFile = new File(HehunSettings.prefsDir + "odt.xml");
			// When odt.xml exists under prefsDir, a 14-character code is refused, so only
			// 15-character codes can proceed.
			if (regFile.exists() && regCode.length() == 14) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText(errString);
				return;
			}
			
			// Characters 0-3 plus 8-11, e.g. "ABCDxxxxEFGHxx" gives "ABCDEFGH"; this is what
			// verifyKey checks and what "pcr" stores.
			String activationCode_itc = regCode.substring(0, 4) + regCode.substring(8, 12);
			String s = regCode.substring(4, 5);
			// The first year digit is folded, 6/7 to 1 and 8/9 to 2, and other digits pass
			// unchanged. For example, characters 4-5 "85" give "2025", and "74" gives "2014",
			// which the range check rejects.
			if (s.equals("6") || s.equals("7")) s = "1";
			if (s.equals("8") || s.equals("9")) s = "2";
			String year_itc = "20" + s + regCode.substring(5, 6);
			
			// The first month digit is folded, 6/7 to 1 and 4/5 to 0. For example, "53" gives
			// "03".
			s = regCode.substring(6, 7);
			if (s.equals("6") || s.equals("7")) s = "1";
			if (s.equals("4") || s.equals("5")) s = "0";
			String month_itc = s + regCode.substring(7, 8);
			
			// The first day digit is folded, 4/5 to 0, 6/7 to 1 and 8/9 to 2. For example,
			// characters 12-13 "79" give "19".
			s = regCode.substring(12, 13);
			if (s.equals("4") || s.equals("5")) s = "0";
			if (s.equals("6") || s.equals("7")) s = "1";
			if (s.equals("8") || s.equals("9")) s = "2";
			String day_itc = s + regCode.substring(13, 14);
			
			// Stays "0" for 14-character codes, so those skip the three n-branches and go straight
			// to verifyKey.
			String n = "0";
			if (regCode.length() == 15) {
				n = regCode.substring(14, 15);
				if (!(n.equals("1") || n.equals("2") ||
					n.equals("6") || n.equals("7") ||
					n.equals("8") || n.equals("9"))) {
					tvSuggester.setTextColor(Color.BLUE);
					tvSuggester.setText(errString);
					return;
				}
			}
			
			// Parsing stops at the first failure, so that part and every later part keep these
			// defaults.
			int y = 2019, m = 1, d = 1;
			try {
				y = Integer.parseInt(year_itc);
				m = Integer.parseInt(month_itc);
				d = Integer.parseInt(day_itc);
			} catch(Exception ex) {
				// parts that cannot be parsed keep their defaults
			}
			// Days up to 31 are accepted whatever the month.
			if (y < 2019 || y > 2040 || m < 1 || m > 12 || d < 1 || d > 31) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText(errString);
				return;
			}
			// Only year and month are compared with today, so a code whose date falls earlier in
			// the current month still passes.
			if (y < DateUtil.year || (y == DateUtil.year && m < DateUtil.month)) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText(errString);
				return;
			}
			
			// Deletes odt.xml in both locations and then falls through to verifyKey, since this
			// branch does not return.
			if (n.equals("1") || n.equals("2")) {
				File trialFile = new File(HehunSettings.prefsDir + "odt.xml");
				if (trialFile.exists()) trialFile.delete();
				if (HehunSettings.initStorageRoot()) {
					String prefsPath = HehunSettings.storageRoot + HehunSettings.dataDir;
					trialFile = new File(prefsPath + "odt.xml");
					if (trialFile.exists()) trialFile.delete();
				}
			}
			
			if (n.equals("8") || n.equals("9")) {
				// Requires softwareCode to be at least 13 characters long. If verifyTail fails,
				// control falls through to verifyKey.
				String src = HehunSettings.softwareCode.substring(0, 13);
				String fg = regCode.substring(0, 4);
				if (ActivationCode.verifyTail(src, fg)) {
					File trialFile2 = new File(HehunSettings.prefsDir + "odt.xml");
					if (trialFile2.exists()) trialFile2.delete();
					if (HehunSettings.initStorageRoot()) {
						String prefsPath = HehunSettings.storageRoot + HehunSettings.dataDir;
						trialFile2 = new File(prefsPath + "odt.xml");
						if (trialFile2.exists()) trialFile2.delete();
					}
					// Day count from today to the y-m-d decoded from the code.
					HehunSettings.validDays = String.valueOf(DateUtil.daysUntil(DateUtil.year, DateUtil.month, DateUtil.day, y, m, d));
					HehunSettings.paidPeriod = regCode.substring(11, 12);
					// Characters 8-10, dropping one leading zero: "050" gives "50", and "005"
					// gives "05".
					HehunSettings.paidAmount = regCode.substring(8, 9).equals("0") ? regCode.substring(9, 11) : regCode.substring(8, 11);
					saveSettings();
					tvSuggester.setTextColor(Color.RED);
					tvSuggester.setText("注册成功，点击“退出”。");
					HehunSettings.registrationText = "a@^*(^*ga$(&%io";
					return;
				}
			}
			
			// Same flow as the 8/9 branch, but checked with verifyMiddle; a failed check also
			// falls through to verifyKey.
			if (n.equals("6") || n.equals("7")) {
				String src = HehunSettings.softwareCode.substring(0, 13);
				String fg = regCode.substring(0, 4);
				if (ActivationCode.verifyMiddle(src, fg)) {
					File trialFile3 = new File(HehunSettings.prefsDir + "odt.xml");
					if (trialFile3.exists()) trialFile3.delete();
					if (HehunSettings.initStorageRoot()) {
						String prefsPath = HehunSettings.storageRoot + HehunSettings.dataDir;
						trialFile3 = new File(prefsPath + "odt.xml");
						if (trialFile3.exists()) trialFile3.delete();
					}
					HehunSettings.validDays = String.valueOf(DateUtil.daysUntil(DateUtil.year, DateUtil.month, DateUtil.day, y, m, d));
					HehunSettings.paidPeriod = regCode.substring(11, 12);
					HehunSettings.paidAmount = regCode.substring(8, 9).equals("0") ? regCode.substring(9, 11) : regCode.substring(8, 11);
					saveSettings();
					tvSuggester.setTextColor(Color.RED);
					tvSuggester.setText("注册成功，点击“退出”。");
					HehunSettings.registrationText = "a@^*(^*ga$(&%io";
					return;
				}
			}
			
			// Reached by 14-character codes and by 15-character codes whose branch failed or did
			// not apply. On success, the activation part, software code and decoded date parts are
			// stored encoded under "pcr".
			if (!ActivationCode.verifyKey(HehunSettings.softwareCode.substring(0, 13), activationCode_itc)) {
				tvSuggester.setTextColor(Color.BLUE);
				tvSuggester.setText(errString);
			} else {
				tvSuggester.setTextColor(Color.RED);
				tvSuggester.setText("注册成功，点击“退出”。");
				HehunSettings.isRegistered = true;
				prefs = activity_register.this.getSharedPreferences("pcr", Context.MODE_PRIVATE);
				prefs.edit().putString("acc", codec.encode(activationCode_itc)).commit();
				prefs.edit().putString("bcc", codec.encode(HehunSettings.softwareCode)).commit();
				prefs.edit().putString("ty", codec.encode(year_itc)).commit();
				prefs.edit().putString("tm", codec.encode(month_itc)).commit();
				prefs.edit().putString("td", codec.encode(day_itc)).commit();
				HehunSettings.backupPrefsToProgData("pcr");
				HehunSettings.backupPrefsToNfData("pcr");
			}
			// Set whether or not verifyKey succeeded.
			HehunSettings.registrationText = "a@^*(^*ga$(&%io";
			return;			
		}
	}

	class ExitClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
}
