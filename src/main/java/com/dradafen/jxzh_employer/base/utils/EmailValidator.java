/*
 * Trims each input and hands it to the StringUtils checks; the remark check also accepts null.
 */
package com.dradafen.jxzh_employer.base.utils;

/**
 * Checks of the bank-card form fields.
 */
public final class EmailValidator {

    /** Longest remark the form accepts. */
    private static final int MAX_INFO_LENGTH = 50;

    private EmailValidator() {
    }

    public static boolean isValidEmail(String email) {
        return StringUtils.isEmail(email == null ? null : email.trim());
    }

    public static boolean isValidPhone(String phone) {
        return StringUtils.isMobileNumber(phone == null ? null : phone.trim());
    }

    /** A remark: optional, at most 50 characters. */
    public static boolean isValidInfo(String info) {
        // Length is counted after trimming, so 50 characters with surrounding spaces still pass,
        // and an empty remark passes.
        return info == null || info.trim().length() <= MAX_INFO_LENGTH;
    }
}
