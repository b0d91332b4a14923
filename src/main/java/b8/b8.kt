package b8

import app.core.ComponentHolder
import java.util.regex.Matcher

/** Read-only list of the group values of the matcher in the holder's primary. */
class e_2(private val holder: ComponentHolder) : AbstractList<String>() {
    override val size: Int
        get() = (holder.primary as Matcher).groupCount() + 1

    override fun get(index: Int): String = (holder.primary as Matcher).group(index) ?: ""
}
