/*
 * Declares the empty class g_2 and the object d_2 holding one Any.
 */
package z3

class g_2

object d_2 {
    val d = Any()
}
