package e5

/** AES-SIV variant. */
enum class d_2 { TINK, CRUNCHY, NO_PREFIX }

/** AES-SIV parameters. */
data class e_2(val keySize: Int, val variant: d_2)
