/*
 * Declares the class b_2, which has no members or behaviour.
 */
package e4

class b_2
