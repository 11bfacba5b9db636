/*
 * Lays out its children in wrapping rows of one fixed height, aligned to the left or right edge by
 * gravity. onMeasure measures each visible child at its natural width, counts the rows needed
 * within the padded width, and fills the shared order list row by row, last row first. The left
 * pass of onLayout works out row breaks again from the widths. The right pass reads order instead,
 * so it relies on the onMeasure that ran just before it.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvevik.featuremessages.ui.base.MessageMeasures

open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    private val rowHeight = MessageMeasures.REACTIONS_ROW_HEIGHT
    private val lineSpacing = MessageMeasures.REACTIONS_LINE_SPACING
    private val itemSpacing = MessageMeasures.REACTIONS_ITEM_SPACING

    /**
     * Changing gravity requests a new layout. Only LEFT or RIGHT selects a layout pass in
     * onLayout; any other value places no child.
     */
    var gravity: Int = Gravity.RIGHT
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Holds child indexes grouped by row, with the rows in reverse: for rows [0,1] and [2,3] it
     * holds [2,3,0,1]. Each onMeasure rebuilds it, and layoutRight reads it.
     */
    private val order = mutableListOf<Int>()
    /**
     * Children get their natural width and exactly one row's height.
     */
    private val widthChildSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    private val heightChildSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        order.clear()

        val givenWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (visibility == GONE) {
            setMeasuredDimension(givenWidth, 0)

            return
        }
        val maxWidth = givenWidth - paddingRight - paddingLeft
        var rowWidth = 0
        var rows = 1
        var orderPos = 0

        measureChildren(widthChildSpec, heightChildSpec)

        repeat(childCount) {
            val child = getChildAt(it)
            if (child.visibility == GONE) return@repeat

            // A row break resets orderPos to 0, so the next row's items are inserted at the front
            // of order.
            if (rowWidth + child.measuredWidth > maxWidth) {
                rows++
                rowWidth = 0
                orderPos = 0
            }
            // Each new row is inserted in front, so the last row comes first in the list
            order.add(orderPos, it)
            orderPos++

            rowWidth += (itemSpacing + child.measuredWidth)
        }

        val height = when {
            childCount > 0 -> {
                // For example, 3 rows take 3 row heights, plus 2 line spacings, plus the top and
                // bottom padding.
                rowHeight * rows + lineSpacing * (rows - 1) + paddingTop + paddingBottom
            }
            else -> 0
        }
        setMeasuredDimension(givenWidth, height)
    }

    /**
     * Measures with the specs exactly as given, without subtracting padding; GONE children are
     * left unmeasured.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        if (child.visibility != GONE) {
            child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount != 0 && visibility != GONE) {
            when (gravity) {
                Gravity.LEFT -> layoutLeft(l, t, r, b)
                Gravity.RIGHT -> layoutRight(l, t, r, b)
            }
        }
    }

    private fun layoutLeft(l: Int, t: Int, r: Int, b: Int) {
        var curChildXPos = paddingLeft
        var childBottom = paddingTop
        var childYPos = childBottom

        var childWidth = r - l - paddingRight

        repeat(childCount) {
            val child = getChildAt(it)
            if (child.visibility == GONE) return@repeat

            if (curChildXPos + child.measuredWidth > childWidth) {
                curChildXPos = paddingLeft
                childYPos = childBottom + lineSpacing
            }

            childBottom = childYPos + child.measuredHeight
            child.layout(curChildXPos, childYPos, curChildXPos + child.measuredWidth, childBottom)

            curChildXPos = curChildXPos + child.measuredWidth + itemSpacing
        }
    }

    private fun layoutRight(l: Int, t: Int, r: Int, b: Int) {
        var childBottom = paddingTop
        var childYPos = childBottom
        // Each row fills from the right edge leftwards, so the last child of a row sits at the
        // edge.
        var curChildXPos = (r - l) - paddingRight

        repeat(order.size) {
            val index = order.size - 1 - it
            val child = getChildAt(order[index])
            if (child.visibility == GONE) return@repeat

            // Walking backwards through [2,3,0,1] visits children 1, 0, 3, 2. A child whose index
            // is greater than that of the one visited just before (3 after 0) starts a new row,
            // one line lower and back at the right edge.
            if (index != order.lastIndex && order[index + 1] < order[index]) {
                curChildXPos = (r - l) - paddingRight
                childYPos = childBottom + lineSpacing
            }

            childBottom = childYPos + child.measuredHeight
            child.layout(curChildXPos - child.measuredWidth, childYPos, curChildXPos, childBottom)
            curChildXPos = curChildXPos - child.measuredWidth - itemSpacing
        }
    }
}
