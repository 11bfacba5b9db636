/*
 * Combines an editable text field and a line of text below it into one widget, inflated from a
 * layout and configured from XML attributes. The lower line is shared by four displays: the plain
 * lower hint, an error in the danger color, a processing message with an animated progress
 * drawable, and a success message in the success color. Each setter rewrites that line's text and
 * color and usually its visibility. The stored lowerHint is what the line returns to when an error
 * or success is cleared with null. Instance state goes through SavedState, and saving is turned
 * off on both children so that this view restores them itself.
 */
package com.selvevik.shareui.views.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.afterTextChanged
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.views.ErrorHandlerEditText

/**
 * hint and lowerHint are never null ("" stands in for null), while errorText stays null when no
 * error is set. These fields mirror what is shown so that onSaveInstanceState can capture it.
 */
internal class InputField : LinearLayout {
    private var errorEnabled: Boolean = false
    private var hint: CharSequence = ""
    private var lowerHint: CharSequence = ""
    private var errorText: CharSequence? = null

    /**
     * When true, callbacks registered through afterTextChanged are skipped at each change, while
     * watchers added with addTextChangedListener are not affected by it.
     */
    var disableTextChangedListener = false

    /**
     * Property forms of [getText]/[setText] and of [setError]; reading error gives the last error
     * set.
     */
    var text: String
        /**
         * JvmName gives the accessors different JVM names so they do not clash with the
         * getText/setText and setError methods declared below.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("assignText") set(value) = setText(value)

    var error: CharSequence?
        @JvmName("errorValue") get() = errorText
        @JvmName("assignError") set(value) = setError(value)

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Does nothing without a context. Without attrs, no XML attribute is read and the children
     * keep the layout's defaults.
     */
    private fun init(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (context != null) {
            inflate(context, R.layout.input_field_layout, this)
            with(findViewById<ErrorHandlerEditText>(R.id.etInputField)) {
                isSaveEnabled = false
            }
            with(findViewById<AppCompatTextView>(R.id.tvHint)) {
                isSaveEnabled = false
            }
            attrs?.let {
                // If the theme is null the result is null, and setupParameters then does nothing.
                val typedArray = context.theme?.obtainStyledAttributes(it, R.styleable.InputFieldView, defStyleAttr, defStyleRes)
                setupParameters(typedArray)
            }
        }
    }

