/*
 * Shows a clickable, focusable plus icon on the unselected reaction background, padded 8.dp on
 * each side and tinted from the theme.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.selvevik.featuremessages.R
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr

class AddReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
        setPadding(8.dp, 8.dp, 8.dp, 8.dp)
        setBackgroundResource(R.drawable.background_reaction_unselected)
        setImageResource(R.drawable.ic_plus_16)
        // A single color is read from the theme's colorIconSecondary attribute at construction and
        // used for the icon in every state.
        imageTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorIconSecondary))
    }
}
