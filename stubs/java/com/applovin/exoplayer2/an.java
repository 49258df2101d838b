/*
 * All three types are empty, with only default constructors.
 */
package com.applovin.exoplayer2;

/** Stand-in: a player library type that the analytics listener only names, with its two nested types. */
public class an {

    public static class a_2 {
    }

    public static class e_2 {
    }
}
