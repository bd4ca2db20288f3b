/*
 * Adds input filters to an EditText that keep only ASCII letters and digits and cap the length.
 */
package app.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 输入限制
 */
public class InputUtils {

    /**
     * 密码最多 16 位
     */
    private static final int MAX_PASSWORD_LENGTH = 16;

    /**
     * 密码输入框只接受字母和数字，最多 16 位
     */
    public static void limitInput(EditText editText) {
        InputFilter lettersAndDigits = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    kept.append(c);
                }
            }
            // Returning null tells the framework to accept the source unchanged. Otherwise only
            // the kept characters are inserted, so pasting "ab-12" yields "ab12".
            return kept.length() == end - start ? null : kept.toString();
        };
        InputFilter[] old = editText.getFilters();
        // Appends after any existing filters instead of replacing them. Calling this twice on the
        // same field adds the pair again.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 2);
        filters[old.length] = lettersAndDigits;
        filters[old.length + 1] = new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH);
        editText.setFilters(filters);
    }
}
