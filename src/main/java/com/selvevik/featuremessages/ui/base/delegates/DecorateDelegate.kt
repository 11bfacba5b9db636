/*
 * Shapes a message bubble from its place within a run of stacked messages. Each overload looks at
 * the items on either side, asks StackRules for a stack position, and sets the corner radii. The
 * first overload also sets avatar and title visibility and uses the left corners for the stacked
 * joins. The second uses the right corners. A reactions strip between messages is skipped when
 * deciding the stack, and keeps the adjoining corner fully rounded when it holds reactions.
 */
package com.selvevik.featuremessages.ui.base.delegates

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageAngles
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.layout.MessageLayout
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.reaction.ReactionsMessagePart

/**
 * Decorate the message according to the stacking rules.
 * It set the corner radius of the message view and visibility of avatar and title
 */
fun decorateMessage(
    stackRules: StackRules,
    messageLayout: MessageLayout,
    avatar: View,
    title: View,
    hideTitleByDefault: Boolean,
    item: StackableMessage,
    itemPosition: Int,
    getItemByPosition: (position: Int) -> Any?
) {
    // getItemByPosition receives itemPosition - 1 and + 1 (and possibly + 2) unchecked, so for the
    // first or last items it gets out-of-range positions and must cope with them.
    val previous = getItemByPosition(itemPosition - 1)
    val next = getItemByPosition(itemPosition + 1)
    // When the next row is a ReactionsMessagePart, the item after it decides stacking, so a
    // reactions strip does not end a stack. The corner checks below still look at the raw next
    // row.
    val stackPosition = stackRules.getStackPosition(
        item = item,
        previousItem = previous,
        nextItem = if (next is ReactionsMessagePart) getItemByPosition(itemPosition + 2) else next
    )
    when (stackPosition) {
        StackRules.StackPosition.TOP -> {
            // isInvisible keeps the avatar's space, so bubbles above the bottom one stay aligned
            // with it.
            avatar.isInvisible = true
            title.isVisible = !hideTitleByDefault
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = MessageAngles.COMMON,
                bottomLeft = if (next.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                bottomRight = MessageAngles.COMMON
            )
        }
        StackRules.StackPosition.MIDDLE -> {
            avatar.isInvisible = true
            title.isVisible = false
            messageLayout.setCornerRadius(
                topLeft = if (previous.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                topRight = MessageAngles.COMMON,
                bottomLeft = if (next.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                bottomRight = MessageAngles.COMMON
            )
        }
        // Only the bottom of a stack and an unstacked message show the avatar, so it appears once
        // per run.
        StackRules.StackPosition.BOTTOM -> {
            avatar.isVisible = true
            title.isVisible = false
            messageLayout.setCornerRadius(
                topLeft = if (previous.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                topRight = MessageAngles.COMMON,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = MessageAngles.COMMON
            )
        }
        // An unstacked message keeps every corner COMMON and shows the title unless
        // hideTitleByDefault is set.
        StackRules.StackPosition.NON -> {
            avatar.isVisible = true
            title.isVisible = !hideTitleByDefault
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = MessageAngles.COMMON,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = MessageAngles.COMMON
            )
        }
    }
}

/**
 * True only for a ReactionsMessagePart whose hasReaction flag is set; null and every other type
 * give false.
 */
private fun Any?.hasReaction(): Boolean {
    return this is ReactionsMessagePart && this.hasReaction
}

/**
 * Decorate the message according to the stacking rules.
 * It set the corner radius of the message view
 */
fun decorateMessage(
    stackRules: StackRules,
    messageLayout: MessageLayout,
    item: StackableMessage,
    itemPosition: Int,
    getItemByPosition: (position: Int) -> Any?
) {
    // Same neighbour lookup and reaction skipping as the overload above, without avatar or title.
    val previous = getItemByPosition(itemPosition - 1)
    val next = getItemByPosition(itemPosition + 1)
    val stackPosition = stackRules.getStackPosition(
        item = item,
        previousItem = previous,
        nextItem = if (next is ReactionsMessagePart) getItemByPosition(itemPosition + 2) else next
    )
    when (stackPosition) {
        StackRules.StackPosition.TOP -> {
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = MessageAngles.COMMON,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = if (next.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK
            )
        }
        StackRules.StackPosition.MIDDLE -> {
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = if (previous.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = if (next.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK
            )
        }
        StackRules.StackPosition.BOTTOM -> {
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = if (previous.hasReaction()) MessageAngles.COMMON else MessageAngles.STACK,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = MessageAngles.COMMON
            )
        }
        StackRules.StackPosition.NON -> {
            messageLayout.setCornerRadius(
                topLeft = MessageAngles.COMMON,
                topRight = MessageAngles.COMMON,
                bottomLeft = MessageAngles.COMMON,
                bottomRight = MessageAngles.COMMON
            )
        }
    }
}
