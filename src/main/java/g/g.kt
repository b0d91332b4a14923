package g

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.Window
import app.core.ComponentHolder

/** The action-mode delegate: its window, the inset and action-mode views, and the current mode. */
open class s_2(val b0: Window, val p0: View, val j0: View?) {
    var k0: Any? = null
    var l0: Runnable? = null
    var m0: u1.j0_2? = null
    var i0: Any? = null

    /** Called once an action mode has finished. */
    open fun y() {}
}

/** When the fade of the holder's action-mode view ends, hides it and drops its animator. */
class k_2(private val kind: Int, private val holder: ComponentHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val delegate = holder.secondary as s_2
        delegate.j0?.visibility = View.GONE
        delegate.m0?.d(null)
        delegate.m0 = null
    }
}
