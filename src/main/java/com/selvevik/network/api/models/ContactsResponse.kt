/*
 * Wraps the list of OutputContact entries found under the JSON key contacts.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsResponse(
    @Json(name = "contacts")
    var contacts: List<OutputContact>,
)
