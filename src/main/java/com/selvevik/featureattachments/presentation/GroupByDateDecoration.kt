/*
 * Draws month-and-year labels between the rows of a RecyclerView, plus a sticky label pinned to
 * the top. getItemOffsets reserves a DATE_BLOCK_SIZE gap above every item that starts a new month.
 * onDraw writes the date into those gaps beneath the items, and onDrawOver paints a filled header
 * with the top visible item's month over everything. When the next label scrolls up against the
 * header, the header moves up with it. Dates come from the getItem callback, which maps an adapter
 * and a position to a DateProvider.
 */
package com.selvevik.featureattachments.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

class GroupByDateDecoration(
    context: Context,
    private val getItem: (RecyclerView.Adapter<*>, Int) -> DateProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle shared by the draw methods: callers set it to the area being labelled
     * before calling drawDate, which reads its left and top.
     */
    private val bounds = Rect()
    private val paint: Paint
    private val dateTextBounds = Rect()

    private val textColor = context.getColorFromAttr(R.attr.colorTextSecond)
    private val backgroundColor = context.getColorFromAttr(R.attr.colorBackgroundBase)

    /**
     * A single Calendar is reused for every month comparison; each call overwrites its time.
     */
    private val calendar by lazy { Calendar.getInstance() }

    init {
        paint = Paint().apply {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        parent.children.forEach { childView ->
            val millis = getDateToNeedShowInMillis(parent, childView)
            if (millis != null) {
                parent.getDecoratedBoundsWithMargins(childView, bounds)
                // Adding translationY keeps the label moving with its item while the item is
                // animated.
                bounds.top += childView.translationY.toInt()
                drawDate(millis, parent, canvas)
            }
        }
        canvas.restore()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        canvas.save()
        // The second visible child is the one whose label can run into the header from below.
        canvas.translate(0f, calculateDyForHeader(parent.getChildAt(1), parent))
        drawDateHeader(topChildPosition, parent, canvas)
        canvas.restore()
    }

    // Pushes the sticky header up when the next date block comes close to it
    private fun calculateDyForHeader(secondChild: View?, parent: RecyclerView): Float {
        if (secondChild == null) return 0f
        val millis = getDateToNeedShowInMillis(parent, secondChild)
        if (millis != null) {
            // A child's own top lies DATE_BLOCK_SIZE below the top of its label, so the label
            // reaches the header once the child's top is at twice the block size. For example,
            // with a 100px block and a top of 150, dy is -50: the header is drawn from -50 to 50,
            // directly above the label at 50 to 150.
            if (secondChild.top + secondChild.translationY <= DATE_BLOCK_SIZE * 2) {
                return (secondChild.top + secondChild.translationY - DATE_BLOCK_SIZE * 2)
            }
        }
        return 0f
    }

    private fun getHeaderDateInMillis(position: Int, parent: RecyclerView): Long =
        getDate(position, parent)

    private fun drawDateHeader(topChildPosition: Int, parent: RecyclerView, canvas: Canvas) {
        paint.color = backgroundColor
        // The header spans the full width from the top edge, covering the rows that scroll beneath
        // it.
        bounds.set(0, 0, parent.right, DATE_BLOCK_SIZE)
        canvas.drawRect(bounds, paint)
        drawDate(getHeaderDateInMillis(topChildPosition, parent), parent, canvas)
    }

    private fun drawDate(dateInMillis: Long, parent: RecyclerView, canvas: Canvas) {
        paint.color = textColor
        paint.textSize = DATE_TEXT_SIZE
        val formattedDate = formatDate(dateInMillis)
        paint.getTextBounds(formattedDate, 0, formattedDate.length, dateTextBounds)
        // dateTextBounds.top is negative for glyphs above the baseline, so subtracting it places
        // the text's top edge DATE_TOP_OFFSET below the block's top.
        canvas.drawText(
            formattedDate,
            bounds.left + dateTextBounds.left.toFloat() + DATE_LEFT_OFFSET,
            bounds.top - dateTextBounds.top.toFloat() + DATE_TOP_OFFSET,
            paint
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val needShowDate = getDateToNeedShowInMillis(parent, view)
        if (needShowDate != null) {
            outRect.top = DATE_BLOCK_SIZE
        }
    }

    // Returns the item's date when it starts a new month block, otherwise null
    private fun getDateToNeedShowInMillis(parent: RecyclerView, child: View): Long? {
        val position = parent.getChildAdapterPosition(child)
        // The first item always starts a block, so it always gets a label.
        if (position == 0) return getDate(position, parent)
        // A child without an adapter position never gets a label.
        if (position == RecyclerView.NO_POSITION) return null
        val currentItemDate = getDate(position, parent)
        // Compares the item with the one just before it; a different month or year starts a new
        // block. For example, a March item followed by a February item puts a label on the
        // February item.
        val nextItemDate = getDate(position - 1, parent)
        calendar.timeInMillis = currentItemDate
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        calendar.timeInMillis = nextItemDate
        if (currentMonth != calendar.get(Calendar.MONTH) || currentYear != calendar.get(Calendar.YEAR)) {
            return currentItemDate
        }
        return null
    }

    private fun isLastOrNoPosition(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return true
        val adapter = parent.adapter
        return adapter != null && position == adapter.itemCount - 1
    }

    private fun getDate(position: Int, parent: RecyclerView): Long {
        // Throws if no adapter is attached to the RecyclerView.
        return getItem.invoke(parent.adapter!!, position).dateInMillis
    }

    private fun formatDate(dateInMillis: Long): String {
        return Calendar.getInstance().run {
            timeInMillis = dateInMillis
            // getBestDateTimePattern orders month and year to suit the default locale, and the
            // Calendar is converted to a ZonedDateTime for the threeten formatter.
            val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM yyyy")
            DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                .format(DateTimeUtils.toZonedDateTime(this))
        }
    }

    companion object {
        val DATE_BLOCK_SIZE = 40.getDp()
        val DATE_TEXT_SIZE = 14.getDp().toFloat()
        val DATE_TOP_OFFSET = 12.getDp()
        val DATE_LEFT_OFFSET = 16.getDp()
    }
}
