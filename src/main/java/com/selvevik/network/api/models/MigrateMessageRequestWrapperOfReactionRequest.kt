/*
 * Moshi JSON body carrying a reaction string on one message, found by group and message ID, plus
 * the reacting user, workspace and creation time.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so parsing fails when any key is absent.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfReactionRequest(

    @field:Json(name = "creationTime") var creationTime: Long,
    // group
    @field:Json(name = "groupId") var groupId: Long,
    @field:Json(name = "messageId") var messageId: Long,
    // reaction on the message
    @field:Json(name = "reaction") var reaction: String,
    // user
    @field:Json(name = "userId") var userId: Long,
    // workspace
    @field:Json(name = "workspaceId") var workspaceId: Long
)
