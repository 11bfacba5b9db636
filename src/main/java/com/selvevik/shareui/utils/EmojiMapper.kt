/*
 * Turns a two-letter region code into a flag emoji by shifting each letter into the regional
 * indicator range; any other input is returned unchanged.
 */
package com.selvevik.shareui.utils

object EmojiMapper {

    fun toFlagEmoji(regionCode: String): String {
        // Only exactly two characters can form a flag; "NOR" or "" comes back as given.
        if (regionCode.length != 2) return regionCode
        val uppercase = regionCode.uppercase()
        val firstFlagLetter = Character.codePointAt(uppercase, 0)
        val secondFlagLetter = Character.codePointAt(uppercase, 1)
        // 0x1F1E6 is the regional indicator symbol for 'A'
        val firstEmojiCode = firstFlagLetter - 'A'.toInt() + 0x1F1E6
        val secondEmojiCode = secondFlagLetter - 'A'.toInt() + 0x1F1E6
        var flag = regionCode
        // The pair is replaced only when both characters are letters, so "1A" is returned as
        // given.
        if (Character.isLetter(uppercase[0]) && Character.isLetter(uppercase[1])) {
            flag = String(Character.toChars(firstEmojiCode)) +
                String(Character.toChars(secondEmojiCode))
        }
        return flag
    }
}
