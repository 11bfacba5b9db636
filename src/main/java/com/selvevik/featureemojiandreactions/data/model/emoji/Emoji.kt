/*
 * Holds one emoji's data; the factory makes one from just a display symbol, leaving the other
 * fields empty or null.
 */
package com.selvevik.featureemojiandreactions.data.model.emoji

data class Emoji(
        val unified: String,
        val keywords: List<String>?,
        val emojiString: String,
        val name: String,
        val text: String?
) {
    companion object {
        fun createEmojiWithSymbol(symbol: String) = Emoji("", null, symbol, "", null)
    }
}
