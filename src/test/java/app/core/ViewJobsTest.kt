/*
 * Robolectric tests of ComponentHolder jobs tied to views and fragments, run on a set-up Activity.
 * A shared bridge joins an action-mode callback that records prepared menus and destroys with a
 * g.s_2 delegate that counts finishes, so each test can check what the bridge set off.
 */
package app.core

import android.app.Activity
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class ViewJobsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val prepared = ArrayList<Menu>()
    private var destroyed = 0
    private val callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            prepared.add(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

        override fun onDestroyActionMode(mode: ActionMode?) {
            destroyed++
        }
    }

    private val bar = View(activity)
    private var finished = 0
    private val delegate = object : g.s_2(activity.window, View(activity), bar) {
        override fun y() {
            finished++
        }
    }
    /**
     * Kind 10 joins the r0_2 callback wrapper and the delegate into one bridge.
     */
    private val bridge = ComponentHolder(a0.r0_2(activity, callback), delegate, 10, false)

    @Test
    fun preparedModeReusesMenuWrapper() {
        val menu = object : j.m_2, Menu by RoboMenu(activity) {}
        // Preparing twice with the same raw menu hands the callback one j.b0_2 wrapper both times,
        // not a new one.
        assertTrue(bridge.onActionModePrepared(null, menu))
        bridge.onActionModePrepared(null, menu)
        assertTrue(prepared[0] is j.b0_2)
        assertSame(prepared[0], prepared[1])
    }

    @Test
    fun finishedModeFadesOutAndHidesView() {
        activity.setContentView(bar)
        delegate.i0 = Any()
        // Finishing destroys the callback's mode and fades bar to alpha 0; when the fade ends bar
        // is hidden, i0 and m0 are cleared and y runs once. Idling one second lets the fade
        // finish.
        bridge.onActionModeFinished(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, destroyed)
        assertEquals(0f, bar.alpha)
        assertEquals(View.GONE, bar.visibility)
        assertNull(delegate.i0)
        assertNull(delegate.m0)
        assertEquals(1, finished)
    }

    @Test
    fun spansLandAtGivenPositions() {
        // Kind 11 has no container until a span is added; the first text stays, flag 4 adds
        // nothing, and so only spans 0 to 5 and 6 to 11 are found.
        val spans = ComponentHolder(11, false)
        assertNull(spans.a())
        spans.b("hello world", 0, 5, d2.w_2(1))
        spans.b("other", 6, 11, d2.w_2(3))
        spans.b("hello world", 1, 2, d2.w_2(4))
        val text = spans.a() as d2.z_2
        assertEquals("hello world", text.toString())
        val found = text.getSpans(0, text.length, d2.x_2::class.java)
        assertEquals(setOf(0 to 5, 6 to 11), found.map { text.getSpanStart(it) to text.getSpanEnd(it) }.toSet())
    }

    @Test
    fun editTextsShareOneEditableFactory() {
        // Every EditText holder shares one editable factory, made on first use and kept in
        // f2.a_2.b; the watcher class is kept in c.
        ComponentHolder(EditText(activity))
        val factory = f2.a_2.b
        assertNotNull(factory)
        ComponentHolder(EditText(activity))
        assertSame(factory, f2.a_2.b)
        assertNotNull(f2.a_2.c)
    }

    @Test
    fun regexListsGroupsWithEmptyForMissing() {
        val matcher = Pattern.compile("(a)(b)?(c)").matcher("ac")
        matcher.matches()
        // Group 2 took no part in the match, so its entry is the empty string; the list is cached
        // and comes back as the same instance.
        val holder = ComponentHolder(matcher, "ac")
        val groups = holder.getSequenceList()
        assertEquals(listOf("ac", "a", "", "c"), groups)
        assertSame(groups, holder.getSequenceList())
    }

    @Test
    fun dispatchRelaysToRootFirst() {
        val root = i2.l0_2(null)
        val parent = i2.l0_2(i2.v_2(root))
        val child = i2.l0_2(i2.v_2(parent))
        val fragment = i2.v_2(child)
        // Dispatch relays up to the root manager: a non-callable entry in root's listener list
        // makes dispatchResumed throw IllegalStateException, and once root is cleared a null entry
        // in child's list throws NullPointerException.
        child.o.dispatchCreated(fragment, false)
        child.o.dispatchStarted(fragment, false)

        (root.o.secondary as CopyOnWriteArrayList<Any?>).add(Any())
        assertThrows(IllegalStateException::class.java) { child.o.dispatchResumed(fragment, false) }
        (root.o.secondary as CopyOnWriteArrayList<Any?>).clear()
        (child.o.secondary as CopyOnWriteArrayList<Any?>).add(null)
        assertThrows(NullPointerException::class.java) { child.o.dispatchResumed(fragment, false) }
    }

    @Test
    fun completedTaskRemovesListener() {
        val source = b4.j_2()
        val entry = u4.j_2()
        source.b.add(entry)
        // Completing the task makes kind 0 remove its entry from the source's listener list.
        ComponentHolder(entry, source, 0, false).onComplete(u4.i_2())
        assertTrue(source.b.isEmpty())
    }
}
