package u4

interface d_2<T> {
    fun onComplete(task: i_2<T>)
}

/** A task. */
class i_2<T>

/** A listener entry in a task source. */
class j_2

/** A source flow. */
fun interface l_2 : g8.g_2<Any?>
