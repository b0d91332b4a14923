package i2

import app.core.ComponentHolder

/** A fragment manager: y its parent fragment or null, o its lifecycle dispatcher. */
class l0_2(val y: v_2?) {
    val o = ComponentHolder(this)
}

/** A fragment of manager. */
class v_2(private val manager: l0_2) {
    fun o(): l0_2 = manager
}
