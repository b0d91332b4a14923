package b4

/** A task source with its listener list. */
class j_2 {
    val b = ArrayList<u4.j_2>()
}
