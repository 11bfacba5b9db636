/*
 * Result of a contact import: the OutputContact entries plus two lists of ids, all three required
 * and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportedContacts (

    @Json(name = "contacts")
    var contacts: List<OutputContact>,

    @Json(name = "duplicateIds")
    var duplicateIds: List<Long>,

    @Json(name = "unregisteredIds")
    var unregisteredIds: List<Long>

)
