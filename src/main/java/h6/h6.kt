package h6

import android.view.KeyEvent

interface j0_2 {
    fun c(event: KeyEvent, result: c4.e0_2)
}

/** The id of a queued motion event. */
class p0_2(val a: Long)
