package f5

object a_2 {
    /** Reached for a listener entry the dispatcher cannot call. */
    fun n() {
        throw IllegalStateException("listener entry cannot be called")
    }
}
