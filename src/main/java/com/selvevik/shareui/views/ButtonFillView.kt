/*
 * Shows an icon and a line of text from view_button_fill inside a FrameLayout, configured from XML
 * attributes or from code. Every constructor inflates the layout, centres both children
 * vertically, then reads textStyle, textColor, text and src from the styleable, falling back to
 * Body_R and colorTextBase. Text is never set plainly: installText wraps it in spans built from
 * the stored style and colour, so those two must be set before any text is assigned. Saved state
 * only wraps the superclass state.
 */
package com.selvevik.shareui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import kotlinx.android.synthetic.main.view_button_fill.view.*

class ButtonFillView : FrameLayout {

    // Both stay -1 until init runs; a view built without attrs gets the default style and color.
    private var textStyle = NOT_INITIALIZED
    private var textColor = NOT_INITIALIZED

    // Assigning shows the drawable on ivIcon at once.
    var imageResource = NOT_INITIALIZED
        set(value) {
            ivIcon.setImageResource(value)
        }

    // The getter reads the displayed text back as a plain String, dropping the style and colour
    // spans.
    var text: String
        get() = tvText.text.toString()
        set(value) {
            installText(value)
        }

    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(context, attrs, defStyle) }

    private fun init(context: Context,
                     attrs: AttributeSet? = null,
                     defStyleAttr: Int = 0,
                     defStyleRes: Int = 0) {

        // Inflating into this attaches the layout's children, which the synthetic ivIcon and
        // tvText accessors below rely on.
        inflate(context, R.layout.view_button_fill, this)

        // The cast to FrameLayout.LayoutParams holds because inflate has just added both children
        // to this FrameLayout.
        ivIcon.applyGravityByInnerView()
        tvText.applyGravityByInnerView()

        // With attrs, style, colour, text and icon all come from the styleable; without attrs,
        // only the default style and colour are set and no text or icon.
        attrs?.let {
            val tha: TypedArray? = context.theme
                ?.obtainStyledAttributes(it, R.styleable.ButtonFillView, defStyleAttr, defStyleRes)
            setupParameters(tha)
        } ?: run {
            textStyle = R.style.Body_R
            textColor = context.getColorFromAttr(R.attr.colorTextBase)
        }
    }

    private fun View.applyGravityByInnerView() {
        (this.layoutParams as LayoutParams)
            .apply { gravity = Gravity.CENTER_VERTICAL }
    }

    // Only the superclass state is saved; text, style, colour and icon are not part of it.
    override fun onSaveInstanceState(): Parcelable {
        return ButtonFillState(super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the ButtonFillState saved above; any other Parcelable type throws
        // ClassCastException.
        super.onRestoreInstanceState((state as ButtonFillState).originState)
    }

    // recycle is called in the finally block below, but lint cannot see it there, hence the
    // suppression.
    @SuppressLint("Recycle")
    private fun setupParameters(tha: TypedArray?) {
        tha?.apply {
            try {
                // Style and colour are read first because the text assignment below builds its
                // spans from them.
                textStyle = getResourceId(
                    R.styleable.ButtonFillView_textStyle,
                    R.style.Body_R
                )
                textColor = getColorFromTypedArray(
                    tha,
                    R.styleable.ButtonFillView_android_textColor,
                    R.attr.colorTextBase
                )
                // A missing text attribute becomes an empty string.
                val text = getText(R.styleable.ButtonFillView_android_text) ?: ""
                val imageResourceId = getResourceId(
                    R.styleable.ButtonFillView_android_src,
                    NOT_INITIALIZED
                )
                // -1 means the src attribute was absent, so the layout's own icon is left in
                // place.
                if (imageResourceId != NOT_INITIALIZED) {
                    ivIcon.setImageResource(imageResourceId)
                }
                this@ButtonFillView.text = text.toString()
            } finally {
                recycle()
            }
        }
    }

    private fun getColorFromTypedArray(tha: TypedArray, arrayIndex: Int, colorAttr: Int): Int {
        // Only a colour resource reference has a resource id; a literal such as #FF0000 yields -1
        // and falls back to colorAttr.
        val colorResId = tha.getResourceId(arrayIndex, NOT_INITIALIZED)
        return if (colorResId == NOT_INITIALIZED) {
            context.getColorFromAttr(colorAttr)
        } else {
            ContextCompat.getColor(context, colorResId)
        }
    }

    private fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
        val (states: List<IntArray>, colors: List<Int>) = mapping.toList().unzip()
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

    private fun colorStateByColor(iconColor: Int): ColorStateList {
        return colorStateListOf(
            intArrayOf(android.R.attr.state_pressed) to iconColor,
            intArrayOf(android.R.attr.state_enabled) to iconColor
        )
    }

    private fun installText(value: String) {
        SpannableString(value).let {
            // Both spans cover the whole string from 0 to its length; an empty string gets
            // zero-length spans.
            createSpan(it, value.length, textStyle, textColor)
            tvText.text = it
        }
    }

    private fun createSpan(spannable: SpannableString, length: Int, textStyle: Int, textColor: Int) {
        var flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        // The appearance span sets the look of the text from the style resource, and the
        // foreground span applies textColor.
        spannable.setSpan(TextAppearanceSpan(context, textStyle), 0, length, flag)
        flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(ForegroundColorSpan(textColor), 0, length, flag)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // GONE also removes the view from layout, unlike INVISIBLE.
        visibility = View.GONE
    }

    // Carries only the parent view's state.
    private class ButtonFillState(
        val originState: Parcelable?
    ) : BaseSavedState(originState) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes just originState, which createFromParcel reads back in the same way, so the
            // two must stay in step.
            out.writeParcelable(originState, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ButtonFillState> {

                override fun createFromParcel(parcel: Parcel): ButtonFillState {
                    // The class loader of ButtonFillState is used to unmarshal the nested parent
                    // state.
                    val originState = parcel.readParcelable<Parcelable>(
                        ButtonFillState::class.java.classLoader
                    )
                    return ButtonFillState(originState)
                }

                override fun newArray(size: Int): Array<ButtonFillState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val NOT_INITIALIZED = -1
    }
}
