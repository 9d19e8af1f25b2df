/*
 * Checks user input against fixed patterns: amounts, mainland-style phone numbers, Chinese names,
 * ID numbers and password rules. A null input makes every check return false instead of throwing.
 */
package com.pelvevik.leloan.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class ValidateUtil {

    /**
     * Accepts "0" or a whole number with no leading zero, optionally with one or two decimals.
     * "12.5" passes; "012", "1." and "1.234" fail.
     */
    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Runs of CJK ideographs, optionally joined by a middle dot "·".
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    /**
     * Fifteen digits, or seventeen digits followed by a digit or an X in either case.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern PASSWORD_CHARS = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern LOWERCASE = Pattern.compile(".*[a-z].*");
    private static final Pattern LETTER = Pattern.compile(".*[A-Za-z].*");
    private static final Pattern DIGIT = Pattern.compile(".*\\d.*");

    /**
     * A positive money amount with at most two decimals.
     */
    public static boolean isValidAmount(String amount) {
        // "0" and "0.00" pass the pattern but have signum 0, so they are rejected. The pattern
        // check runs first, which keeps BigDecimal from ever seeing a string it cannot parse.
        return amount != null && AMOUNT.matcher(amount).matches()
                && new BigDecimal(amount).signum() > 0;
    }

    /**
     * 8 to 20 letters and digits, with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 20
                && checkPasswordFormat(password);
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidName(String name) {
        // The length check rejects a single-character name that the pattern alone would accept.
        return !TextUtils.isEmpty(name) && name.length() >= 2 && NAME.matcher(name).matches();
    }

    public static boolean isValidIdNumber(String idNumber) {
        return idNumber != null && ID_NUMBER.matcher(idNumber).matches();
    }

    /**
     * At least one lower-case letter.
     */
    public static boolean checkPasswordChars(String password) {
        // Requires only one lower-case letter and nothing else: "Ab" passes, "ABC1" fails.
        return password != null && LOWERCASE.matcher(password).matches();
    }

    /**
     * Only letters and digits, with at least one of each.
     */
    public static boolean checkPasswordFormat(String password) {
        // "abcd1234" passes. "abcdefgh" fails for lack of a digit, and "abc_1234" fails because of
        // the underscore.
        return password != null && PASSWORD_CHARS.matcher(password).matches()
                && LETTER.matcher(password).matches() && DIGIT.matcher(password).matches();
    }
}
