/*
 * Shows a sender name in a fixed 13sp medium sans-serif font. Padding is set once at creation from
 * the resetPadding attribute. The text and color are set on each call to setUserName.
 */
package com.selvevik.featuremessages.ui.component.username

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.selvevik.featuremessages.R
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr

class UserNameTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // defStyleAttr is passed on so that a default style can also supply resetPadding.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UserNameTextView, defStyleAttr, 0)
        if (typedArray.getBoolean(R.styleable.UserNameTextView_resetPadding, false)) {
            setPadding(0, 0, 0, 0)
        } else {
            // With no reset, the name gets 12dp of space on the sides and 8dp above, with no
            // bottom padding.
            setPadding(12.dp, 8.dp, 12.dp, 0)
        }
        setTextSize(13f)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    fun setUserName(userName: UserNameUIModel) {
        text = userName.text
        // colorAttr is a theme attribute, so the actual color is resolved against this view's
        // theme.
        setTextColor(context.getColorFromAttr(userName.colorAttr))
    }
}
