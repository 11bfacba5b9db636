/*
 * Moshi model of a contact shared in a message.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * firstName and a Long phoneNumber are required; lastName, photo and userId may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaContact(
    @Json(name = "firstName")
    var firstName: String,
    @Json(name = "phoneNumber")
    var phoneNumber: Long,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "photo")
    var photo: String? = null,
    @Json(name = "userId")
    var userId: Long? = null
)
