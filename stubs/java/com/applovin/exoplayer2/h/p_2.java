/*
 * Neither type has members, so its instances carry nothing.
 */
package com.applovin.exoplayer2.h;

/** Stand-in: a player library type that the analytics listener only names, with its nested type. */
public class p_2 {

    public static class a_2 {
    }
}
