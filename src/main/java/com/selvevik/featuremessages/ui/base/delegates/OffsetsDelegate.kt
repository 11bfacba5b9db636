/*
 * Derives vertical spacing for message list items. setupOffsets sets an item's top offset from
 * what precedes it. calculateReactionsBottomOffset shortens a reactions strip's bottom padding by
 * the stack or common offset, depending on whether the message stacks with what follows.
 */
package com.selvevik.featuremessages.ui.base.delegates

import android.graphics.Rect
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.deleted.DeletedMessageUIModel
import com.selvevik.featuremessages.ui.component.system.SystemMessageUIModel
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Set offsets to the current item depends on previous item
 */
fun setupOffsets(stackRules: StackRules, outRect: Rect, item: DisplayableItem, previousItem: Any?) {
    // With no previous item, outRect is left exactly as the caller passed it.
    if (previousItem == null) {
        return
    }
    // Nothing is set after the item that StackRules treats as the fixed last-seen marker.
    if (stackRules.isFixedLastSeen(previousItem)) {
        return
    }
    // Consecutive system messages of the same type sit closer, using the system stack offset.
    // Different types get the common offset.
    if (previousItem is SystemMessageUIModel && item is SystemMessageUIModel) {
        if (previousItem.type == item.type) {
            outRect.set(0, MessageMeasures.SYSTEM_MESSAGES_STACK_OFFSET, 0, 0)
        } else {
            outRect.set(0, MessageMeasures.MESSAGES_COMMON_OFFSET, 0, 0)
        }
        return
    }
    if (previousItem is DeletedMessageUIModel && item is DeletedMessageUIModel) {
        outRect.set(0, MessageMeasures.SYSTEM_MESSAGES_STACK_OFFSET, 0, 0)
        return
    }
    // Only a StackableMessage that StackRules stacks with the previous item gets the smaller stack
    // offset; every other case falls through to the common offset.
    if (item is StackableMessage && stackRules.isStackWithPrevious(item, previousItem)) {
        outRect.set(0, MessageMeasures.MESSAGES_STACK_OFFSET, 0, 0)
        return
    }
    outRect.set(0, MessageMeasures.MESSAGES_COMMON_OFFSET, 0, 0)
}

fun calculateReactionsBottomOffset(stackRules: StackRules, item: StackableMessage, nextItem: Any?): Int {
    // Stacked with the next item: REACTIONS_MESSAGE_PART_BOTTOM_OFFSET minus
    // MESSAGES_STACK_OFFSET. Otherwise the common offset is subtracted.
    return if (stackRules.isStackWithNext(item = item, nextItem = nextItem)) {
        MessageMeasures.REACTIONS_MESSAGE_PART_BOTTOM_OFFSET - MessageMeasures.MESSAGES_STACK_OFFSET
    } else {
        MessageMeasures.REACTIONS_MESSAGE_PART_BOTTOM_OFFSET - MessageMeasures.MESSAGES_COMMON_OFFSET
    }
}
