/*
 * Holds the app's shared settings, registration state and device data as public static fields, and
 * works on them through a small set of helpers. computeSoftwareCode turns the device-identifier
 * fields into softwareCode. parseRegistration checks a four-part registration string against
 * today's date and stores its fields and the days used. buildRegisterHtml later reads those fields
 * to show payment details and the days remaining. The backup methods each call initStorageRoot
 * first, which sets storageRoot, then copy a preferences XML file into folders under it. Because
 * every field is static, all instances and callers share one copy of this state.
 */
package com.meldetra.bazihehun.compat;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * An instance keeps only a Context, which no method shown here reads; the instance methods work on
 * the same static fields as the static ones.
 */
public class HehunSettings {

    public static Boolean isPaid = false;// 是否已经付款
    public static String paidDate = "";// 付款日期
    public static String machineCode = "";// 软件机器码
    public static String paidPeriod = "";// 付费期限（年或月）
    /**
     * Matched as an exact string against a fixed list in buildRegisterHtml to decide whether
     * paidPeriod is shown in months or in years.
     */
    public static String paidAmount = "";// 付款金额（元）
    /**
     * Only when true does buildRegisterHtml add the payment block, which needs paidDate,
     * machineCode, paidPeriod, paidAmount and a numeric validDays.
     */
    public static boolean hasPaidInfo = false;// 是否记录了付款信息

    /**
     * parseRegistration overwrites this field, startDate and validDays with the first three
     * space-separated tokens of a registration string, even if it goes on to return false.
     */
    public static String serialNo = "01";// 序列号
    public static String startDate = "20191210";// 开始日期(8位)
    /**
     * Kept as a string but later parsed with Integer.parseInt in buildRegisterHtml, so it must
     * hold only digits whenever hasPaidInfo is true.
     */
    public static String validDays = "30";// 有效期限天数
    /**
     * parseRegistration sets this to the days from startDate to today. With the defaults,
     * buildRegisterHtml would show 30 - 31 = -1 days remaining.
     */
    public static int usedDays = 31;// 已使用天数

    public static int recordIndex = 1;
    public static String pendingKey = "";

    /**
     * Inserted as the CSS font-size of the tables built by buildRegisterHtml and
     * buildDownloadHtml; titleFontSize is used only for the heading in buildRegisterHtml.
     */
    public static String fontSize = "14pt";// 文字显示大小14pt
    public static String titleFontSize = "17pt";// 标题文字显示大小17pt

    /**
     * Stays empty until initStorageRoot finds mounted storage. The directory constants below all
     * begin with '/', so storageRoot + dataDir gives a full path.
     */
    public static String storageRoot = "";// 外部存储目录
    public static String vendorDir = "/.nanfangsoft/";// 厂商目录
    public static String appDir = "/.nanfangsoft/BaziHehun/";// 软件名目录
    public static String dataDir = "/.nanfangsoft/BaziHehun/progdata/";// 程序数据目录
    /**
     * An absolute path rather than one under storageRoot; all three backup methods copy their
     * source file from this directory.
     */
    public static String prefsDir = "/data/data/com.meldetra.bazihehun/shared_prefs/";// 保存设置(偏好设置)xml文件

    public static String browserDir = "/.webbrowser/";// 浏览器目录
    public static String browserSystemDir = "/.webbrowser/system/";// 浏览器系统目录
    public static String browserSystemSubDir = "/.webbrowser/system/01/";// 浏览器系统子目录

    public static String nfDataDir = "/nfdata/";// 软件命例文件目录
    public static String nfAppDataDir = "/nfdata/BaziHehun/";// 保存命例文件目录

    /**
     * computeSoftwareCode uppercases buildSerial, deviceImei and wifiMac in place and may cut them
     * to their last seven characters, so after it runs they no longer hold the full values.
     * androidId is only copied and is not changed.
     */
    public static String buildSerial = "";// 设备序列号
    public static String deviceImei = "";// 设备IMEI
    public static String wifiMac = "";// WIFI MAC地址
    public static String androidId = "";// Android ID
    public static int cacheHitCount = 0;
    public static int cacheMissCount = 0;
    public static int lastSavedSlot = 0;
    public static int selectedSlot = 0;
    public static String softwareCode = "";// 软件机器码，以-11181结尾
    public static String registrationText = "";
    public static boolean isRegistered = false;// 用户是否已注册
    public static int recordTotal = 0;
    /**
     * The fixed size of 2000 matches the saved-record limit stated in the help text built by
     * buildRegisterHtml.
     */
    public static String[] savedRecords = new String[2000];
    public static String backgroundColor = "#FFFFFF";
    public static boolean isWhiteBack = false;
    public static boolean isGreenBack = true;
    public static boolean isYellowBack = false;
    public static boolean isAzureBack = false;
    public static boolean isBeigeBack = false;
    public static boolean isLemonChiffonBack = false;
    public static boolean isNavajoWhiteBack = false;
    public static boolean isTanBack = false;
    public static boolean isWheatBack = false;
    public static boolean isWhiteSmokeBack = false;
    public static boolean isLateZiHour = false;
    public static boolean useZhongqiMinggong = false;
    public static boolean isDeleteAllEnabled = false;
    public static boolean isPortrait = false;
    public static boolean isAutoRotate = false;
    public static String lastError = "";
    public static boolean isCheckedA = false;
    public static boolean isCheckedB = false;
    public static boolean isCheckedC = false;
    public static boolean isCheckedD = false;
    public static boolean isCheckedE = false;
    public static boolean isCheckedF = false;

