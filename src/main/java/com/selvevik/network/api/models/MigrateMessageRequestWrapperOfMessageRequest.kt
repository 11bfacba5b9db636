/*
 * Moshi JSON body naming one message by group and message ID, with the acting user, workspace and
 * creation time, for a migration request.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfMessageRequest(

    @field:Json(name = "creationTime") var creationTime: Long,
    // group
    @field:Json(name = "groupId") var groupId: Long,
    @field:Json(name = "messageId") var messageId: Long,
    // user
    @field:Json(name = "userId") var userId: Long,
    // workspace
    @field:Json(name = "workspaceId") var workspaceId: Long
)
