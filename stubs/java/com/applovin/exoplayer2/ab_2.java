package com.applovin.exoplayer2;

/** Stand-in: a player library type that the analytics listener only names. */
public class ab_2 {
}
