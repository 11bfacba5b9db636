/*
 * Callback that MessageInputView forwards after handling each text change itself.
 */
package com.selvevik.shareui.views.input.message

interface OnTextChangedListener {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}
