package b7

/**
 * Reply steps: kind 19 reads "handled" from the engine's answer and passes it to the m0_2 in
 * target; kind 16 records it through target's c.
 */
class m0_2(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        if (kind == 19) {
            (target as m0_2)((answer as? Map<*, *>)?.get("handled") == true)
        } else {
            (target as c4.e0_2).c(answer as Boolean)
        }
    }
}
