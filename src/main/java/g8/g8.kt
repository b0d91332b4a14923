package g8

/** A flow. */
fun interface g_2<T> {
    suspend fun y(collector: h<T>)
}

/** A collector. */
fun interface h<T> {
    suspend fun emit(value: T)
}

object h0_2 {
    /** Runs the completion action with cause, keeping the action's own error as suppressed on cause. */
    suspend fun c(collector: h<Any?>, action: z1.n_2, cause: Throwable) {
        try {
            action.d(collector, cause)
        } catch (e: Throwable) {
            if (e !== cause) {
                cause.addSuppressed(e)
            }
        }
    }

    /** Collects flow into collector and returns the upstream's error or null; downstream errors are rethrown. */
    suspend fun f(flow: g_2<Any?>, collector: h<Any?>): Throwable? {
        var downstream: Throwable? = null
        try {
            flow.y { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === downstream) {
                throw e
            }
            return e
        }
        return null
    }
}

/** Drops values while predicate holds, then passes all. */
class q_2(private val flag: t7.l_2, private val collector: h<Any?>, private val predicate: s7.p_2) : h<Any?> {
    override suspend fun emit(value: Any?) {
        if (!flag.a && !predicate.a(value)) {
            flag.a = true
        }
        if (flag.a) {
            collector.emit(value)
        }
    }
}

/** A collector that throws e on emit. */
class t0_2(private val e: Throwable) : h<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
