/*
 * Describes one event from a group's event stream, as decoded from JSON by Moshi. It holds the
 * numeric group and event ids, a payload kept as an undecoded string, and a type drawn from a
 * closed enum. The payload is not parsed or checked here, so code that reads it has to branch on
 * type first. Moshi maps each wire string to a constant through its @Json name, and the value
 * field holds that same string for code that needs it without going through the adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. Every property is non-null with no
 * default, so a JSON object that lacks any of the four keys, or gives null for one, fails to
 * decode instead of producing a partial event. The properties are var, and the data class equals
 * and hashCode read all four of them. Changing one after the event is used as a set element or map
 * key leaves it unfindable there.
 */
@JsonClass(generateAdapter = true)
data class GroupEventEntity(

    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "id")
    var id: Long,
    @Json(name = "payload")
    var payload: String,
    @Json(name = "type")
    var type: TypeEnum

) {

    /**
     * Group event type.
     */
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String) {

        @Json(name = "USER_STATE")
        USER_STATE("USER_STATE"),

        @Json(name = "ADDITIONAL_WORKSPACE_STATE")
        ADDITIONAL_WORKSPACE_STATE("ADDITIONAL_WORKSPACE_STATE"),

        @Json(name = "GROUP_CREATE")
        GROUP_CREATE("GROUP_CREATE"),

        @Json(name = "GROUP_CREATE_P2P")
        GROUP_CREATE_P2P("GROUP_CREATE_P2P"),

        @Json(name = "GROUP_DELETE")
        GROUP_DELETE("GROUP_DELETE"),

        @Json(name = "GROUP_HIDE")
        GROUP_HIDE("GROUP_HIDE"),

        @Json(name = "GROUP_HISTORY_CLEAR")
        GROUP_HISTORY_CLEAR("GROUP_HISTORY_CLEAR"),

        @Json(name = "GROUP_MESSAGE_PIN")
        GROUP_MESSAGE_PIN("GROUP_MESSAGE_PIN"),

        @Json(name = "GROUP_UPDATE")
        GROUP_UPDATE("GROUP_UPDATE"),

        @Json(name = "GROUP_UPDATE_NOTIFICATION")
        GROUP_UPDATE_NOTIFICATION("GROUP_UPDATE_NOTIFICATION"),

        @Json(name = "GROUP_UPDATE_PIN")
        GROUP_UPDATE_PIN("GROUP_UPDATE_PIN"),

        @Json(name = "GROUP_USERS_ADD")
        GROUP_USERS_ADD("GROUP_USERS_ADD"),

        @Json(name = "GROUP_EDIT_ADMIN")
        GROUP_EDIT_ADMIN("GROUP_EDIT_ADMIN"),

        @Json(name = "GROUP_TRANSFER_OWNERSHIP")
        GROUP_TRANSFER_OWNERSHIP("GROUP_TRANSFER_OWNERSHIP"),

        @Json(name = "GROUP_USER_JOIN")
        GROUP_USER_JOIN("GROUP_USER_JOIN"),

        @Json(name = "GROUP_ME_ADD")
        GROUP_ME_ADD("GROUP_ME_ADD"),

        @Json(name = "GROUP_ME_JOIN")
        GROUP_ME_JOIN("GROUP_ME_JOIN"),

        @Json(name = "GROUP_USER_LEAVE")
        GROUP_USER_LEAVE("GROUP_USER_LEAVE"),

        @Json(name = "GROUP_ME_LEAVE")
        GROUP_ME_LEAVE("GROUP_ME_LEAVE"),

        @Json(name = "GROUP_USER_REMOVE")
        GROUP_USER_REMOVE("GROUP_USER_REMOVE"),

        @Json(name = "GROUP_ME_REMOVE")
        GROUP_ME_REMOVE("GROUP_ME_REMOVE"),

        @Json(name = "GROUP_ARCHIVE")
        GROUP_ARCHIVE("GROUP_ARCHIVE"),

        @Json(name = "MESSAGE_CONFIRM_READ")
        MESSAGE_CONFIRM_READ("MESSAGE_CONFIRM_READ"),

        @Json(name = "MESSAGE_DELETE")
        MESSAGE_DELETE("MESSAGE_DELETE"),

        @Json(name = "MESSAGE_SAVE_DRAFT")
        MESSAGE_SAVE_DRAFT("MESSAGE_SAVE_DRAFT"),

        @Json(name = "MESSAGE_DELETE_DRAFT")
        MESSAGE_DELETE_DRAFT("MESSAGE_DELETE_DRAFT"),

        /**
         * Decoding matches only the exact string, so MESSAGE and the MESSAGE_ prefixed types are
         * unrelated constants, and the shared prefix gives no grouping in code.
         */
        @Json(name = "MESSAGE")
        MESSAGE("MESSAGE"),

        @Json(name = "MESSAGE_UNHIDE_GROUP")
        MESSAGE_UNHIDE_GROUP("MESSAGE_UNHIDE_GROUP"),

        @Json(name = "MESSAGE_UPDATE")
        MESSAGE_UPDATE("MESSAGE_UPDATE"),

        @Json(name = "MESSAGE_PIN")
        MESSAGE_PIN("MESSAGE_PIN"),

        @Json(name = "MESSAGE_UNPIN")
        MESSAGE_UNPIN("MESSAGE_UNPIN"),

        @Json(name = "MESSAGE_ADD_REACTION")
        MESSAGE_ADD_REACTION("MESSAGE_ADD_REACTION"),

        @Json(name = "MESSAGE_DELETE_REACTION")
        MESSAGE_DELETE_REACTION("MESSAGE_DELETE_REACTION"),

        @Json(name = "MESSAGE_USER_TYPING")
        MESSAGE_USER_TYPING("MESSAGE_USER_TYPING"),

        @Json(name = "USER_UPDATE")
        USER_UPDATE("USER_UPDATE"),

        @Json(name = "USER_WORKSPACE_ROLE_UPDATE")
        USER_WORKSPACE_ROLE_UPDATE("USER_WORKSPACE_ROLE_UPDATE"),

        @Json(name = "USER_SIGNED_UP_TO_WORKSPACE")
        USER_SIGNED_UP_TO_WORKSPACE("USER_SIGNED_UP_TO_WORKSPACE"),

        @Json(name = "USER_DELETED")
        USER_DELETED("USER_DELETED"),

        @Json(name = "ACCOUNT_RECOVERED")
        ACCOUNT_RECOVERED("ACCOUNT_RECOVERED"),

        @Json(name = "ACCOUNT_UPDATE")
        ACCOUNT_UPDATE("ACCOUNT_UPDATE"),

        @Json(name = "USER_STICKER_PACK_ADD")
        USER_STICKER_PACK_ADD("USER_STICKER_PACK_ADD"),

        @Json(name = "USER_STICKER_PACK_UPDATE")
        USER_STICKER_PACK_UPDATE("USER_STICKER_PACK_UPDATE"),

        @Json(name = "USER_STICKER_PACK_DELETE")
        USER_STICKER_PACK_DELETE("USER_STICKER_PACK_DELETE"),

        @Json(name = "CLIENT_PROPERTIES")
        CLIENT_PROPERTIES("CLIENT_PROPERTIES"),

        @Json(name = "CONTACT_IMPORT")
        CONTACT_IMPORT("CONTACT_IMPORT"),

        @Json(name = "CONTACT_DELETE")
        CONTACT_DELETE("CONTACT_DELETE"),

        @Json(name = "CONTACT_USER_REGISTERED")
        CONTACT_USER_REGISTERED("CONTACT_USER_REGISTERED"),

        @Json(name = "BLOCK_USER")
        BLOCK_USER("BLOCK_USER"),

        @Json(name = "USER_BEEN_BLOCKED")
        USER_BEEN_BLOCKED("USER_BEEN_BLOCKED"),

        @Json(name = "UNBLOCK_USER")
        UNBLOCK_USER("UNBLOCK_USER"),

        @Json(name = "USER_BEEN_UNBLOCKED")
        USER_BEEN_UNBLOCKED("USER_BEEN_UNBLOCKED"),

        @Json(name = "USER_WORKSPACE_UPDATE")
        USER_WORKSPACE_UPDATE("USER_WORKSPACE_UPDATE"),

        @Json(name = "VOICE_CALL_STARTED")
        VOICE_CALL_STARTED("VOICE_CALL_STARTED"),

        @Json(name = "VOICE_CALL_ENDED")
        VOICE_CALL_ENDED("VOICE_CALL_ENDED"),

        @Json(name = "VOICE_CALL_REJECTED")
        VOICE_CALL_REJECTED("VOICE_CALL_REJECTED"),

        @Json(name = "USER_JOINED_VOICE_CALL")
        USER_JOINED_VOICE_CALL("USER_JOINED_VOICE_CALL"),

        @Json(name = "USER_LEFT_VOICE_CALL")
        USER_LEFT_VOICE_CALL("USER_LEFT_VOICE_CALL"),

        @Json(name = "EVENT_IN_SECONDARY_WORKSPACE")
        EVENT_IN_SECONDARY_WORKSPACE("EVENT_IN_SECONDARY_WORKSPACE"),

        @Json(name = "ONLINE_STATUS_CHANGE")
        ONLINE_STATUS_CHANGE("ONLINE_STATUS_CHANGE"),

        @Json(name = "ONLINE_USERS")
        ONLINE_USERS("ONLINE_USERS"),

        @Json(name = "PING")
        PING("PING"),

        @Json(name = "NEW_UNREAD_MESSAGE")
        NEW_UNREAD_MESSAGE("NEW_UNREAD_MESSAGE"),

        @Json(name = "ADD_NEW_SIGN_IN_TYPE")
        ADD_NEW_SIGN_IN_TYPE("ADD_NEW_SIGN_IN_TYPE"),

        @Json(name = "EDIT_SIGN_IN_TYPE")
        EDIT_SIGN_IN_TYPE("EDIT_SIGN_IN_TYPE"),

        /**
         * The semicolon closes the constant list. Matching is exact and case-sensitive, so "ping"
         * would not decode to PING. Ordinals follow declaration order, so inserting a constant
         * shifts the ordinal of every later one; anything that stores ordinals rather than value
         * would then misread saved data.
         */
        @Json(name = "REMOVE_SIGN_IN_TYPE")
        REMOVE_SIGN_IN_TYPE("REMOVE_SIGN_IN_TYPE");

    }

}
