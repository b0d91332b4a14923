/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the kind code set by
 * the constructor that ran. Each method casts the slots to the types that one particular
 * constructor stores there, so calling a method on an instance built for another kind fails with a
 * ClassCastException. Constructors either store the given objects or allocate containers: maps, a
 * lock, a sparse event array with an id queue, or a listener list. Some constructors also register
 * the instance with another object or install shared helpers. The methods cover separate jobs:
 * opening a camera, pairing a key size with a variant, bridging action-mode callbacks, registering
 * constructors per key, collecting spans, forwarding key events as maps, matching queued motion
 * events by id, relaying lifecycle callbacks to a parent, and a suspend collect step chosen by
 * kind.
 */
package app.core

import a0.n4_2
import a0.r0_2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import b7.m0_2

import g8.t0_2

import h6.p0_2

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.PriorityQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher

import kotlin.coroutines.coroutineContext

import m5.z1_2

/**
 * Implements several unrelated interfaces at once. Which overrides make sense for an instance
 * follows from kind, because only the matching constructor fills the slots those overrides read.
 */
class ComponentHolder : h0_2, u4.d_2<Any?>, d3.h, d2.o_2<Any?>, s6.h, g8.g_2<Any?>,
    h6.j0_2 {
    /**
     * Tag chosen by the constructor. y branches on it directly (17 to 21 each have a branch, any
     * other value takes the default), while the other methods assume it implicitly through their
     * casts.
     */
    val kind: Int
    /**
     * Untyped storage whose type depends on kind. The (kind, flag) constructor leaves it null, so
     * methods that fill it lazily can start from empty.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Kind 1 stores what openCamera reads: primary is the provider whose get() result is cast to
     * CameraManager, and secondary supplies the executor or handler.
     */
    constructor(managerProvider: d7.a_2, compat: c0.o_2) {
        kind = 1
        primary = managerProvider
        secondary = compat
    }

    /**
     * Allocates fresh containers by kind. Kind 9 gets a SparseIntArray plus z3.d_2.d, and kind 24
     * gets two empty HashMaps. Kind 26 gets the event array and id queue that takeEvent uses.
     * Every other value gets a ReentrantLock and a LinkedHashMap; for example, ComponentHolder(4)
     * in the kind 8 constructor takes this else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = SparseIntArray()
                secondary = z3.d_2.d
            }

            24 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }

            26 -> {
                primary = LongSparseArray<MotionEvent>()
                secondary = PriorityQueue<Long>()
            }

            else -> {
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(j: z.j_2, n: z.n_2) {
        kind = 3
        primary = j
        secondary = n
    }

    /**
     * Stores o1 in secondary and o2 in primary, the reverse of argument order. create relies on
     * this, so its mapStep argument ends up in secondary.
     */
    constructor(o1: Any?, kind: Int, o2: Any?) {
        this.kind = kind
        secondary = o1
        primary = o2
    }

    /**
     * Stores o1 in primary and o2 in secondary in argument order, unlike the (o1, kind, o2)
     * overload.
     */
    constructor(o1: Any?, o2: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        primary = o1
        secondary = o2
    }

    constructor(s: String, b: e4.b_2, g: z3.g_2) {
        kind = 2
        secondary = s
        primary = b
    }

    /**
     * Kind 11 builds a channel on messenger with a fixed event name, keeps it in secondary and
     * passes this to the channel's c method. The n override later stores the sink it receives into
     * primary.
     */
    constructor(messenger: s6.f_2) {
        kind = 11
        val channel = s6.i_2(messenger, "dev.steenbakker.mobile_scanner/scanner/event", 0)
        secondary = channel
        channel.c(this)
    }

    /**
     * Kind 28: the dispatch methods read y and w from primary and iterate the CopyOnWriteArrayList
     * in secondary. That list can be added to during iteration without a
     * ConcurrentModificationException.
     */
    constructor(fragmentManager: i2.l0_2) {
        kind = 28
        primary = fragmentManager
        secondary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Kind 25 backs the key-event method c. Secondary is a new b1.c_2 that c uses to turn the
     * unicode value into a Char, and primary is the object whose a field is the target channel.
     */
    constructor(d: r6.d_2) {
        kind = 25
        secondary = b1.c_2()
        primary = d
    }

    /**
     * Leaves both slots null so later calls can fill them, as setKeySize does for primary and
     * getSequenceList does for secondary.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 29: on API 33 and above, a0.b0_2.u is called with the view before anything is stored.
     * Assigning a.X = this lets a reach this holder afterwards.
     */
    constructor(view: View, manager: InputMethodManager, a: r6.a_2) {
        kind = 29
        if (Build.VERSION.SDK_INT >= 33) {
            a0.b0_2.u(view)
        }
        secondary = view
        primary = manager
        a.X = this
    }

    /**
     * Kind 8 pairs b with a nested holder built with kind 4, which the kind constructor fills with
     * a ReentrantLock and a LinkedHashMap.
     */
    constructor(b: d3.b_2) {
        kind = 8
        primary = b
        secondary = ComponentHolder(4)
    }

    /**
     * Kind 24 copies c's two maps, so later puts here do not change c's maps and vice versa. The
     * copies are shallow, so the keys and values themselves are shared.
     */
    constructor(registry: c0_2) {
        kind = 24
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
    }

    /**
     * Kind 16 rejects a null keysetName before doing anything else. Primary becomes a
     * SharedPreferences.Editor for the default preferences when prefFileName is null, or for the
     * named file opened in private mode. Using applicationContext keeps the given context, for
     * example an Activity, out of the holder.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) {
        kind = 16
        if (keysetName == null) {
            j5.f_2.k("keysetName cannot be null")
            throw NullPointerException()
        }
        secondary = keysetName
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            primary =
                applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
        }
    }

    /**
     * Kind 20 keeps the upstream and the s7.p_2 that branch 20 of y passes along with each
     * collector.
     */
    constructor(upstream: g8.g_2<Any?>, predicate: s7.p_2) {
        kind = 20
        primary = upstream
        secondary = predicate
    }

    constructor(animation: Animation) {
        kind = 27
        primary = animation
        secondary = null
    }

    /**
     * Kind 27 with an Animator wraps it alone in a new AnimatorSet held in secondary, and primary
     * stays null. Across the two kind 27 constructors, exactly one slot is non-null.
     */
    constructor(animator: Animator) {
        kind = 27
        primary = null
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    /**
     * Kind 14 attaches a watcher built from the text. It also installs a process-wide editable
     * factory, created only once because the null test is repeated under the f2.a_2.a lock.
     */
    constructor(text: EditText) {
        kind = 14
        primary = text
        val watcher = f2.i_2(text)
        secondary = watcher
        text.addTextChangedListener(watcher)
        // lazily create the shared editable factory
        if (f2.a_2.b == null) {
            synchronized(f2.a_2.a) {
                // Second check inside the lock, since another thread may have set b while this one
                // was waiting.
                if (f2.a_2.b == null) {
                    val factory = f2.a_2()
                    try {
                        // Looks up the nested ChangeWatcher class without initializing it (false),
                        // using f2.a_2's class loader, and stores the result in f2.a_2.c.
                        f2.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            f2.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class may be missing on this platform
                    }
                    // Assigned even when the lookup threw, so the factory is still created only
                    // once.
                    f2.a_2.b = factory
                }
            }
        }
        // Runs for every EditText, including those built after the factory already exists.
        text.setEditableFactory(f2.a_2.b)
    }

    constructor(matcher: Matcher, s: String) {
        kind = 7
        primary = matcher
    }

    companion object {
        var sharedInstance: ComponentHolder? = null

        @JvmStatic
        fun create(mapStep: z1_2): ComponentHolder {
            // Uses the (o1, kind, o2) overload with kind 0. mapStep lands in secondary and
            // l0_2.c(mapStep.E()) lands in primary.
            return ComponentHolder(mapStep, 0, l0_2.c(mapStep.E()))
        }
    }

    @Throws(CameraAccessException::class)
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val compat = secondary as c0.o_2
        val manager = (primary as d7.a_2).get() as CameraManager
        val sectionName = z.o_2.b(cameraId) + "#openCamera"
        try {
            Trace.beginSection(sectionName)
            // API 28 and above pass the executor from compat.h; older versions pass the handler
            // returned by compat.a().
            if (Build.VERSION.SDK_INT >= 28) {
                manager.openCamera(cameraId, compat.h.value, callback)
            } else {
                manager.openCamera(cameraId, callback, compat.a())
            }
        } finally {
            Trace.endSection()
        }
    }

    fun sendEvent(map: Map<*, *>) {
        // Posts b.o_2(this, 4, map) to the main looper, so delivery happens on the main thread
        // whatever thread calls this. A new Handler is made on each call.
        Handler(Looper.getMainLooper()).post(b.o_2(this, 4, map))
    }

    /**
     * Requires setKeySize and a variant in secondary beforehand, and checks the key size first. If
     * either is missing, it calls j5.f_2.r with a message and, if that call returns, yields null.
     */
    fun buildVariant(): e5.e_2? {
        val keySize = primary as Int?
        var result: e5.e_2? = null
        if (keySize == null) {
            j5.f_2.r("Key size is not set")
        } else if (secondary == null) {
            j5.f_2.r("Variant is not set")
        } else {
            result = e5.e_2(keySize, secondary as e5.d_2)
        }
        return result
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 32, 48 or 64 are accepted. For example, 16 throws
        // InvalidAlgorithmParameterException with 16 in the message and leaves primary unchanged,
        // while 64 is boxed into primary for buildVariant.
        if (keySize != 32 && keySize != 48 && keySize != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    keySize
                )
            )
        }
        primary = keySize
    }

    /**
     * The r0_2 wrapper in primary turns supportMode into the ActionMode given to the wrapped
     * callback's onDestroyActionMode. The g.s_2 delegate in secondary is then reset: pending l0
     * removed, j0 animated, i0 cleared, insets requested and y() called.
     */
    fun onActionModeFinished(supportMode: i.a_2?) {
        val wrapper = primary as r0_2
        val callback = wrapper.X!!
        val mode = wrapper.o(supportMode)
        callback.onDestroyActionMode(mode)
        val delegate = secondary as g.s_2
        // l0 is removed from the decor view only when k0 is set.
        if (delegate.k0 != null) {
            delegate.b0.decorView.removeCallbacks(delegate.l0)
        }
        if (delegate.j0 != null) {
            val m0 = delegate.m0
            // A previous animator held in m0 is stopped with b() before being replaced, so two
            // never run together.
            if (m0 != null) {
                m0.b()
            }
            val animator = u1.j0_2.a(delegate.j0)
            animator.a(0f)
            // Stored before its listener is attached, so a later finish can stop this one through
            // m0.
            delegate.m0 = animator
            animator.d(g.k_2(2, this))
        }
        delegate.i0 = null
        delegate.p0.requestApplyInsets()
        delegate.y()
    }

    /**
     * Insets are requested before the wrapped callback runs. The callback gets a menu wrapper
     * cached in a0 per raw menu, so repeated prepares of one menu reuse one wrapper.
     */
    fun onActionModePrepared(supportMode: i.a_2?, menu: Menu): Boolean {
        val delegate = secondary as g.s_2
        delegate.p0.requestApplyInsets()
        val wrapper = primary as r0_2
        val callback = wrapper.X!!
        val mode = wrapper.o(supportMode)
        val menus = wrapper.a0
        var wrapped = menus.get(menu)
        if (wrapped == null) {
            // The cast to j.m_2 means the first prepare of any other Menu type throws
            // ClassCastException.
            val created = j.b0_2(wrapper.Y as Context, menu as j.m_2)
            menus.put(menu, created)
            wrapped = created
        }
        return callback.onPrepareActionMode(mode, wrapped)
    }

    override fun onComplete(task: u4.i_2<Any?>) {
        // Removes the j_2 kept in primary from source.b once the task completes; the completed
        // task is not inspected.
        val source = secondary as b4.j_2
        source.b.remove(primary as u4.j_2)
    }

    override fun onCancel() {
        // Clears only primary on cancellation; secondary still holds its reference.
        primary = null
    }

    @Throws(GeneralSecurityException::class)
    fun registerConstructor(primitiveConstructor: z_2?) {
        // Primary must be the HashMap set by a kind 24 constructor. Entries are keyed by b0_2
        // built from primitiveConstructor.a and primitiveConstructor.b, and the first registration
        // for a key wins.
        val constructors = primary as HashMap<b0_2, z_2>
        if (primitiveConstructor != null) {
            val key = b0_2(primitiveConstructor.a, primitiveConstructor.b)
            if (!constructors.containsKey(key)) {
                constructors.put(key, primitiveConstructor)
                return
            }
            val existing = constructors.get(key)
            // Equality is tested in both directions, so an equals that holds only one way still
            // counts as a mismatch, reported with the key through j5.f_2.q. Registering an equal
            // object again changes nothing.
            if (!(existing == primitiveConstructor && primitiveConstructor == existing)) {
                j5.f_2.q(
                    key,
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                )
            }
        } else {
            a6.c_2.c("primitive constructor must be non-null")
        }
    }

    override fun n(sink: s6.g_2) {
        primary = sink
    }

    override fun a(): Any? {
        // Returns the span container built by b, or null if b has not added a span yet.
        return primary as d2.z_2?
    }

    override fun b(
        sequence: CharSequence,
        i: Int,
        i2: Int,
        w: d2.w_2
    ): Boolean {
        // For example, c = 5 has bit 4 set and returns true without adding a span; c = 3 does not.
        if ((w.c and 4) > 0) {
            return true
        }
        // The container is created on the first call only, so later calls place their span
        // positions against the first call's sequence.
        if (primary == null) {
            var sequence2: Any? = sequence
            if (sequence !is Spannable) {
                sequence2 = SpannableString(sequence)
            }
            primary = d2.z_2(sequence2 as Spannable)
        }
        val span = d2.x_2(w)
        val spannable = primary as d2.z_2
        // Text inserted at either edge of [i, i2) is not taken into the span.
        spannable.setSpan(span, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Sends ACTION_DOWN and ACTION_UP as a map of event fields through the channel, with a reply
     * built around result. Any other action, such as ACTION_MULTIPLE, goes straight to
     * result.c(false).
     */
    override fun c(event: KeyEvent, result: c4.e0_2) {
        val action: Int = event.action

        if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP){
            val combiner = secondary as b1.c_2
            // unicodeChar applies the current meta state, while plainCodePoint below uses
            // getUnicodeChar(0) without it; for example, shift+a gives 65 here and 97 there.
            val codePoint: Int = event.unicodeChar
            val character: Char = combiner.a(codePoint)

            // Given the outer check, any action that is not DOWN here is UP.
            val isUp = action != KeyEvent.ACTION_DOWN

            val keyChannel = primary as r6.d_2
            val reply = m0_2(16, result)
            val channel: r0_2 = keyChannel.a

            val eventMap = HashMap<String, Any>()

            lateinit var type: String
            if (isUp){
                type = "keyup"
            } else {
                type = "keydown"
            }

            with(eventMap){
                put("type",type)
                put("keymap","android")
                put("flags",event.flags)
                put("plainCodePoint",event.getUnicodeChar(0))
                put("codePoint",event.unicodeChar)
                put("keyCode",event.keyCode)
                put("scanCode",event.scanCode)
                put("metaState",event.metaState)
                put("character",character.toString())
                put("source", event.source)
                put("deviceId",event.deviceId)
                put("repeatCount",event.repeatCount)
            }

            channel.D(eventMap,m0_2(19,reply))
        } else {
            result.c(false)
        }
    }

    fun resetAndSetKey(s: String?) {
        // Clears the state in primary (a false, b null) before handing s to target.l, so l sees
        // the cleared state.
        val state = primary as c4.e0_2
        state.a = false
        state.b = null
        val target = secondary as n4_2
        target.l(s)
    }

    /**
     * Matches queued events by id, with the queue ordered ascending. Ids below the requested one
     * are dropped together with their events, then the requested event is removed and returned, or
     * null if absent. For example, queue [3, 5, 8] with id = 5 drops 3, polls 5, returns event 5
     * and leaves [8].
     */
    fun takeEvent(request: p0_2): MotionEvent? {
        val ids = secondary as PriorityQueue<Long>
        val id = request.a
        val events = primary as LongSparseArray<MotionEvent?>
        return run {
            // drop events queued before the requested id
            while (true) {
                if (!ids.isEmpty() && ids.peek() < id) {
                    events.remove(ids.poll())
                } else {
                    break
                }
            }
            // Polls only when the head equals id, so an id that was never queued leaves the next
            // larger id in place.
            if (!ids.isEmpty() && ids.peek() == id) {
                ids.poll()
            }
            val event = events.get(id)
            events.remove(id)
            event
        }
    }

    /**
     * Relays the callback first to the parent's dispatcher, reached through y and o().o with true
     * as the last flag, before reading this dispatcher's listener list.
     */
    fun dispatchPreAttached(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchPreAttached(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchAttached(fragment: i2.v_2, z: Boolean) {
        // The parent-first order matches dispatchPreAttached.
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchAttached(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchPreCreated(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchPreCreated(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchCreated(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchCreated(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchActivityCreated(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchActivityCreated(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchViewCreated(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchViewCreated(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchStarted(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchStarted(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchResumed(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchResumed(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchPaused(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchPaused(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    /**
     * The same bundle goes up to the parent, so the parent side sees the state being saved for
     * fragment.
     */
    fun dispatchSaveInstanceState(fragment: i2.v_2, bundle: Bundle, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchSaveInstanceState(fragment, bundle, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchStopped(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchStopped(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchViewDestroyed(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchViewDestroyed(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    /**
     * The view is passed unchanged to the parent's dispatcher alongside fragment.
     */
    fun dispatchViewCreatedWithView(fragment: i2.v_2, view: View, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchViewCreatedWithView(fragment, view, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun dispatchDestroyed(fragment: i2.v_2, z: Boolean) {
        val parent = (primary as i2.l0_2).y
        if (parent != null) {
            parent.o().o.dispatchDestroyed(fragment, true)
        }
        val it = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            f5.a_2.n()
        }
    }

    fun getSequenceList(): List<*> {
        // Creates the b8.e_2 over this on the first call and caches it in secondary, so later
        // calls return the same object.
        if (secondary == null) {
            secondary = b8.e_2(this)
        }
        return secondary as b8.e_2
    }

    /**
     * Suspend collect step whose behaviour is set by kind. Branches 17 to 21 each have their own
     * logic, and any other kind wraps the collector in a0.n0_2 with mode 4 and collects from the
     * r.e0_2 in primary.
     */
    override suspend fun y(collector: g8.h<Any?>) {
        when (kind) {
            17 -> {
                // run the upstream, then the completion action with no cause
                val action = secondary as z1.n_2
                try {
                    (primary as u4.l_2).y(collector)
                } catch (e: Throwable) {
                    // On upstream failure, the action is run through g8.h0_2.c with the error
                    // before rethrowing, so the normal completion call below runs only after
                    // success.
                    g8.h0_2.c(t0_2(e), action, e)
                    throw e
                }
                // The action receives an h8.r_2 wrapper around the collector for the current
                // context, and l() runs in finally even when the action throws.
                val safeCollector = h8.r_2(collector, coroutineContext)
                try {
                    action.d(safeCollector, null)
                } finally {
                    safeCollector.l()
                }
            }
            18 -> {
                // run the start action before collecting the upstream
                val safeCollector = h8.r_2(collector, coroutineContext)
                try {
                    (primary as z1.m_2).e(safeCollector)
                } finally {
                    safeCollector.l()
                }
                (secondary as g8.g_2<Any?>).y(collector)
            }
            19 -> {
                // hand a caught upstream failure to the handler
                val e = g8.h0_2.f(primary as ComponentHolder, collector)
                if (e != null) {
                    (secondary as r.f0_2).d(collector, e)
                }
            }
            20 -> {
                // A fresh t7.l_2 per collection, so nothing carries over between collectors. It is
                // combined with the collector and the s7.p_2 into a g8.q_2 that the upstream
                // collects into.
                val matched = t7.l_2()
                (primary as g8.g_2<Any?>).y(g8.q_2(matched, collector, secondary as s7.p_2))
            }
            21 -> {
                // the wrapping collector aborts the upstream by throwing
                val wrapped = a0.n0_2(secondary as a0.b_2, 2, collector)
                try {
                    (primary as ComponentHolder).y(wrapped)
                } catch (e: h8.a_2) {
                    // Only an abort carrying this very wrapper, compared by identity, is absorbed;
                    // one from another nested wrapper is rethrown.
                    if (e.W !== wrapped) {
                        throw e
                    }
                    // After absorbing this wrapper's abort, d8.b0_2.g is applied to the current
                    // coroutine context.
                    d8.b0_2.g(coroutineContext)
                }
            }
            else -> {
                (primary as r.e0_2).y(a0.n0_2(collector, 4, secondary as a0.j0_2))
            }
        }
    }
}
