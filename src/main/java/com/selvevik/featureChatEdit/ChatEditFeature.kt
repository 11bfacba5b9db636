/*
 * Names the dependency-injection scope key for the chat editing view model.
 */
package com.selvevik.featureChatEdit

const val CHAT_EDIT_VIEW_MODEL_SCOPE = "chat_edit_view_model_scope"
