/*
 * Only sets offsets and never draws, so items get their gaps from getItemOffsets alone.
 */
package com.selvevik.shareui.adapter.dividers

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: leftSpaceDp before the first item, rightSpaceDp after the last
 * and innerDividerSpaceDp between neighbours (all in pixels). The drawable's width is added to the
 * inner gap, so a transparent drawable only makes room.
 */
class HorizontalItemDecoration(
    askContext: Context?,
    @DrawableRes drawableId: Int,
    private val leftSpaceDp: Int,
    private val rightSpaceDp: Int,
    private val innerDividerSpaceDp: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Read once. It is 0 with no context, no drawable or no intrinsic width, and the inner gap is
     * then innerDividerSpaceDp alone.
     */
    private val dividerWidth: Int =
        askContext?.let { ContextCompat.getDrawable(it, drawableId)?.intrinsicWidth }?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return outRect.setEmpty()
        val left = if (position == 0) leftSpaceDp else 0
        // Example: 3 items, inner space 8 and a 4 px drawable. Items 0 and 1 get 12 on the right,
        // and item 2 gets rightSpaceDp. A single item gets both leftSpaceDp and rightSpaceDp.
        val right = if (position >= state.itemCount - 1) rightSpaceDp else innerDividerSpaceDp + dividerWidth
        outRect.set(left, 0, right, 0)
    }
}