    private Context context;

    public HehunSettings(Context context) {
        this.context = context;

    }

    /**
     * Left-shifts b by two bits and ORs in the bits shared by t and mask. computeChecksum passes
     * the key byte, byte+7 and byte*5; for 'A' that is (65, 72, 325), giving 260 | 64 = 324.
     */
    public static int hashStep1(int b, int t, int mask) {
        return (b << 2) | (t & mask);
    }

    /**
     * Keeps the bits of b that are set both in mask and in (t shifted left three, ORed with mask).
     * For 'A', (65 & 325) & 837 = 65.
     */
    public static int hashStep2(int b, int t, int mask) {
        return (b & mask) & ((t << 3) | mask);
    }

    /**
     * ORs the bits of b that fall in mask<<2 with the bits of t<<3 that fall in mask. For 'A', (65
     * & 1300) | (576 & 325) = 0 | 64 = 64.
     */
    public static int hashStep3(int b, int t, int mask) {
        return (b & (mask << 2)) | ((t << 3) & mask);
    }

    /**
     * ANDs b<<4 with mask<<2 and with (t<<2 | mask). For 'A', 1040 & 1300 & 357 = 0, so the
     * multiplier in computeChecksum becomes 0 + 12.
     */
    public static int hashStep4(int b, int t, int mask) {
        return (b << 4) & (mask << 2) & ((t << 2) | mask);
    }

    /**
     * Returns true when any single digit 0–9 occurs six or more times. computeSoftwareCode uses it
     * to skip identifiers that are mostly one repeated digit, for example "1111112".
     */
    private boolean hasRepeatedDigits(String s) {
        int i;
        // Its 21 slots match the largest length accepted below, so in[i] cannot run past the end
        // for any string that reaches the loop.
        char[] in = { 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a',
                'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a', 'a' };
        int[] count = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        // Strings shorter than 7 or longer than 21 characters count as not repeated.
        // computeSoftwareCode only calls this with 7-character values.
        if (s.length() < 7 || s.length() > 21)
            return false;
        else
            for (i = 0; i < s.length(); i++) {
                in[i] = s.charAt(i);
                if (in[i] == '0')
                    count[0] = count[0] + 1;
                if (in[i] == '1')
                    count[1] = count[1] + 1;
                if (in[i] == '2')
                    count[2] = count[2] + 1;
                if (in[i] == '3')
                    count[3] = count[3] + 1;
                if (in[i] == '4')
                    count[4] = count[4] + 1;
                if (in[i] == '5')
                    count[5] = count[5] + 1;
                if (in[i] == '6')
                    count[6] = count[6] + 1;
                if (in[i] == '7')
                    count[7] = count[7] + 1;
                if (in[i] == '8')
                    count[8] = count[8] + 1;
                if (in[i] == '9')
                    count[9] = count[9] + 1;
            }
        // Only digits are counted. Letters and separators are ignored, so "A111111" is still
        // caught by its six '1's.
        if (count[0] >= 6 || count[1] >= 6 || count[2] >= 6 || count[3] >= 6
                || count[4] >= 6 || count[5] >= 6 || count[6] >= 6
                || count[7] >= 6 || count[8] >= 6 || count[9] >= 6)
            return true;
        else
            return false;
    }

    /**
     * Shifts each character up by 30 after narrowing it to a byte, so "A" (65) becomes "_" (95). A
     * null or empty input returns "".
     */
    public String encode(String s) {
        int i;
        String codeout = "";
        if (s == null || s.equals(""))
            return "";
        if (s.length() < 1)
            return "";
        for (i = 0; i < s.length(); i++) {
            // The byte cast keeps only the low 8 bits of the char, so non-ASCII characters lose
            // their high bits before the shift.
            codeout = codeout
                    + String.valueOf((char) ((byte) s.charAt(i) + 30));
        }

        return codeout;
    }

    /**
     * Clears isCheckedA through isCheckedE; isCheckedF keeps whatever value it had.
     */
    public static void resetFlags() {
        isCheckedA = false;
        isCheckedB = false;
        isCheckedC = false;
        isCheckedD = false;
        isCheckedE = false;
    }

