/*
 * Request body that switches notifications on or off.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationRequest (

    @Json(name = "notificationType")
    var notificationType: NotificationTypeEnum

) {
    @JsonClass(generateAdapter = false)
    enum class NotificationTypeEnum(val value: String) {
        @Json(name = "ON")
        ON("ON"),
        @Json(name = "OFF")
        OFF("OFF")
    }
}
