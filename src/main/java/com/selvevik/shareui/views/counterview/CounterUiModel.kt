package com.selvevik.shareui.views.counterview

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.selvevik.shareui.StringResources

/**
 * What a chat row shows besides its avatar: the unread badge, the last message or draft, typing,
 * the delivery status and an active call.
 */
data class CounterUiModel(
    val chatId: Long?,
    val pinned: Int,
    val counter: Long,
    val mute: Boolean,
    val mention: Boolean,
    val draftMessage: String?,
    val typingUiModel: TypingUiModel?,
    val lastMessageModel: LastMessageUiModel,
    val status: CounterStatusUiModel?,
    val activeVoIPCall: Boolean
)

data class TypingUiModel(
    val isTyping: Boolean,
    val usersNames: List<String>
)

data class LastMessageUiModel(
    val lastMessageText: StringResources?,
    val lastMessageAuthor: StringResources?,
    val lastMessageDate: Long?
)

/**
 * Delivery status icon of the last message and the theme attribute of its tint.
 */
data class CounterStatusUiModel(
    @DrawableRes val icStatus: Int,
    @AttrRes val icStatusColor: Int
)
