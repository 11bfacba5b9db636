/*
 * Describes the reactions part of a message as a UI model that carries the message identity fields
 * up to MessageUIModel and also acts as a StackableMessage and ReactionsMessagePart. Equality and
 * hashing cover the identity fields, the sender, the stack flag and isMy, but leave out reactions.
 * So two models that differ only in their reactions compare equal.
 */
package com.selvevik.featuremessages.ui.component.reaction

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage

/**
 * Reaction message part
 */
internal data class ReactionsMessagePartUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    override val senderId: Long,
    val reactions: ReactionsUIModel,
    private val stackEnabled: Boolean
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage, ReactionsMessagePart {

    /**
     * Always false for every instance, so it never makes two of these models differ in equals or
     * hashCode.
     */
    override val isMy: Boolean
        get() = false

    /**
     * Reads reactionsOnInit, which ReactionsView overwrites with each newer list from the change
     * stream, so this can turn true or false after creation.
     */
    override val hasReaction: Boolean
        get() = reactions.reactionsOnInit.isNotEmpty()

    override val isStackEnabled: Boolean
        get() = stackEnabled

    // reactions are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactionsMessagePartUIModel) return false
        if (id != other.id) return false
        if (internalCounterId != other.internalCounterId) return false
        if (internalId != other.internalId) return false
        if (position != other.position) return false
        if (dateInMillis != other.dateInMillis) return false
        if (senderId != other.senderId) return false
        if (stackEnabled != other.stackEnabled) return false
        return isMy == other.isMy
    }

    /**
     * Mixes the same fields that equals compares, in the same order, with a multiplier of 31, so
     * equal models always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + internalCounterId.hashCode()
        result = result * 31 + internalId.hashCode()
        result = result * 31 + position.hashCode()
        result = result * 31 + dateInMillis.hashCode()
        result = result * 31 + senderId.hashCode()
        result = result * 31 + stackEnabled.hashCode()
        result = result * 31 + isMy.hashCode()
        return result
    }
}
