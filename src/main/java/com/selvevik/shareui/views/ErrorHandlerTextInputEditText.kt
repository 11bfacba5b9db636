/*
 * Keeps a fixed, coloured prefix at the start of an editable text field and adds an error drawable
 * state. The view listens to its own edits through the superclass and forwards each callback to
 * watchers kept in its own list. When an edit removes the prefix, afterTextChanged restores the
 * last text that still had it. setText, setEnabled and onSelectionChanged keep the prefix in
 * front, keep its colour matched to the enabled state and keep the cursor after it.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr

class ErrorHandlerTextInputEditText : TextInputEditText, TextWatcher {

    companion object {
        private val ERROR_STATE = intArrayOf(R.attr.state_error)
    }

    var prefix: CharSequence = ""
        /**
         * Only setupParameters assigns it, and the text is rebuilt around the new prefix. With old
         * prefix "+7 ", text "+7 123" and new prefix "+1 ", the first "+7 " is removed and the
         * result is "+1 123".
         */
        private set(newPrefix) {
            // Cleared so that afterTextChanged cannot restore a text built with the old prefix.
            prevText = null
            if (field.isNotEmpty()) {
                val prevPrefix = field
                field = newPrefix
                val text = this.text?.toString()?.replaceFirst(prevPrefix.toString(), "")
                setText(getTextWithPrefix(field, text))
            } else {
                field = newPrefix
                setText(getTextWithPrefix(field, this.text?.toString()))
            }
        }
    private var listeners: ArrayList<TextWatcher>? = null
    /**
     * Holds the last text that started with the prefix, and is restored when an edit deletes part
     * of the prefix.
     */
    private var prevText: CharSequence? = null
    private var errorState = false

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
     * Only null versus non-null matters here, because the message is not passed to the superclass.
     */
    override fun setError(error: CharSequence?) {
        errorState = error != null
        refreshDrawableState()
    }

    fun setClickListener(listener: () -> Unit) {
        this.setOnClickListener { listener() }
    }

    // The prefix may still be null here while the super constructor runs
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Text lacking the prefix gets it prepended, so setText("123") with prefix "+7 " shows "+7
        // 123". Text that already starts with the prefix is passed on unchanged.
        if (!prefix.isNullOrEmpty() && !text?.toString().orEmpty().startsWith(prefix))
            super.setText(getTextWithPrefix(prefix, text?.toString()), type)
        else
            super.setText(text, type)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Registers through super so that this view does not end up in its own listener list.
        super.addTextChangedListener(this)
        if (attrs != null) {
            setupParameters(context.theme?.obtainStyledAttributes(attrs, R.styleable.ErrorHandlerTextInputEditText, defStyleAttr, defStyleRes))
        }
    }

    private fun setupParameters(a: TypedArray?) {
        if (a != null) {
            try {
                val prefix = a.getText(R.styleable.ErrorHandlerTextInputEditText_prefix) ?: ""
                this.prefix = prefix
            } finally {
                a.recycle()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val prefixText = prefix
        // Text handed on to the listeners; replaced when the prefix gets restored
        var textWatcherKit: Editable? = s
        // Example with prefix "+7 ": prevText is "+7 12" and a backspace leaves "+712", so "+7 12"
        // is set again with the cursor at 5. The inner setText runs this method again with the
        // prefixed text. If no prefixed text has been seen yet, prevText is null and s goes to the
        // listeners as it is.
        if (prefixText.isNotEmpty()) {
            if (s.toString().startsWith(prefixText)) {
                prevText = s.toString()
            } else {
                prevText?.let {
                    val stringToSet = getTextWithPrefix(prefixText, it.removePrefix(prefixText).toString())
                    textWatcherKit = SpannableStringBuilder(stringToSet)
                    setText(stringToSet)
                    setSelection(it.length)
                }
            }
        }
        listeners?.forEach {
            it.afterTextChanged(textWatcherKit)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listeners?.forEach {
            it.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listeners?.forEach {
            it.onTextChanged(s, start, before, count)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A collapsed cursor inside the prefix is moved to just after it; for "+7 ", position 1
        // becomes 3. Selections that span a range, and texts shorter than the prefix, are left
        // alone.
        if (selStart == selEnd && !prefix.isNullOrEmpty() && (selStart < prefix.length) &&
                (this.text?.length ?: 0) >= prefix.length) {
            setSelection(prefix.length, prefix.length)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) {
            mergeDrawableStates(drawableState, ERROR_STATE)
        }
        return drawableState
    }

    private fun getTextWithPrefix(prefix: CharSequence, text: String?): CharSequence {
        val str = SpannableString("$prefix${text ?: ""}")
        str.setSpan(ForegroundColorSpan(getPrefixColor()), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return str
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!prefix.isNullOrEmpty()) {
            val prefix = prefix
            // Rebuilds the text so the prefix span takes the colour for the new enabled state.
            // getPrefixColor reads isEnabled at call time, and removePrefix strips the prefix only
            // when it is at the start.
            setText(getTextWithPrefix(prefix, this.text?.removePrefix(prefix).toString()))
        }
    }

    private fun getPrefixColor() =
            context.getColorFromAttr(if (isEnabled) R.attr.colorTextSecond else R.attr.colorTextDisable)

    override fun addTextChangedListener(watcher: TextWatcher) {
        if (listeners == null) {
            listeners = ArrayList()
        }
        // Watchers go to the local list instead of the superclass, so they are called only from
        // this view's callbacks, after any prefix restoration.
        listeners?.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        val index = listeners?.indexOf(watcher) ?: -1
        if (index >= 0) {
            listeners?.removeAt(index)
        }
    }
}
