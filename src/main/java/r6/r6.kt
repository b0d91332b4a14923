package r6

import app.core.ComponentHolder

/** The key-event channel holder. */
class d_2(val a: a0.r0_2)

/** Reaches the handwriting holder through X. */
class a_2 {
    var X: ComponentHolder? = null
}
