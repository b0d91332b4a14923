/*
 * A short example, not a test: it builds real holders for a few jobs, drives the key-event and
 * scanner-event jobs through the stub messenger, and prints what comes back. See README.md.
 */
package example

import android.os.Looper
import android.view.KeyEvent
import app.core.ComponentHolder
import java.util.regex.Pattern
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubMessenger

@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val messenger = StubMessenger()

        messenger.onSend("keyevent") { println("engine got key event: $it"); mapOf("handled" to true) }
        val keys = ComponentHolder(r6.d_2(a0.r0_2(messenger, "keyevent")))
        val state = c4.e0_2()
        keys.c(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B), state)
        println("key event handled by engine: ${state.a}")

        val scanner = ComponentHolder(messenger)
        val channel = (messenger.channels - "keyevent").single()
        messenger.onSend(channel) { println("engine got scanner event: $it"); null }
        messenger.deliver(channel, "listen")
        scanner.sendEvent(mapOf("barcode" to "4006381333931"))
        shadowOf(Looper.getMainLooper()).idle()

        val matcher = Pattern.compile("(\\w+)@(\\w+)?\\.(\\w+)").matcher("me@.org")
        matcher.matches()
        println("regex groups: ${ComponentHolder(matcher, "me@.org").getSequenceList()}")

        val aesSiv = ComponentHolder(5, false)
        aesSiv.setKeySize(64)
        aesSiv.secondary = e5.d_2.TINK
        println("AES-SIV parameters: ${aesSiv.buildVariant()}")
    }
}
