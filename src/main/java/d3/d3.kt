/*
 * Declares the empty interface h and the empty class b_2.
 */
package d3

interface h

class b_2
