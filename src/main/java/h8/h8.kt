package h8

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** Forwards emits to collector until l() closes it. */
class r_2(private val collector: g8.h<Any?>, private val context: CoroutineContext) : g8.h<Any?> {
    private var closed = false

    override suspend fun emit(value: Any?) {
        check(!closed) { "emit after the action returned" }
        collector.emit(value)
    }

    fun l() {
        closed = true
    }
}

/** Aborts a flow on behalf of the collector W. */
class a_2(val W: Any?) : CancellationException("flow aborted")
