/*
 * Arranges child views into square media tiles whose grid depends on a media count from 2 to 9,
 * taking children in pairs so that each tile holds two overlaid views with identical bounds.
 * changeMediaCount stores the count and requests a layout pass. onMeasure derives the tile sizes
 * from the width into the shared fields childSize and childSizeFirstRow, and computes the height
 * from the rows. onLayout reads those same fields to place each pair, so the measure and layout
 * branches for a given count must stay in step. A callback passed to changeMediaCount runs once,
 * at the end of the next layout pass, or at once when the count is unchanged.
 */
package com.ralteno.featuremessagespin.presentation.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.selvevik.shareui.getDp

/**
 * Tile k is drawn by children 2k and 2k+1. The child list must therefore hold at least twice as
 * many views as the media count, because the layout helpers call getChildAt for every index up to
 * that point.
 */
open class MultimediaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Chooses the measure and layout branch. Values other than 2 to 9 give a zero-height view and
     * place no children.
     */
    private var mediaCount: Int = 0
    /**
     * Pending one-shot callback, set by changeMediaCount and cleared by onLayout just before it
     * runs.
     */
    private var onLayoutComplete: (() -> Unit)? = null

    /**
     * Edge of the larger top-row tiles for counts 4, 5, 7 and 8. It is the full width for 4 and 7,
     * and half the width minus one gap for 5 and 8. Written in onMeasure and read in onLayout.
     */
    private var childSizeFirstRow: Int = 0
    /**
     * Edge of the standard square tile. It is a third of the width minus two gaps, except for
     * count 2, where it is half the width minus one gap.
     */
    private var childSize: Int = 0

    /**
     * Gap between neighbouring tiles, used both across and down.
     */
    private val itemSpacing = getDp(2)
    /**
     * Total gap across a row of three tiles.
     */
    private val doubleItemSpacing = itemSpacing * 2

    /**
     * Makes sure onComplete runs only once the view reflects the new count. On a change, the
     * callback is stored and later fired by onLayout. On an equal count, no new pass is needed, so
     * it runs immediately.
     */
    fun changeMediaCount(newValue: Int, onComplete: () -> Unit) {
        if (mediaCount != newValue) {
            mediaCount = newValue
            // requestLayout only schedules a pass, so assigning the callback after it still
            // happens before onLayout runs. A second change before that pass replaces the stored
            // callback.
            requestLayout()
            onLayoutComplete = onComplete
        } else {
            onComplete.invoke()
        }
    }

    /**
     * Only the size of the width spec is read. Its mode and the whole height spec are ignored, and
     * every branch sets the height itself from the tile sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Each branch sets childSize and, where the top row differs, childSizeFirstRow. onLayout
        // depends on these values, so a new count needs a matching case both here and in onLayout.
        when (mediaCount) {
            2 -> measure2Media(measuredWidth)
            3 -> measure3Media(measuredWidth)
            4 -> measure4Media(measuredWidth)
            5 -> measure5Media(measuredWidth)
            6 -> measure6Media(measuredWidth)
            7 -> measure7Media(measuredWidth)
            8 -> measure8Media(measuredWidth)
            9 -> measure9Media(measuredWidth)
            else -> setMeasuredDimension(measuredWidth, 0)
        }
    }

    /**
     * Three rows of three tiles. For example, a width of 308 with an itemSpacing of 4 gives
     * childSize (308 - 8) / 3 = 100. The height is set to the full width, so it absorbs any
     * remainder from the integer division.
     */
    private fun measure9Media(measuredWidth: Int) {
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        // Using the same EXACTLY spec for width and height makes each tile square. measureChildren
        // goes through the measureChild override below.
        measureChildren(childWidthMeasureSpec, childWidthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    /**
     * Two half-width tiles on top, then two rows of three. With a width of 308 and a gap of 4,
     * childSizeFirstRow = (308 - 4) / 2 = 152 and childSize = 100, so the height is 152 + 100 +
     * 100 + 8 = 360.
     */
    private fun measure8Media(measuredWidth: Int) {
        childSizeFirstRow = (measuredWidth - itemSpacing) / 2
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childFirstWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSizeFirstRow, MeasureSpec.EXACTLY)

        // Indices 0 to 3 are the two top tiles, two views each. These direct measure calls measure
        // children whatever their visibility, unlike the GONE check in measureChild.
        getChildAt(0).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(1).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(2).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(3).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        (4 until childCount).forEach { index ->
            getChildAt(index).measure(childWidthMeasureSpec, childWidthMeasureSpec)
        }

        // Three rows plus two vertical gaps.
        setMeasuredDimension(
            measuredWidth,
            (childSizeFirstRow + childSize + childSize) + doubleItemSpacing
        )
    }

    /**
     * One full-width square tile on top, then two rows of three. The height is width + 2 *
     * childSize + two gaps; for example, 308 + 200 + 8 = 516.
     */
    private fun measure7Media(measuredWidth: Int) {
        childSizeFirstRow = measuredWidth
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childFirstWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)

        // The top tile is measured width by width, so it is as tall as the view is wide.
        getChildAt(0).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(1).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        (2 until childCount).forEach { index ->
            getChildAt(index).measure(childWidthMeasureSpec, childWidthMeasureSpec)
        }

        setMeasuredDimension(
            measuredWidth,
            (childSizeFirstRow + childSize + childSize) + doubleItemSpacing
        )
    }

    /**
     * Two rows of three equal tiles.
     */
    private fun measure6Media(measuredWidth: Int) {
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        measureChildren(childWidthMeasureSpec, childWidthMeasureSpec)
        // Two rows plus the single gap between them.
        setMeasuredDimension(measuredWidth, (childSize + childSize) + itemSpacing)
    }

    /**
     * Two half-width tiles on top and one row of three below. For example, a width of 308 and a
     * gap of 4 give a height of 152 + 100 + 4 = 256.
     */
    private fun measure5Media(measuredWidth: Int) {
        childSizeFirstRow = (measuredWidth - itemSpacing) / 2
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childFirstWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSizeFirstRow, MeasureSpec.EXACTLY)

        getChildAt(0).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(1).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(2).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(3).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        (4 until childCount).forEach { index ->
            getChildAt(index).measure(childWidthMeasureSpec, childWidthMeasureSpec)
        }

        setMeasuredDimension(
            measuredWidth,
            (childSizeFirstRow + childSize) + itemSpacing
        )
    }

    /**
     * One full-width square tile over one row of three. For example, a width of 308 and a gap of 4
     * give a height of 308 + 100 + 4 = 412.
     */
    private fun measure4Media(measuredWidth: Int) {
        childSizeFirstRow = measuredWidth
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childFirstWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)

        getChildAt(0).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)
        getChildAt(1).measure(childFirstWidthMeasureSpec, childFirstWidthMeasureSpec)

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        (2 until childCount).forEach { index ->
            getChildAt(index).measure(childWidthMeasureSpec, childWidthMeasureSpec)
        }

        setMeasuredDimension(
            measuredWidth,
            (childSizeFirstRow + childSize) + itemSpacing
        )
    }

    /**
     * A single row of three tiles, so the height is one tile edge.
     */
    private fun measure3Media(measuredWidth: Int) {
        childSize = (measuredWidth - doubleItemSpacing) / 3

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        measureChildren(childWidthMeasureSpec, childWidthMeasureSpec)

        setMeasuredDimension(measuredWidth, childSize)
    }

    /**
     * A single row of two tiles, each half the width minus one gap. For example, a width of 308
     * and a gap of 4 give 152.
     */
    private fun measure2Media(measuredWidth: Int) {
        childSize = (measuredWidth - itemSpacing) / 2

        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        measureChildren(childWidthMeasureSpec, childWidthMeasureSpec)

        setMeasuredDimension(measuredWidth, childSize)
    }

    /**
     * Passes the given specs straight to the child, instead of deriving them from padding and
     * LayoutParams as the base ViewGroup does. This way each child gets exactly the tile size.
     * GONE children are skipped.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        if (child.visibility != GONE) {
            child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
        }
    }

    /**
     * The bounds passed in are ignored. Children are placed in this view's own coordinates from
     * (0, 0), with no padding offset, using the sizes left by the most recent onMeasure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        when (mediaCount) {
            2 -> layout2Media()
            3 -> layout3Media()
            4 -> layout4Media()
            5 -> layout5Media()
            6 -> layout6Media()
            7 -> layout7Media()
            8 -> layout8Media()
            9 -> layout9Media()
        }

        // The callback is cleared before it is invoked, so it fires once even if it triggers
        // another layout pass. It also fires for counts outside 2 to 9, which place nothing.
        onLayoutComplete?.let { onComplete ->
            onLayoutComplete = null
            onComplete.invoke()
        }
    }

    /**
     * Needs 18 children. The tiles are square and rows share the column pitch, so the column edges
     * computed here double as row tops and bottoms.
     */
    private fun layout9Media() {
        // Column edges: the first tile spans 0 to childSize, the second starts one gap later, and
        // the third starts after a second gap. With childSize 100 and a gap of 4, these are 0–100,
        // 104–204 and 208–308.
        val firstRowLeftAfterBounds = childSize
        val secondRowLeftAfterBounds = childSize + itemSpacing
        val secondRowRightBounds = secondRowLeftAfterBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize
        val firstRowBottom = childSize

        getChildAt(0).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(secondRowLeftAfterBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(secondRowLeftAfterBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(4).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)
        getChildAt(5).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)

        // The second row spans childSize + gap to 2 * childSize + gap, for example 104 to 204.
        val secondRowBottom = secondRowLeftAfterBounds + childSize

        getChildAt(6).layoutChild(0, secondRowLeftAfterBounds, firstRowLeftAfterBounds, secondRowBottom)
        getChildAt(7).layoutChild(0, secondRowLeftAfterBounds, firstRowLeftAfterBounds, secondRowBottom)
        getChildAt(8).layoutChild(secondRowLeftAfterBounds, secondRowLeftAfterBounds, secondRowRightBounds, secondRowBottom)
        getChildAt(9).layoutChild(secondRowLeftAfterBounds, secondRowLeftAfterBounds, secondRowRightBounds, secondRowBottom)
        getChildAt(10).layoutChild(secondRowRightAfterBounds, secondRowLeftAfterBounds, thirdRowRightBounds, secondRowBottom)
        getChildAt(11).layoutChild(secondRowRightAfterBounds, secondRowLeftAfterBounds, thirdRowRightBounds, secondRowBottom)

        // The third row's top equals the third column's left edge, 2 * childSize + 2 gaps. Its
        // bottom equals the last column's right edge, which is at most the measured height of the
        // full width.
        val thirdRowLeftAfterBounds = secondRowRightAfterBounds
        val thirdRowLeftBounds = secondRowRightAfterBounds
        val thirdRowBottom = thirdRowRightBounds

        getChildAt(12).layoutChild(0, thirdRowLeftAfterBounds, firstRowLeftAfterBounds, thirdRowBottom)
        getChildAt(13).layoutChild(0, thirdRowLeftAfterBounds, firstRowLeftAfterBounds, thirdRowBottom)
        getChildAt(14).layoutChild(secondRowLeftAfterBounds, thirdRowLeftAfterBounds, secondRowRightBounds, thirdRowBottom)
        getChildAt(15).layoutChild(secondRowLeftAfterBounds, thirdRowLeftAfterBounds, secondRowRightBounds, thirdRowBottom)
        getChildAt(16).layoutChild(thirdRowLeftBounds, thirdRowLeftAfterBounds, thirdRowRightBounds, thirdRowBottom)
        getChildAt(17).layoutChild(thirdRowLeftBounds, thirdRowLeftAfterBounds, thirdRowRightBounds, thirdRowBottom)
    }

    /**
     * Needs 16 children: pairs 0–3 in the two half-width tiles, 4–9 in the middle row of three,
     * and 10–15 in the bottom row.
     */
    private fun layout8Media() {
        val firstRowSecondLeftAfterBounds = childSizeFirstRow
        val secondRowLeftAfterBounds = childSize
        val secondRowMiddleLeftBounds = childSize + itemSpacing
        // The second top tile starts one gap after the first, for example at 152 + 4 = 156, and
        // ends at 308.
        val firstRowSecondLeftBounds = childSizeFirstRow + itemSpacing
        val firstRowRightBounds = firstRowSecondLeftBounds + childSizeFirstRow
        val secondRowRightBounds = secondRowMiddleLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val firstRowBottom = childSizeFirstRow
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize

        getChildAt(0).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(firstRowSecondLeftBounds, 0, firstRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(firstRowSecondLeftBounds, 0, firstRowRightBounds, firstRowBottom)

        // Rows below the first start after the taller top row, so they can't reuse the column
        // offsets the way layout9Media does.
        val secondRowTop = childSizeFirstRow + itemSpacing
        val secondRowBottom = secondRowTop + childSize

        getChildAt(4).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(5).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(6).layoutChild(secondRowMiddleLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(7).layoutChild(secondRowMiddleLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(8).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
        getChildAt(9).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)

        // Each further row starts one gap below the previous row's bottom.
        val thirdRowTop = secondRowBottom + itemSpacing
        val thirdRowBottom = thirdRowTop + childSize

        getChildAt(10).layoutChild(0, thirdRowTop, secondRowLeftAfterBounds, thirdRowBottom)
        getChildAt(11).layoutChild(0, thirdRowTop, secondRowLeftAfterBounds, thirdRowBottom)
        getChildAt(12).layoutChild(secondRowMiddleLeftBounds, thirdRowTop, secondRowRightBounds, thirdRowBottom)
        getChildAt(13).layoutChild(secondRowMiddleLeftBounds, thirdRowTop, secondRowRightBounds, thirdRowBottom)
        getChildAt(14).layoutChild(secondRowRightAfterBounds, thirdRowTop, thirdRowRightBounds, thirdRowBottom)
        getChildAt(15).layoutChild(secondRowRightAfterBounds, thirdRowTop, thirdRowRightBounds, thirdRowBottom)
    }

    /**
     * Needs 14 children: pair 0–1 in the full-width square on top, then pairs 2–7 and 8–13 in two
     * rows of three.
     */
    private fun layout7Media() {
        val firstRowLeftAfterBounds = childSizeFirstRow
        val secondRowLeftAfterBounds = childSize
        val secondRowLeftBounds = childSize + itemSpacing
        val secondRowRightBounds = secondRowLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val firstRowBottom = childSizeFirstRow
        val secondRowTop = childSizeFirstRow + itemSpacing
        val secondRowBottom = secondRowTop + childSize
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize

        // The top tile spans the full width and is as tall as it is wide, matching the
        // width-by-width measure.
        getChildAt(0).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(3).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(4).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(5).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(6).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
        getChildAt(7).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)

        // For example, with a width of 308 and a gap of 4, the rows are 0–308, 312–412 and
        // 416–516, ending at the measured height.
        val thirdRowTop = secondRowBottom + itemSpacing
        val thirdRowBottom = thirdRowTop + childSize

        getChildAt(8).layoutChild(0, thirdRowTop, secondRowLeftAfterBounds, thirdRowBottom)
        getChildAt(9).layoutChild(0, thirdRowTop, secondRowLeftAfterBounds, thirdRowBottom)
        getChildAt(10).layoutChild(secondRowLeftBounds, thirdRowTop, secondRowRightBounds, thirdRowBottom)
        getChildAt(11).layoutChild(secondRowLeftBounds, thirdRowTop, secondRowRightBounds, thirdRowBottom)
        getChildAt(12).layoutChild(secondRowRightAfterBounds, thirdRowTop, thirdRowRightBounds, thirdRowBottom)
        getChildAt(13).layoutChild(secondRowRightAfterBounds, thirdRowTop, thirdRowRightBounds, thirdRowBottom)
    }

    /**
     * Needs 12 children in two rows of three. The second row starts one gap below the first.
     */
    private fun layout6Media() {
        val firstRowLeftAfterBounds = childSize
        val secondRowLeftBounds = childSize + itemSpacing
        val secondRowRightBounds = secondRowLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize
        val firstRowBottom = childSize

        getChildAt(0).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(4).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)
        getChildAt(5).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)

        val secondRowTop = childSize + itemSpacing
        val secondRowBottom = secondRowTop + childSize

        getChildAt(6).layoutChild(0, secondRowTop, firstRowLeftAfterBounds, secondRowBottom)
        getChildAt(7).layoutChild(0, secondRowTop, firstRowLeftAfterBounds, secondRowBottom)
        getChildAt(8).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(9).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(10).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
        getChildAt(11).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
    }

    /**
     * Needs 10 children: two half-width tiles on top and one row of three beneath.
     */
    private fun layout5Media() {
        val firstRowSecondLeftAfterBounds = childSizeFirstRow
        val secondRowLeftAfterBounds = childSize
        val secondRowMiddleLeftBounds = childSize + itemSpacing
        val firstRowSecondLeftBounds = childSizeFirstRow + itemSpacing
        val firstRowRightBounds = firstRowSecondLeftBounds + childSizeFirstRow
        val secondRowRightBounds = secondRowMiddleLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val firstRowBottom = childSizeFirstRow

        getChildAt(0).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(firstRowSecondLeftBounds, 0, firstRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(firstRowSecondLeftBounds, 0, firstRowRightBounds, firstRowBottom)

        val secondRowTop = childSizeFirstRow + itemSpacing
        val secondRowBottom = secondRowTop + childSize

        getChildAt(4).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(5).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(6).layoutChild(secondRowMiddleLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(7).layoutChild(secondRowMiddleLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        // The right edge is computed inline here. It equals the third column's right edge used by
        // the other layouts.
        getChildAt(8).layoutChild(secondRowRightAfterBounds, secondRowTop, secondRowRightAfterBounds + childSize, secondRowBottom)
        getChildAt(9).layoutChild(secondRowRightAfterBounds, secondRowTop, secondRowRightAfterBounds + childSize, secondRowBottom)
    }

    /**
     * Needs 8 children: the full-width square top tile, then one row of three starting at width +
     * gap.
     */
    private fun layout4Media() {
        val firstRowSecondLeftAfterBounds = childSizeFirstRow
        val secondRowLeftAfterBounds = childSize
        val secondRowLeftBounds = childSize + itemSpacing
        val secondRowRightBounds = secondRowLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize
        val firstRowBottom = childSizeFirstRow

        getChildAt(0).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowSecondLeftAfterBounds, firstRowBottom)

        val secondRowTop = childSizeFirstRow + itemSpacing
        val secondRowBottom = secondRowTop + childSize

        getChildAt(2).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(3).layoutChild(0, secondRowTop, secondRowLeftAfterBounds, secondRowBottom)
        getChildAt(4).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(5).layoutChild(secondRowLeftBounds, secondRowTop, secondRowRightBounds, secondRowBottom)
        getChildAt(6).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
        getChildAt(7).layoutChild(secondRowRightAfterBounds, secondRowTop, thirdRowRightBounds, secondRowBottom)
    }

    /**
     * Needs 6 children in a single row of three tiles.
     */
    private fun layout3Media() {
        val firstRowLeftAfterBounds = childSize
        val secondRowLeftBounds = childSize + itemSpacing
        val secondRowRightBounds = secondRowLeftBounds + childSize
        val secondRowRightAfterBounds = secondRowRightBounds + itemSpacing
        val thirdRowRightBounds = secondRowRightAfterBounds + childSize
        val firstRowBottom = childSize

        getChildAt(0).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(4).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)
        getChildAt(5).layoutChild(secondRowRightAfterBounds, 0, thirdRowRightBounds, firstRowBottom)
    }

    /**
     * Needs 4 children in a single row of two. Here childSize is the half-width size set by
     * measure2Media, so the second tile ends at 2 * childSize + gap.
     */
    private fun layout2Media() {
        val firstRowLeftAfterBounds = childSize
        val secondRowLeftBounds = childSize + itemSpacing
        val firstRowBottom = childSize
        val secondRowRightBounds = secondRowLeftBounds + childSize

        getChildAt(0).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(1).layoutChild(0, 0, firstRowLeftAfterBounds, firstRowBottom)
        getChildAt(2).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
        getChildAt(3).layoutChild(secondRowLeftBounds, 0, secondRowRightBounds, firstRowBottom)
    }

    /**
     * Leaves GONE views without new bounds, consistent with measureChild skipping them. Visible
     * children are placed exactly at the given rectangle.
     */
    private fun View.layoutChild(left: Int, top: Int, right: Int, bottom: Int) {
        if (visibility != GONE) {
            layout(left, top, right, bottom)
        }
    }
}
