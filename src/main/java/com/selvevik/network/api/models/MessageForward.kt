/*
 * Forward details: date, groupId, groupMsgId and userId must all be present as numbers, and
 * groupName stays null if the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageForward(

        @Json(name = "date")
        var date: Long,
        @Json(name = "groupId")
        var groupId: Long,
        @Json(name = "groupMsgId")
        var groupMsgId: Long,
        @Json(name = "userId")
        var userId: Long,

        @Json(name = "groupName")
        var groupName: String? = null
)
