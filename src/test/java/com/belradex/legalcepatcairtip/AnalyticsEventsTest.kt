/*
 * A reflection proxy stands in for the listener interface to check that each event object calls
 * one callback with the shared time and its value; the other tests check equality of event times
 * and which entries an event set keeps.
 */
package com.belradex.legalcepatcairtip

import android.util.SparseArray

import com.applovin.exoplayer2.a.b_2
import com.applovin.exoplayer2.a.c_2
import com.applovin.exoplayer2.a.e0_2
import com.applovin.exoplayer2.a.t0_2
import com.applovin.exoplayer2.a.v0_2
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.h.p_2
import com.applovin.exoplayer2.l.m_2
import com.applovin.exoplayer2.m.o

import java.lang.reflect.Proxy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AnalyticsEventsTest : AppTest() {

    private val timeline = ba_2()
    private val period = p_2.a_2()

    private fun time(position: Long, current: ba_2 = timeline) =
        b_2.a_2(1, timeline, 0, period, position, current, 0, period, 5, 6)

    @Test
    fun eachEventReachesItsCallbackWithItsTimeAndValue() {
        val time = time(4)
        val calls = mutableListOf<String>()
        // The handler asserts that every call gets the same time object, then records the name,
        // the later parameter types and the later arguments, so overloads of one name stay apart.
        val listener = Proxy.newProxyInstance(b_2::class.java.classLoader, arrayOf(b_2::class.java)) { _, method, args ->
            assertSame(time, args[0])
            calls += method.name + method.parameterTypes.drop(1).map { it.simpleName } + args.drop(1)
        } as b_2
        val error = IllegalStateException("e")
        val data = o()
        c_2(time, error, 0).invoke(listener)
        c_2(time, data, 1).invoke(listener)
        v0_2(time, 7, 0).invoke(listener)
        v0_2(time, 8, 2).invoke(listener)
        e0_2(time).invoke(listener)
        t0_2(time).invoke(listener)
        // For the int events the last argument picks the callback: 0 reaches a with 7, and 2
        // reaches b with 8.
        assertEquals(
            listOf("a[Exception][$error]", "a[o][$data]", "a[int][7]", "b[int][8]", "d[][]", "h[][]"),
            calls
        )
    }

    @Test
    fun eventTimesAreEqualOnlyWhenAllFieldsAre() {
        assertEquals(time(4), time(4))
        assertEquals(time(4).hashCode(), time(4).hashCode())
        assertNotEquals(time(4), time(3))
        assertNotEquals(time(4), time(4, ba_2()))
    }

    @Test
    fun anEventSetKeepsOneTimePerFlagOfTheSet() {
        val times = SparseArray<b_2.a_2>().apply {
            put(3, time(3))
            put(5, time(5))
        }
        val kept = b_2.b_3::class.java.getDeclaredField("b").apply { isAccessible = true }
            .get(b_2.b_3(m_2(9, 3), times)) as SparseArray<*>
        // From m_2(9, 3) and times for keys 3 and 5, the test expects keys 3 and 9 in
        // SparseArray's sorted order: key 5 is dropped and key 9 maps to null.
        assertEquals(listOf(3, 9), (0 until kept.size()).map { kept.keyAt(it) })
        assertEquals(time(3), kept.get(3))
        assertNull(kept.get(9))
    }
}
