/*
 * Only the nested callback type can be used; p_2 itself can't be instantiated.
 */
package com.applovin.exoplayer2.l;

/** Stand-in for the player library's listener set: only its event type, which hands one event to a listener. */
public final class p_2 {

    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
