/*
 * Marks the first unread incoming message in a RecyclerView with a centered "new messages" text
 * line. getItemOffsets reserves BLOCK_SIZE pixels above each item that isNotSeen accepts, and
 * onDraw paints the label into that gap. Both methods use the same test, so the label always lands
 * in the reserved space. The parent's adapter must be a PagingDataDelegationAdapter of
 * DisplayableItem.
 */
package com.selvevik.featuremessages.ui.lastseen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.reaction.ReactionsMessagePart
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter

/**
 * Does two things:
 * 1) draws text (New Messages) divider.
 * 2) adds top offset for the item
 */
internal class NewMessagesDecoration(
    context: Context,
    private val stackRules: StackRules,
) : RecyclerView.ItemDecoration() {

    /**
     * Reused on every draw, so onDraw allocates no rectangles.
     */
    private val bounds = Rect()
    private val dateTextBounds = Rect()
    private val paint = Paint().apply {
        textAlign = Paint.Align.CENTER
    }

    private val textColor = context.getColorFromAttr(R.attr.colorTextSecond)
    private val text = context.getString(R.string.mobile_chats_new_messages_line)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = getAdapter(parent)

        canvas.save()

        parent.children.forEach { view ->
            if (isNotSeen(parent, adapter, view)) {
                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Uses the view's own top plus its translation, so the label moves with items
                // while they animate.
                bounds.top = view.top + view.translationY.toInt()
                drawNewMessagesBlock(canvas)
            }
        }

        canvas.restore()

    }

    private fun isNotSeen(parent: RecyclerView, adapter: PagingDataDelegationAdapter<DisplayableItem>, itemView: View): Boolean {
        val position = parent.getChildAdapterPosition(itemView)

        // Position 0 has no previous item, and NO_POSITION (-1) from views being removed is
        // excluded too.
        if (position <= 0) return false

        val item = adapter.getItemByPosition(position)
        // Own messages and reaction parts never get the divider, even right after the last-seen
        // message.
        if ((item as? MessageUIModel)?.isMy == true || item is ReactionsMessagePart) return false

        val previousItem = adapter.getItemByPosition(position - 1)
        return stackRules.isFixedLastSeen(previousItem)
    }

    private fun drawNewMessagesBlock(canvas: Canvas) {
        paint.color = textColor
        paint.textSize = TEXT_SIZE
        paint.getTextBounds(text, 0, text.length, dateTextBounds)
        // The baseline is placed inside the gap of BLOCK_SIZE above bounds.top, centering the text
        // vertically. For example, with top 500, block 100, and text bounds top -30, bottom 6,
        // height 36, the result is 500+30+32+3-100=465.
        val textY = bounds.top - dateTextBounds.top + (BLOCK_SIZE - dateTextBounds.height()) / 2 + dateTextBounds.bottom / 2 - BLOCK_SIZE
        canvas.drawText(text, bounds.width() / 2f, textY.toFloat(), paint)

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isNotSeen = isNotSeen(parent, getAdapter(parent), view)

        if (isNotSeen) {
            // Only the top is set, so other offsets stay as other decorations leave them.
            outRect.top = BLOCK_SIZE
        }
    }

    /**
     * An unchecked cast that throws ClassCastException if the list uses any other adapter type.
     */
    private fun getAdapter(parent: RecyclerView) = (parent.adapter as PagingDataDelegationAdapter<DisplayableItem>)

    companion object {
        private val TEXT_SIZE = getDp(13).toFloat()
        private val BLOCK_SIZE = getDp(40)
    }

}
