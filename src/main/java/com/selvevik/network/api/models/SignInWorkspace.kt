/*
 * Describes a workspace by a required name plus an optional description and image; Moshi's
 * generated adapter rejects input lacking name.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInWorkspace (
        @field:Json(name = "name") var name: String,
        @field:Json(name = "description") var description: String? =null,
        @field:Json(name = "image") var image: String? = null
)
