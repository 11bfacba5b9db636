/*
 * One contact supplied for import; firstName and phone are required, while clientId and lastName
 * are optional and default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputContact (

    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "phone")
    var phone: Long,

    @Json(name = "clientId")
    var clientId: Long? = null,

    @Json(name = "lastName")
    var lastName: String? = null

)
