/*
 * Two nulls compare equal, and a null among the values adds 0 to the hash, as in java.util.
 */
package com.applovin.exoplayer2.common.base;

import java.util.Arrays;

/** Stand-in for the player library's object helpers, handing on to java.util. */
public final class Objects {

    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
