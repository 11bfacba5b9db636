/*
 * Immutable state for the chat settings screen: localized labels, raw counts and flags that decide
 * which actions and settings are enabled or shown.
 */
package com.selvevik.featureChatPreview.presentation.model

import com.selvevik.shareui.StringResources

data class ChatUiModel(
    val visibility: StringResources,
    val description: String?,
    val members: Long,
    val notificationEnabled: Boolean,
    val delete: StringResources,
    val leave: StringResources,
    val deleteEnabled: Boolean,
    val leaveEnabled: Boolean,
    val editEnabled: Boolean,
    val showNotificationSetting: Boolean,
    val pinnedMessageCount: Int
)
