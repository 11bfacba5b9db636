/*
 * Moshi JSON body for a migrated forward: it lists message IDs moved from one group to another,
 * stamped with the acting user, workspace and creation time.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six fields are non-null without defaults, so the generated adapter rejects JSON that lacks
 * any of them.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfForwardMessagesRequest(

    @field:Json(name = "creationTime") var creationTime: Long,
    // from group
    @field:Json(name = "fromGroupId") var fromGroupId: Long,
    @field:Json(name = "messages") var messages: List<Long>,
    // to group
    @field:Json(name = "toGroupId") var toGroupId: Long,
    // user
    @field:Json(name = "userId") var userId: Long,
    // workspace
    @field:Json(name = "workspaceId") var workspaceId: Long
)
