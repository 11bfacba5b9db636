/*
 * Describes one server push event as a single flat Moshi model. It has an eventType tag plus one
 * optional slot for every kind of payload the decoder knows about. A generated adapter fills only
 * the slots whose JSON keys are present and leaves the rest null. Callers read eventType to decide
 * which slot to look at. Nothing here checks that the tag and the filled slot agree, or that only
 * one slot is filled.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherPayloads(
    @Json(name = "accountUpdatePayload")
    var accountUpdatePayload: PusherAccountUpdatePayload? = null,

    @Json(name = "clientPropertiesPayload")
    var clientPropertiesPayload: PusherClientPropertiesPayload? = null,

    @Json(name = "contactDeletePayload")
    var contactDeletePayload: PusherContactDeletePayload? = null,

    @Json(name = "contactImportPayload")
    var contactImportPayload: PusherContactImportPayload? = null,

    @Json(name = "contactUserRegisteredPayload")
    var contactUserRegisteredPayload: PusherContactUserRegisteredPayload? = null,

    @Json(name = "eventType")
    var eventType: EventTypeEnum? = null,

    @Json(name = "groupArchivePayload")
    var groupArchivePayload: PusherGroupArchivePayload? = null,

    @Json(name = "groupCreateP2PPayload")
    var groupCreateP2PPayload: PusherGroupCreateP2PPayload? = null,

    @Json(name = "groupCreatePayload")
    var groupCreatePayload: PusherGroupCreatePayload? = null,

    @Json(name = "groupDeletePayload")
    var groupDeletePayload: PusherGroupDeletePayload? = null,

    @Json(name = "groupHidePayload")
    var groupHidePayload: PusherGroupHidePayload? = null,

    @Json(name = "groupHistoryClearPayload")
    var groupHistoryClearPayload: PusherGroupHistoryClearPayload? = null,

    @Json(name = "groupJoinAddPayload")
    var groupJoinAddPayload: PusherGroupUserJoinPayload? = null,

    @Json(name = "groupMeAddPayload")
    var groupMeAddPayload: PusherGroupMeAddPayload? = null,

    @Json(name = "groupMeJoinPayload")
    var groupMeJoinPayload: PusherGroupMeJoinPayload? = null,

    @Json(name = "groupMeLeavePayload")
    var groupMeLeavePayload: PusherGroupMeLeavePayload? = null,

    @Json(name = "groupMeRemovePayload")
    var groupMeRemovePayload: PusherGroupMeRemovePayload? = null,

    @Json(name = "groupMessagePinPayload")
    var groupMessagePinPayload: PusherGroupMessagePinPayload? = null,

    @Json(name = "groupUpdateNotificationPayload")
    var groupUpdateNotificationPayload: PusherGroupUpdateNotificationPayload? = null,

    @Json(name = "groupUpdatePayload")
    var groupUpdatePayload: PusherGroupUpdatePayload? = null,

    @Json(name = "groupUpdatePinPayload")
    var groupUpdatePinPayload: PusherGroupUpdatePinPayload? = null,

    @Json(name = "groupUserLeavePayload")
    var groupUserLeavePayload: PusherGroupUserLeavePayload? = null,

    @Json(name = "groupUserRemovePayload")
    var groupUserRemovePayload: PusherGroupUserRemovePayload? = null,

    @Json(name = "groupUsersAddPayload")
    var groupUsersAddPayload: PusherGroupUsersAddPayload? = null,

    @Json(name = "messageConfirmReadPayload")
    var messageConfirmReadPayload: PusherMessageConfirmReadPayload? = null,

    @Json(name = "messageDeleteDraftPayload")
    var messageDeleteDraftPayload: PusherMessageDeleteDraftPayload? = null,

    @Json(name = "messageDeletePayload")
    var messageDeletePayload: PusherMessageDeletePayload? = null,

    @Json(name = "messagePayload")
    var messagePayload: PusherMessagePayload? = null,

    @Json(name = "messagePinPayload")
    var messagePinPayload: PusherMessagePinPayload? = null,

    @Json(name = "messageReactionAddPayload")
    var messageReactionAddPayload: PusherMessageReactionAddPayload? = null,

    @Json(name = "messageReactionDeletePayload")
    var messageReactionDeletePayload: PusherMessageReactionDeletePayload? = null,

    @Json(name = "messageSaveDraftPayload")
    var messageSaveDraftPayload: PusherMessageSaveDraftPayload? = null,

    @Json(name = "messageUnhideGroupPayload")
    var messageUnhideGroupPayload: PusherMessageUnhideGroupPayload? = null,

    @Json(name = "messageUnpinPayload")
    var messageUnpinPayload: PusherMessageUnpinPayload? = null,

    @Json(name = "messageUpdatePayload")
    var messageUpdatePayload: PusherMessageUpdatePayload? = null,

    @Json(name = "pusherAccountRecoveryPayload")
    var pusherAccountRecoveryPayload: PusherAccountRecoveryPayload? = null,

    @Json(name = "pusherAdditionalWorkspaceState")
    var pusherAdditionalWorkspaceState: PusherAdditionalWorkspaceState? = null,

    @Json(name = "pusherBlockUserPayload")
    var pusherBlockUserPayload: PusherBlockUserPayload? = null,

    @Json(name = "pusherEventInSecondaryWorkspacePayload")
    var pusherEventInSecondaryWorkspacePayload: PusherEventInSecondaryWorkspacePayload? = null,

    @Json(name = "pusherGroupEditAdminPayload")
    var pusherGroupEditAdminPayload: PusherGroupEditAdminPayload? = null,

    @Json(name = "pusherGroupTransferOwnershipPayload")
    var pusherGroupTransferOwnershipPayload: PusherGroupTransferOwnershipPayload? = null,

    @Json(name = "pusherMessageUserTypingPayload")
    var pusherMessageUserTypingPayload: PusherMessageUserTypingPayload? = null,

    @Json(name = "pusherOnlineStatusChangePayload")
    var pusherOnlineStatusChangePayload: PusherOnlineStatusChangePayload? = null,

    @Json(name = "pusherOnlineUsersPayload")
    var pusherOnlineUsersPayload: PusherOnlineUsersPayload? = null,

    @Json(name = "pusherUnblockUserPayload")
    var pusherUnblockUserPayload: PusherUnblockUserPayload? = null,

    @Json(name = "pusherUserBeenBlockedPayload")
    var pusherUserBeenBlockedPayload: PusherUserBeenBlockedPayload? = null,

    @Json(name = "pusherUserBeenUnblockedPayload")
    var pusherUserBeenUnblockedPayload: PusherUserBeenUnblockedPayload? = null,

    @Json(name = "pusherUserDeletedPayload")
    var pusherUserDeletedPayload: PusherUserDeletedPayload? = null,

    @Json(name = "pusherUserWorkspaceRoleUpdatePayload")
    var pusherUserWorkspaceRoleUpdatePayload: PusherUserWorkspaceRoleUpdatePayload? = null,

    @Json(name = "pusherUserWorkspaceUpdatePayload")
    var pusherUserWorkspaceUpdatePayload: PusherUserWorkspaceUpdatePayload? = null,

    @Json(name = "unauthorizedPayload")
    var unauthorizedPayload: PusherUnauthorizedPayload? = null,

    @Json(name = "userJoinedVoiceCallPayload")
    var userJoinedVoiceCallPayload: PusherUserJoinedVoiceCallPayload? = null,

    @Json(name = "userStatePayload")
    var userStatePayload: PusherUserStatePayload? = null,

    @Json(name = "userStickerPackAddPayload")
    var userStickerPackAddPayload: PusherUserStickerPackAddPayload? = null,

    @Json(name = "userStickerPackDeletePayload")
    var userStickerPackDeletePayload: PusherUserStickerPackDeletePayload? = null,

    @Json(name = "userStickerPackUpdatePayload")
    var userStickerPackUpdatePayload: PusherUserStickerPackUpdatePayload? = null,

    @Json(name = "userUpdatePayload")
    var userUpdatePayload: PusherUserUpdatePayload? = null,

    @Json(name = "voiceCallEndedPayload")
    var voiceCallEndedPayload: PusherVoiceCallEndedPayload? = null,

    @Json(name = "voiceCallRejectedPayload")
    var voiceCallRejectedPayload: PusherVoiceCallRejectedPayload? = null,

    @Json(name = "voiceCallStartedPayload")
    var voiceCallStartedPayload: PusherVoiceCallStartedPayload? = null
) {
    // The tag that says which kind of event arrived. No generated adapter is requested, so Moshi
    // matches each JSON string against the entries' @Json names, not their Kotlin names or
    // ordinals. Renaming a constant or reordering entries therefore leaves the wire format alone,
    // but changing an @Json name does not. The value property repeats each wire name by hand and
    // must be kept equal to the @Json name beside it. With Moshi's built-in enum handling, a tag
    // string not listed here fails decoding of the whole event.
    @JsonClass(generateAdapter = false)
    enum class EventTypeEnum(
        val value: String,
    ) {
        /**
         * Pairs by name with userStatePayload. The pairing is only a naming convention, since this
         * class holds no lookup between tags and properties.
         */
        @Json(name = "USER_STATE")
        USER_STATE("USER_STATE"),

        /**
         * Its matching property is pusherAdditionalWorkspaceState, which has no Payload suffix in
         * its name.
         */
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

        /**
         * Its payload type, PusherGroupUserJoinPayload, is held in the property named
         * groupJoinAddPayload. A search by tag name will not find that property.
         */
        @Json(name = "GROUP_USER_JOIN")
        GROUP_USER_JOIN("GROUP_USER_JOIN"),

        /**
         * The GROUP_ME_* entries have their own properties, such as groupMeAddPayload, apart from
         * the GROUP_USER_* ones, such as groupUserLeavePayload. A handler must read the slot
         * matching the exact tag.
         */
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

        /**
         * Its property swaps the word order to messageReactionAddPayload. MESSAGE_DELETE_REACTION
         * likewise pairs with messageReactionDeletePayload.
         */
        @Json(name = "MESSAGE_ADD_REACTION")
        MESSAGE_ADD_REACTION("MESSAGE_ADD_REACTION"),

        @Json(name = "MESSAGE_DELETE_REACTION")
        MESSAGE_DELETE_REACTION("MESSAGE_DELETE_REACTION"),

        /**
         * Its property carries the pusher prefix: pusherMessageUserTypingPayload. The same prefix
         * applies to the block, online status, user deleted and workspace update slots.
         */
        @Json(name = "MESSAGE_USER_TYPING")
        MESSAGE_USER_TYPING("MESSAGE_USER_TYPING"),

        @Json(name = "USER_UPDATE")
        USER_UPDATE("USER_UPDATE"),

        @Json(name = "USER_WORKSPACE_ROLE_UPDATE")
        USER_WORKSPACE_ROLE_UPDATE("USER_WORKSPACE_ROLE_UPDATE"),

        /**
         * No property in the class is named after this tag. An event with it decodes with
         * eventType set and every payload property left null, unless the JSON also carries a key
         * listed above.
         */
        @Json(name = "USER_SIGNED_UP_TO_WORKSPACE")
        USER_SIGNED_UP_TO_WORKSPACE("USER_SIGNED_UP_TO_WORKSPACE"),

        @Json(name = "USER_DELETED")
        USER_DELETED("USER_DELETED"),

        /**
         * Pairs with pusherAccountRecoveryPayload, whose name uses Recovery, not Recovered.
         */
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

        /**
         * Pairs with clientPropertiesPayload. The three CONTACT_* entries below pair with the
         * contactImport, contactDelete and contactUserRegistered properties.
         */
        @Json(name = "CLIENT_PROPERTIES")
        CLIENT_PROPERTIES("CLIENT_PROPERTIES"),

        @Json(name = "CONTACT_IMPORT")
        CONTACT_IMPORT("CONTACT_IMPORT"),

        @Json(name = "CONTACT_DELETE")
        CONTACT_DELETE("CONTACT_DELETE"),

        @Json(name = "CONTACT_USER_REGISTERED")
        CONTACT_USER_REGISTERED("CONTACT_USER_REGISTERED"),

        /**
         * BLOCK_USER and UNBLOCK_USER pair with pusherBlockUserPayload and
         * pusherUnblockUserPayload. The USER_BEEN_* entries have separate properties, so each
         * direction of a block is read from its own slot.
         */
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

        /**
         * VOICE_CALL_STARTED, ENDED and REJECTED each pair with the voiceCall*Payload property of
         * the same verb. USER_JOINED_VOICE_CALL pairs with userJoinedVoiceCallPayload.
         */
        @Json(name = "VOICE_CALL_STARTED")
        VOICE_CALL_STARTED("VOICE_CALL_STARTED"),

        @Json(name = "VOICE_CALL_ENDED")
        VOICE_CALL_ENDED("VOICE_CALL_ENDED"),

        @Json(name = "VOICE_CALL_REJECTED")
        VOICE_CALL_REJECTED("VOICE_CALL_REJECTED"),

        @Json(name = "USER_JOINED_VOICE_CALL")
        USER_JOINED_VOICE_CALL("USER_JOINED_VOICE_CALL"),

        /**
         * Unlike USER_JOINED_VOICE_CALL, this tag has no property named after it. A decoded event
         * of this type exposes only eventType unless other keys happen to be present.
         */
        @Json(name = "USER_LEFT_VOICE_CALL")
        USER_LEFT_VOICE_CALL("USER_LEFT_VOICE_CALL"),

        /**
         * Pairs with pusherEventInSecondaryWorkspacePayload.
         */
        @Json(name = "EVENT_IN_SECONDARY_WORKSPACE")
        EVENT_IN_SECONDARY_WORKSPACE("EVENT_IN_SECONDARY_WORKSPACE"),

        /**
         * ONLINE_STATUS_CHANGE and ONLINE_USERS pair with pusherOnlineStatusChangePayload and
         * pusherOnlineUsersPayload respectively.
         */
        @Json(name = "ONLINE_STATUS_CHANGE")
        ONLINE_STATUS_CHANGE("ONLINE_STATUS_CHANGE"),

        @Json(name = "ONLINE_USERS")
        ONLINE_USERS("ONLINE_USERS"),

        /**
         * No property is named after this tag, so its events decode to an instance where only
         * eventType is non-null.
         */
        @Json(name = "PING")
        PING("PING"),

        /**
         * Like PING, this tag has no property of its own in the class. Any data it brings is
         * dropped by the generated adapter unless it uses one of the keys above.
         */
        @Json(name = "NEW_UNREAD_MESSAGE")
        NEW_UNREAD_MESSAGE("NEW_UNREAD_MESSAGE"),

        /**
         * This entry, EDIT_SIGN_IN_TYPE and REMOVE_SIGN_IN_TYPE have no properties named after
         * them, so events with these tags decode to just the tag. Conversely, unauthorizedPayload
         * has no entry of its own here.
         */
        @Json(name = "ADD_NEW_SIGN_IN_TYPE")
        ADD_NEW_SIGN_IN_TYPE("ADD_NEW_SIGN_IN_TYPE"),

        @Json(name = "EDIT_SIGN_IN_TYPE")
        EDIT_SIGN_IN_TYPE("EDIT_SIGN_IN_TYPE"),

        @Json(name = "REMOVE_SIGN_IN_TYPE")
        REMOVE_SIGN_IN_TYPE("REMOVE_SIGN_IN_TYPE")
    }
}
