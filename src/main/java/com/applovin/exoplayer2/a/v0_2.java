/*
 * Defers a callback carrying an int: invoke casts the listener to b_2 and sends the stored event
 * time and value to a_2.w for event type 0, or to a_2.S for any other type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class v0_2 implements p_2.a_2 {

    public final int c;
    public final b_2.a_2 d;
    public final int e;

    public v0_2(b_2.a_2 eventTime, int value, int eventType) {
        this.c = eventType;
        this.d = eventTime;
        this.e = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.w(d, e, (b_2) listener);
                break;
            default:
                a_2.S(d, e, (b_2) listener);
                break;
        }
    }
}
