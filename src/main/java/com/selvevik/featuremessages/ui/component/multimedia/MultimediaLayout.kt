/*
 * Arranges two to nine media tiles in fixed grid patterns and rounds only the outer corners of the
 * whole block. Callers set the tile count through changeMediaCount. That call recomputes corner
 * radii, requests a layout pass and holds the callback until onLayout has placed the children.
 * onMeasure runs a routine chosen by the count, which stores tile sizes in childSize and
 * childSizeFirstRow. The matching layout routine reads those fields, so it relies on a measure
 * pass for the same count. Each tile is served by two consecutive children given identical bounds,
 * and only the even-indexed child of each pair receives corner radii.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.view.RoundedImageView

/**
 * Expects at least twice mediaCount children, with every even-indexed child a RoundedImageView.
 * The layout and corner routines index children directly and cast them without checks.
 */
open class MultimediaLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

  /**
   * Gap in pixels between neighbouring tiles, horizontally and vertically alike.
   */
  private val itemSpacing = MessageMeasures.MULTIMEDIA_ITEM_SPACING
  /**
   * Total gap width in a three-column row, which has two gaps between its three tiles.
   */
  private val doubleItemSpacing = itemSpacing * 2

  /**
   * Edge length of the square tiles in the three-column rows, or of every tile for counts 2, 3, 6
   * and 9. It is written in onMeasure and read back in onLayout.
   */
  private var childSize = 0

  /**
   * Edge length of the tiles in a leading row that differs from the others: full width for counts
   * 4 and 7, half width for counts 5 and 8. It is not updated for the other counts.
   */
  private var childSizeFirstRow = 0

  /**
   * Number of media tiles currently shown. Values outside 2 to 9 match no branch in measure,
   * layout or corner updates.
   */
  private var mediaCount = 0

  /**
   * One-shot callback run at the end of the next onLayout and then cleared.
   */
  private var onLayoutComplete: (() -> Unit)? = null

  /**
   * Outer corner radii, kept so updateCorners can hand them to the correct edge tiles again when
   * the tile count changes.
   */
  private var topLeft = 0f
  private var topRight = 0f
  private var bottomLeft = 0f
  private var bottomRight = 0f

  /**
   * Changes the tile count and runs onComplete once the children have been laid out. If the count
   * is unchanged, no layout is requested and onComplete runs right away.
   */
  fun changeMediaCount(newValue: Int, onComplete: () -> Unit) {
    if (mediaCount != newValue) {
      mediaCount = newValue
      // Corners are updated before the layout pass because the edge tiles that hold the outer
      // radii differ for each count.
      updateCorners()
      requestLayout()
      // Setting the callback after requestLayout still works, because the pass runs later and
      // onLayout invokes whatever is stored then. A second change before that pass replaces the
      // stored callback.
      onLayoutComplete = onComplete
    } else {
      onComplete()
    }
  }

  /**
   * Only the available width is read and the height spec is ignored. The height always comes from
   * the grid pattern for the current count.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    when (mediaCount) {
      2 -> measure2Media(width)
      3 -> measure3Media(width)
      4 -> measure4Media(width)
      5 -> measure5Media(width)
      6 -> measure6Media(width)
      7 -> measure7Media(width)
      8 -> measure8Media(width)
      9 -> measure9Media(width)
    }
  }

  /**
   * Lays out a 3x3 grid and reports a square. For example, a width of 304 and a spacing of 2 give
   * tiles of (304-4)/3 = 100.
   */
  private fun measure9Media(width: Int) {
    childSize = (width - doubleItemSpacing) / 3

    val mSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
    measureChildren(mSpec, mSpec)
    setMeasuredDimension(width, width)
  }

  /**
   * Uses two half-width tiles on top and two rows of three below.
   */
  private fun measure8Media(width: Int) {
    // For example, a width of 304 and a spacing of 2 give (304-2)/2 = 151 for the top tiles, while
    // the lower tiles are 100.
    childSizeFirstRow = (width - itemSpacing) / 2
    childSize = (width - doubleItemSpacing) / 3

    // Children 0 to 3 form the two top tiles, which are two children each.
    val mSpec = MeasureSpec.makeMeasureSpec(childSizeFirstRow, MeasureSpec.EXACTLY)
    getChildAt(0).measure(mSpec, mSpec)
    getChildAt(1).measure(mSpec, mSpec)
    getChildAt(2).measure(mSpec, mSpec)
    getChildAt(3).measure(mSpec, mSpec)

    val mSpec2 = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

    val childCount = childCount
    for (i in 4 until childCount) {
      val child = getChildAt(i)
      child.measure(mSpec2, mSpec2)
    }

    // With the example above, the height is 151 + 100 + 100 + 4 = 355, which is the bottom edge
    // layout8Media computes.
    setMeasuredDimension(width, childSizeFirstRow + childSize + childSize + itemSpacing * 2)
  }

  /**
   * Uses one full-width square tile on top and two rows of three below.
   */
  private fun measure7Media(width: Int) {
    childSizeFirstRow = width
    childSize = (width - doubleItemSpacing) / 3

    val mSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    getChildAt(0).measure(mSpec, mSpec)
    getChildAt(1).measure(mSpec, mSpec)

    val mSpec2 = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

    val childCount = childCount
    for (i in 2 until childCount) {
      val child = getChildAt(i)
      child.measure(mSpec2, mSpec2)
    }

    // The height is the full width plus two small rows and two gaps. A width of 304 and a spacing
    // of 2 give 304 + 200 + 4 = 508.
    setMeasuredDimension(width, childSizeFirstRow + childSize + childSize + itemSpacing * 2)
  }

  /**
   * Lays out two rows of three equal tiles. The height is two tiles plus one gap.
   */
  private fun measure6Media(width: Int) {
    childSize = (width - itemSpacing * 2) / 3
    val mSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
    measureChildren(mSpec, mSpec)
    setMeasuredDimension(width, childSize + itemSpacing + childSize)
  }

  /**
   * Uses two half-width tiles on top and one row of three below.
   */
  private fun measure5Media(width: Int) {
    childSizeFirstRow = (width - itemSpacing) / 2
    childSize = (width - doubleItemSpacing) / 3

    val mSpec = MeasureSpec.makeMeasureSpec(childSizeFirstRow, MeasureSpec.EXACTLY)
    getChildAt(0).measure(mSpec, mSpec)
    getChildAt(1).measure(mSpec, mSpec)
    getChildAt(2).measure(mSpec, mSpec)
    getChildAt(3).measure(mSpec, mSpec)

    val mSpec2 = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

    val childCount = childCount
    for (i in 4 until childCount) {
      val child = getChildAt(i)
      child.measure(mSpec2, mSpec2)
    }

    // With a width of 304 and a spacing of 2, the height is 151 + 100 + 2 = 253.
    setMeasuredDimension(width, childSizeFirstRow + childSize + itemSpacing)
  }

  /**
   * Uses one full-width square tile on top and one row of three below. The height is the width
   * plus one small tile and one gap.
   */
  private fun measure4Media(width: Int) {
    childSizeFirstRow = width
    childSize = (width - doubleItemSpacing) / 3

    val mSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    getChildAt(0).measure(mSpec, mSpec)
    getChildAt(1).measure(mSpec, mSpec)

    val mSpec2 = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

    val childCount = childCount
    for (i in 2 until childCount) {
      val child = getChildAt(i)
      child.measure(mSpec2, mSpec2)
    }

    setMeasuredDimension(width, childSizeFirstRow + childSize + itemSpacing)
  }

  /**
   * Lays out a single row of three equal squares, so the height equals one tile.
   */
  private fun measure3Media(width: Int) {
    childSize = (width - doubleItemSpacing) / 3

    val mSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
    measureChildren(mSpec, mSpec)

    setMeasuredDimension(width, childSize)
  }

  /**
   * Lays out a single row of two equal squares.
   */
  private fun measure2Media(width: Int) {
    // Integer division can leave up to one pixel unused at the right. A width of 305 and a spacing
    // of 2 give 151, so the second tile ends at 304.
    childSize = (width - itemSpacing) / 2

    val mSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
    measureChildren(mSpec, mSpec)

    setMeasuredDimension(width, childSize)
  }

  /**
   * Passes the parent specs straight to the child, without the padding and LayoutParams adjustment
   * ViewGroup normally applies. Each visible child therefore gets exactly the EXACTLY size chosen
   * above.
   */
  override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
    if (child.visibility != GONE) {
      child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
    }
  }

  /**
   * Positions are computed from the sizes stored by the last onMeasure. The l, t, r and b
   * arguments are not used, so coordinates are relative to this view's own origin.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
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

    // The field is cleared before the callback runs, so a layout request made from inside the
    // callback does not fire it again.
    onLayoutComplete?.let {
      onLayoutComplete = null
      it.invoke()
    }
  }

  /**
   * Places three rows of three tiles. Each tile occupies the pair of children 2k and 2k+1.
   */
  private fun layout9Media() {
    val itemSpacingPlusSize = (itemSpacing + childSize)

    val firstX = childSize + itemSpacing
    val sixX = (childSize + itemSpacing * 2) + childSize
    // With tiles of 100 and a spacing of 2, the third row starts at y = 204 and ends at 304,
    // matching the square height set in measure9Media.
    val thirdY = (childSize + itemSpacing * 2) + childSize

    val colSpacing = childSize + itemSpacing

    // Each pair below shares one set of bounds: x starts at 0, 102 and 204 in the example, and y
    // at 0, 102 and 204.
    layoutChild(getChildAt(0), 0, 0, childSize, childSize)
    layoutChild(getChildAt(1), 0, 0, childSize, childSize)

    layoutChild(getChildAt(2), firstX, 0, firstX + childSize, childSize)
    layoutChild(getChildAt(3), firstX, 0, firstX + childSize, childSize)

    layoutChild(getChildAt(4), sixX, 0, sixX + childSize, childSize)
    layoutChild(getChildAt(5), sixX, 0, sixX + childSize, childSize)

    layoutChild(getChildAt(6), 0, itemSpacingPlusSize, childSize, itemSpacingPlusSize + childSize)
    layoutChild(getChildAt(7), 0, itemSpacingPlusSize, childSize, itemSpacingPlusSize + childSize)

    layoutChild(getChildAt(8), firstX, itemSpacingPlusSize, firstX + childSize, itemSpacingPlusSize + childSize)
    layoutChild(getChildAt(9), firstX, itemSpacingPlusSize, firstX + childSize, itemSpacingPlusSize + childSize)

    layoutChild(getChildAt(10), sixX, itemSpacingPlusSize, sixX + childSize, itemSpacingPlusSize + childSize)
    layoutChild(getChildAt(11), sixX, itemSpacingPlusSize, sixX + childSize, itemSpacingPlusSize + childSize)

    layoutChild(getChildAt(12), 0, thirdY, childSize, thirdY + childSize)
    layoutChild(getChildAt(13), 0, thirdY, childSize, thirdY + childSize)
    layoutChild(getChildAt(14), colSpacing, thirdY, colSpacing + childSize, thirdY + childSize)
    layoutChild(getChildAt(15), colSpacing, thirdY, colSpacing + childSize, thirdY + childSize)
    layoutChild(getChildAt(16), sixX, thirdY, sixX + childSize, thirdY + childSize)
    layoutChild(getChildAt(17), sixX, thirdY, sixX + childSize, thirdY + childSize)
  }

  /**
   * Places two half-width tiles on top, then two rows of three small tiles.
   */
  private fun layout8Media() {
    val leftMargin = childSizeFirstRow + itemSpacing
    val colSpacing = childSize + itemSpacing
    val rowSpacing = childSizeFirstRow + itemSpacing
    val leftMargin2 = leftMargin + childSizeFirstRow
    val rightMargin2 = colSpacing + childSize
    val topMargin2 = rowSpacing + childSize
    // With a width of 304 and a spacing of 2, the rows start at y = 0, 153 and 255. The last row
    // ends at 355.
    val rowSpacing2 = topMargin2 + itemSpacing
    val rightMargin3 = rightMargin2 + itemSpacing + childSize
    val topMargin3 = rowSpacing2 + childSize

    layoutChild(getChildAt(0), 0, 0, childSizeFirstRow, childSizeFirstRow)
    layoutChild(getChildAt(1), 0, 0, childSizeFirstRow, childSizeFirstRow)

    layoutChild(getChildAt(2), leftMargin, 0, leftMargin2, childSizeFirstRow)
    layoutChild(getChildAt(3), leftMargin, 0, leftMargin2, childSizeFirstRow)

    layoutChild(getChildAt(4), 0, rowSpacing, childSize, topMargin2)
    layoutChild(getChildAt(5), 0, rowSpacing, childSize, topMargin2)

    layoutChild(getChildAt(6), colSpacing, rowSpacing, rightMargin2, topMargin2)
    layoutChild(getChildAt(7), colSpacing, rowSpacing, rightMargin2, topMargin2)

    layoutChild(getChildAt(8), rightMargin2 + itemSpacing, rowSpacing, rightMargin3, topMargin2)
    layoutChild(getChildAt(9), rightMargin2 + itemSpacing, rowSpacing, rightMargin3, topMargin2)

    layoutChild(getChildAt(10), 0, rowSpacing2, childSize, topMargin3)
    layoutChild(getChildAt(11), 0, rowSpacing2, childSize, topMargin3)

    layoutChild(getChildAt(12), colSpacing, rowSpacing2, rightMargin2, topMargin3)
    layoutChild(getChildAt(13), colSpacing, rowSpacing2, rightMargin2, topMargin3)

    layoutChild(getChildAt(14), rightMargin2 + itemSpacing, rowSpacing2, rightMargin3, topMargin3)
    layoutChild(getChildAt(15), rightMargin2 + itemSpacing, rowSpacing2, rightMargin3, topMargin3)
  }

  /**
   * Places one full-width tile, then two rows of three small tiles under it.
   */
  private fun layout7Media() {
    val leftMargin = childSize + itemSpacing
    // The small rows start one gap below the full-width tile. A width of 304 gives y = 306 and
    // then y = 408.
    val topMargin = childSizeFirstRow + itemSpacing
    val leftMargin2 = leftMargin + childSize
    val topMargin2 = topMargin + childSize
    val leftMargin3 = leftMargin2 + itemSpacing
    val topMargin3 = topMargin2 + itemSpacing
    val leftMargin4 = leftMargin3 + childSize
    val topMargin4 = topMargin3 + childSize

    layoutChild(getChildAt(0), 0, 0, childSizeFirstRow, childSizeFirstRow)
    layoutChild(getChildAt(1), 0, 0, childSizeFirstRow, childSizeFirstRow)

    layoutChild(getChildAt(2), 0, topMargin, childSize, topMargin2)
    layoutChild(getChildAt(3), 0, topMargin, childSize, topMargin2)

    layoutChild(getChildAt(4), leftMargin, topMargin, leftMargin2, topMargin2)
    layoutChild(getChildAt(5), leftMargin, topMargin, leftMargin2, topMargin2)

    layoutChild(getChildAt(6), leftMargin3, topMargin, leftMargin4, topMargin2)
    layoutChild(getChildAt(7), leftMargin3, topMargin, leftMargin4, topMargin2)

    layoutChild(getChildAt(8), 0, topMargin3, childSize, topMargin4)
    layoutChild(getChildAt(9), 0, topMargin3, childSize, topMargin4)

    layoutChild(getChildAt(10), leftMargin, topMargin3, leftMargin2, topMargin4)
    layoutChild(getChildAt(11), leftMargin, topMargin3, leftMargin2, topMargin4)

    layoutChild(getChildAt(12), leftMargin3, topMargin3, leftMargin4, topMargin4)
    layoutChild(getChildAt(13), leftMargin3, topMargin3, leftMargin4, topMargin4)
  }

  /**
   * Places two rows of three tiles. firstX serves as both the second column's x and the second
   * row's y, because tiles are square and spacing is uniform.
   */
  private fun layout6Media() {
    val firstX = childSize + itemSpacing
    val sixX = (childSize + itemSpacing * 2) + childSize

    layoutChild(getChildAt(0), 0, 0, childSize, childSize)
    layoutChild(getChildAt(1), 0, 0, childSize, childSize)

    layoutChild(getChildAt(2), firstX, 0, firstX + childSize, childSize)
    layoutChild(getChildAt(3), firstX, 0, firstX + childSize, childSize)

    layoutChild(getChildAt(4), sixX, 0, sixX + childSize, childSize)
    layoutChild(getChildAt(5), sixX, 0, sixX + childSize, childSize)

    layoutChild(getChildAt(6), 0, firstX, childSize, firstX + childSize)
    layoutChild(getChildAt(7), 0, firstX, childSize, firstX + childSize)

    layoutChild(getChildAt(8), firstX, firstX, firstX + childSize, firstX + childSize)
    layoutChild(getChildAt(9), firstX, firstX, firstX + childSize, firstX + childSize)

    layoutChild(getChildAt(10), sixX, firstX, sixX + childSize, firstX + childSize)
    layoutChild(getChildAt(11), sixX, firstX, sixX + childSize, firstX + childSize)
  }

  /**
   * Places two half-width tiles on top and three small tiles below, as measured in measure5Media.
   */
  private fun layout5Media() {
    val leftMargin = (childSizeFirstRow + itemSpacing)
    val leftMargin2 = leftMargin + childSizeFirstRow
    val topMargin2 = (childSizeFirstRow + itemSpacing)
    val bottomMargin2 = topMargin2 + childSize
    val colSpacing = childSize + itemSpacing
    val rightMargin2 = colSpacing + childSize
    val leftMargin3 = rightMargin2 + itemSpacing
    val rightMargin3 = leftMargin3 + childSize

    layoutChild(getChildAt(0), 0, 0, childSizeFirstRow, childSizeFirstRow)
    layoutChild(getChildAt(1), 0, 0, childSizeFirstRow, childSizeFirstRow)

    layoutChild(getChildAt(2), leftMargin, 0, leftMargin2, childSizeFirstRow)
    layoutChild(getChildAt(3), leftMargin, 0, leftMargin2, childSizeFirstRow)

    layoutChild(getChildAt(4), 0, topMargin2, childSize, bottomMargin2)
    layoutChild(getChildAt(5), 0, topMargin2, childSize, bottomMargin2)

    layoutChild(getChildAt(6), colSpacing, topMargin2, rightMargin2, bottomMargin2)
    layoutChild(getChildAt(7), colSpacing, topMargin2, rightMargin2, bottomMargin2)

    layoutChild(getChildAt(8), leftMargin3, topMargin2, rightMargin3, bottomMargin2)
    layoutChild(getChildAt(9), leftMargin3, topMargin2, rightMargin3, bottomMargin2)
  }

  /**
   * Places one full-width tile and a row of three small tiles under it. A width of 304 and a
   * spacing of 2 put the small tiles at x = 0, 102 and 204, from y = 306.
   */
  private fun layout4Media() {
    val firstX = childSize + itemSpacing
    val topY = (childSizeFirstRow + itemSpacing)
    val secondX = firstX + childSize
    val bottomY = topY + childSize
    val thirdX = secondX + itemSpacing
    val fourthX = thirdX + childSize

    layoutChild(getChildAt(0), 0, 0, childSizeFirstRow, childSizeFirstRow)
    layoutChild(getChildAt(1), 0, 0, childSizeFirstRow, childSizeFirstRow)

    layoutChild(getChildAt(2), 0, topY, childSize, bottomY)
    layoutChild(getChildAt(3), 0, topY, childSize, bottomY)

    layoutChild(getChildAt(4), firstX, topY, secondX, bottomY)
    layoutChild(getChildAt(5), firstX, topY, secondX, bottomY)

    layoutChild(getChildAt(6), thirdX, topY, fourthX, bottomY)
    layoutChild(getChildAt(7), thirdX, topY, fourthX, bottomY)
  }

  /**
   * Places one row of three tiles at x = 0, childSize + gap, and twice that.
   */
  private fun layout3Media() {
    val secondX = childSize + itemSpacing
    val thirdX = (childSize + itemSpacing) + childSize
    val fourthX = thirdX + itemSpacing

    layoutChild(getChildAt(0), 0, 0, childSize, childSize)
    layoutChild(getChildAt(1), 0, 0, childSize, childSize)

    layoutChild(getChildAt(2), secondX, 0, secondX + childSize, childSize)
    layoutChild(getChildAt(3), secondX, 0, secondX + childSize, childSize)

    layoutChild(getChildAt(4), fourthX, 0, fourthX + childSize, childSize)
    layoutChild(getChildAt(5), fourthX, 0, fourthX + childSize, childSize)
  }

  /**
   * Places two tiles side by side. The second starts one gap after the first.
   */
  private fun layout2Media() {
    val secondX = childSize + itemSpacing

    layoutChild(getChildAt(0), 0, 0, childSize, childSize)
    layoutChild(getChildAt(1), 0, 0, childSize, childSize)

    layoutChild(getChildAt(2), secondX, 0, secondX + childSize, childSize)
    layoutChild(getChildAt(3), secondX, 0, secondX + childSize, childSize)
  }

  /**
   * GONE children keep their previous bounds instead of being positioned.
   */
  private fun layoutChild(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    if (view.visibility != GONE) {
      view.layout(left, top, right, bottom)
    }
  }

  /**
   * Applies the same radius to all four outer corners.
   */
  fun setCornerRadius(size: Float) {
    setCornerRadius(size, size, size, size)
  }

  /**
   * Stores the outer radii and reapplies them to the tiles at the edges of the current grid. Any
   * radius left out defaults to 0.
   */
  fun setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f
  ) {
    this.topLeft = topLeft
    this.topRight = topRight
    this.bottomLeft = bottomLeft
    this.bottomRight = bottomRight

    updateCorners()
  }

  /**
   * Selects the corner routine for the current count. Each routine calls setCornerRadius on the
   * even child of every tile, so interior tiles also get the call with no arguments.
   */
  private fun updateCorners() {
    when (mediaCount) {
      2 -> update2MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      3 -> update3MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      4 -> update4MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      5 -> update5MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      6 -> update6MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      7 -> update7MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      8 -> update8MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
      9 -> update9MediaCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
    }
  }

  /**
   * In the 3x3 grid, the four corner tiles (children 0, 4, 12 and 16) each take one outer radius.
   */
  private fun update9MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius()

    (getChildAt(4) as RoundedImageView).setCornerRadius(topRight = topRight)

    (getChildAt(6) as RoundedImageView).setCornerRadius()
    (getChildAt(8) as RoundedImageView).setCornerRadius()
    (getChildAt(10) as RoundedImageView).setCornerRadius()

    (getChildAt(12) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(14) as RoundedImageView).setCornerRadius()

    (getChildAt(16) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * The two top tiles take the top radii, and the ends of the bottom row (children 10 and 14) take
   * the bottom radii.
   */
  private fun update8MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius(topRight = topRight)

    (getChildAt(4) as RoundedImageView).setCornerRadius()
    (getChildAt(6) as RoundedImageView).setCornerRadius()
    (getChildAt(8) as RoundedImageView).setCornerRadius()

    (getChildAt(10) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(12) as RoundedImageView).setCornerRadius()

    (getChildAt(14) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * The full-width tile spans both top corners. The ends of the last row (children 8 and 12) take
   * the bottom radii.
   */
  private fun update7MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft, topRight = topRight)

    (getChildAt(2) as RoundedImageView).setCornerRadius()

    (getChildAt(4) as RoundedImageView).setCornerRadius()
    (getChildAt(6) as RoundedImageView).setCornerRadius()

    (getChildAt(8) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(10) as RoundedImageView).setCornerRadius()

    (getChildAt(12) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * The row ends take the radii: children 0 and 4 on top, children 6 and 10 at the bottom.
   */
  private fun update6MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius()

    (getChildAt(4) as RoundedImageView).setCornerRadius(topRight = topRight)

    (getChildAt(6) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(8) as RoundedImageView).setCornerRadius()

    (getChildAt(10) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * The half-width top tiles take one top radius each. The outer tiles of the bottom row take the
   * bottom radii.
   */
  private fun update5MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius(topRight = topRight)

    (getChildAt(4) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(6) as RoundedImageView).setCornerRadius()

    (getChildAt(8) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * The full-width tile takes both top radii, and the outer tiles of the row below take the bottom
   * radii.
   */
  private fun update4MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft, topRight = topRight)

    (getChildAt(2) as RoundedImageView).setCornerRadius(bottomLeft = bottomLeft)

    (getChildAt(4) as RoundedImageView).setCornerRadius()

    (getChildAt(6) as RoundedImageView).setCornerRadius(bottomRight = bottomRight)
  }

  /**
   * In a single row, the first tile spans both left corners and the last tile spans both right
   * corners.
   */
  private fun update3MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft, bottomLeft = bottomLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius()

    (getChildAt(4) as RoundedImageView).setCornerRadius(topRight = topRight, bottomRight = bottomRight)
  }

  /**
   * The left tile takes both left radii and the right tile takes both right radii.
   */
  private fun update2MediaCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    (getChildAt(0) as RoundedImageView).setCornerRadius(topLeft = topLeft, bottomLeft = bottomLeft)

    (getChildAt(2) as RoundedImageView).setCornerRadius(topRight = topRight, bottomRight = bottomRight)
  }
}
