/*
 * Tests the shareui delegation adapters, which pick a delegate for each item by its condition. An
 * item's view type is the index of the first delegate that accepts it. Both adapters get the
 * pinned-row delegate first and the plain-row delegate second. After an adapter is filled and the
 * main looper has run, it is asked for view types and for items by position.
 */
package com.selvevik.shareui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import androidx.viewbinding.ViewBinding
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.adapter.SimpleListDelegationAdapter
import com.selvevik.shareui.adapter.delegates.adapterDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdaptersTest {

    /**
     * Row and Other share id values but are different classes, so only Other is refused by every
     * delegate.
     */
    data class Row(val id: Long, val pinned: Boolean = false) : DisplayableItem {
        override fun areItemsTheSame() = id
    }

    data class Other(val id: Long) : DisplayableItem {
        override fun areItemsTheSame() = id
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each binding wraps a new empty View, which is all a delegate with an empty bind block needs.
     */
    private fun binding() = object : ViewBinding {
        private val view = View(activity)
        override fun getRoot() = view
    }

    /**
     * pinnedDelegate accepts only pinned rows. rowDelegate has no condition, and as the first test
     * shows, it takes every Row but not Other.
     */
    private val pinnedDelegate = adapterDelegate<Row, DisplayableItem, ViewBinding>(
        on = { it is Row && it.pinned }, inflate = { _, _ -> binding() }) {}
    private val rowDelegate = adapterDelegate<Row, DisplayableItem, ViewBinding>(inflate = { _, _ -> binding() }) {}

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theFirstMatchingDelegateGivesTheViewType() {
        val adapter = SimpleListDelegationAdapter(DefaultDiffUtilEquals(), pinnedDelegate, rowDelegate)
        adapter.submitList(listOf(Row(1, pinned = true), Row(2), Other(3)))
        // idle runs everything posted to the main looper, so the submitted list is in place before
        // it is read.
        idle()

        // Pinned Row(1) matches both delegates but gets type 0 from the first one; Row(2) gets 1;
        // Other matches none and throws.
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        assertEquals("Unknown view type!", runCatching { adapter.getItemViewType(2) }.exceptionOrNull()?.message)
        // Positions outside the list, negative or too large, give null instead of throwing.
        assertNull(adapter.getItemByPosition(-1))
        assertNull(adapter.getItemByPosition(7))
    }

    @Test
    fun pagingAdapterReadsPresentedItems() {
        val adapter = PagingDataDelegationAdapter(DefaultDiffUtilEquals(), pinnedDelegate, rowDelegate)
        // PagingData.from gives a fixed list; submitData collects it within the activity's
        // lifecycle, and idle lets that finish.
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<DisplayableItem>(Row(1), Row(2, pinned = true))))
        idle()

        assertEquals(2, adapter.itemCount)
        assertEquals(Row(2, pinned = true), adapter.getItemByPosition(1))
        // The position in the list does not change types: plain Row(1) gets 1 and pinned Row(2)
        // gets 0.
        assertEquals(1, adapter.getItemViewType(0))
        assertEquals(0, adapter.getItemViewType(1))
    }
}