    /**
     * Builds softwareCode from the first usable device identifier. It tries buildSerial (suffix
     * A), then deviceImei (B), then wifiMac (C), then androidId (E), and falls back to a random
     * code ending in D. It then replaces every 'O' with '0' and appends "-11181". The identifier
     * fields must be filled before the call; a null field is treated as empty.
     */
    public void computeSoftwareCode() {

        String code = "";
        String codeout = "";
        String key = "";
        int i;
        // Works on a local copy, so the comparison further down still sees the original, untrimmed
        // and un-uppercased androidId.
        String androidId2 = androidId;

        // Null fields are replaced with "" so the equals and length calls below cannot throw; the
        // static fields keep the empty string afterwards.
        if (buildSerial == null) {
            buildSerial = "";
        }
        if (deviceImei == null) {
            deviceImei = "";
        }
        if (wifiMac == null) {
            wifiMac = "";
        }
        if (androidId2 == null) {
            androidId2 = "";
        }

        // Uppercasing happens before trimming, so the seven characters kept are uppercase and any
        // 'O' among them is caught by the replacement loop.
        if (!buildSerial.equals("")) {
            buildSerial = buildSerial.toUpperCase();
        }

        if (!deviceImei.equals("")) {
            deviceImei = deviceImei.toUpperCase();
        }

        if (!wifiMac.equals("")) {
            wifiMac = wifiMac.toUpperCase();
        }

        if (!androidId2.equals("")) {
            androidId2 = androidId2.toUpperCase();
        }

        // A serial containing "UNKN" is not trimmed, so it keeps eight or more characters, fails
        // the length-7 test below and falls through to the IMEI.
        if (buildSerial.length() >= 8) {
            if (!buildSerial.contains("UNKN")) {
                buildSerial = buildSerial.substring(buildSerial.length() - 7);
            }
        }
        // Values of eight or more characters keep only their last seven. Shorter values are left
        // as they are and only qualify if they are exactly seven long.
        if (deviceImei.length() >= 8) {
            deviceImei = deviceImei.substring(deviceImei.length() - 7);
        }

        if (wifiMac.length() >= 8) {
            wifiMac = wifiMac.substring(wifiMac.length() - 7);
        }

        if (androidId2.length() >= 8) {
            androidId2 = androidId2.substring(androidId2.length() - 7);
        }

        // Example: buildSerial "r58m123456" becomes "R58M123456", is cut to "M123456", has no
        // digit six times and yields "M123456A". The final result is "M123456A-11181".
        if (buildSerial.length() == 7 && !hasRepeatedDigits(buildSerial)) { // 获得Build.SERIAL数据
            code = buildSerial + "A";
        } else if (deviceImei.length() == 7 && !hasRepeatedDigits(deviceImei)) {
            code = deviceImei + "B";
        } else if (wifiMac.length() == 7 && !hasRepeatedDigits(wifiMac)) {
            code = wifiMac + "C";
        } else if (androidId2.length() == 7 && !hasRepeatedDigits(androidId2)) {
            code = androidId2 + "E";
        } else {
            // Reached when no identifier is exactly seven characters without a heavily repeated
            // digit.
            code = generateRandomCode();
        }

        // 已知的无效Android ID，改用随机码
        if ("9774d56d682e549c".equals(androidId)
                || "9774D56D682E549C".equals(androidId)) {
            // This check runs after the selection above, so it replaces even an identifier chosen
            // from the serial, IMEI or MAC whenever androidId has this value in either letter
            // case.
            code = generateRandomCode();
        }

        // Copies the code one character at a time, turning the letter 'O' into the digit '0'. For
        // example, "ZX1OPQ7A" becomes "ZX10PQ7A".
        for (i = 0; i < code.length(); i++) {
            if (code.charAt(i) == 'O') {
                codeout = codeout + "0";
            } else {
                codeout = codeout + String.valueOf(code.charAt(i));
            }
        }
        code = codeout;
        key = "11181";

        softwareCode = code + "-" + key;
    }


    /**
     * Joins the hex forms of two random ints, which are 1 to 8 characters each, uppercases them,
     * keeps the first seven characters and appends "D". A new Random is created on every call.
     */
    public String generateRandomCode() {
        StringBuffer sb = new StringBuffer();
        Random r = new Random();

        sb.append(Integer.toHexString(r.nextInt()));
        sb.append(Integer.toHexString(r.nextInt()));
        String code = sb.toString().toUpperCase();

        // The joined string can be shorter than seven characters only when both ints are small,
        // for example 0 and 5 giving "05". In that case a fixed eight-character code ending in D
        // is returned instead.
        if (code.length() >= 7) {
            code = code.substring(0, 7) + "D";
        } else {
            code = "786D8A7D";
        }
        return code;
    }

