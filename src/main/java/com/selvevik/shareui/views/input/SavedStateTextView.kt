/*
 * A text view that stores its current text in its own saved state on every save, regardless of
 * freezesText, and sets it again on restore.
 */
package com.selvevik.shareui.views.input

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

/** Save text field state even, if applications set [android.R.attr.freezesText] and other attributes to false */
class SavedStateTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val text = text
        return TextViewSavedState(superState, text)
    }

    /**
     * Expects only states produced by onSaveInstanceState. The base restore runs first, and then
     * the saved text replaces whatever text it set.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as TextViewSavedState
        super.onRestoreInstanceState(state)
        setText(savedState.text)
    }

}
