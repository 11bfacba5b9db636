/*
 * Holds a single string constant that names the chat participants view model scope.
 */
package com.selvevik.featureChatParticipants

const val CHAT_PARTICIPANTS_VIEW_MODEL_SCOPE = "chat_members_view_model_scope"
