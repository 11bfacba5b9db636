/*
 * Describes one chat entry with its last message text and optional author held as StringResources,
 * plus optional typing data.
 */
package com.selvevik.featurechats.data

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId

/**
 * Has every ChatData field, but holds the text as StringResources and adds the author and typing
 * fields.
 */
data class CounterDataModel(
    val uniq: UniqCounterId,
    val chatId: Long?,
    val id: Long?,
    val opponentId: Long?,
    val pinned: Int,
    val lastMessageText: StringResources,
    val lastMessageDate: Long?,
    val lastMessageAuthor: StringResources?,
    val counter: Long,
    val mute: Boolean,
    val mention: Boolean,
    val draftMessage: String?,
    val typing: CounterTypingData?,
    val status: CounterStatus,
    val activeVoIPCallId: Long?
)
