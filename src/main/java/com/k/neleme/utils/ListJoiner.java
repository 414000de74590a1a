package com.k.neleme.utils;

import java.util.List;

/**
 * Joins codes into one comma-separated string, e.g. ["a", "b"] gives "a,b"; an empty list gives "".
 */
public class ListJoiner {

    public static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
