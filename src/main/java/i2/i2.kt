package i2

import android.content.Context
import app.core.ComponentHolder

/** A fragment manager: y its parent fragment or null, w its host, o its lifecycle dispatcher. */
class l0_2(val y: v_2?, val w: Host) {
    class Host(val X: Context)

    val o = ComponentHolder(this)
}

/** A fragment of manager. */
class v_2(private val manager: l0_2) {
    fun o(): l0_2 = manager
}
