/*
 * Describes a message request around an initial target; only isNeedShowTarget defaults to true.
 */
package com.selvevik.featuremessages.data.model

data class MessagesQuery(
    val internalCounterId: Long,
    val initTargetMessage: TargetMessage,
    val isNeedShowTarget: Boolean = true,
    val isRequiredTarget: Boolean = false,
    val showFirstAfterTarget: Boolean = false,
    val isLast: Boolean = false
)
