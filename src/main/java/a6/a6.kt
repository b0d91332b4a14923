/*
 * Throws a NullPointerException carrying the given message whenever c runs.
 */
package a6

object c_2 {
    fun c(msg: String) {
        throw NullPointerException(msg)
    }
}
