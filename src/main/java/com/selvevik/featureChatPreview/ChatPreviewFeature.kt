/*
 * A constant string naming the chat preview view model scope.
 */
package com.selvevik.featureChatPreview

const val CHAT_PREVIEW_VIEW_MODEL_SCOPE = "chat_preview_view_model_scope"
