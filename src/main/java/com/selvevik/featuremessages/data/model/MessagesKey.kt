/*
 * Value-equal key pairing an internal counter id with a target message.
 */
package com.selvevik.featuremessages.data.model

data class MessagesKey(
    val internalCounterId: Long,
    val targetMessage: TargetMessage
)
