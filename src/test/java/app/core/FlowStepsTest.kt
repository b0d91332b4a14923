/*
 * Tests the flow holders without Android: most are built from an action, a kind and an upstream
 * flow, and collect drains one with runBlocking into a list so the order of emitted values can be
 * checked.
 */
package app.core

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowStepsTest {
    private fun collect(flow: g8.g_2<Any?>): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        flow.y { out.add(it) }
        out
    }

    private fun values(vararg v: Any?) = r.e0_2(v.toList())

    private val boom = IOException("up")

    /**
     * Source v with a doubling step, so mapped(1, 2, 3) emits 2, 4, 6.
     */
    private fun mapped(vararg v: Int) = ComponentHolder.create(object : m5.z1_2() {
        override fun E(): Iterable<Any?> = v.toList()

        override suspend fun a(value: Any?): Any? = value as Int * 2
    })

    @Test
    fun createMapsEachValue() {
        assertEquals(listOf(2, 4, 6), collect(mapped(1, 2, 3)))
    }

    @Test
    fun onCompletionRunsAfterUpstream() {
        val causes = ArrayList<Throwable?>()
        // Kind 17 runs the completion action after upstream ends, with a null cause on success.
        val flow = ComponentHolder(z1.n_2 { c, cause -> causes.add(cause); c.emit("done") }, 17, values(1, 2))
        assertEquals(listOf(1, 2, "done"), collect(flow))
        assertEquals(listOf(null), causes)
    }

    @Test
    fun onCompletionSeesUpstreamFailure() {
        val causes = ArrayList<Throwable?>()
        val flow = ComponentHolder(
            z1.n_2 { _, cause -> causes.add(cause); throw IllegalStateException("own") }, 17,
            u4.l_2 { throw boom })
        // On failure the action sees boom, its own error is kept as suppressed on boom, and boom
        // is rethrown.
        val error = assertThrows(IOException::class.java) { collect(flow) }
        assertSame(boom, error)
        assertEquals(listOf(boom), causes)
        assertTrue(error.suppressed.single() is IllegalStateException)

        val emitting = ComponentHolder(z1.n_2 { c, _ -> c.emit(0) }, 17, u4.l_2 { throw boom })
        assertSame(boom, assertThrows(IOException::class.java) { collect(emitting) })
    }

    @Test
    fun onStartRunsBeforeUpstream() {
        // Kind 18 emits the start action's 0 before the upstream values.
        assertEquals(listOf(0, 1, 2), collect(ComponentHolder(values(1, 2), 18, z1.m_2 { it.emit(0) })))
    }

    @Test
    fun catchHandsUpstreamFailureToHandler() {
        val failing = ComponentHolder(z1.n_2 { _, _ -> }, 17, u4.l_2 { it.emit(1); throw boom })
        // Kind 19 passes values already emitted, then hands the upstream failure to the handler;
        // an error from the collector itself is rethrown.
        val caught = ComponentHolder(r.f0_2 { c, e -> c.emit(e.message) }, 19, failing)
        assertEquals(listOf(1, "up"), collect(caught))

        val downstream = ComponentHolder(r.f0_2 { c, _ -> c.emit("handled") }, 19, mapped(1))
        assertThrows(IllegalStateException::class.java) {
            runBlocking { downstream.y { throw IllegalStateException("collector") } }
        }
    }

    @Test
    fun dropWhilePassesAllAfterFirstMiss() {
        val flow = ComponentHolder(values(1, 2, 3, 1), s7.p_2 { (it as Int) < 2 })
        // The drop flag is fresh per collection, so the second run again drops the leading 1.
        assertEquals(listOf(2, 3, 1), collect(flow))
        assertEquals(listOf(2, 3, 1), collect(flow))
    }

    @Test
    fun takeWhileStopsAtFirstMiss() {
        // Kind 21 ends the flow at the first doubled value not under 6, so only 2 and 4 pass.
        val flow = ComponentHolder(a0.b_2 { (it as Int) < 6 }, 21, mapped(1, 2, 3, 1))
        assertEquals(listOf(2, 4), collect(flow))
    }
}
