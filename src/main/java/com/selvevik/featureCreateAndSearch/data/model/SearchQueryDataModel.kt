/*
 * Holds a search's text and an optional chat id, which defaults to null when omitted.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class SearchQueryDataModel(
    val text: String,
    val chatId: Long? = null
)
