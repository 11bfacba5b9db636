/*
 * Moshi model for a message notification payload. Every field is nullable with a null default, so
 * any subset of keys parses and the missing ones stay null. The nested enum gives the message's
 * kind. Moshi matches each constant by its @Json name, and value repeats that same text so callers
 * can read the wire string directly.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageNotification(
    @Json(name = "avatarUrl")
    var avatarUrl: String? = null,
    @Json(name = "groupId")
    var groupId: Long? = null,
    @Json(name = "messageId")
    var messageId: Long? = null,
    @Json(name = "messageText")
    var messageText: String? = null,
    @Json(name = "messageType")
    var messageType: MessageTypeEnum? = null,
    @Json(name = "receiverId")
    var receiverId: Long? = null,
    @Json(name = "senderId")
    var senderId: Long? = null,
    @Json(name = "subtitle")
    var subtitle: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "userId")
    var userId: Long? = null,
    @Json(name = "workspaceId")
    var workspaceId: Long? = null
) {

    /**
     * 메시지 타입
     */
    @JsonClass(generateAdapter = false)
    enum class MessageTypeEnum(val value: String) {
        @Json(name = "TEXT")
        TEXT("TEXT"),

        @Json(name = "FILE")
        FILE("FILE"),

        @Json(name = "AUDIO")
        AUDIO("AUDIO"),

        @Json(name = "CONTACT")
        CONTACT("CONTACT"),

        @Json(name = "IMAGE")
        IMAGE("IMAGE"),

        @Json(name = "LOCATION")
        LOCATION("LOCATION"),

        @Json(name = "STICKER")
        STICKER("STICKER"),

        @Json(name = "VOICE")
        VOICE("VOICE"),

        @Json(name = "VIDEO")
        VIDEO("VIDEO"),

        @Json(name = "SYSTEM")
        SYSTEM("SYSTEM");
    }
}
