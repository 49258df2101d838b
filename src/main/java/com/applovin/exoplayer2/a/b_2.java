/*
 * Defines the callbacks for playback events. Every callback but one takes an a_2 event time as its
 * first argument, and none has a default body, so an implementer must supply all of them. a_2 is
 * an immutable value of ten fields with matching equals and hashCode, so two event times built
 * from the same arguments compare equal. b_3 pairs a flag set with one a_2 per flagged event and
 * reaches listeners through the single callback that takes an an source instead of an event time.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

public interface b_2 {
    /**
     * Fields a through j hold the ten constructor arguments in order: a the realtime stamp; b, c,
     * d and e the timeline, window index, period id and position tied to the event; f, g, h and i
     * the current ones; and j the total buffered duration. All are final, so an instance never
     * changes after construction.
     */
    final class a_2 {
        public final long a;
        public final ba_2 b;
        public final int c;
        public final p_2.a_2 d;
        public final long e;
        public final ba_2 f;
        public final int g;
        public final p_2.a_2 h;
        public final long i;
        public final long j;

        public a_2(long realtimeMs, ba_2 timeline, int windowIndex, p_2.a_2 mediaPeriodId, long eventPositionMs, ba_2 currentTimeline, int currentWindowIndex, p_2.a_2 currentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
            this.a = realtimeMs;
            this.b = timeline;
            this.c = windowIndex;
            this.d = mediaPeriodId;
            this.e = eventPositionMs;
            this.f = currentTimeline;
            this.g = currentWindowIndex;
            this.h = currentMediaPeriodId;
            this.i = currentPositionMs;
            this.j = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A null argument returns false before the cast, and the exact-class test means only
            // another a_2 can match.
            if (o == null || a_2.class != o.getClass()) {
                return false;
            }
            a_2 eventTime = (a_2) o;
            // Primitive fields are compared first with ==; the four object fields use
            // Objects.equal, which treats two nulls as equal, so a null period id on both sides
            // still matches.
            return a == eventTime.a
                    && c == eventTime.c
                    && e == eventTime.e
                    && g == eventTime.g
                    && i == eventTime.i
                    && j == eventTime.j
                    && Objects.equal(b, eventTime.b)
                    && Objects.equal(d, eventTime.d)
                    && Objects.equal(f, eventTime.f)
                    && Objects.equal(h, eventTime.h);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, so equal
            // event times always give the same hash and can serve as map keys.
            return Objects.hashCode(
                    a,
                    b,
                    c,
                    d,
                    e,
                    f,
                    g,
                    h,
                    i,
                    j);
        }
    }

    /**
     * Pairs the flag set given to the constructor with event times filtered down to the events in
     * that set.
     */
    final class b_3 {
        private final com.applovin.exoplayer2.l.m_2 a;
        private final SparseArray<a_2> b;

        public b_3(com.applovin.exoplayer2.l.m_2 flagSet, SparseArray<a_2> eventTimes) {
            a = flagSet;
            // keep one event time for each event of the set
            SparseArray<a_2> eventTimesCopy = new SparseArray<>(flagSet.a());
            for (int i = 0; i < flagSet.a(); i++) {
                int event = flagSet.b(i);
                // eventTimes.get returns null for an event with no entry, and that value still
                // passes through com.applovin.exoplayer2.l.a_2.b; entries of eventTimes whose key
                // is not in the set are never copied.
                a_2 eventTime = com.applovin.exoplayer2.l.a_2.b(eventTimes.get(event));
                // SparseArray.append is cheapest when keys arrive in ascending order and falls
                // back to an ordinary put otherwise, so the order of flagSet.b(i) affects only
                // speed.
                eventTimesCopy.append(event, eventTime);
            }
            // A fresh array is stored, so later puts or removals on the caller's eventTimes do not
            // reach this object.
            this.b = eventTimesCopy;
        }
    }

    /**
     * Overloads share names such as a and b and differ only in parameter types, so the static
     * types of the arguments pick which one runs; deprecated ones are still abstract and must be
     * overridden.
     */
    @Deprecated
    void a(a_2 eventTime);

    void a(a_2 eventTime, float value);

    void a(a_2 eventTime, int value);

    void a(a_2 eventTime, int first, int second);

    @Deprecated
    void a(a_2 eventTime, int first, int second, int third, float ratio);

    void a(a_2 eventTime, int value, long time);

    void a(a_2 eventTime, int value, long time, long otherTime);

    @Deprecated
    void a(a_2 eventTime, int value, e_2 data);

    @Deprecated
    void a(a_2 eventTime, int value, com.applovin.exoplayer2.v_2 item);

    @Deprecated
    void a(a_2 eventTime, int value, String name, long time);

    void a(a_2 eventTime, long time);

    void a(a_2 eventTime, long time, int count);

    void a(a_2 eventTime, ab_2 item, int value);

    void a(a_2 eventTime, ac params);

    void a(a_2 eventTime, ak info);

    void a(a_2 eventTime, am details);

    void a(a_2 eventTime, an.a_2 state);

    void a(a_2 eventTime, an.e_2 first, an.e_2 second, int value);

    void a(a_2 eventTime, e_2 data);

    void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 content);

    void a(a_2 eventTime, ad data, h_2 result);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.j_2 info, m_2 data);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.j_2 info, m_2 data, IOException exception, boolean flag);

    void a(a_2 eventTime, m_2 data);

    void a(a_2 eventTime, o data);

    @Deprecated
    void a(a_2 eventTime, com.applovin.exoplayer2.v_2 item);

    void a(a_2 eventTime, com.applovin.exoplayer2.v_2 item, com.applovin.exoplayer2.c.h_2 result);

    void a(a_2 eventTime, Exception exception);

    void a(a_2 eventTime, Object object, long time);

    void a(a_2 eventTime, String text);

    @Deprecated
    void a(a_2 eventTime, String text, long time);

    void a(a_2 eventTime, String text, long time, long otherTime);

    void a(a_2 eventTime, boolean flag);

    @Deprecated
    void a(a_2 eventTime, boolean flag, int value);

    /**
     * The only callback without an event time: it receives the source an and a b_3 bundling the
     * flagged events with their event times.
     */
    void a(an source, b_3 events);

    @Deprecated
    void b(a_2 eventTime);

    void b(a_2 eventTime, int value);

    void b(a_2 eventTime, int value, long time, long otherTime);

    @Deprecated
    void b(a_2 eventTime, int value, e_2 data);

    void b(a_2 eventTime, e_2 data);

    void b(a_2 eventTime, com.applovin.exoplayer2.h.j_2 info, m_2 data);

    @Deprecated
    void b(a_2 eventTime, com.applovin.exoplayer2.v_2 item);

    void b(a_2 eventTime, com.applovin.exoplayer2.v_2 item, com.applovin.exoplayer2.c.h_2 result);

    void b(a_2 eventTime, Exception exception);

    void b(a_2 eventTime, String text);

    @Deprecated
    void b(a_2 eventTime, String text, long time);

    void b(a_2 eventTime, String text, long time, long otherTime);

    void b(a_2 eventTime, boolean flag);

    void b(a_2 eventTime, boolean flag, int value);

    @Deprecated
    void c(a_2 eventTime);

    void c(a_2 eventTime, int value);

    void c(a_2 eventTime, e_2 data);

    void c(a_2 eventTime, com.applovin.exoplayer2.h.j_2 info, m_2 data);

    void c(a_2 eventTime, Exception exception);

    void c(a_2 eventTime, boolean flag);

    void d(a_2 eventTime);

    @Deprecated
    void d(a_2 eventTime, int value);

    void d(a_2 eventTime, e_2 data);

    void d(a_2 eventTime, Exception exception);

    @Deprecated
    void d(a_2 eventTime, boolean flag);

    void e(a_2 eventTime);

    void e(a_2 eventTime, int value);

    void e(a_2 eventTime, boolean flag);

    void f(a_2 eventTime);

    void f(a_2 eventTime, int value);

    void g(a_2 eventTime);

    void h(a_2 eventTime);
}
