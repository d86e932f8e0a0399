/*
 * Static form checks for names, short strings, mobile numbers, emails, numeric codes, links and
 * passwords, plus a space-collapsing trim. Name, email and code are first passed through
 * UiUtils.NumberToEn; phone, link and password are matched as given.
 */
package ir.prirarel.ipf.utils;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {

    public static final String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    public static final String nameRegExp = "^[A-Za-z0-9\\u0600-\\u06FF\\u0020\\u2000-\\u200F\\u2028-\\u202F\\s]+$";
    public static final String nameFarsiRegExp = "^[\\u0600-\\u06FF\\s]+$";
    public static final String numberRegExp = "[0-9].*";
    /**
     * Exactly ten digits beginning with 9, for example 9123456789; a leading 0 makes it fail.
     */
    public static final String phoneNumber = "^9[0-9]{9}$";

    /**
     * A name must match nameRegExp, be at least five characters long, and not start with a digit.
     * For example, "12 abc" passes the pattern and the length rule but fails the last check.
     */
    public static boolean validateName(String name) {
        name = UiUtils.NumberToEn(name);
        if (!name.matches(nameRegExp)) {
            return false;
        }
        if (name.length() < 5) {
            return false;
        }
        if (name.matches(numberRegExp)) {
            return false;
        }
        return true;
    }

    public static boolean validateString(String name) {
        if (name.isEmpty()) {
            return false;
        }
        if (name.length() < 2) {
            return false;
        }
        return true;
    }

    public static boolean validatePhone(String phone) {
        Pattern pattern = Pattern.compile(phoneNumber);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean validateEmail(String email) {
        email = UiUtils.NumberToEn(email);
        if (!email.matches(emailPattern)) {
            return false;
        }

        return true;
    }

    public static boolean validateCode(String code) {
        code = UiUtils.NumberToEn(code);

        // Only the first character must be a digit, because matches() requires the whole string to
        // fit [0-9].*; for example, "1ab" passes and "a1" fails.
        if (!code.matches(numberRegExp)) {
            return false;
        }

        return true;
    }

    public static String trim(String text) {
        // Trims the ends, then collapses runs of spaces (not tabs) to one space; "  a   b "
        // becomes "a b".
        return text.trim().replaceAll(" +", " ");
    }

    public static boolean validateLink(String link) {
        Pattern pattern = Patterns.WEB_URL;
        return pattern.matcher(link).matches();
    }

    public static boolean validatePassword(String password) {
        if (password.isEmpty()) {
            return false;
        }
        // Requires at least six characters of any kind.
        if (password.length() < 6) {
            return false;
        }

        return true;
    }
}
