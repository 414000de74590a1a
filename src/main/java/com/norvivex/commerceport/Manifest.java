/*
 * Declares a single permission-name constant in the nested permission class.
 */
package com.norvivex.commerceport;

public final class Manifest {
    public static final class permission {
        /**
         * Permission to push service
         */
        public static final String commerceport = "getui.permission.GetuiService.com.wmz.commerceport";
    }
}
