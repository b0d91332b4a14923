/*
 * A HashMap subclass that adds no members; a0.r0_2 keeps menus in one.
 */
package d1

class j_2<K, V> : HashMap<K, V>()
