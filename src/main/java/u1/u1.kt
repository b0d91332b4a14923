/*
 * Drives a view's ViewPropertyAnimator; the companion caches one wrapper per view, weakly keyed by
 * that view.
 */
package u1

import android.animation.Animator
import android.view.View
import java.util.WeakHashMap

/** A view's animator. */
class j0_2(private val view: View) {
    fun a(alpha: Float) {
        view.animate().alpha(alpha)
    }

    /**
     * g.k_2 passes null here to drop the listener once the fade ends.
     */
    fun d(listener: Animator.AnimatorListener?) {
        view.animate().setListener(listener)
    }

    fun b() {
        view.animate().cancel()
    }

    companion object {
        val a = WeakHashMap<View, j0_2>()

        fun a(view: View): j0_2 = a.getOrPut(view) { j0_2(view) }
    }
}
