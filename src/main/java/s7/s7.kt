/*
 * A suspending predicate over one value, used by drop-while and take-while collectors.
 */
package s7

fun interface p_2 {
    suspend fun a(value: Any?): Boolean
}
