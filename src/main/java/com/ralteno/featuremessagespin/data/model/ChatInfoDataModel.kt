/*
 * Immutable data holder that pairs an internal counter id with a current-chat flag.
 */
package com.ralteno.featuremessagespin.data.model

data class ChatInfoDataModel(
    val internalCounterId: Long,
    val isCurrentChat: Boolean
)
