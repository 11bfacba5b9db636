/*
 * Adds a date header above the first item of each local calendar day in a RecyclerView.
 * getItemOffsets reserves top space for the header, and onDraw paints the formatted date into that
 * space. Both use getDateToNeedShowInMillis, which reads DateProvider items through the
 * PagingDataDelegationAdapter and compares each item's day with the item before it. The paint and
 * both Rects are shared between calls: onDraw fills bounds for each child before drawDate reads
 * it.
 */
package com.selvevik.featuremessages.ui.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.model.DateProvider
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.ui.isSameDay
import com.selvevik.ui.isSameYear
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

class GroupByDateDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Centred alignment makes the x passed to drawText the middle of the text, so half the item
     * width centres the header.
     */
    private val paint = Paint().apply {
        textAlign = Paint.Align.CENTER
    }

    /**
     * Reused for every measurement so that drawing allocates no Rect for each header.
     */
    private val dateTextBounds = Rect()

    /**
     * Holds the current child's decorated bounds; drawDate reads its top and width, so it must be
     * filled before each drawDate call.
     */
    private val bounds = Rect()

    private val textColor = context.getColorFromAttr(R.attr.colorTextSecond)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        parent.children.forEach { child ->
            val date = getDateToNeedShowInMillis(parent, child) ?: return@forEach
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adds the child's translationY so the header follows the item while it is animated or
            // moved.
            bounds.top += child.translationY.toInt()
            drawDate(date, parent, canvas)
        }
        canvas.restore()
    }

    private fun drawDate(dateInMillis: Long, parent: RecyclerView, canvas: Canvas) {
        paint.color = textColor
        paint.textSize = DATE_TEXT_SIZE
        val date = formatDate(parent.context, dateInMillis)
        paint.getTextBounds(date, 0, date.length, dateTextBounds)
        // The baseline y is bounds.top minus the text's top (negative, above the baseline), plus
        // half the spare block height, plus half the descent. With illustrative values of block
        // 100, text top -30, bottom 6 and height 36: top + 30 + 32 + 3 = top + 65.
        canvas.drawText(
            date,
            bounds.width() / 2f,
            bounds.top.toFloat() - dateTextBounds.top + (DATE_BLOCK_SIZE - dateTextBounds.height()) / 2 + dateTextBounds.bottom / 2,
            paint
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val date = getDateToNeedShowInMillis(parent, view) ?: return
        // Reserves DATE_BLOCK_SIZE minus MESSAGES_COMMON_OFFSET, but drawDate centres the text in
        // the full DATE_BLOCK_SIZE.
        outRect.top = DATE_BLOCK_SIZE_WITHOUT_MESSAGE_OFFSET
    }

    // Returns the item's date if it is the first item or starts a new day, otherwise null
    private fun getDateToNeedShowInMillis(
        parent: RecyclerView,
        child: View
    ): Long? {
        val currentPosition = parent.getChildAdapterPosition(child)
        // The first adapter position has no predecessor, so it gets a header whenever it carries a
        // date.
        if (currentPosition == 0) {
            return getDate(currentPosition, parent)
        }
        // NO_POSITION is returned for views that no longer map to an adapter position, for example
        // while they are being removed.
        if (currentPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val current = getDate(currentPosition, parent)
        val previous = getDate(currentPosition - 1, parent)

        // If either this item or the one above it is not a DateProvider, there is no header, even
        // when the day changes.
        if (current == null || previous == null) {
            return null
        }
        // Compares calendar days in the default time zone, so items are grouped by their local day.
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = current }
        val previousCalendar = Calendar.getInstance().apply { timeInMillis = previous }
        return if (currentCalendar.isSameDay(previousCalendar)) {
            null
        } else {
            current
        }
    }

    private fun getDate(
        position: Int,
        parent: RecyclerView
    ): Long? {
        val item = getAdapter(parent).getItemByPosition(position)
        return (item as? DateProvider)?.dateInMillis
    }

    /**
     * The cast throws if the adapter is not a PagingDataDelegationAdapter; the generic argument
     * itself is not checked at runtime.
     */
    private fun getAdapter(parent: RecyclerView) = (parent.adapter as PagingDataDelegationAdapter<DisplayableItem>)

    private fun formatDate(context: Context, dateInMillis: Long): String {
        // "Today" and "yesterday" are taken from the clock each time a header is drawn, so labels
        // change once the day rolls over.
        val currentCalendar = Calendar.getInstance()
        val yesterdayCalendar = Calendar.getInstance().apply {
            add(
                Calendar.DATE,
                -1
            )
        }

        val targetCalendar = Calendar.getInstance().apply {
            timeInMillis = dateInMillis
        }
        val skeleton =
            if (targetCalendar.isSameYear(currentCalendar)) "MMMM d" else "d MMM, yyyy"
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        var formatted = formatter.format(DateTimeUtils.toZonedDateTime(targetCalendar))
        // The formatted date is always computed, then replaced by the localised today or yesterday
        // string when one of them matches.
        if (targetCalendar.isSameDay(currentCalendar)) {
            formatted = context.getString(R.string.mobile_create_chat_today)
        }
        if (targetCalendar.isSameDay(yesterdayCalendar)) {
            formatted = context.getString(R.string.mobile_create_chat_yesterday)
        }
        return formatted
    }

    companion object {
        private val DATE_BLOCK_SIZE = getDp(40)
        private val DATE_BLOCK_SIZE_WITHOUT_MESSAGE_OFFSET = DATE_BLOCK_SIZE - MessageMeasures.MESSAGES_COMMON_OFFSET

        private val DATE_TEXT_SIZE = getDp(13).toFloat()
    }
}
