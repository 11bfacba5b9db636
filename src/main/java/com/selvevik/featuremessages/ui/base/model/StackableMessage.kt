/*
 * Marks rows that can stack with neighbours by sender and time. Stacking is on unless overridden.
 */
package com.selvevik.featuremessages.ui.base.model

interface StackableMessage {

    val id: MessageUIModel.MessageId

    val senderId: Long

    val dateInMillis: Long

    val isStackEnabled: Boolean
        get() = true
}
