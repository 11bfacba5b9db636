/*
 * Restyles the base message status view for display over media: a rounded pill background tinted
 * from colorMiscBlack80, 12sp text in colorMiscWhite, and compound icons tinted from the attribute
 * in normalIconsColorAttr.
 */
package com.selvevik.featuremessages.ui.component.messagestatus

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.selvevik.featuremessages.R
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr

@SuppressLint("ViewConstructor")
internal class MediaMessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MessageStatusView(context, attrs, defStyleAttr) {

    /**
     * Overrides the base class's normal icon colour attribute, and the init block below reads this
     * same value for the icon tint.
     */
    override val normalIconsColorAttr: Int = R.attr.colorMiscWhite70

    init {
        setBackgroundResource(R.drawable.shape_r16)
        backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorMiscBlack80))

        setPadding(8.dp, 4.dp, 8.dp, 4.dp)
        setTextColor(context.getColorFromAttr(R.attr.colorMiscWhite))
        textSize = 12f

        // normalIconsColorAttr is declared above this init block, so it is already assigned when
        // it is read here.
        compoundDrawableTintList = ColorStateList.valueOf(context.getColorFromAttr(normalIconsColorAttr))
    }
}
