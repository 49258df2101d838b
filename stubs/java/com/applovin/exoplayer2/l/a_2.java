/*
 * Only b can be called; the private constructor keeps the class from being instantiated.
 */
package com.applovin.exoplayer2.l;

/** Stand-in for the player library's assertions: only the one that hands its argument back. */
public final class a_2 {

    private a_2() {
    }

    /** The argument itself; a null is passed on as is. */
    public static <T> T b(T value) {
        return value;
    }
}
