/*
 * Exercises the shared dialogs under Robolectric. Each test builds a dialog and shows it on the
 * fragment manager of a themed AppCompat activity. It then drains the main looper so the dialog
 * view exists, reads child views by id, and clicks them. JUnit creates one instance per test
 * method, so the activity field is built afresh for every test and dialogs never share a fragment
 * manager.
 */
package com.selvevik.shareui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.shareui.dialog.AlertDialog
import com.selvevik.shareui.dialog.SelectDialog
import com.selvevik.shareui.dialog.bottom.ReactionHorizontalView
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.deleteItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * The theme is set after create but before start and resume. The dialog layouts inflated later
     * resolve attributes such as colorSystemDanger against it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().also { it.get().setTheme(R.style.AppTheme_Light) }.start().resume().get()

    /**
     * Runs every task queued on the main looper. show() commits a fragment transaction that only
     * takes effect once this runs, so requireView would throw if called before it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun alertDialogRunsTheChosenCallbackAndCloses() {
        val calls = mutableListOf<String>()
        // The title is empty, and the first message holds two %s slots. The test expects the
        // remaining messages to fill them, giving one line of text.
        val dialog = AlertDialog.newInstance(
            title = "".create(),
            messages = listOf("%s is %s".create(), "sky".create(), "blue".create()),
            ok = "OK".create(),
            okColor = R.attr.colorSystemDanger,
            cancel = "Cancel".create(),
            cancelable = false
        ).apply {
            setOkListener { calls += "ok" }
            setCancelListener { calls += "cancel" }
        }
        dialog.show(activity.supportFragmentManager, "alert")
        idle()
        val view = dialog.requireView()

        // An empty title is expected to hide the title view rather than leave a blank line.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvTitle).visibility)
        assertEquals("sky is blue", view.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals("Cancel", view.findViewById<TextView>(R.id.btnCancel).text.toString())

        // Only the ok callback may run, and the dialog must leave the fragment manager after the
        // click. cancelable = false does not keep a button from closing it.
        view.findViewById<View>(R.id.btnOk).performClick()
        idle()
        assertEquals(listOf("ok"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun alertDialogWithoutListenersShowsNoButtons() {
        // Same arguments as above, passed by position with okColor 0, but no listener is set, so
        // both buttons are expected to be hidden.
        val dialog = AlertDialog.newInstance("Title".create(), listOf("Body".create()), "OK".create(), 0, "No".create(), true)
        dialog.show(activity.supportFragmentManager, "alert")
        idle()

        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.btnOk).visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.btnCancel).visibility)
    }

    @Test
    fun selectDialogRoutesAClickToTheItemsAction() {
        val clicked = mutableListOf<String>()
        // Each holder pairs an item with its click action. The builder is expected to add one
        // TextView per holder to llContainer, in list order.
        val dialog = SelectDialog.Builder(
            "Pick".create(),
            listOf(
                SelectableItemHolderImpl(SelectableItem("a", null, "First".create())) { clicked += "a" },
                SelectableItemHolderImpl(SelectableItem("b", null, "Second".create())) { clicked += "b" }
            )
        ).build()
        dialog.show(activity.supportFragmentManager, "select")
        idle()

        val container = dialog.requireView().findViewById<LinearLayout>(R.id.llContainer)
        assertEquals(listOf("First", "Second"), (0 until container.childCount).map { (container.getChildAt(it) as TextView).text.toString() })
        // No idle is needed here, because the test expects the action to run inside performClick.
        // Only the second holder's action may run.
        container.getChildAt(1).performClick()
        assertEquals(listOf("b"), clicked)
    }

    @Test
    fun bottomDialogAddsTheAddReactionEntryAndHidesTheTitleLine() {
        val clicked = mutableListOf<String>()
        // Two reactions are given. The strip is expected to show them plus one add-reaction entry,
        // three items in all. The empty title again hides tvTitle while vLine stays visible.
        val dialog = SelectBottomDialog.Builder(
            "".create(),
            listOf(SelectableItemHolderImpl(deleteItem.copy(key = "del")) { clicked += "del" }),
            listOf("👍", "🔥")
        ).build()
        dialog.show(activity.supportFragmentManager, "bottom")
        idle()
        val view = dialog.requireView()

        val symbols = view.findViewById<ReactionHorizontalView>(R.id.hvSymbols)
        assertEquals(View.VISIBLE, symbols.visibility)
        // A second drain runs before the adapter count is read, giving work queued while the view
        // was shown a chance to fill the strip.
        idle()
        assertEquals(3, symbols.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvTitle).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.vLine).visibility)

        // deleteItem is copied with a new key. Its row is the first child of the container, and
        // clicking it must run the del action.
        view.findViewById<LinearLayout>(R.id.llContainer).getChildAt(0).performClick()
        assertTrue(clicked == listOf("del"))
    }
}
