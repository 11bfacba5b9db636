/*
 * Models one message part that carries the current user's own reactions, with isMy fixed to true
 * and stacking controlled by a flag. Equality and hashing leave out the reactions, so two parts
 * that differ only in their reactions are equal and hash alike. hasReaction is true when the
 * reactions given at construction are non-empty.
 */
package com.selvevik.featuremessages.ui.component.reaction

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage

data class MyReactionsMessagePartUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    override val senderId: Long,
    val reactions: ReactionsUIModel,
    private val stackEnabled: Boolean,
) : MessageUIModel(
    id,
    internalCounterId,
    internalId,
    position,
    dateInMillis
), StackableMessage, ReactionsMessagePart {
    /**
     * This is fixed for the type, but equals still compares it, so hashCode includes it too.
     */
    override val isMy: Boolean = true
    override val hasReaction: Boolean
        get() = reactions.reactionsOnInit.isNotEmpty()
    override val isStackEnabled: Boolean get() = stackEnabled

    // Reactions are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyReactionsMessagePartUIModel) return false
        return id == other.id &&
            internalCounterId == other.internalCounterId &&
            internalId == other.internalId &&
            position == other.position &&
            dateInMillis == other.dateInMillis &&
            senderId == other.senderId &&
            stackEnabled == other.stackEnabled &&
            isMy == other.isMy
    }

    /**
     * Hashes the same fields that equals compares, chained with a multiplier of 31, so equal parts
     * always have the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + internalCounterId.hashCode()
        result = 31 * result + internalId.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + dateInMillis.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + stackEnabled.hashCode()
        result = 31 * result + isMy.hashCode()
        return result
    }
}
