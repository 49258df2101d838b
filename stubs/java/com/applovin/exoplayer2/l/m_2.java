/*
 * Given 3, 1, 3, the constructor keeps 1 and 3, so a() gives 2 and b(1) gives 3.
 */
package com.applovin.exoplayer2.l;

import java.util.TreeSet;

/** Stand-in for the player library's set of event flags: each flag once, in increasing order. */
public final class m_2 {

    private final int[] flags;

    public m_2(int... flags) {
        TreeSet<Integer> distinct = new TreeSet<>();
        for (int flag : flags) {
            distinct.add(flag);
        }
        this.flags = distinct.stream().mapToInt(Integer::intValue).toArray();
    }

    /** How many flags the set holds. */
    public int a() {
        return flags.length;
    }

    /** The flag at index i. */
    public int b(int i) {
        return flags[i];
    }
}
