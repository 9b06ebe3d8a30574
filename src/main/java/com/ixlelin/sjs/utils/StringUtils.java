/*
 * Small text helpers: an empty check, a phone-number pattern check, and a copy to the clipboard
 * followed by a toast.
 */
package com.ixlelin.sjs.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(String text) {
        // null and "" count as empty; a string of spaces does not.
        return text == null || text.length() == 0;
    }

    /** A mainland number is 11 digits starting 13-19; another country's is 5 to 15 digits. */
    public static boolean isMobile(String phone, boolean domestic) {
        // matches needs the whole string to fit, so "+8613812345678" or a number with spaces
        // fails; phone must not be null.
        return phone.matches(domestic ? "1[3-9]\\d{9}" : "\\d{5,15}");
    }

    /** Puts the text on the clipboard and says so. */
    public static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort(context, "已复制到剪贴板");
    }
}
