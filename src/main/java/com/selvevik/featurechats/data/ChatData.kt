/*
 * Holds one chat entry as plain values: nullable ids, a pin value, the last message text and date,
 * an unread counter, flags, a draft and a status.
 */
package com.selvevik.featurechats.data

import com.selvevik.shareui.UniqCounterId

data class ChatData(
    val uniq: UniqCounterId,
    val chatId: Long?,
    val id: Long?,
    val opponentId: Long?,
    val pinned: Int,
    val lastMessageText: String,
    val lastMessageDate: Long?,
    val counter: Long,
    val mute: Boolean,
    val mention: Boolean,
    val draftMessage: String?,
    val status: CounterStatus,
    val activeVoIPCallId: Long?
)
