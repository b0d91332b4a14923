package r

/** A flow of values. */
class e0_2(private val values: Iterable<Any?>) : u4.l_2 {
    override suspend fun y(collector: g8.h<Any?>) {
        for (value in values) {
            collector.emit(value)
        }
    }
}

/** Handles a caught upstream error. */
fun interface f0_2 {
    suspend fun d(collector: g8.h<Any?>, e: Throwable)
}
