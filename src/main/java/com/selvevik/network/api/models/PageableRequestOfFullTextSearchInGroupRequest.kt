package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Пейджинг через курсор
 * @param cursor Курсор для постраничного просмотра. Для первого запроса значение cursor не заполняется, в последующих запросах передается значение cursor, которое вернулось в ответе
 * @param limit Лимит запрашиваемых записей
 */
@JsonClass(generateAdapter = true)
data class PageableRequestOfFullTextSearchInGroupRequest(
    @Json(name = "body")
    var body: FullTextSearchInGroupRequest,
    /*
     Курсор для постраничного просмотра. Для первого запроса значение cursor не заполняется, в последующих запросах передается значение cursor, которое вернулось в ответе
     */
    @Json(name = "cursor")
    var cursor: String? = null,
    /*
     Лимит запрашиваемых записей
     */
    @Json(name = "limit")
    var limit: Int? = null
)
