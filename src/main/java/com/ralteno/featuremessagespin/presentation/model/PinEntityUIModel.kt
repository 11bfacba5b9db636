/*
 * Models a span of pinned-message text as a sealed set of variants, each placed by an offset and a
 * length. Mention and Channel also carry an id, and start and end are derived from offset and
 * length.
 */
package com.ralteno.featuremessagespin.presentation.model

sealed class PinEntityUIModel(open val length: Int, open val offset: Int) {

    data class Mention(
        override val length: Int,
        override val offset: Int,
        val userId: Long
    ) : PinEntityUIModel(length, offset)

    data class Code(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Email(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Link(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Italic(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Bold(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Phone(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Strike(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Underline(
        override val length: Int,
        override val offset: Int
    ) : PinEntityUIModel(length, offset)

    data class Channel(
        override val length: Int,
        override val offset: Int,
        val chatId: Long
    ) : PinEntityUIModel(length, offset)

    /**
     * One shared instance with offset 0 and length 0, so its start and end are both 0.
     */
    object Empty : PinEntityUIModel(length = 0, offset = 0)

    val start: Int
        get() = offset

    /**
     * Adds length to offset, so offset 4 with length 3 gives end 7.
     */
    val end: Int
        get() = offset + length

    /**
     * Data subclasses generate their own equals and hashCode, so this version serves Empty. It
     * matches only on the exact runtime class, the length and the offset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, because its javaClass is null and never matches.
        if (javaClass != other?.javaClass) return false

        other as PinEntityUIModel

        if (length != other.length) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Mixes length and offset in the same way that equals compares them, so length 3 and offset 4
     * give 31 * 3 + 4 = 97.
     */
    override fun hashCode(): Int {
        var result = length
        result = 31 * result + offset
        return result
    }
}
