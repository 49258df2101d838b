/*
 * Defers one listener callback: invoke casts the listener to b_2 and passes the stored event time
 * and payload to a_2.K or a_2.v.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o;

public final class c_2 implements p_2.a_2 {

    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public c_2(b_2.a_2 eventTime, Object payload, int eventType) {
        this.c = eventType;
        this.d = eventTime;
        this.e = payload;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 needs an Exception payload and any other type an o payload, or the cast throws
        // ClassCastException.
        switch (c) {
            case 0:
                a_2.K(d, (Exception) e, (b_2) listener);
                break;
            default:
                a_2.v(d, (o) e, (b_2) listener);
                break;
        }
    }
}
