package com.applovin.exoplayer2.m;

/** Stand-in: a player library type that the analytics listener only names. */
public class o {
}
