/*
 * Two public integer constants naming the status codes used elsewhere.
 */
package com.norvivex.commerceport.globals.utils;

public class AppStatus {

    // -1未生效，1正常,
    public static final int STATUS_RECYCLE = -1;
    public static final int STATUS_NORMAL = 1;

}
