package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Параметры запроса полнотекстового поиска.
 * @property searchText Текст для поиска.
 */

@JsonClass(generateAdapter = true)
data class FullTextSearchRequest (

    /* Текст для поиска. */
    @Json(name = "searchText")
    var searchText: kotlin.String
    ) {

}
