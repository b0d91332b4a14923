package c0

import android.os.Handler
import java.util.concurrent.Executor

/** A handler and an executor that runs on it. */
class o_2(private val handler: Handler) {
    val h: Lazy<Executor> = lazy { Executor { handler.post(it) } }

    fun a(): Handler = handler
}
