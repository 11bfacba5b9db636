/*
 * An emoji category item whose key combines its id and its name.
 */
package com.selvevik.featureemojiandreactions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class EmojiCategoryUiModel(
    val id: String,
    val name: String
) : DisplayableItem {
    /**
     * The two hashes are summed as an Int, which wraps on overflow, before the result is widened
     * to Long.
     */
    override fun areItemsTheSame(): Long {
        return (id.hashCode() + name.hashCode()).toLong()
    }
}
