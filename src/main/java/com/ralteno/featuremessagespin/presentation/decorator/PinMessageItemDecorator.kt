/*
 * RecyclerView asks for each child's offsets. Only top and bottom are set, chosen from the adapter
 * position and the item count. With three items, positions 0, 1 and 2 get top 0, space, space and
 * bottom 0, 0, space.
 */
package com.ralteno.featuremessagespin.presentation.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.shareui.getDp

/**
 * Space between pinned messages: a gap above every item but the first, and one below the last.
 */
class PinMessageItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position and gets no gap at all.
        if (position == RecyclerView.NO_POSITION) return outRect.setEmpty()
        val space = getDp(SPACE_DP)
        val top = if (position == 0) 0 else space
        val bottom = if (position >= state.itemCount - 1) space else 0
        outRect.set(0, top, 0, bottom)
    }

    private companion object {
        const val SPACE_DP = 8
    }
}
