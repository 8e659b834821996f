/*
 * Custom permission names kept as compile-time string constants, nested in a permission class so
 * code refers to them as Manifest.permission.NAME rather than repeating each literal.
 */
package com.brabenex.khb;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brabenex.khb.permission.C2D_MESSAGE";
        /**
         * Unlike its siblings, this name uses the .push.permission prefix, so it cannot be built
         * by the same pattern.
         */
        public static final String MESSAGE = "com.brabenex.khb.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.brabenex.khb.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.brabenex.khb.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.brabenex.khb.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.brabenex.khb.permission.PUSH_WRITE_PROVIDER";
        public static final String XGPUSH_RECEIVE = "com.brabenex.khb.permission.XGPUSH_RECEIVE";
    }
}
