/*
 * Holds one parsed notification: the four ids are fixed and non-null, and every other field is
 * mutable and may be null.
 */
package com.selvevik.featureNotificationMessage.presentation.model

data class Notification(
    var avatarUrl: String?,
    val groupId: Long,
    val messageId: Long,
    val messagePosition: Long,
    var messageText: String?,
    var messageType: String?,
    var subtitle: String?,
    var title: String?,
    val senderId: Long,
    var receiverId: Long?,
    var workspaceId: Long?,
    var timestamp: Long?,
    var type: String?
)
