/*
 * Request body that switches notifications for one group, given by numeric id, on or off.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupNotificationRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "notificationType")
    var notificationType: NotificationTypeEnum
) {
    @JsonClass(generateAdapter = false)
    enum class NotificationTypeEnum (val value: String) {
        @Json(name = "ON") ON("ON"),
        @Json(name = "OFF") OFF("OFF")
    }
}
