/*
 * Helpers that only throw: r and q raise GeneralSecurityException, q appending key; k raises
 * IllegalArgumentException.
 */
package j5

import java.security.GeneralSecurityException

object f_2 {
    fun r(msg: String) {
        throw GeneralSecurityException(msg)
    }

    fun k(msg: String) {
        throw IllegalArgumentException(msg)
    }

    fun q(key: Any?, msg: String) {
        throw GeneralSecurityException(msg + key)
    }
}
