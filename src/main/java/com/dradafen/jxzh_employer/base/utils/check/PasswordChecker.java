/*
 * Checks a password against a length rule and a character-mix rule in a single pass.
 */
package com.dradafen.jxzh_employer.base.utils.check;

/**
 * Password rule: 8 to 16 characters with at least two of digits, letters and symbols.
 */
public final class PasswordChecker {

    private PasswordChecker() {
    }

    public static boolean isValid(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 16) return false;
        boolean digit = false, letter = false, symbol = false;
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (c >= '0' && c <= '9') digit = true;
            else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) letter = true;
            else if (c > ' ' && c < 127) symbol = true;
            else return false;
        }
        // Example: abcd1234 has letters and digits, so it passes. abcdefgh has only one kind and
        // fails.
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }
}
