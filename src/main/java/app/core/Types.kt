package app.core

interface h0_2

/** Registry key, equal by value. */
data class b0_2(val a: Any?, val b: Any?)

/** A primitive constructor for a pair of classes. */
class z_2(val a: Class<*>, val b: Class<*>)

/** Two maps a registry starts from. */
class c0_2(val a: Map<Any?, Any?>, val b: Map<Any?, Any?>)

object l0_2 {
    fun c(x: Iterable<Any?>): r.e0_2 = r.e0_2(x)
}
