/*
 * An emoji item holding its unified code, its rendered string and its name.
 */
package com.selvevik.featureemojiandreactions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class EmojiUiModel(
    val unified: String,
    val emojiString: String,
    val name: String
) : DisplayableItem {
    /**
     * The key depends only on unified, so two items with the same unified value give equal keys.
     */
    override fun areItemsTheSame(): Long {
        return unified.hashCode().toLong()
    }
}
