/*
 * List item holding one character; its identity is the character code, e.g. 'A' gives 65.
 */
package com.selvevik.featureContactList.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class CharUiModel(var char: Char): DisplayableItem {
    override fun areItemsTheSame() = char.toLong()
}
