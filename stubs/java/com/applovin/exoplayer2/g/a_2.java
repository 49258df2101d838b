package com.applovin.exoplayer2.g;

/** Stand-in: a player library type that the analytics listener only names. */
public class a_2 {
}