    /**
     * Reverses encode by narrowing each char to a byte and subtracting 30, so "_" gives back "A".
     * The round trip holds for characters up to 97 ('a'), whose encoded value still fits in a
     * signed byte.
     */
    public String decode(String s) {
        int i;
        String codeout = "";
        if (s == null || s.equals(""))
            return "";
        if (s.length() < 1)
            return "";
        for (i = 0; i < s.length(); i++) {
            int x = (int) ((byte) s.charAt(i) - 30);
            codeout = codeout + String.valueOf((char) x);
        }
        return codeout;
    }

    /**
     * Expects four space-separated tokens: serial, start date as yyyyMMdd, allowed days and a
     * minimum day count. It returns true only when the days elapsed since the start date are at
     * least the fourth number and no more than the third. As a side effect it always stores
     * usedDays once the numbers parse.
     */
    public boolean parseRegistration(String register) {

        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);

        // A shorter string cannot hold the four tokens; "01 20191210 30 5" is 16 characters.
        if (register.length() < 15) {
            return false;
        }
        // Splits on single spaces, so a doubled space creates an empty token and changes the count
        // away from four.
        String[] arr = register.split(" ");
        if (arr.length != 4) {
            return false;
        }
        // These assignments happen before any number is checked, so a string rejected below still
        // leaves its values in the static fields.
        serialNo = arr[0];
        startDate = arr[1];
        validDays = arr[2];
        int year;
        int month;
        int day;
        int daysLimit;
        int checksum;
        try {
            // Characters 0–3, 4–5 and 6–7 of the date token are read as year, month and day; only
            // NumberFormatException is handled.
            year = Integer.parseInt(arr[1].substring(0, 4));
            month = Integer.parseInt(arr[1].substring(4, 6));
            day = Integer.parseInt(arr[1].substring(6, 8));
            daysLimit = Integer.parseInt(arr[2]);
            checksum = Integer.parseInt(arr[3]);
        } catch (NumberFormatException e) {

            // 当不符合字符串规则时，返回false
            return false;
        }

        // 从开始日期到今天的天数
        long usedDays2 = DateUtil.daysBetween(DateUtil.makeDate(year, month, day), c);

        // Stored before the range checks, so buildRegisterHtml sees the elapsed days whether or
        // not the registration passes.
        usedDays = (int) usedDays2;

        // Example: with a start date 40 days ago, tokens "30" and "5" fail at the next check
        // because 40 > 30. With "50" and "45", this check fails because 45 > 40.
        if (checksum > usedDays2) {
            return false;
        }

