/*
 * Extends the material text input layout so that its error and helper lines can be aligned by
 * gravity, either from XML attributes or later through setters. Every constructor calls init,
 * which applies those attributes and gives the helper line a top padding. setEnabled recolors the
 * hint, counter and helper text from theme attributes, and a flag can mute the text-change
 * callbacks that callers register.
 */
package com.selvevik.shareui.views.input

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import com.selvevik.shareui.R
import com.selvevik.shareui.afterTextChanged
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.dp

/**
 * Enhanced TextInputLayout with ability align error and helper text
 */
@SuppressLint("PrivateResource")
class InputFieldWithAnimatedHint : com.google.android.material.textfield.TextInputLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Attributes are read only when attrs is given, so the single-argument constructor keeps the
     * default alignment; the helper padding is set in every case.
     */
    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (context != null && attrs != null) {
            setupParameters(context.theme?.obtainStyledAttributes(attrs, R.styleable.InputFieldWithAnimatedHint, defStyleAttr, defStyleRes))
        }
        setHelperTextTopPadding(4.dp)
    }

    /**
     * Both gravities default to Gravity.START. Recycling in finally releases the array even if
     * reading throws.
     */
    private fun setupParameters(a: TypedArray?) {
        a?.let {
            try {
                val errorTextGravity = it.getInt(R.styleable.InputFieldWithAnimatedHint_errorTextGravity, Gravity.START)
                val helperTextGravity = it.getInt(R.styleable.InputFieldWithAnimatedHint_helperTextGravity, Gravity.START)
                setErrorTextGravity(errorTextGravity)
                setHelperTextGravity(helperTextGravity)
            } finally {
                a.recycle() //recycle attribute array
            }
        }
    }

    /**
     * Enables the inner edit text as well. When enabled it uses the placeholder and secondary
     * colors, and when disabled it uses the disabled color for all three; the hint appearance is
     * reapplied on each call.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
        if (enabled) {
            defaultHintTextColor = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextPlaceholder))
            counterTextColor = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextSecond))
            setHelperTextColor(ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextSecond)))
        } else {
            defaultHintTextColor = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextDisable))
            counterTextColor = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextDisable))
            setHelperTextColor(ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorTextDisable)))
        }
        setHintTextAppearance(R.style.HintTextAppearanceStyle)
    }

    /**
     * Read at every text change rather than at registration, so toggling it mutes or resumes all
     * callbacks added through afterTextChanged.
     */
    var disableTextChangedListener: Boolean = false

    override fun setError(errorText: CharSequence?) {
        // An empty error is replaced by a blank one so the field still shows the error state
        val text: CharSequence? = errorText?.let { if (it.isEmpty()) " " else it }
        // Errors that are unchanged are skipped. For example, setError("") stores a blank error
        // and hides the error view, so the field is in its error state with no visible text;
        // setError(null) clears the error and leaves the view's visibility as it was.
        if (text != error) {
            super.setError(text)
            editText?.error = text
            if (text != null) {
                errorView?.isGone = errorText.isNullOrEmpty()
            }
        }
    }

    fun setErrorTextGravity(gravity: Int) {
        alignTo(errorView, gravity)
    }

    fun setHelperTextGravity(gravity: Int) {
        alignTo(helperView, gravity)
    }

    fun setHelperTextTopPadding(topPadding: Int) {
        helperView?.let {
            it.setPadding(it.paddingLeft, topPadding, it.paddingRight, it.paddingBottom)
        }
    }

    /**
     * Full-width, wrap-height frame params let the text gravity span the whole row, and a frame
     * parent is widened to match as well. A null view changes nothing.
     */
    private fun alignTo(view: AppCompatTextView?, gravity: Int) {
        view?.let {
            it.gravity = gravity
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).also { params -> params.gravity = gravity }
        }
        view?.parent.let { parent ->
            if (parent != null && parent is FrameLayout) {
                parent.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            }
        }

    }

    /**
     * Looked up by id on each access; when no such view exists, the gravity and padding setters do
     * nothing.
     */
    private val errorView: AppCompatTextView?
        get() = findViewById(com.google.android.material.R.id.textinput_error)

    private val helperView: AppCompatTextView?
        get() = findViewById(com.google.android.material.R.id.textinput_helper_text)

    /**
     * Each call adds one more listener to the current edit text, if there is one.
     */
    fun afterTextChanged(afterTextChanged: (String) -> Unit) {
        editText?.afterTextChanged { editable ->
            if (!disableTextChangedListener) {
                afterTextChanged.invoke(editable)
            }
        }
    }

}
