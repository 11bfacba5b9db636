/*
 * Holds an optional MessageNotification, left null when the JSON has no messageNotification key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseNotificationPayloads(
    @Json(name = "messageNotification") var messageNotification: MessageNotification? = null
)
