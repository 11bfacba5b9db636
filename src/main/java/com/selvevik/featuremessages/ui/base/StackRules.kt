/*
 * Decides how neighbouring chat messages group into visual stacks. Two stackable messages join
 * when both allow stacking, share a sender, fall on the same local day and are under ten whole
 * minutes apart. They do not join if the earlier one has the global id held in
 * fixedLastSeenGlobalMessageId, which ends a stack. getStackPosition combines the previous and
 * next checks into a position, and isNeedHideTitle reuses the previous check.
 */
package com.selvevik.featuremessages.ui.base

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import java.util.TimeZone

class StackRules {

    /**
     * NON means the message joins neither neighbour; TOP starts a stack and BOTTOM ends one.
     */
    enum class StackPosition {
        TOP, MIDDLE, BOTTOM, NON
    }

    companion object {
        private const val MAX_STACK_MESSAGE_INTERVAL_IN_MINUTES = 10
    }

    /**
     * Null turns the last-seen break off; set it before computing positions, because both
     * neighbour checks read it.
     */
    var fixedLastSeenGlobalMessageId: Long? = null

    fun getStackPosition(
        item: StackableMessage,
        previousItem: Any?,
        nextItem: Any?
    ): StackPosition {
        val isStackedWithPrevious = isStackWithPrevious(item, previousItem)
        val isStackedWithNext = isStackWithNext(item, nextItem)
        return when {
            isStackedWithPrevious && isStackedWithNext -> {
                StackPosition.MIDDLE
            }

            isStackedWithPrevious -> {
                StackPosition.BOTTOM
            }

            isStackedWithNext -> {
                StackPosition.TOP
            }

            else -> {
                StackPosition.NON
            }
        }
    }

    fun isNeedHideTitle(
        item: StackableMessage,
        previousItem: Any?
    ): Boolean {
        return isStackWithPrevious(item, previousItem)
    }

    fun isStackWithPrevious(
        item: StackableMessage,
        previousItem: Any?
    ): Boolean {
        // Neighbours that are null or not StackableMessage never stack.
        return item.isStackEnabled
            && previousItem != null
            && previousItem is StackableMessage
            && previousItem.isStackEnabled
            && previousItem.senderId == item.senderId
            && isNearDate(item, previousItem)
            && isNotFixedLastSeen(previousItem)
    }

    fun isStackWithNext(
        item: StackableMessage,
        nextItem: Any?
    ): Boolean {
        // Mirror of the previous check with this item as the earlier one, so a fixed last-seen
        // item cannot stack with what follows it.
        return item.isStackEnabled
            && nextItem != null
            && nextItem is StackableMessage
            && nextItem.isStackEnabled
            && nextItem.senderId == item.senderId
            && isNearDate(nextItem, item)
            && isNotFixedLastSeen(item)
    }

    fun isFixedLastSeen(item: Any?) : Boolean {
        // Only MessageUIModel instances can match; anything else yields false.
        if (item is MessageUIModel) {
            val globalId = item.id.globalId
            if (fixedLastSeenGlobalMessageId != null && globalId == fixedLastSeenGlobalMessageId) {
                return true
            }
        }
        return false
    }

    private fun isNotFixedLastSeen(
        item: StackableMessage
    ): Boolean {
        val globalId = item.id.globalId
        if (fixedLastSeenGlobalMessageId != null && globalId == fixedLastSeenGlobalMessageId) {
            return false
        }
        return true
    }

    private fun isNearDate(item: StackableMessage, previousItem: StackableMessage): Boolean {
        // Minutes are floored before subtracting. 12:00:59 and 12:09:59 give 9 and stack, while
        // 12:00:59 and 12:10:00 give 10 and do not. A negative difference also passes.
        val isNearDate =
            item.dateInMillis.toMinutes() - previousItem.dateInMillis.toMinutes() < MAX_STACK_MESSAGE_INTERVAL_IN_MINUTES
        val isDayFromNear =
            previousItem.dateInMillis.toDays() == item.dateInMillis.toDays()
        return isDayFromNear && isNearDate
    }

    private fun Long.toMinutes(): Long {
        return this / 1000 / 60
    }

    // Whole days in the default time zone, so a stack breaks where the date header starts a day.
    private fun Long.toDays(): Long {
        // With an offset of plus two hours, 23:00 UTC counts toward the next day.
        return (this + TimeZone.getDefault().getOffset(this)) / 1000 / 60 / 60 / 24
    }
}
