/*
 * Builds RecyclerView item decorations from fixed presets, so callers pick a ready-made divider
 * instead of repeating drawable and padding values; each call returns a new decoration instance.
 */
package com.selvevik.shareui.adapter.dividers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.shareui.R
import com.selvevik.shareui.getDp

object DividerUtils {
    fun defaultDivider(context: Context): RecyclerView.ItemDecoration = DividerItemDecoration(
        askContext = context,
        orientation = 1,
        drawableId = R.drawable.divider_transparent,
        horizontalPadding = 0,
        verticalPadding = 0
    )

    /**
     * Unlike the other two presets, this one uses HorizontalItemDecoration, with 16 on both outer
     * sides and 4 between items, each value passed through getDp.
     */
    fun horizontalDividerTransparent(context: Context?): RecyclerView.ItemDecoration = HorizontalItemDecoration(
        askContext = context,
        drawableId = R.drawable.divider_transparent,
        leftSpaceDp = 16.getDp(),
        rightSpaceDp = 16.getDp(),
        innerDividerSpaceDp = 4.getDp()
    )

    fun horizontalDividerL16R0(context: Context?): RecyclerView.ItemDecoration = DividerItemDecoration(
        askContext = context,
        orientation = 1,
        drawableId = R.drawable.divider,
        horizontalPadding = 16.getDp(),
        verticalPadding = 0.getDp()
    )
}
