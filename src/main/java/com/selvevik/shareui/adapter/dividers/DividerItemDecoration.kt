/*
 * Reserves room for the divider in each item's offsets, then paints the drawable inside that room
 * in onDraw. Both callbacks use isLast to skip the same items, so nothing is drawn where no room
 * was reserved. Without a context or a drawable, nothing is reserved or drawn.
 */
package com.selvevik.shareui.adapter.dividers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable after every item but the last. Orientation 1 is vertical (a line
 * under each row, inset by horizontalPadding on both sides); 0 is horizontal (a line after each
 * column, inset by verticalPadding at top and bottom). Paddings are in pixels.
 */
class DividerItemDecoration(
    askContext: Context?,
    private val orientation: Int,
    @DrawableRes drawableId: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the context is null or the resource yields no drawable. Both callbacks then do
     * nothing.
     */
    private val divider: Drawable? = askContext?.let { ContextCompat.getDrawable(it, drawableId) }
    /**
     * Reused for every child in onDraw, so drawing allocates no Rect per child.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The room equals the drawable's intrinsic size along the list axis. A drawable with no
        // intrinsic size reports -1, which becomes 0.
        val drawable = divider ?: return outRect.setEmpty()
        if (isLast(view, parent, state)) return outRect.setEmpty()
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight.coerceAtLeast(0))
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // These bounds include decorations and margins, so their bottom or right edge is the
            // end of the room reserved in getItemOffsets. Adding the translation keeps the line
            // with a child that is moving. Example: decorated bottom 300, translationY 10 and a 2
            // px line give a line from 308 to 310.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - drawable.intrinsicHeight.coerceAtLeast(0)
                drawable.setBounds(parent.paddingLeft + horizontalPadding, top, parent.width - parent.paddingRight - horizontalPadding, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                val left = right - drawable.intrinsicWidth.coerceAtLeast(0)
                drawable.setBounds(left, parent.paddingTop + verticalPadding, right, parent.height - parent.paddingBottom - verticalPadding)
            }
            drawable.draw(c)
        }
    }

    /**
     * True for the final adapter position and for views with no adapter position. Because
     * state.itemCount is used, the check follows the layout being built. With itemCount 0, every
     * view counts as last.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position >= state.itemCount - 1
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
