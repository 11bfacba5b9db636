/*
 * Wraps one character as a list item, keyed by its character code.
 */
package com.selvevik.featureworkspacemember.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class CharUiModel(
    var char: Char
) : DisplayableItem {
    override fun areItemsTheSame(): Long = char.code.toLong()
}
