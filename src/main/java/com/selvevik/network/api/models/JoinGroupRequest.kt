/*
 * Moshi-serialized request body carrying the invite link used to join a group.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinGroupRequest(@Json(name = "inviteLink") var inviteLink: String)
