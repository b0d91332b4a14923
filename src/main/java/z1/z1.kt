package z1

/** A completion action. */
fun interface n_2 {
    suspend fun d(collector: g8.h<Any?>, cause: Throwable?)
}

/** A start action. */
fun interface m_2 {
    suspend fun e(collector: g8.h<Any?>)
}
