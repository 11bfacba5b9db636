/*
 * Immutable carrier for a token, optional secondary tokens and an OAuth flag.
 */
package com.selvevik.network.auth

data class AuthHolder(
    val token: String?,
    val secondaryTokens: List<String>?,
    val isOAuth: Boolean,
)
