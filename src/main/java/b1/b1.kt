package b1

import android.view.KeyCharacterMap

/** Turns key code points into chars, holding a dead key until the next code point. */
class c_2 {
    private var dead = 0

    fun a(codePoint: Int): Char {
        if (codePoint and KeyCharacterMap.COMBINING_ACCENT != 0) {
            dead = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            return dead.toChar()
        }
        if (dead != 0) {
            val combined = KeyCharacterMap.getDeadChar(dead, codePoint)
            dead = 0
            if (combined != 0) {
                return combined.toChar()
            }
        }
        return codePoint.toChar()
    }
}
