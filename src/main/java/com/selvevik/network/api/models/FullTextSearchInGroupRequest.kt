package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Параметры запроса полнотекстового поиска.
 * @property groupId Идентификатор группы для поиска.
 * @property searchText Текст для поиска.
 */

@JsonClass(generateAdapter = true)
data class FullTextSearchInGroupRequest (

    /* Идентификатор группы для поиска. */
    @Json(name = "groupId")
    var groupId: kotlin.Long,

    /* Текст для поиска. */
    @Json(name = "searchText")
    var searchText: kotlin.String
    ) {

}
