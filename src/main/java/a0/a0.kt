package a0

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.View

/** Holds a key that l sets. */
class n4_2 {
    var key: String? = null

    fun l(s: String?) {
        key = s
    }
}

/**
 * One wrapper for two uses: a message channel named on a messenger (D), or an action-mode callback
 * with its context (X, Y) and one menu wrapper per raw menu (a0).
 */
class r0_2 private constructor(
    private val messenger: s6.f_2?,
    private val name: String?,
    val Y: Context?,
    val X: ActionMode.Callback?
) {
    val a0 = d1.j_2<Menu, Menu>()

    constructor(messenger: s6.f_2, name: String) : this(messenger, name, null, null)

    constructor(context: Context, callback: ActionMode.Callback) : this(null, null, context, callback)

    /** Sends message on the channel and hands the engine's answer to reply. */
    fun D(message: Any?, reply: (Any?) -> Unit) {
        messenger!!.send(name!!, message, reply)
    }

    /** The support mode is itself the android.view.ActionMode the callback sees. */
    fun o(a: i.a_2?): ActionMode? = a
}

typealias b_2 = s7.p_2

/** A map step. */
fun interface j0_2 {
    suspend fun a(value: Any?): Any?
}

/**
 * Collector wrapper: kind 2 passes values while the a0.b_2 in first holds, then aborts with an
 * h8.a_2 carrying this wrapper; any other kind maps each value with the a0.j0_2 in second and
 * emits it to the collector in first.
 */
class n0_2(private val first: Any?, private val kind: Int, private val second: Any?) : g8.h<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            if ((first as b_2).a(value)) {
                (second as g8.h<Any?>).emit(value)
            } else {
                throw h8.a_2(this)
            }
        } else {
            (first as g8.h<Any?>).emit((second as j0_2).a(value))
        }
    }
}

object b0_2 {
    fun u(view: View) {
        view.setAutoHandwritingEnabled(false)
    }
}
