package d8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object b0_2 {
    /** Throws if the context's job is cancelled. */
    fun g(context: CoroutineContext) {
        context.ensureActive()
    }
}
