/*
 * Holds one chat message's sender, comment, date and forward flag, all nullable and mutable.
 */
package com.selvevik.featureMediaPreview.presentation.model

data class MessageUiModel(
    val chatId : Long,
    var senderId: Long? = 0,
    var comment: String? = "",
    var date : Long? = 0,
    var canForward: Boolean? = false,
    var messageId: Long = 0
)
