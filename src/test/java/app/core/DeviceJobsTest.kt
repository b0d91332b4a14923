/*
 * Robolectric tests of ComponentHolder jobs that reach platform services or the engine: camera,
 * AES-SIV parameters, preferences, a constructor registry, event channels over StubMessenger, key
 * input and a motion-event queue. Tests whose work is posted call idle() before asserting.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import stubs.StubMessenger

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Adds camera "0" to the shadow CameraManager; the holder gets that manager through d7.a_2 and
     * an executor posting to the main looper.
     */
    private fun camera(): ComponentHolder {
        val manager = context.getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        return ComponentHolder(d7.a_2(context), c0.o_2(Handler(Looper.getMainLooper())))
    }

    private val opened = ArrayList<CameraDevice>()
    private val callback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            opened.add(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {}

        override fun onError(camera: CameraDevice, error: Int) {}
    }

    @Test
    fun opensAddedCamera() {
        camera().openCamera("0", callback)
        idle()
        assertEquals("0", opened.single().id)
    }

    @Test
    fun unknownCameraFailsInManager() {
        // Camera "9" was never added, so the open is refused and no onOpened follows.
        assertThrows(IllegalArgumentException::class.java) { camera().openCamera("9", callback) }
        idle()
        assertTrue(opened.isEmpty())
    }

    @Test
    fun buildsAesSivVariant() {
        // Kind 5 with false builds AES-SIV parameters from the size given to setKeySize and the
        // variant put in secondary.
        val holder = ComponentHolder(5, false)
        holder.setKeySize(64)
        holder.secondary = e5.d_2.TINK
        assertEquals(e5.e_2(64, e5.d_2.TINK), holder.buildVariant())
    }

    @Test
    fun aesSivRejectsBadSizeAndMissingParts() {
        // Size 16 is refused as soon as it is set; buildVariant fails with neither part set, or
        // with only the size.
        assertThrows(InvalidAlgorithmParameterException::class.java) { ComponentHolder(5, false).setKeySize(16) }
        assertThrows(GeneralSecurityException::class.java) { ComponentHolder(5, false).buildVariant() }
        val noVariant = ComponentHolder(5, false)
        noVariant.setKeySize(32)
        assertThrows(GeneralSecurityException::class.java) { noVariant.buildVariant() }
    }

    /**
     * A null third argument writes to the default shared preferences and a name writes to that
     * file; a null second argument throws.
     */
    @Test
    fun keysetEditorWritesDefaultOrNamedPreferences() {
        (ComponentHolder(context, "keyset", null).primary as SharedPreferences.Editor).putString("k", "a").commit()
        assertEquals("a", PreferenceManager.getDefaultSharedPreferences(context).getString("k", null))
        (ComponentHolder(context, "keyset", "named").primary as SharedPreferences.Editor).putString("k", "b").commit()
        assertEquals("b", context.getSharedPreferences("named", 0).getString("k", null))
        assertThrows(IllegalArgumentException::class.java) { ComponentHolder(context, null, null) }
    }

    @Test
    fun registryKeepsFirstAndRejectsConflicts() {
        val registry = ComponentHolder(24)
        val first = z_2(String::class.java, Int::class.java)
        registry.registerConstructor(first)
        // Re-registering the same constructor is accepted; a different one for an equal pair
        // throws, with the b0_2 key at the end of its message.
        registry.registerConstructor(first)
        val error = assertThrows(GeneralSecurityException::class.java) {
            registry.registerConstructor(z_2(String::class.java, Int::class.java))
        }
        assertTrue(error.message!!.endsWith(b0_2(String::class.java, Int::class.java).toString()))
        assertThrows(NullPointerException::class.java) { registry.registerConstructor(null) }

        // A registry built from c0_2 over these maps copies them: copy grows to 2 entries while
        // registry keeps 1.
        val copy = ComponentHolder(c0_2(registry.primary as Map<Any?, Any?>, registry.secondary as Map<Any?, Any?>))
        copy.registerConstructor(z_2(Int::class.java, String::class.java))
        assertEquals(2, (copy.primary as Map<*, *>).size)
        assertEquals(1, (registry.primary as Map<*, *>).size)
    }

    @Test
    fun scannerEventsReachListenerOnly() {
        val messenger = StubMessenger()
        val sent = ArrayList<Any?>()
        val scanner = ComponentHolder(messenger)
        val channel = messenger.channels.single()
        messenger.onSend(channel) { sent.add(it) }
        // No sink exists before "listen", so this event is dropped; only the event sent while
        // listening reaches the channel.
        scanner.sendEvent(mapOf("n" to 1))
        idle()
        messenger.deliver(channel, "listen")
        scanner.sendEvent(mapOf("n" to 2))
        idle()
        messenger.deliver(channel, "cancel")
        scanner.sendEvent(mapOf("n" to 3))
        idle()
        assertEquals(listOf(mapOf("n" to 2)), sent)
    }

    @Test
    fun keyEventsGoAsMapsAndAnswerComesBack() {
        val messenger = StubMessenger()
        val sent = ArrayList<Map<*, *>>()
        // The engine answers handled only to its first message, so keydown gets true and keyup
        // gets false.
        messenger.onSend("keyevent") { sent.add(it as Map<*, *>); mapOf("handled" to (sent.size == 1)) }
        val keys = ComponentHolder(r6.d_2(a0.r0_2(messenger, "keyevent")))
        val state = c4.e0_2()
        // The event is sent as a map holding type, keyCode and character.
        keys.c(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), state)
        assertTrue(state.a)
        keys.c(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), state)
        assertEquals(false, state.b)
        assertEquals(listOf("keydown", "keyup"), sent.map { it["type"] })
        assertEquals(KeyEvent.KEYCODE_A, sent[0]["keyCode"])
        assertEquals("a", sent[0]["character"])

        // KeyEvent(0L, "ab", 0, 0) carries a string: nothing is sent, and state.a, set true just
        // before, ends false.
        state.c(true)
        keys.c(KeyEvent(0L, "ab", 0, 0), state)
        assertFalse(state.a)
        assertEquals(2, sent.size)
    }

    @Test
    fun deadKeyCombinesWithNextCodePoint() {
        // A code point flagged with COMBINING_ACCENT is held as a dead key; the next 'a' combines
        // with it, and the one after is plain because the dead key was cleared.
        val combiner = b1.c_2()
        combiner.a(KeyCharacterMap.COMBINING_ACCENT or 0xB4)
        assertEquals('\u00e1', combiner.a('a'.code))
        assertEquals('a', combiner.a('a'.code))
    }

    @Test
    fun resetClearsStateThenSetsKey() {
        val state = c4.e0_2()
        state.c(true)
        val target = a0.n4_2()
        // Kind 7 clears both fields of state, a to false and b to null, then sets the target's
        // key.
        ComponentHolder(state, target, 7, false).resetAndSetKey("k")
        assertFalse(state.a)
        assertNull(state.b)
        assertEquals("k", target.key)
    }

    @Test
    fun handwritingHolderTurnsHandwritingOff() {
        val view = View(context)
        val owner = r6.a_2()
        // Building the holder turns auto handwriting off and stores the holder in owner.X.
        val holder = ComponentHolder(view, context.getSystemService(InputMethodManager::class.java)!!, owner)
        assertFalse(view.isAutoHandwritingEnabled)
        assertSame(holder, owner.X)
    }

    @Test
    fun takeEventDropsOlderIds() {
        val queue = ComponentHolder(26)
        val events = listOf(3L, 5L, 8L).associateWith { MotionEvent.obtain(it, it, 0, 0f, 0f, 0) }
        for ((id, event) in events) {
            (queue.primary as android.util.LongSparseArray<MotionEvent>).put(id, event)
            (queue.secondary as java.util.PriorityQueue<Long>).add(id)
        }
        // takeEvent drops queued ids below the one asked for: taking 5 discards 3, 6 was never
        // queued, and 8 remains.
        assertSame(events[5L], queue.takeEvent(h6.p0_2(5)))
        assertNull(queue.takeEvent(h6.p0_2(3)))
        assertNull(queue.takeEvent(h6.p0_2(6)))
        assertSame(events[8L], queue.takeEvent(h6.p0_2(8)))
    }
}
