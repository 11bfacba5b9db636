/*
 * Names for search scopes; only the in-chat name is visible outside this module.
 */
package com.selvevik.featureCreateAndSearch

const val SEARCH_IN_CHAT_SCOPE = "search_in_chat_scope"

internal const val GLOBAL_SEARCH_SCOPE = "create_and_search_view_model_scope"
