/*
 * Holds the string keys and literal values used for push-notification payloads, together with
 * default "empty" values. The mappers in this package look up payload fields by these keys, so
 * changing a string here changes which field is read.
 */
package com.selvevik.featureNotificationMessage.data.model

/**
 * These are compile-time constants, so renaming a string value changes behaviour in every place
 * that inlines it.
 */
object PushConst {

    const val PARAM_NOTIFICATION_WORKSPACE_ID = "workspaceId"
    /**
     * mapLastReadMessage and mapDeletedMessageId read this key into chatId.
     */
    const val PARAM_NOTIFICATION_GROUP_ID = "groupId"
    const val PARAM_NOTIFICATION_MESSAGE_ID = "messageId"
    const val PARAM_NOTIFICATION_MESSAGE_TEXT = "messageText"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE = "messageType"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_IMAGE = "image"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_VOICE = "voice"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_VIDEO = "video"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_AUDIO = "audio"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_FILE = "file"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_INVITE_GROUP = "invite.group"
    const val PARAM_NOTIFICATION_MESSAGE_TYPE_INVITE_PUBLIC = "invite.public"
    const val PARAM_NOTIFICATION_SUBTITLE = "subtitle"
    const val PARAM_NOTIFICATION_TITLE = "title"
    const val PARAM_NOTIFICATION_SENDER_ID = "senderId"
    /**
     * mapLastReadMessage stores this key's value as accountId.
     */
    const val PARAM_NOTIFICATION_USER_ID = "userId"
    const val PARAM_NOTIFICATION_TIMESTAMP = "timestamp"
    const val PARAM_NOTIFICATION_TYPE = "type"
    /**
     * These three constants are possible values, not key names: "markSeen", "message" and
     * "deleteMessage".
     */
    const val PARAM_NOTIFICATION_TYPE_MESSAGE_READ = "markSeen"
    const val PARAM_NOTIFICATION_TYPE_MESSAGE = "message"
    const val PARAM_NOTIFICATION_TYPE_MESSAGE_DELETED = "deleteMessage"
    const val PARAM_NOTIFICATION_MESSAGE_POSITION = "messagePosition"
    /**
     * mapDeletedMessageId reads its messageId from this key instead of from "messageId".
     */
    const val PARAM_NOTIFICATION_DELETED_MESSAGE_ID = "deletedId"
    const val PARAM_NOTIFICATION_RECEIVER_ID = "receiverId"
    const val PARAM_NOTIFICATION_AVATAR_URL = "avatarUrl"
    const val EMPTY_VALUE_INT = 0
    const val EMPTY_VALUE_LONG = 0L
    const val EMPTY_VALUE_STRING = ""
}
