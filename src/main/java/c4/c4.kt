package c4

/** Records whether the engine handled a key event. */
class e0_2 {
    var a = false
    var b: Boolean? = null

    fun c(handled: Boolean) {
        a = handled
        b = handled
    }
}
