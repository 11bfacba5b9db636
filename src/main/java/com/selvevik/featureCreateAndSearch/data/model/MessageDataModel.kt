/*
 * Carries one message's text, position, group and sender details, together with a list of matched
 * segments.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class MessageDataModel(
    val messageId: Long,
    val position: Long,
    val groupId: Long,
    val text: String,

    val senderId: Long,
    val senderFirstName: String,
    val senderLastName: String,
    val date: Long,
    val avatar: String?,

    val matches: List<SegmentDataModel>,
)
