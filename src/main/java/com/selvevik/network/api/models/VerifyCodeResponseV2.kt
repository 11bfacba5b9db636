/*
 * Holds a required list of Workspace entries. Parsing fails if the key is missing or null, unlike
 * the nullable list in VerifyCodeResponse.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeResponseV2(
    @Json(name = "availableWorkspaces") var availableWorkspaces: List<Workspace>
)
