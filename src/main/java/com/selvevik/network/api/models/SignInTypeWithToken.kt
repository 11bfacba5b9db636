/*
 * Pairs a SignInTypeByUserId with a token string; both default to null, so either JSON key may be
 * missing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInTypeWithToken (
        @field:Json(name ="signInType") var signInType: SignInTypeByUserId? =null,
        @field:Json(name ="token") var token: String? = null
)
