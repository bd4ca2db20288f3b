/*
 * Validates phone numbers and passwords against fixed patterns, and hides the soft keyboard of the
 * activity that AppContextUtil last saw resumed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、密码；收起软键盘
 */
public class ValidateUtils {

    /**
     * 大陆手机号：11 位，1 开头，第二位 3-9
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 密码：6-16 位，同时包含数字与字母
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");

    public static boolean isPhoneValid(String phone) {
        // matches() tests the whole string, not a substring. Null is rejected before matching.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneValid(phone);
    }

    public static boolean isPasswordValid(String password) {
        // The lookaheads require at least one digit and at least one letter, so "abc123" passes
        // while "abcdef" and "123456" fail.
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 收起当前界面的软键盘
     */
    public static void hideKeyboard() {
        // Does nothing if AppContextUtil.init was never called or no activity is currently
        // tracked.
        Activity activity = AppContextUtil.getCurrentActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still identifies the window
            // whose keyboard should close.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
