/*
 * Wraps one character as a displayable item whose areItemsTheSame value is its character code,
 * e.g. 'A' gives 65.
 */
package com.selvevik.featureUsersSelect.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class CharUiModel(
    var char: Char
) : DisplayableItem {
    override fun areItemsTheSame(): Long = char.code.toLong()
}
