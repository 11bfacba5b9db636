/*
 * Moshi-decoded payload pairing a group id with a notification setting that is read from the JSON
 * string ON or OFF into the nested enum.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUpdateNotificationPayload (
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "notificationType")
    var notificationType: NotificationTypeEnum
) {

    /**
     *
     * Values: ON,OFF
     */
    @JsonClass(generateAdapter = false)
    enum class NotificationTypeEnum(val value: String) {
        @Json(name = "ON")
        ON("ON"),
        @Json(name = "OFF")
        OFF("OFF");
        }
}
