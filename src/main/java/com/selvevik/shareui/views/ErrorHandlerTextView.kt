/*
 * Text view whose setError turns an extra error drawable state on for a non-null error and off for
 * null, then refreshes the drawable state. The message itself is not passed to the superclass.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.shareui.R

class ErrorHandlerTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    companion object {
        private val ERROR_STATE = intArrayOf(R.attr.state_error)
    }

    private var errorState = false

    override fun setError(error: CharSequence?) {
        errorState = error != null
        refreshDrawableState()
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {}

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot leaves room for the merged error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) {
            mergeDrawableStates(drawableState, ERROR_STATE)
        }
        return drawableState
    }
}
