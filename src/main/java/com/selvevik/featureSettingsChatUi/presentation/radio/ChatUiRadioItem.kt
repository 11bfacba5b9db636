/*
 * Checked state lives in a field and is mirrored onto the icon and radio button; changes are
 * reported to the listener that ChatUiRadioGroup sets.
 */
package com.selvevik.featureSettingsChatUi.presentation.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.selvevik.featureSettingsChatUi.R
import com.selvevik.featureSettingsChatUi.databinding.LayoutChatRadioItemBinding

/**
 * A radio choice shown as an icon above a radio button; a tap checks it, and a checked item stays
 * checked until its group checks another one.
 */
class ChatUiRadioItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val binding = LayoutChatRadioItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var checked = false

    internal var onCheckedChange: ((ChatUiRadioItem, Boolean) -> Unit)? = null

    init {
        // android:src and android:text from the layout fill the icon and label, and the typed
        // array is recycled even if reading fails.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChatUiRadioItem, defStyleAttr, 0)
        try {
            binding.ivIcon.setImageDrawable(array.getDrawable(R.styleable.ChatUiRadioItem_android_src))
            binding.rBtnText.text = array.getText(R.styleable.ChatUiRadioItem_android_text)
        } finally {
            array.recycle()
        }
        // The inner radio button takes neither clicks nor focus, so taps land on this frame and go
        // through performClick.
        binding.rBtnText.isClickable = false
        binding.rBtnText.isFocusable = false
        isClickable = true
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Returning on an unchanged state keeps the listener from firing twice, which also stops
        // the group's check from looping back.
        if (this.checked == checked) return
        this.checked = checked
        binding.ivIcon.isChecked = checked
        binding.rBtnText.isChecked = checked
        onCheckedChange?.invoke(this, checked)
    }

    override fun toggle() {
        if (!checked) isChecked = true
    }

    /**
     * toggle runs before super, so the state has already changed when click listeners run.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }
}
