/*
 * Validates user-entered text (mobile numbers, emails, ID card numbers) and formats phone numbers
 * and names for display with masking. Every method is static and tolerates null: checks give false
 * for null (isInvalidIdCard gives true) and formatters give an empty string. The compiled patterns
 * and the ID weight and check tables are shared constants that nothing writes after
 * initialisation.
 */
package com.dradafen.jxzh_employer.base.utils;

import java.util.regex.Pattern;

/**
 * String checks and display formats (masked phone numbers and names).
 */
public final class StringUtils {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more. isMobileNumber and
     * isPhoneNumber both use it.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Region (first digit 1-9), a birth year from 18xx to 20xx, month 01-12, day 01-31 and three
     * sequence digits, then the check character. The day is not matched to the length of its
     * month.
     */
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * Weight for each of the first 17 digits. The weighted sum modulo 11 indexes ID_CHECK to give
     * the expected 18th character.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // trim drops every character up to and including space, so tabs and newlines also count as
        // blank.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    /** A mobile number (11 digits starting with 1). */
    public static boolean isMobileNumber(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** A phone number as its callers take it (each asks for a 手机号): a mobile number. */
    public static boolean isPhoneNumber(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** True when s is not a valid 18-digit (with check digit) or 15-digit ID card number. */
    public static boolean isInvalidIdCard(String s) {
        if (s == null) return true;
        // A 15-digit number has no check digit, so matching the pattern is enough.
        if (ID_15.matcher(s).matches()) return false;
        if (!ID_18.matcher(s).matches()) return true;
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X. A
        // lowercase x also passes because of toUpperCase.
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(s.charAt(17)) != ID_CHECK[sum % 11];
    }

    /** 13812345678 -> 138****5678; shorter texts are returned as they are. */
    public static String formatPhone(String phone) {
        if (phone == null) return "";
        // Example: 1234567 becomes 123****4567. Texts of 4 to 6 characters would overlap between
        // head and tail, so anything under 7 stays unmasked.
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String formatMobile(String mobile) {
        return formatPhone(mobile);
    }

    public static String maskPhone(String phone) {
        return formatPhone(phone);
    }

    /** The last four digits. */
    public static String phoneTail(String phone) {
        if (phone == null) return "";
        return phone.length() <= 4 ? phone : phone.substring(phone.length() - 4);
    }

    /** First character kept, the others masked: 张三丰 -> 张**. */
    public static String formatName(String name) {
        if (isEmpty(name)) return "";
        // Counts UTF-16 units, so each remaining unit becomes one asterisk.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }
}