    /**
     * The TypedArray is recycled in finally, even if a read throws, so it must not be used after
     * this returns.
     */
    private fun setupParameters(a: TypedArray?) {
        if (a != null) {
            try {
                this.isEnabled = a.getBoolean(R.styleable.InputFieldView_android_enabled, true)
                findViewById<ErrorHandlerEditText>(R.id.etInputField).setText(
                    a.getText(R.styleable.InputFieldView_android_text),
                    TextView.BufferType.NORMAL
                )
                findViewById<ErrorHandlerEditText>(R.id.etInputField).gravity =
                    a.getInt(R.styleable.InputFieldView_android_gravity, Gravity.START or Gravity.CENTER_VERTICAL)
                findViewById<ErrorHandlerEditText>(R.id.etInputField).inputType =
                    a.getInt(R.styleable.InputFieldView_android_inputType, InputType.TYPE_CLASS_TEXT)
                setHint(a.getText(R.styleable.InputFieldView_android_hint))
                val lowerHint = a.getText(R.styleable.InputFieldView_lowerHint) ?: ""
                setLowerHint(lowerHint)
                // Must come after setLowerHint. Visibility depends on lowerHint, and setLowerHint
                // reapplies the still-false default flag, which hides the line until this call.
                setErrorEnabled(a.getBoolean(R.styleable.InputFieldView_errorEnabled, false))
                // -1 marks an absent attribute; in that case every input filter on the edit text
                // is removed.
                val maxLength = a.getInt(R.styleable.InputFieldView_android_maxLength, -1)
                if (maxLength != -1) {
                    findViewById<ErrorHandlerEditText>(R.id.etInputField).filters = arrayOf(InputFilter.LengthFilter(maxLength))
                } else {
                    findViewById<ErrorHandlerEditText>(R.id.etInputField).filters = emptyArray()
                }
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Captures the typed text, both hints and the current error so that onRestoreInstanceState can
     * re-apply them through the public setters.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            super.onSaveInstanceState(),
            findViewById<ErrorHandlerEditText>(R.id.etInputField).text.toString(),
            hint,
            lowerHint,
            errorText
        )
    }

    override fun onRestoreInstanceState(_state: Parcelable?) {
        val state = _state as SavedState
        super.onRestoreInstanceState(state)
        setText(state.text)
        setHint(state.hint)
        setLowerHint(state.lowerHint)
        // Runs last so a restored error replaces the lower line set just above; a null error makes
        // showError fall back to the lower hint.
        setError(state.errorText)
    }

    /**
     * Besides enabling the children, this recolors the placeholder and the lower line. It replaces
     * any error or success color currently on that line with the secondary or disabled color.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(findViewById<ErrorHandlerEditText>(R.id.etInputField)) {
            isEnabled = enabled
        }
        with(findViewById<AppCompatTextView>(R.id.tvHint)) {
            isEnabled = enabled
        }
        if (enabled) {
            val colorPlaceholder = getColorAttr(R.attr.colorTextPlaceholder)
            findViewById<ErrorHandlerEditText>(R.id.etInputField).setHintTextColor(colorPlaceholder)
            val colorTextSecond = getColorAttr(R.attr.colorTextSecond)
            findViewById<AppCompatTextView>(R.id.tvHint).setTextColor(colorTextSecond)
        } else {
            val colorDisable = getColorAttr(R.attr.colorTextDisable)
            findViewById<ErrorHandlerEditText>(R.id.etInputField).setHintTextColor(colorDisable)
            findViewById<AppCompatTextView>(R.id.tvHint).setTextColor(colorDisable)
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).addTextChangedListener(watcher)
    }

    /**
     * Each call registers one more listener; the flag is checked when the text changes, not when
     * the listener is registered.
     */
    fun afterTextChanged(function: (String) -> Unit) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField)?.afterTextChanged {
            if (!disableTextChangedListener) {
                function.invoke(it)
            }
        }
    }

    fun setFocusChangedListener(listener: OnFocusChangeListener) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).onFocusChangeListener = listener
    }

    fun setOnEditorActionListener(callback: (TextView, Int, KeyEvent?) -> Boolean) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setOnEditorActionListener { view, u, key ->
            return@setOnEditorActionListener callback.invoke(view, u, key)
        }
    }

    /**
     * Changing the text here notifies watchers added through addTextChangedListener; clear() also
     * goes through this method.
     */
    fun setText(text: CharSequence?) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setText(text, TextView.BufferType.NORMAL)
    }

    fun setSelectionAtTheEnd() {
        // Puts the cursor after the last character; a null text gives position 0.
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setSelection(findViewById<ErrorHandlerEditText>(R.id.etInputField).text?.length ?: 0)
    }

    fun getText(): String {
        return findViewById<ErrorHandlerEditText>(R.id.etInputField).text?.toString() ?: ""
    }

    /**
     * Stores "" for null so the saved state has a value, but passes the original value on to the
     * edit text.
     */
    fun setHint(hint: CharSequence?) {
        this.hint = hint ?: ""
        findViewById<ErrorHandlerEditText>(R.id.etInputField).hint = hint
    }

    /**
     * Sets the fallback text and resets the line to it: visibility for the current errorEnabled,
     * the secondary color, and no progress drawable. For example, with errorEnabled true an empty
     * hint leaves the line INVISIBLE, still taking its space, and a non-empty hint makes it
     * VISIBLE.
     */
    fun setLowerHint(hint: CharSequence?) {
        lowerHint = hint ?: ""
        findViewById<AppCompatTextView>(R.id.tvHint).text = hint
        this.setErrorEnabled(errorEnabled)
        findViewById<AppCompatTextView>(R.id.tvHint).setTextColor(getColorAttr(R.attr.colorTextSecond))
        hideProgress()
    }

    fun setErrorEnabled(enabled: Boolean) {
        this.errorEnabled = enabled
        // Disabled gives GONE; enabled with an empty lowerHint gives INVISIBLE; enabled with text
        // gives VISIBLE.
        findViewById<AppCompatTextView>(R.id.tvHint).visibility = if (this.errorEnabled) if (lowerHint.isEmpty()) View.INVISIBLE else View.VISIBLE else View.GONE
    }

    fun clear() {
        setText("")
    }

    /**
     * Stops any view animation and removes every compound drawable from the lower line, including
     * the progress drawable set by showProgress.
     */
    private fun hideProgress() {
        findViewById<AppCompatTextView>(R.id.tvHint).clearAnimation()
        findViewById<AppCompatTextView>(R.id.tvHint).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    /**
     * Passes an empty error to the edit text and stores an empty errorText. Apart from removing
     * the progress drawable, it leaves the lower line's text, color and visibility unchanged.
     */
    fun setError() {
        hideProgress()
        findViewById<ErrorHandlerEditText>(R.id.etInputField).error = ""
        errorText = ""
    }

    /**
     * errorText keeps exactly what was passed, including null, so the error property reads it
     * back.
     */
    fun setError(error: CharSequence?) {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).error = error
        errorText = error
        showError(error)
    }

    private fun removeError() {
        setError(null)
    }

    private fun showError(error: CharSequence?) {
        // Forces VISIBLE directly, so an error appears even when errorEnabled is false.
        if (error != null) {
            findViewById<AppCompatTextView>(R.id.tvHint).text = error
            findViewById<AppCompatTextView>(R.id.tvHint).setTextColor(getColorAttr(R.attr.colorSystemDanger))
            findViewById<AppCompatTextView>(R.id.tvHint).visibility = VISIBLE
            hideProgress()
        } else {
            setLowerHint(lowerHint)
        }
    }

    /**
     * setLowerHint would overwrite the stored lowerHint with this message, so the original is kept
     * and put back. A later null error or success then falls back to the real lower hint rather
     * than this text. Visibility follows errorEnabled and this text, as computed inside
     * setLowerHint.
     */
    fun setProcessing(text: CharSequence?) {
        removeError()
        val originalLowerHint = lowerHint
        setLowerHint(text)
        lowerHint = originalLowerHint
        showProgress()
    }

    /**
     * Compares against the inner edit text, so passing this InputField itself returns false.
     */
    fun isTheSame(view: View?): Boolean {
        return findViewById<ErrorHandlerEditText>(R.id.etInputField) == view
    }

    /**
     * Sets the close icon as the end drawable and installs a touch listener; hideClearButton
     * removes both.
     */
    fun showClearButton() {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_close),
            null
        )
        // Clears the text when the touch is released over the trailing drawable
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setOnTouchListener(
            OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Compares the touch X in the view's own coordinates with the view's width.
                    // The zone is the width of the trailing drawable.
                    if (event.x >= findViewById<ErrorHandlerEditText>(R.id.etInputField).width - findViewById<ErrorHandlerEditText>(R.id.etInputField).compoundDrawables[2].bounds.width()) {
                        // For example, with a 400 px wide field and a 48 px icon, a release at x
                        // 360 clears the text and one at x 300 does not.
                        clear()
                    }
                }
                // Returning false lets the edit text still handle the touch, so focus and cursor
                // placement keep working.
                return@OnTouchListener false
            })
    }

    fun hideClearButton() {
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        findViewById<ErrorHandlerEditText>(R.id.etInputField).setOnTouchListener(null)
    }

    fun setFocus(isFocus: Boolean) {
        if (isFocus) {
            findViewById<ErrorHandlerEditText>(R.id.etInputField).requestFocus()
        } else {
            findViewById<ErrorHandlerEditText>(R.id.etInputField).clearFocus()
        }
    }

    /**
     * Only AnimatedVectorDrawable instances are started, so a drawable of any other type stays
     * static. Any following call that goes through hideProgress removes it.
     */
    private fun showProgress() {
        findViewById<AppCompatTextView>(R.id.tvHint).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.animated_progress_bar),
            null
        )
        findViewById<AppCompatTextView>(R.id.tvHint).compoundDrawables.forEach {
            if (it is AnimatedVectorDrawable) {
                it.start()
            }
        }
    }

    /**
     * removeError already resets the line to the lower hint and hides progress. A non-null text is
     * then forced VISIBLE in the success color regardless of errorEnabled.
     */
    fun setSuccess(text: CharSequence?) {
        removeError()
        hideProgress()
        if (text != null) {
            findViewById<AppCompatTextView>(R.id.tvHint).text = text
            findViewById<AppCompatTextView>(R.id.tvHint).setTextColor(getColorAttr(R.attr.colorSystemSuccess))
            findViewById<AppCompatTextView>(R.id.tvHint).visibility = VISIBLE
        } else {
            setLowerHint(lowerHint)
        }
    }

    private fun getColorAttr(color: Int): Int {
        return this.context.getColorFromAttr(color)
    }
}