        return usedDays2 <= daysLimit;
    }

    /**
     * Folds each character of the key into a running number using the four hashStep functions,
     * then returns it as six digits. An empty key gives "". Example: "A" gives (324 + 65 + 64) *
     * (0 + 12) = 5436, which has fewer than six digits, so 5436 + 523109 = "528545" is returned.
     */
    public static String computeChecksum(String strKey) {
        int keySize = strKey.length();
        String strChecksum = "";

        if (keySize > 0) {

            long checksum = 0;
            for (int i = 0; i < keySize; i++) {
                // Narrowing to a byte makes characters above 127 negative, which changes the bit
                // patterns fed to the hashStep functions.
                byte bKey = (byte) strKey.charAt(i);

                // These two values are passed as the t and mask arguments of every hashStep call.
                int t1 = bKey + 7;
                int t2 = bKey * 5;
                checksum = (checksum + hashStep1(bKey, t1, t2) + hashStep2(bKey, t1, t2)
                        + hashStep3(bKey, t1, t2)) * (hashStep4(bKey, t1, t2) + 12);

                // Cuts the running value to its last seven digits once it passes one hundred
                // million, for example 123456789 becomes 3456789, so the next round starts from a
                // smaller number.
                if (checksum > 100000000) { // 大于一亿时取后七位

                    String strOld = String.valueOf(checksum);
                    String strNew = strOld.substring(strOld.length() - 7,
                            strOld.length());
                    checksum = Integer.parseInt(strNew);

                }

            }

            String strChecksum0 = String.valueOf(checksum);
            // A value of six or more digits keeps its last six. A shorter value has the constant
            // added, and since the constant is six digits and the value is under 100000, the
            // result still has six digits.
            if (strChecksum0.length() >= 6) {
                strChecksum = strChecksum0.substring(strChecksum0.length() - 6,
                        strChecksum0.length());
            } else {
                strChecksum = String.valueOf(checksum + 523109); // 不足六位时加上固定值

            }
        }

        return strChecksum;
    }

    /**
     * Creates the file if it is missing, then appends the text as UTF-8 without adding a line
     * break. The stream is opened in append mode, so existing content is kept, and it is closed
     * even if a write fails.
     */
    public static void appendToFile(String path, String line)
            throws java.io.IOException {

        String line2;
        String c;
        int i;

        File appendFile = new File(path);
        if (!appendFile.exists()) {
            appendFile.createNewFile();

        }

        FileOutputStream fr = new FileOutputStream(appendFile, true);
        try {
            line2 = line;
            // Each one-character substring is encoded and written on its own, so there is one
            // write call per char of the text.
            for (i = 0; i < line2.length(); i++) { // 逐个字符以UTF-8写入
                c = new StringBuffer().append(line2.substring(i, i + 1)).toString();
                fr.write(c.getBytes("utf-8"));
            }
        } finally {
            fr.close();
        }
    }

    // 检查SD卡是否存在
    public static boolean initStorageRoot() {
        // storageRoot is set only when the state is MEDIA_MOUNTED; otherwise it keeps its previous
        // value and the method returns false.
        boolean blSdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        if (blSdCardExist) {

            storageRoot = Environment.getExternalStorageDirectory().getPath();

            return true;
        }

        return false;
    }

    // 备份程序设置xml文件到progdata目录
    public static void backupPrefsToProgData(String prefsName) {

        // Does nothing when external storage is not mounted. Otherwise it copies
        // prefsDir/<prefsName>.xml into storageRoot + dataDir, replacing any earlier copy.
        if (HehunSettings.initStorageRoot()) {
            String prefsDir0 = HehunSettings.storageRoot
                    + HehunSettings.dataDir;

            File path0 = new File(prefsDir0);
            File superPath0 = new File(HehunSettings.storageRoot
                    + HehunSettings.vendorDir);
            File supperSuperPath0 = new File(HehunSettings.storageRoot
                    + HehunSettings.appDir);

            // mkdir creates a single level, so the vendor folder, then the app folder, then
            // progdata are made in that order. They are only made when progdata itself is missing.
            if (!path0.exists()) {

                superPath0.mkdir();
                supperSuperPath0.mkdir();
                path0.mkdir();
            }

            // The old backup is deleted before copying, so if the source is gone afterwards no
            // stale copy remains.
            File file3 = new File(prefsDir0 + prefsName + ".xml");
            if (file3.exists()) {
                file3.delete();
            }

            File file4 = new File(HehunSettings.prefsDir + prefsName + ".xml");
            // Copy failures are caught and ignored, so callers get no signal when the backup was
            // not written.
            if (file4.exists()) {
                try {
                    HehunSettings.copyFile(HehunSettings.prefsDir + prefsName
                            + ".xml", prefsDir0 + prefsName + ".xml");
                } catch (IOException e) {

                }
            }

        }
    }

    // 备份程序设置xml文件到nfdata目录
    public static void backupPrefsToNfData(String prefsName) {

        // Same steps as backupPrefsToProgData, but the target is storageRoot + nfAppDataDir and
        // only two folder levels, nfdata then BaziHehun, are created.
        if (HehunSettings.initStorageRoot()) {
            String prefsDir1 = HehunSettings.storageRoot
                    + HehunSettings.nfAppDataDir;

            File path0 = new File(prefsDir1);
            File superPath0 = new File(HehunSettings.storageRoot
                    + HehunSettings.nfDataDir);

            if (!path0.exists()) {
                superPath0.mkdir();
                path0.mkdir();
            }

            File file3 = new File(prefsDir1 + prefsName + ".xml");
            if (file3.exists()) {
                file3.delete();
            }

            File file4 = new File(HehunSettings.prefsDir + prefsName + ".xml");
            if (file4.exists()) {
                try {
                    HehunSettings.copyFile(HehunSettings.prefsDir + prefsName
                            + ".xml", prefsDir1 + prefsName + ".xml");
                } catch (IOException e) {

                }
            }

        }
    }

    // 备份程序设置文件到浏览器系统子目录
    public static void backupPrefsToBrowser(String prefsName0, String prefsName) {

        // Unlike the other two backups, it takes separate source and target file names and adds no
        // ".xml", so callers pass full file names; the target sits three folder levels deep under
        // the browser directory.
        if (HehunSettings.initStorageRoot()) {
            String prefsDir1 = HehunSettings.storageRoot
                    + HehunSettings.browserSystemSubDir;

            File path0 = new File(prefsDir1);
            File superPath0 = new File(HehunSettings.storageRoot
                    + HehunSettings.browserDir);
            File supperSuperPath0 = new File(HehunSettings.storageRoot
                    + HehunSettings.browserSystemDir);

            if (!path0.exists()) {
                superPath0.mkdir();
                supperSuperPath0.mkdir();
                path0.mkdir();
            }

            File file3 = new File(prefsDir1 + prefsName);
            if (file3.exists()) {
                file3.delete();
            }

            // The source is read from prefsDir under prefsName0, while the stale-copy delete and
            // the copy target use prefsName.
            File file4 = new File(HehunSettings.prefsDir + prefsName0);
            if (file4.exists()) {
                try {
                    HehunSettings.copyFile(HehunSettings.prefsDir + prefsName0,
                            prefsDir1 + prefsName);
                } catch (IOException e) {

                }
            }

        }
    }

    /**
     * Copies a file byte for byte through a 1 KB buffer, replacing the destination's content.
     */
    public static void copyFile(String fromFile, String toFile)
            throws IOException {
        // The source is opened first, so a missing source throws before the destination is created
        // or truncated.
        FileInputStream inputStream = new FileInputStream(fromFile);
        FileOutputStream outputStream = null;
        try {
            File outputFile = new File(toFile);
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
            // Opened without append, so an existing destination is truncated to the length of the
            // source.
            outputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int length = 0;
            // read returns -1 only at end of file; each pass writes exactly the number of bytes
            // just read.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            // The nested finally closes the output even if closing the input throws.
            try {
                inputStream.close();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
    }

    /**
     * Returns the help and registration page as one HTML table sized by fontSize and
     * titleFontSize. When hasPaidInfo is true, it adds the stored payment details and the
     * remaining days, computed as validDays minus usedDays.
     */
    public static String buildRegisterHtml() {

        String key = "";
        String content = "";

        content = "<table style='border-collapse: collapse; font-size: "
                + HehunSettings.fontSize
                + ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>"
                + "<tr><td style='width: 300pt; ' height='40'>" + "<font color='#FF3300' style='font-size: "
                + HehunSettings.titleFontSize + ";'>　　手机八字合婚</font> V1.81</td></tr>"
                + "<tr><td>"
                + "　　本软件是手机八字合婚程序android版，android系统V8.0及以上版本手机和平板电脑，都可以安装使用。"
                + "<br>"
                + "<br>　　本程序可以处理两个八字的“配婚关系”、“二人关系”。当然，“配婚关系”只适用于异性，“二人关系”包括同性和异性。可通过点击程序首页的“配婚”和“二人”选择测试何种关系。"
                + "<br><br>　　五行选项是手工定喜用神，如果您不选择，则由程序来判断；如选择了，程序按您的选择运算。" + "<br><br>"
                + "　　程序处理两个八字的参考因素有：八字五行补救、十神配合、东西四命互配、生肖及四柱刑冲合害、四柱纳音配合、前世因缘（由出生时间算出对应的星宿，再有星宿配合论命）、二人出生年月之配合、星座、血型。"
                + "<br><br>　　综合以上因素来评分，100分为满分。大于80分者为上等婚，60-80分之间者为中等婚，小于60分者为下等婚。"
                + "<br><br>　　当然，命理的因素也仅仅是个参考因素，良好美满的婚姻还是要靠每个人努力去经营的。常存善念，不断改正自己的错误，宽宏大量，尊重他人，长此以往，命运自然会改变，婚姻也自然会美满。"
                + "<br><br>　　本程序浏览器显示内容字体大小可自行选择，背景颜色有三种选择，您可选择设定喜欢的字体和背景色。"
                + "<br><br>　　每次点击“八字合婚”按钮后，程序会自动保存合婚内容到BaziHehun.html文件，此文件位于您手机“本地存储”nfdata文件夹里。您可以重命名此文件。这是浏览器格式文件，您可将此文件拷贝到电脑里，用IE等浏览器打开，然后可将内容拷贝到WORD等编辑器里编辑。"
                + "<br><br>"
                + "　　您也可以在显示浏览器内容的页面，点击“保存(html)”按钮，保存内容为浏览器格式。点击“编辑分享内容”按钮，可将内容转成纯文本格式。再点击“分享”按钮，选择通过微信、微博等方式分享内容给好友。"
                + " <br><br>　　程序首页“保存命例”功能：程序会自动备份保存的命例文件到“本地存储”nfdata/BaziHehun文件夹里。如果换手机，在不打开八字合婚软件的前提下，先在“本地存储”里创建nfdata文件夹，再将整个BaziHehun文件夹复制到此路径里，这样就恢复了所有保存的命例。"
                + " <br><br>　　<font color='#FF3300'>注意：</font>本程序正常使用需要打开两个权限：存储、电话。在手机系统设置里，找到应用程序、权限管理、本程序名称，分别打开“存储”、“电话”权限。"
                + "<br><br>　　出生年份介于1882-2060。<br><br>"
                + "　　点击“保存命例”按钮，可保存当前输入的两个八字合婚信息，最多可保存2000条合婚命例。"
                + "<br><br>　　点击“显示命例”按钮，可列出保存过的合婚命例。点击选择要排出合婚命例，再按此页面里“八字合婚”按钮，可排出此条合婚命例。按“删除命例”可删除此条合婚命例。"
                + "<br><br></td></tr><tr><td><font color='#FF3300'>　　本软件注册费：六年期500元，三年期300元，二年期220元，一年期120元。"
                + "</font><font color='#000000'>在使用期内，超过半年以上换安卓系统手机，免费提供注册码。</font></td></tr><tr><td>"
                + "　　以下付款方式，任选一种。付款后用手机短信或邮件，发来您的：<font color='#0033FF'>购买人姓名、软件名称、"
                + "软件机器码(点击“菜单”里的“注册”，可看到机器码)，并注明付款到哪个帐号</font>。几分钟内可收到注册码。"
                + "手机号和邮箱在本页下面。</td></tr><tr><td height='50' valign='bottom'>"
                + "<font color='#FF3300'>付款方式：</font></td></tr><tr><td>"
                + "支付宝账号：pay@xinghe.example<br>户名：张三<br><br>"
                + "微信支付，微信号：13800000001，13800000002(添加任何一个即可)"
                + "<br>微信名：星河软件<br><br>"
                + "农行卡帐号：<br>0000 0000 0000 0000 001<br>户名：张三<br>开户行：农行示例支行"
                + "<br><br>"
                + "建行龙卡：<br>0000 0000 0000 0000 002<br>户名：张三<br>开户行：建行示例支行"
                + "<br><br>"
                + "工商牡丹卡：<br>0000 0000 0000 0000 003<br>户名：张三<br>开户行：工行示例支行" + "</td></tr><tr><td>　"
                + "</td></tr><tr><td>"
                + "星河软件：" + "<br>"
                + "<a href='http://www.xinghe.example/'>http://www.xinghe.example</a>"
                + "<br>" + "邮箱：contact@xinghe.example" + "<br>"
                + "手机：13800000001、13800000002" + "<br>"
                + "微信：13800000001，13800000002(添加任何一个即可)" + "<br>" + "<br>"
                + "";
        // paidDate and machineCode are inserted as they are; the caller must have filled them
        // before setting hasPaidInfo.
        if (hasPaidInfo) {
            content = content + "<font color='#0033FF'>付款信息：" + "</font>" + "<br>"
                    + "付款日期：" + paidDate + "<br>" + "软件机器码：" + machineCode
                    + "<br>";
            // Any amount in this list labels paidPeriod as months; every other amount labels it as
            // years.
            if (paidAmount.equals("26") || paidAmount.equals("28")
                    || paidAmount.equals("36") || paidAmount.equals("48")
                    || paidAmount.equals("52") || paidAmount.equals("68")
                    || paidAmount.equals("70") || paidAmount.equals("98")
                    || paidAmount.equals("130")) {
                content = content + "付费期限：" + paidPeriod + "个月<br>";
                content = content + "付款金额：" + paidAmount + "元<br><br>";
            } else {
                content = content + "付费期限：" + paidPeriod + "年<br>";
                content = content + "付款金额：" + paidAmount + "元<br><br>";
            }

            // Integer.parseInt throws NumberFormatException if validDays is not a plain integer.
            // With validDays "30" and usedDays 12, the page shows 18 days.
            key = String.valueOf(Integer.parseInt(validDays)
                    - HehunSettings.usedDays);
            content = content + "使用期限还剩：" + key + "天。<br><br>";
        }
        // Closes the table opened at the start, whether or not the payment block was added.
        content = content + "</td></tr></table>";

        return content;
    }

    /**
     * Returns a fixed HTML listing of the other apps, with icons from the app's assets and version
     * images loaded over the network. Only fontSize changes the output.
     */
    public static String buildDownloadHtml() {

        String content = "<table style='border-collapse: collapse; font-size: "
                + fontSize
                + ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>"
                + "<tr>"

                + "<td height='50' valign='bottom'>"
                + "<font color='#FF3300'>星河安卓软件最新版下载地址(每个软件可免费试用30次):</font></td></tr></table>"
                + "<table style='border-collapse: collapse; font-size: "
                + fontSize
                + ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>"
                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/pibazi24.png'/></td>"
                + "<td  align='left' width='274'>批八字　　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Pibazi80.apk'>下载</a></td></tr>"

                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/xuankong24.png'/></td>"
                + "<td  align='left' width='274'>玄空风水　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Xuankong80.apk'>下载</a></td></tr>"

                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/zhpp24.png'/></td>"
                + "<td  align='left' width='274'>综合排盘　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Zonghepp80.apk'>下载</a></td></tr>"

                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/duangua24.png'/></td>"
                + "<td  align='left' width='274'>六爻断卦　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_LiuyaoDuangua80.apk'>下载</a></td></tr>"

                + "<tr>" // 奇门遁甲

                + "<td width='36'>"
                + "<img src='file:///android_asset/qimen24.png'/></td>"
                + "<td  align='left' width='274'>奇门遁甲　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Qimen80.apk'>下载</a></td></tr>"

                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/proname24.png'/></td>"
                + "<td  align='left' width='274'>专业起名　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_ProName80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>"

                + "<td width='36'>"
                + "<img src='file:///android_asset/hehun24.png'/></td>"
                + "<td  align='left' width='274'>八字合婚　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_BaziHehun80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 择吉程序

                + "<td width='36'>"
                + "<img src='file:///android_asset/zeji24.png'/></td>"
                + "<td  align='left' width='274'>择吉程序　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Zejiprog80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 金口诀

                + "<td width='36'>"
                + "<img src='file:///android_asset/jinkoujue24.png'/></td>"
                + "<td  align='left' width='274'>金口诀　　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Jinkoujue80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 八字用神 24

                + "<td width='36'>"
                + "<img src='file:///android_asset/baziysh24.png'/></td>"
                + "<td  align='left' width='274'>八字用神　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_baziysh80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 万年历

                + "<td width='36'>"
                + "<img src='file:///android_asset/calendar24.png'/></td>"
                + "<td  align='left' width='274'>万年历　　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Calendar80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 家居风水

                + "<td width='36'>"
                + "<img src='file:///android_asset/jiajufsh24.png'/></td>"
                + "<td  align='left' width='274'>家居风水　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_Jiajufsh80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 六爻排盘

                + "<td width='36'>"
                + "<img src='file:///android_asset/paigua24.png'/></td>"
                + "<td  align='left' width='274'>六爻排盘　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_LiuyaoPaipan80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr>" // 八字排盘

                + "<td width='36'>"
                + "<img src='file:///android_asset/paibazi24.png'/></td>"
                + "<td  align='left' width='274'>八字排盘　<img src='http://www.xinghe.example/CEsoft/android/android_version80.png' alt='V1.81'/>　<a href='http://www.xinghe.example/download/android/an_PaiBazi80.apk'>下载</a>"
                + "</td></tr>"

                + "<tr> <td height='30' colspan='2'>　　　　"
                + "</td></tr></table>"

                + "<table style='border-collapse: collapse; font-size: "
                + fontSize + ";'  borderColor='#666666'"
                + " border='0' id='table1' cellspacing='0' cellpadding='4'>"
                + "<tr>"

                + "<td height='50' valign='bottom' colspan='2'>"
                + "<font color='#FF5511'>以下是星河苹果手机软件，也适合iPad。打开苹果手机里的App Store，搜索“星河软件”，就能找到以下几个软件(每个软件可免费试用30次):</font>"
                + "</td></tr>"

                + "<tr>"

                + "<td width='87'>" + "<img src='file:///android_asset/pibazi87.png'/></td>"
                + "<td  align='left' width='190'>批八字算命6年期848元<br>八字用神6年期288元<br>八字排盘6年期188元" + "</td></tr>"

                + "<tr>" // 专业起名 87

                + "<td width='87'>" + "<img src='file:///android_asset/proname87.png'/></td>"
                + "<td  align='left' width='190'>专业起名6年期488元" + "</td></tr>"

                + "<tr>" // 六爻断卦 87

                + "<td width='87'>" + "<img src='file:///android_asset/liuyaodg87.png'/></td>"
                + "<td  align='left' width='190'>星河六爻断卦6年期488元" + "</td></tr>"

                + "<tr>" // 奇门遁甲 87

                + "<td width='87'>" + "<img src='file:///android_asset/qimen87.png'/></td>"
                + "<td  align='left' width='190'>星河奇门遁甲6年期488元" + "</td></tr>"

                + "<tr>" // 金口诀 87

                + "<td width='87'>" + "<img src='file:///android_asset/jinkoujue87.png'/></td>"
                + "<td  align='left' width='190'>星河金口诀6年期488元" + "</td></tr>"

                + "<tr>" // 玄空风水 87

                + "<td width='87'>" + "<img src='file:///android_asset/xuankong87.png'/></td>"
                + "<td  align='left' width='190'>星河玄空风水6年期488元" + "</td></tr>"

                + "<tr>" // 择吉程序6年期

                + "<td width='87'>" + "<img src='file:///android_asset/zeji87.png'/></td>"
                + "<td  align='left' width='190'>择吉程序6年期488元" + "</td></tr>"

                + "<tr>" // 综合排盘

                + "<td width='87'>" + "<img src='file:///android_asset/zonghepp87.png'/></td>"
                + "<td  align='left' width='190'>综合排盘6年期488元" + "</td></tr>"

                + "<tr>" // 家居风水6年期

                + "<td width='87'>" + "<img src='file:///android_asset/jiajufsh87.png'/></td>"
                + "<td  align='left' width='190'>家居风水6年期298元" + "</td></tr>"

                + "<tr>" // 八字合婚

                + "<td width='87'>" + "<img src='file:///android_asset/hehun87.png'/></td>"
                + "<td  align='left' width='190'>八字合婚6年期298元" + "</td></tr>"

                + "<tr> <td  colspan='2'>　　苹果手机软件，在应用内向苹果公司付款购买；购买后没有iPhone或iPad数量限制。<br>　　今后如果用新的iPhone或iPad，用你原来购买软件时的Apple ID登录。在App Store里下载安装星河软件后打开软件，点击“设置”，再点击“购买软件”，再点击里面的“恢复”。恢复购买成功后，可以在新手机上使用软件了。"
                + "</td></tr>"

                + "<tr> <td height='30' colspan='2'>　　　　"
                + "</td></tr></table></table>";

        return content;
    }
}
