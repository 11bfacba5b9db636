/*
 * Radio button whose label has two lines, a main text and a sub text beneath it, each with its own
 * text appearance and colour. init fills the four style and colour fields from XML attributes with
 * theme defaults, or straight from the defaults when there are no attributes. setTextAndSubText
 * then builds the spannable label from those fields. With XML attributes, the label from
 * android:text and subText is set during construction.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr

open class SubTextRadioButton : AppCompatRadioButton {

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
        /**
         * Also serves as the missing value when a resource id is read from the typed array.
         */
        private const val NOT_INITIALIZED = -1
    }

    /**
     * These keep -1 only until init runs; without XML attributes they get the default styles.
     */
    private var textStyleCustom = NOT_INITIALIZED
    private var textColorCustom = NOT_INITIALIZED
    private var subTextStyle = NOT_INITIALIZED
    private var subTextColor = NOT_INITIALIZED

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs != null) {
            setupParameters(context.theme?.obtainStyledAttributes(attrs, R.styleable.SubTextRadioButton, defStyleAttr, defStyleRes))
        } else {
            // These are the same defaults that setupParameters falls back to.
            textStyleCustom = R.style.Body_M
            subTextStyle = R.style.Subhead_R
            textColorCustom = context.getColorFromAttr(R.attr.colorTextBase)
            subTextColor = context.getColorFromAttr(R.attr.colorTextSecond)
        }
    }

    private fun setupParameters(a: TypedArray?) {
        if (a != null) {
            try {
                val text = a.getText(R.styleable.SubTextRadioButton_android_text)
                val subText = a.getText(R.styleable.SubTextRadioButton_subText)
                // getResourceId falls back to the default style when the attribute is absent.
                textStyleCustom = a.getResourceId(R.styleable.SubTextRadioButton_textRadioButtonStyle, R.style.Body_M)
                subTextStyle = a.getResourceId(R.styleable.SubTextRadioButton_subTextStyle, R.style.Subhead_R)
                textColorCustom = getColorFromTypedArray(a, R.styleable.SubTextRadioButton_android_textColor, R.attr.colorTextBase)
                subTextColor = getColorFromTypedArray(a, R.styleable.SubTextRadioButton_subTextColor, R.attr.colorTextSecond)
                setTextAndSubText(text, subText)
            } finally {
                a.recycle()
            }
        }
    }

    private fun getColorFromTypedArray(array: TypedArray, arrayIndex: Int, defColorAttr: Int): Int {
        // The colour is read as a resource id. A missing attribute, or a literal colour with no
        // resource behind it, gives -1 and falls back to the theme attribute.
        val colorRes = array.getResourceId(arrayIndex, NOT_INITIALIZED)
        return if (colorRes == NOT_INITIALIZED) context.getColorFromAttr(defColorAttr)
        else ContextCompat.getColor(context, colorRes)
    }

    private fun createSpan(spannable: SpannableString, start: Int, end: Int, style: Int, color: Int) {
        // Both spans cover the range from start up to, but not including, end.
        spannable.setSpan(TextAppearanceSpan(context, style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setTextAndSubText(textP: CharSequence?, subTextP: CharSequence?) {
        val text = textP ?: ""
        val subText = subTextP ?: ""
        // "Card" and "Visa" give "Card\nVisa", where the main spans cover 0 to 4 and the sub-text
        // spans cover 5 to 9, leaving the newline unstyled. A null part counts as empty.
        val newText = "$text\n$subText"
        val str = SpannableString(newText)
        createSpan(str, 0, text.length, textStyleCustom, textColorCustom)
        createSpan(str, text.length + 1, newText.length, subTextStyle, subTextColor)
        // The styles and colours are set in init, so they are ready when this is called from
        // code.
        setText(str)
    }
}
