/*
 * Holds one URL entry for a message in a group, parsed by a Moshi-generated adapter that fails on
 * a missing or null groupId, messageId or urlId, while url defaults to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUrl(
    @Json(name = "groupId")             var groupId : Long,
    @Json(name = "messageId")           var messageId : Long,
    @Json(name = "urlId")               var urlId : Int,
    @Json(name = "url")                 var url : MessageEntityTextUrl? = null)
