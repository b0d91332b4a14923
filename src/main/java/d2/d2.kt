package d2

import android.text.Spannable

/** Collects spans: b adds one over a range, a gives the container. */
interface o_2<T> {
    fun a(): T

    fun b(sequence: CharSequence, i: Int, i2: Int, w: w_2): Boolean
}

/** Span flags; bit 4 means nothing is added. */
class w_2(val c: Int)

class x_2(val w: w_2)

/** A Spannable over the text. */
class z_2(private val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}
