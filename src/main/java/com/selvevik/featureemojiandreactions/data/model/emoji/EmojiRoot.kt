/*
 * Wraps the full list of emoji categories as one root object.
 */
package com.selvevik.featureemojiandreactions.data.model.emoji

data class EmojiRoot(
        val categories: List<EmojiCategory>
)
