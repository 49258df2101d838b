package com.applovin.exoplayer2.j;

/** Stand-in: a player library type that the analytics listener only names. */
public class h_2 {
}
