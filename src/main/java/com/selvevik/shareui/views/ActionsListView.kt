/*
 * Shows a vertical column of buttons, one per SelectableItemHolder, and rebuilds them all whenever
 * actions is assigned. Each button takes its text from the item's title, is tagged with the item's
 * key, shows an optional start icon and runs the item's action when clicked. The icon and text
 * colours are theme attributes resolved against the view's context, and a null value keeps the
 * ButtonItem style's own colour.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString

class ActionsListView : LinearLayout {
    /**
     * Renaming the generated setter to assignActions keeps it from clashing on the JVM with the
     * explicit setActions method below.
     */
    @set:JvmName("assignActions")
    var actions: List<SelectableItemHolder> = emptyList()
        set(value) = buildList(value)

    fun setActions(items: List<SelectableItemHolder>) {
        actions = items
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun buildList(items: List<SelectableItemHolder>) {
        orientation = VERTICAL
        // Clearing first keeps repeated assignments from appending buttons; an empty list leaves
        // the view empty.
        removeAllViews()
        items.forEach { item ->
            val btn: Button =
                AppCompatButton(ContextThemeWrapper(context, R.style.ButtonItem)).apply {
                    text = getString(item.info.title)
                    // The key is stored as the tag so a button can be found later with
                    // findViewWithTag.
                    tag = item.info.key
                    // The icon goes at the start edge at its intrinsic size; items without iconRes
                    // get no icon.
                    item.info.iconRes?.let { iconRes ->
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, iconRes),
                            null,
                            null,
                            null
                        )
                    }
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // A transparent background replaces whatever background the ButtonItem style
                    // supplies.
                    setBackgroundColor(Color.TRANSPARENT)
                    setOnClickListener { item.action() }
                    // The tint applies to the start icon set above; it has no effect on items
                    // without an icon.
                    item.info.iconColor?.let { color ->
                        compoundDrawableTintList = ColorStateList.valueOf(
                            context.getColorFromAttr(color)
                        )
                    }
                    item.info.textColor?.let { color ->
                        setTextColor(context.getColorFromAttr(color))
                    }
                }
            addView(btn)
        }
    }
}
