/*
 * Search result that pairs a group, a user and a type; foundAt may be absent from the JSON, and
 * then it stays null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentItem(
    @Json(name = "foundAt") var foundAt: Long? = null,
    @Json(name = "group") var group: FullTextSearchGroupInfo,
    @Json(name = "type") var type: RecentItem.TypeEnum,
    @Json(name = "user") var user: FullTextSearchUserInfo
){

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String) {
        @Json(name = "USER")
        USER("USER"),
        @Json(name = "GROUP")
        GROUP("GROUP")
    }
}
