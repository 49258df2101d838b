package com.applovin.exoplayer2.c;

/** Stand-in: a player library type that the analytics listener only names. */
public class e_2 {
}
