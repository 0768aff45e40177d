/*
 * Exposes one permission-name string constant through a nested class, readable statically without
 * creating any instance.
 */
package com.selmevio.insurance;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";

        public permission() {
        }
    }
}
