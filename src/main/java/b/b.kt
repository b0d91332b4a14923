package b

import app.core.ComponentHolder

/** Hands map to the event sink that the holder keeps in primary, if one listens. */
class o_2(private val holder: ComponentHolder, private val kind: Int, private val map: Map<*, *>) : Runnable {
    override fun run() {
        (holder.primary as s6.g_2?)?.a(map)
    }
}
