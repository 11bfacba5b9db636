/*
 * Holds the endpoint, app credentials and redirect URL for an OAuth flow.
 */
package com.selvevik.db.keystore.session

data class OAuthParams(
        val endpoint: String,
        val appId: String,
        val appKey: String,
        val redirectUrl: String
)
