package com.k.neleme.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * Joins codes into one comma-separated string, e.g. ["a", "b"] gives "a,b"; an empty list gives "".
 */
public class ListJoiner {

    public static String join(List<String> list) {
        // Commas inside a code are not escaped.
        return TextUtils.join(",", list);
    }
}
