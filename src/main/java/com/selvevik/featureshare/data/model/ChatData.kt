/*
 * Holds one chat entry; selected is the only mutable field and defaults to false.
 */
package com.selvevik.featureshare.data.model

import com.selvevik.shareui.UniqCounterId

data class ChatData(
        val uniq: UniqCounterId,
        val chatId: Long?,
        val id: Long?,
        val opponentId: Long?,
        var selected: Boolean = false
)
