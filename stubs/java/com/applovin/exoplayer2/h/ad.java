package com.applovin.exoplayer2.h;

/** Stand-in: a player library type that the analytics listener only names. */
public class ad {
}
