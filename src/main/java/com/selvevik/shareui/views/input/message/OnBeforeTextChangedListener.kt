/*
 * Callback that MessageInputView forwards before its field's text changes.
 */
package com.selvevik.shareui.views.input.message

interface OnBeforeTextChangedListener {
    fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
}
