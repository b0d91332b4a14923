package t7

/** A flag, false until set. */
class l_2 {
    var a = false
}
