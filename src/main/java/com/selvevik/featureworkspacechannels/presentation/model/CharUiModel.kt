/*
 * Wraps one character as a list item identified by its character code.
 */
package com.selvevik.featureworkspacechannels.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class CharUiModel(
    var char: Char
) : DisplayableItem {
    override fun areItemsTheSame(): Long = char.code.toLong()
}
