/*
 * Moshi model summarizing a public group in a workspace: ids, admin, blocked and participant
 * counts, and a required name, with description and image defaulting to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicGroupByWorkspace
(
	@Json(name = "adminCount")
	var adminCount: Long,
	@Json(name = "blockedCount")
	var blockedCount: Long,
	@Json(name = "groupId")
	var groupId: Long,
	@Json(name = "participantCount")
	var participantCount: Int,
	@Json(name = "workspaceId")
	var workspaceId: Long,
	@Json(name = "description")
	var description: String? = null,
	@Json(name = "image")
	var image: String? = null,
	@Json(name = "name")
	var name: String
)
