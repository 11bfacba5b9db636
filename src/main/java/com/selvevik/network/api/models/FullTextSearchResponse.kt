package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Результаты полнотекстового поиска.
 */

@JsonClass(generateAdapter = true)
data class FullTextSearchResponse (

    @Json(name = "files")
    var files: FoundGroupFilesResponse? = null,

    @Json(name = "groups")
    var groups: FoundGroupsResponse? = null,

    @Json(name = "media")
    var media: FoundGroupMediaResponse? = null,

    @Json(name = "messages")
    var messages: FoundMessagesResponse? = null,

    @Json(name = "previews")
    var previews: FoundGroupUrlPreviewsResponse? = null,

    @Json(name = "users")
    var users: FoundUsersResponse? = null
    ) {

}
