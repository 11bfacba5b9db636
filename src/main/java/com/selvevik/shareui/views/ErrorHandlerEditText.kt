/*
 * Shows an error through its drawable state instead of the default error popup. setError records
 * whether an error is present and refreshes the drawable state, and onCreateDrawableState then
 * adds state_error so a background selector can style the field.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.selvevik.shareui.R

class ErrorHandlerEditText : AppCompatEditText {
    private var errorState = false

    /**
     * super is not called, so no popup or error icon appears; any non-null text turns the state
     * on, and null clears it.
     */
    override fun setError(error: CharSequence?) {
        errorState = error != null
        refreshDrawableState()
    }

    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) { init(context, attrs, defStyleAttr) }

    private fun init(context: Context,
                     attrs: AttributeSet? = null,
                     defStyleAttr: Int = 0,
                     defStyleRes: Int = 0) {}

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for the single error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) {
            mergeDrawableStates(drawableState, ERROR_STATE)
        }
        return drawableState
    }

    companion object {
        private val ERROR_STATE = intArrayOf(R.attr.state_error)
    }
}
