/*
 * Request body wrapping the list of InputContact entries to import; contacts is required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportContactsRequest (

    @Json(name = "contacts")
    var contacts: List<InputContact>

)
