package m5

/** A map step over the values E gives. */
abstract class z1_2 : a0.j0_2 {
    abstract fun E(): Iterable<Any?>
}
