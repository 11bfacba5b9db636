/*
 * Holds a message's text with a list of ranges into it, each given by an offset and a length.
 * Entity's subclasses name what kind of range it is, and Mention and Channel also carry a numeric
 * id. Callers read start and end instead of doing the arithmetic themselves.
 */
package com.selvevik.featuremessages.ui.component.text

data class TextUIModel(val text: String, val entities: List<Entity>) {
    sealed class Entity(open val length: Int, open val offset: Int) {
        /**
         * Start is the offset and end adds the length, so offset 4 with length 3 gives start 4 and
         * end 7.
         */
        val start get(): Int = offset
        val end get(): Int = offset + length

        /**
         * Matches only the exact runtime class, then length and offset. The data subclasses
         * generate their own equals from their constructor properties, so this version governs
         * Empty.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Entity

            if (length != other.length) return false
            if (offset != other.offset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + offset
            return result
        }

        /**
         * A singleton with zero length at offset zero, so both start and end are 0.
         */
        object Empty : Entity(0, 0)

        data class Bold(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Italic(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Code(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Email(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Mention(
            override val length: Int, override val offset: Int, val userId: Long
        ) : Entity(length, offset)

        data class Phone(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Strike(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Underline(override val length: Int, override val offset: Int) :
            Entity(length, offset)

        data class Link(override val length: Int, override val offset: Int) : Entity(length, offset)
        data class Channel(
            override val length: Int, override val offset: Int, val groupId: Long
        ) : Entity(length, offset)
    }
}
