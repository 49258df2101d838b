/*
 * The private constructor leaves only static calls. K, v and w each call an overload of a, picked
 * by the value's declared type, while S, c0 and h call b, d and h; nothing is checked first.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.m.o;

/** Hands one event to a listener: each method calls one callback with the event time and value. */
public final class a_2 {

    private a_2() {
    }

    public static void K(b_2.a_2 eventTime, Exception exception, b_2 listener) {
        listener.a(eventTime, exception);
    }

    public static void v(b_2.a_2 eventTime, o data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void w(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.a(eventTime, value);
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.b(eventTime, value);
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.d(eventTime);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.h(eventTime);
    }
}
