/*
 * Describes one user's state in a single group as sent by the network API, read and written by
 * Moshi through a generated adapter. Non-null properties, including seenPinId at the end, must
 * appear in the JSON, while nullable ones become null when absent. Two nested enums map the
 * notification and role strings.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * The generated adapter throws JsonDataException when a non-null property such as counter or group
 * is missing or null in the payload.
 */
@JsonClass(generateAdapter = true)
    data class UserGroupStateView (

    @Json(name = "blockedByMe")
    var blockedByMe: kotlin.Boolean,

    @Json(name = "blockedByOpponent")
    var blockedByOpponent: kotlin.Boolean,

    @Json(name = "counter")
    var counter: kotlin.Long,

    @Json(name = "group")
    var group: Group,

    @Json(name = "groupId")
    var groupId: kotlin.Long,

    @Json(name = "hidden")
    var hidden: kotlin.Boolean,

    @Json(name = "lastSeenMessageId")
    var lastSeenMessageId: kotlin.Long,

    @Json(name = "lastSeenMessagePosition")
    var lastSeenMessagePosition: kotlin.Long,

    @Json(name = "notificationType")
    var notificationType: NotificationTypeEnum,

    @Json(name = "pinned")
    var pinned: kotlin.Boolean,

    @Json(name = "activeVoiceCallConfig")
    var activeVoiceCallConfig: VoIPCallConfig? = null,

    @Json(name = "draft")
    var draft: DraftMessage? = null,

    @Json(name = "draftMessage")
    var draftMessage: kotlin.String? = null,

    @Json(name = "draftMessageId")
    var draftMessageId: kotlin.Long? = null,

    @Json(name = "historyStartId")
    var historyStartId: kotlin.Long? = null,

    @Json(name = "historyStartPosition")
    var historyStartPosition: kotlin.Long? = null,

    @Json(name = "lastMessage")
    var lastMessage: Message? = null,

    @Json(name = "mentionIds")
    var mentionIds: kotlin.collections.List<kotlin.Long>? = null,

    @Json(name = "opponent")
    var opponent: User? = null,

    @Json(name = "opponentSeenId")
    var opponentSeenId: kotlin.Long? = null,

    @Json(name = "role")
    var role: RoleEnum? = null,

    @Json(name = "seenPinId")
    var seenPinId: kotlin.Long

    ) {

    /**
     * Values: ON,OFF
     */

    @JsonClass(generateAdapter = false)
    enum class NotificationTypeEnum(val value: kotlin.String){
        @Json(name = "ON") ON("ON"),
        @Json(name = "OFF") OFF("OFF");

    }

    /**
     * Values: OWNER,ADMIN,USER,BOT
     */

    @JsonClass(generateAdapter = false)
    enum class RoleEnum(val value: kotlin.String){
        /**
         * Names match exactly and are case-sensitive, so "admin" would not map to ADMIN.
         */
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "USER") USER("USER"),
        @Json(name = "BOT") BOT("BOT");

    }
}
