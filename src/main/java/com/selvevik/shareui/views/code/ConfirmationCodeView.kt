/*
 * A numeric edit text capped at CODE_LENGTH characters. After each text change it calls one of two
 * callbacks, depending on whether the code is complete.
 */
package com.selvevik.shareui.views.code

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a one-time code of [CODE_LENGTH] digits; it reports when the code becomes complete and
 * when it stops being complete.
 */
class ConfirmationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onReady: (() -> Unit)? = null
    private var onNotReady: (() -> Unit)? = null

    init {
        // Assigning filters replaces any set from XML, so a maxLength from the layout gives way to
        // this cap.
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The callbacks fire on every change, not only when readiness flips, so a caller may
            // get onNotReady several times in a row.
            override fun afterTextChanged(s: Editable?) {
                notifyReady()
            }
        })
    }

    val code: String
        get() = text?.toString().orEmpty()

    val isCodeReady: Boolean
        get() = code.length == CODE_LENGTH

    fun setCode(code: String) {
        // Longer input is cut first; for example, "1234567" becomes "12345".
        setText(code.take(CODE_LENGTH))
        // Puts the cursor after the last character.
        setSelection(text?.length ?: 0)
    }

    /**
     * The matching callback runs at once for the current text and then on every change.
     */
    fun setCodeReadyListener(onReady: () -> Unit, onNotReady: () -> Unit) {
        this.onReady = onReady
        this.onNotReady = onNotReady
        notifyReady()
    }

    fun hideKeyboard() {
        // Nothing happens when the service is not available.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun notifyReady() {
        if (isCodeReady) onReady?.invoke() else onNotReady?.invoke()
    }

    companion object {
        /**
         * Changing this changes both the input cap and the readiness check.
         */
        const val CODE_LENGTH = 5
    }
}
