/*
 * Groups emojis under an id and a name.
 */
package com.selvevik.featureemojiandreactions.data.model.emoji

data class EmojiCategory(
        val id: String,
        val name: String,
        val emojis: List<Emoji>
) {
    companion object {
        /**
         * The id is the first emoji's string, so an empty list throws NoSuchElementException.
         */
        fun createFastCategory(emojies: List<Emoji>) = EmojiCategory(emojies.first().emojiString, "", emojies)
    }
}
