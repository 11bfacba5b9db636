/*
 * Models formatted or linked spans inside an input text as a closed family of entities that carry
 * positions and can be parceled between Android components. Every span type records a length and
 * start and end positions, and some also hold a payload: a user id, a group id, a URL or a
 * language name. Equality and hashing are written by hand, so two spans match only when they share
 * a concrete type, the same positions and the same payload. Callers that move a span, for example
 * after the text is edited, use apply, which returns a new copy and never changes the immutable
 * original.
 */
package com.selvevik.featureInput.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The three positions are open so that each data subclass can redeclare them as its own
 * constructor properties. The subclass values are passed straight up, so the base and the subclass
 * always read the same numbers.
 */
sealed class Entity(
    open val length: Int,
    open val start: Int,
    open val end: Int
) : Parcelable {

    /**
     * Compares by exact runtime class, so a Bold and an Italic over the same range are never equal
     * even though their positions match. Every subclass below replaces this with its own override.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Entity

        if (length != other.length) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * Mixes the three positions with the multiplier 31. For length 3, start 2 and end 5, the
     * result is 3, then 31*3+2=95, then 31*95+5=2950.
     */
    override fun hashCode(): Int {
        var result = length
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    /**
     * Returns a copy of this entity with the given positions.
     * @param start - new start position
     * @param end - new end position
     * @param length - new length
     */
    fun apply(start: Int = this.start, end: Int = this.end, length: Int = this.length): Entity {
        // The when is exhaustive over the sealed hierarchy, so a new subclass fails to compile
        // until it gets a branch here. Each branch uses the generated copy, which keeps payload
        // fields such as userId or url unchanged. Omitted arguments default to the current values,
        // so apply(start = 4) changes only the start. Nothing here checks that length, start and
        // end stay consistent with each other.
        return when (this) {
            is Mention -> this.copy(length = length, start = start, end = end)
            is Channel -> this.copy(length = length, start = start, end = end)
            is Url -> this.copy(length = length, start = start, end = end)
            is Email -> this.copy(length = length, start = start, end = end)
            is Phone -> this.copy(length = length, start = start, end = end)
            is Bold -> this.copy(length = length, start = start, end = end)
            is Italic -> this.copy(length = length, start = start, end = end)
            is Strike -> this.copy(length = length, start = start, end = end)
            is Underline -> this.copy(length = length, start = start, end = end)
            is BotCommand -> this.copy(length = length, start = start, end = end)
            is Code -> this.copy(length = length, start = start, end = end)
        }
    }


    /**
     * Parcelize generates the Parcelable code from the primary constructor, so only these five
     * properties are written and restored.
     */
    @Parcelize
    data class Mention(
        override val length: Int,
        override val start: Int,
        override val end: Int,
        val userId: Long,
        val userMention: String,
    ) : Entity(length, start, end), Parcelable {

        /**
         * An explicit equals in a data class replaces the generated one. This one requires the
         * same positions, the same user id and the same mention text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Mention) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false
            if (userId != other.userId) return false
            if (userMention != other.userMention) return false

            return true
        }

        /**
         * Extends the position hash with the user id and the mention text, so mentions that equals
         * treats as equal also get equal hashes.
         */
        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            result = 31 * result + userId.hashCode()
            result = 31 * result + userMention.hashCode()
            return result
        }
    }

    /**
     * A span that carries a group id along with its position.
     */
    @Parcelize
    data class Channel(
        override val length: Int,
        override val start: Int,
        override val end: Int,
        val groupId: Long
    ) : Entity(length, start, end), Parcelable {

        /**
         * Two channel spans match only when both the range and the group id agree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Channel) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false
            if (groupId != other.groupId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            result = 31 * result + groupId.hashCode()
            return result
        }
    }

    /**
     * A link span. disabledPreview is stored with the URL and takes part in equality, so the same
     * link with preview on and with preview off counts as two different entities.
     */
    @Parcelize
    data class Url(
        override val length: Int,
        override val start: Int,
        override val end: Int,
        val url: String,
        val disabledPreview: Boolean,
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Url) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false
            if (url != other.url) return false
            if (disabledPreview != other.disabledPreview) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            result = 31 * result + url.hashCode()
            // The flag adds 1 or 0 as the last step, so a URL span with disabledPreview true
            // hashes to exactly one more than the same span with it false.
            result = 31 * result + (if (disabledPreview) 1 else 0)
            return result
        }
    }

    /**
     * Email carries only positions, so its identity is its type plus its range. Parceling it
     * writes just the three integers.
     */
    @Parcelize
    data class Email(
        override val length: Int,
        override val start: Int,
        override val end: Int,
    ) : Entity(length, start, end), Parcelable {

        /**
         * The type check with is works like a class check here, because data classes are final and
         * cannot be subclassed further.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * Like Email, a phone span has no payload, and two phone spans with the same positions are
     * interchangeable.
     */
    @Parcelize
    data class Phone(
        override val length: Int,
        override val start: Int,
        override val end: Int,
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Phone) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * Bold, like the other style spans below, is identified only by its type and range.
     * Overlapping styles are therefore separate objects with separate hashes, even when the
     * positions coincide.
     */
    @Parcelize
    data class Bold(
        override val length: Int,
        override val start: Int,
        override val end: Int
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bold) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * Italic keeps the same three-position identity as Bold. A Bold and an Italic with equal
     * ranges still differ because each equals checks its own type.
     */
    @Parcelize
    data class Italic(
        override val length: Int,
        override val start: Int,
        override val end: Int
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Italic) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * Strike has the same structure as the other style spans. Its hash for a given range equals
     * theirs, and only equals tells them apart.
     */
    @Parcelize
    data class Strike(
        override val length: Int,
        override val start: Int,
        override val end: Int
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Strike) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * Underline is another style span that carries positions only.
     */
    @Parcelize
    data class Underline(
        override val length: Int,
        override val start: Int,
        override val end: Int,
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Underline) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * BotCommand carries positions only. Any text it refers to must be read from the input at
     * start through end.
     */
    @Parcelize
    data class BotCommand(
        override val length: Int,
        override val start: Int,
        override val end: Int,
    ) : Entity(length, start, end), Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BotCommand) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            return result
        }
    }

    /**
     * A span tagged with a language name, which is part of its identity.
     */
    @Parcelize
    data class Code(
        override val length: Int,
        override val start: Int,
        override val end: Int,
        val language: String
    ) : Entity(length, start, end), Parcelable {

        /**
         * Two code spans over the same range are different entities when their language strings
         * differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Code) return false

            if (length != other.length) return false
            if (start != other.start) return false
            if (end != other.end) return false
            if (language != other.language) return false

            return true
        }

        override fun hashCode(): Int {
            var result = length
            result = 31 * result + start
            result = 31 * result + end
            // Adding the language hash means code spans with the same range but different
            // languages usually get different hashes.
            result = 31 * result + language.hashCode()
            return result
        }
    }
}
