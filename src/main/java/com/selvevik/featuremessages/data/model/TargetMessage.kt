/*
 * Points to a message either by its global id or internal id, or to no message.
 */
package com.selvevik.featuremessages.data.model

sealed class TargetMessage {
    data class GlobalMessage(val messageId: Long) : TargetMessage()
    data class InternalMessage(val internalId: Long) : TargetMessage()
    object EmptyMessage : TargetMessage()
}
