package com.meldetra.bazihehun.compat;

/**
 * Registration code generation and verification.
 * Computes an 8-character activation code from the digits of an input string
 * by reordering, XOR-ing each digit with 7, adding a fixed offset and
 * rearranging digit pairs of the result.
 */
public class ActivationCode {
    static Hasher hasher = new Hasher();

    public static String computeCode(String inputText) {
        // Step 1: Extract digits
        String digits = "";
        for (int i = 0, n = inputText.length(); i < n; i++) {
            char ch = inputText.charAt(i);
            if (Character.isDigit(ch))
                digits += ch;
        }

        // Step 2: Move digits 8-11 in front of digits 0-7
        if (digits.length() >= 12)
            digits = digits.substring(8, 12) + digits.substring(0, 4)
                    + digits.substring(4, 8);

        // Step 3: XOR each digit with 7
        String processed = "";
        for (int i = 0; i < digits.length(); i++) {
            processed += Integer.parseInt(digits.substring(i, i + 1)) ^ 7;
        }

        // Step 4: Take first 12 digits (limit)
        long length = processed.length();
        String limited = length > 12 ? processed.substring(0, 12) : processed;

        // Step 5: Add offset 103045672876
        String activationCode = String.valueOf(Long.parseLong(limited) + 103045672876L);

        // Step 6: Join the digit pairs at indices 4, 6, 8 and 2
        return activationCode.substring(4, 6) + activationCode.substring(6, 8)
                + activationCode.substring(8, 10) + activationCode.substring(2, 4);
    }

    public static boolean verifyKey(String errorMessage, String inputCode) {
        String s1 = HehunSettings.registrationText = computeCode(hasher.hash(HehunSettings.computeChecksum(errorMessage.substring(0, 5)
                +"-11181".substring(1, 5))));
        if (s1.equals(inputCode))
            return HehunSettings.isRegistered = true;
        return HehunSettings.isRegistered = false;
    }

    public static boolean verifyTail(String errorMessage, String inputCode) {
        String s1 = computeCode(hasher.hash(HehunSettings.computeChecksum(errorMessage.substring(0, 5)
                + "-11181".substring(1, 5))));
        s1 = s1.substring(4, 8);
        if (s1.equals(inputCode))
            return true;
        return false;
    }

    public static boolean verifyMiddle(String errorMessage, String inputCode) {
        String s1 = computeCode(hasher.hash(HehunSettings.computeChecksum(errorMessage.substring(0, 5)
                + "-11181".substring(1, 5))));
        s1 = s1.substring(2, 6);
        if (s1.equals(inputCode))
            return true;
        return false;
    }

}
