/*
 * Builds typed message ids from a push payload, given as a string map of keys to values. The keys
 * are constants from PushConst. Both functions return null when any required key is missing, so
 * callers get either a complete object or nothing.
 */
package com.selvevik.featureNotificationMessage.data.mappers

import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.data.model.MessageId
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_DELETED_MESSAGE_ID
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_GROUP_ID
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_MESSAGE_ID
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_MESSAGE_POSITION
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_SENDER_ID
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_USER_ID
import com.selvevik.featureNotificationMessage.data.model.PushConst.PARAM_NOTIFICATION_WORKSPACE_ID

/**
 * Every field is read with `?.toLong() ?: return null`, so one missing key out of six returns
 * null. For example, a map with no "senderId" returns null. A value that is present but not
 * numeric, such as "abc", makes toLong throw NumberFormatException instead of returning null.
 * "userId" fills accountId and "groupId" fills chatId.
 */
fun mapLastReadMessage(data: Map<String, String>): LastReadMessage? {
    return LastReadMessage(
        workspaceId = data[PARAM_NOTIFICATION_WORKSPACE_ID]?.toLong() ?: return null,
        accountId = data[PARAM_NOTIFICATION_USER_ID]?.toLong() ?: return null,
        chatId = data[PARAM_NOTIFICATION_GROUP_ID]?.toLong() ?: return null,
        messageId = data[PARAM_NOTIFICATION_MESSAGE_ID]?.toLong() ?: return null,
        messagePosition = data[PARAM_NOTIFICATION_MESSAGE_POSITION]?.toLong() ?: return null,
        messageSenderId = data[PARAM_NOTIFICATION_SENDER_ID]?.toLong() ?: return null
    )
}

/**
 * messageId is read from "deletedId", not from "messageId", so a payload that only has "messageId"
 * returns null. Like mapLastReadMessage, a missing key gives null and a non-numeric value throws.
 */
fun mapDeletedMessageId(data: Map<String, String>): MessageId? {
    return MessageId(
        workspaceId = data[PARAM_NOTIFICATION_WORKSPACE_ID]?.toLong() ?: return null,
        chatId = data[PARAM_NOTIFICATION_GROUP_ID]?.toLong() ?: return null,
        messageId = data[PARAM_NOTIFICATION_DELETED_MESSAGE_ID]?.toLong() ?: return null
    )
}
