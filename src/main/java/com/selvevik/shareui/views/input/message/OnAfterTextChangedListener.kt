/*
 * Callback that MessageInputView forwards after each field edit.
 */
package com.selvevik.shareui.views.input.message

import android.text.Editable

interface OnAfterTextChangedListener {
    fun afterTextChanged(s: Editable?)
}
