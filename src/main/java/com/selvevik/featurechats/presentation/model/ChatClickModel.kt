package com.selvevik.featurechats.presentation.model

import com.selvevik.shareui.UniqCounterId

/**
 * Kept as the tag of a chat row, so a click or long click knows which chat it was.
 */
data class ChatClickModel(
    val uniq: UniqCounterId,
    val chatId: Long?,
    val pinned: Boolean,
    val pos: Long?
)
