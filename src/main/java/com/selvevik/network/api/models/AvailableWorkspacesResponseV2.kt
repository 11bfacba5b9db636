/*
 * Response wrapping Workspace entries under availableWorkspaces; the list itself must be present
 * and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableWorkspacesResponseV2(
    @Json(name = "availableWorkspaces")
    var availableWorkspaces: List<Workspace>
)
