/*
 * Draws date separators in a paged message list. getItemOffsets reserves DATE_BLOCK_SIZE above
 * position 0 and above each item whose local day differs from the previous item's. onDraw paints
 * that day's label into the gap. onDrawOver paints a sticky header for the day of the child at
 * index 0, pushed upward when the next label reaches it. Days are compared as integer day indices
 * in the default time zone, and drawDate turns an index back into a label. The adapter must be a
 * PagingDataDelegationAdapter whose queried positions hold MessageUIModel items.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.model.MessageUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.ui.isSameDay
import com.selvevik.ui.isSameYear
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

class MessagesGroupByDateDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint serves every draw, so color and text size are reset before each use.
     */
    private val paint =
            Paint().apply { typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL) }

    /**
     * Scratch rect shared by the drawing paths. onDraw and drawDateHeader set it, and drawDate
     * reads its left and top as the label's anchor, so it must be set first.
     */
    private val bounds = Rect()

    /**
     * getTextBounds gives a negative top, measured above the baseline. Subtracting it in drawDate
     * places the glyph tops at bounds.top plus the offset.
     */
    private val dateTextBounds = Rect()

    private val textColor: Int = context.getColorFromAttr(R.attr.colorTextSecond)

    private val backgroundColor: Int = context.getColorFromAttr(R.attr.colorBackgroundBase)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        parent.children.forEach { child ->
            getDateToNeedShowInDays(parent, child)?.run {
                // Decorated bounds include the top offset from getItemOffsets, so bounds.top is
                // the top of the reserved gap rather than the item's own top.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the label moving with its item during item animations.
                bounds.top += child.translationY.toInt()
                drawDate(this, parent, canvas)
            }
        }
        canvas.restore()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val child = parent.getChildAt(0) ?: return
        val childIndex = parent.getChildAdapterPosition(child)
        if (childIndex == RecyclerView.NO_POSITION) return
        val dx = 0F
        // Example with DATE_BLOCK_SIZE of 120px: if the second child opens a new day and its top
        // is at 150, then 150 <= 240 and dy is -90. The header then spans -90 to 30, meeting that
        // child's label gap, which spans 30 to 150.
        val dy = calculateDyForHeader(parent.getChildAt(1), parent)
        canvas.save()
        canvas.translate(dx, dy)
        drawDateHeader(childIndex, parent, canvas)
        canvas.restore()
    }

    private fun calculateDyForHeader(secondChild: View?, parent: RecyclerView): Float {
        if (secondChild == null) return 0F
        // The header is pushed only when the second child starts a new day. Otherwise it stays
        // pinned at the top.
        getDateToNeedShowInDays(parent, secondChild) ?: return 0F
        return if (secondChild.top + secondChild.translationY <= DATE_BLOCK_SIZE * 2) {
            (secondChild.top + secondChild.translationY - DATE_BLOCK_SIZE * 2).toFloat()
        } else 0F
    }

    private fun getHeaderDateInDays(position: Int, parent: RecyclerView): Long {
        return getMessageDateInDays(position, parent)
    }

    private fun drawDateHeader(adapterPosition: Int, parent: RecyclerView, canvas: Canvas) {
        paint.color = backgroundColor
        // The opaque band covers items scrolled under the header. Resetting bounds to the origin
        // makes drawDate place the text inside it.
        bounds.set(0, 0, parent.right, DATE_BLOCK_SIZE)
        canvas.drawRect(bounds, paint)
        val dayInMillis = getHeaderDateInDays(adapterPosition, parent)
        drawDate(dayInMillis, parent, canvas)
    }

    private fun drawDate(dateInDays: Long, parent: RecyclerView, canvas: Canvas) {
        paint.color = textColor
        paint.textSize = DATE_TEXT_SIZE
        // Converts the local day index back to milliseconds, e.g. day 19000 becomes 1641600000000,
        // then shifts it to local midnight of the same calendar date.
        val utcDayStart = dateInDays * 24 * 60 * 60 * 1000L
        val date =
                parent.context.formatDate(utcDayStart - TimeZone.getDefault().getOffset(utcDayStart))
        paint.getTextBounds(date, 0, date.length, dateTextBounds)
        canvas.drawText(
                date,
                bounds.left + dateTextBounds.left.toFloat() + DATE_LEFT_OFFSET,
                bounds.top - dateTextBounds.top.toFloat() + DATE_TOP_OFFSET,
                paint,
        )
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
    ) {
        // Only items that open a new day receive the gap. The gap's size must match what onDraw
        // and calculateDyForHeader assume.
        val dateInDays = getDateToNeedShowInDays(parent, view)
        if (dateInDays != null) {
            outRect.top = DATE_BLOCK_SIZE
        }
    }

    // Day of the child's message when a date label goes above it, otherwise null.
    private fun getDateToNeedShowInDays(parent: RecyclerView, child: View): Long? {
        val currentPosition = parent.getChildAdapterPosition(child)
        // The first item always gets a label; detached views never do.
        return if (currentPosition == 0) {
            getMessageDateInDays(currentPosition, parent)
        } else if (currentPosition == RecyclerView.NO_POSITION) null
        else {
            val currentDay = getMessageDateInDays(currentPosition, parent)
            // The previous day is read from the adapter, not from a view, so the comparison works
            // even when the previous item is off screen.
            val prevDay = getMessageDateInDays(currentPosition - 1, parent)
            if (currentDay != prevDay) {
                currentDay
            } else {
                null
            }
        }
    }

    /**
     * The cast throws if the item at this position is not a MessageUIModel.
     */
    private fun getMessageDateInDays(position: Int, parent: RecyclerView): Long {
        val item =
                getAdapter(parent).getItemByPosition(position) as MessageUIModel
        // The default zone's offset is added before the integer division, so two messages compare
        // equal only if they fall on the same local calendar day.
        return (item.date + TimeZone.getDefault().getOffset(item.date)).div(24 * 60 * 60 * 1000L)
    }

    /**
     * The generic argument is not checked at runtime; only the adapter class itself is checked by
     * the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getAdapter(parent: RecyclerView) =
            parent.adapter as PagingDataDelegationAdapter<DisplayableItem>

    private fun Context.formatDate(dateInMillis: Long): String {
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val calendar = Calendar.getInstance().apply { timeInMillis = dateInMillis }

        // Same-year dates omit the year. getBestDateTimePattern then reorders and localizes the
        // fields for the default locale.
        val datePattern = if (calendar.isSameYear(today)) "MMMM d" else "d MMM, yyyy"
        val dateBestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), datePattern)
        val formatted =
                DateTimeFormatter.ofPattern(dateBestPattern, Locale.getDefault())
                        .format(DateTimeUtils.toZonedDateTime(calendar))
        // Today is checked before yesterday, and either match wraps the formatted date in its
        // string resource pattern.
        return when {
            calendar.isSameDay(today) -> {
                getString(R.string.mobile_search_results_today_pattern, formatted)
            }
            calendar.isSameDay(yesterday) -> {
                getString(R.string.mobile_search_results_yesterday_pattern, formatted)
            }
            else -> formatted
        }
    }

    companion object {
        /**
         * These pixel sizes are computed once, when the companion object is initialized.
         */
        val DATE_BLOCK_SIZE = getDp(40)

        val DATE_TEXT_SIZE = getDp(14).toFloat()
        val DATE_TOP_OFFSET = getDp(12)
        val DATE_LEFT_OFFSET = getDp(16)
    }
}
