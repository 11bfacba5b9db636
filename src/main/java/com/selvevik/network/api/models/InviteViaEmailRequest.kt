/*
 * Request body carrying the email addresses to invite as a required list.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteViaEmailRequest (

    @Json(name = "emails")
    var emails: List<String>

)
