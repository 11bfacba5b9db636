/*
 * Turns chat data into chat-list rows: the counter becomes a CounterUiModel, the avatar goes
 * through AvatarUiModelCreator, and the counter's uniq becomes the row id.
 */
package com.selvevik.featurechats.presentation.mappers

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.data.CounterDataModel
import com.selvevik.featurechats.data.CounterStatus
import com.selvevik.featurechats.presentation.model.ChatUiModel
import com.selvevik.shareui.views.counterview.CounterStatusUiModel
import com.selvevik.shareui.views.counterview.CounterUiModel
import com.selvevik.shareui.views.counterview.LastMessageUiModel
import com.selvevik.shareui.views.counterview.TypingUiModel

fun ChatDataModel.mapChatUiModel(): ChatUiModel = ChatUiModel(
    uniq = counter.uniq,
    counterModel = counter.mapCounterUiModel(),
    avatarModel = AvatarUiModelCreator.create(avatar)
)

/**
 * A missing typing block gives no typing model, and any non-null call id marks an active call.
 */
private fun CounterDataModel.mapCounterUiModel(): CounterUiModel = CounterUiModel(
    chatId = chatId,
    pinned = pinned,
    counter = counter,
    mute = mute,
    mention = mention,
    draftMessage = draftMessage,
    typingUiModel = typing?.let { TypingUiModel(it.isTyping, it.usersNames) },
    lastMessageModel = LastMessageUiModel(lastMessageText, lastMessageAuthor, lastMessageDate),
    status = status.mapStatus(),
    activeVoIPCall = activeVoIPCallId != null
)

/**
 * Each delivery status maps to an icon and a theme colour attribute, and FAILED uses the danger
 * colour, while NONE yields null. Because there is no else branch, a new CounterStatus value must
 * be handled here or this stops compiling.
 */
private fun CounterStatus.mapStatus(): CounterStatusUiModel? = when (this) {
    CounterStatus.SENDING -> CounterStatusUiModel(R.drawable.ic_s_time, R.attr.colorIconSecondary)
    CounterStatus.SENT -> CounterStatusUiModel(R.drawable.ic_s_read_send, R.attr.colorIconSecondary)
    CounterStatus.READ -> CounterStatusUiModel(R.drawable.ic_s_read_done, R.attr.colorIconSecondary)
    CounterStatus.FAILED -> CounterStatusUiModel(R.drawable.ic_s_info, R.attr.colorSystemDanger)
    CounterStatus.NONE -> null
}
