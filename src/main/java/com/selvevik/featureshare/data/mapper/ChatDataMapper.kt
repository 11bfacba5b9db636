/*
 * Converts a database Counter into ChatData, filling both chatId and id from groupId and leaving
 * selected false.
 */
package com.selvevik.featureshare.data.mapper

import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureshare.data.model.ChatData
import com.selvevik.shareui.UniqCounterId

fun mapChatData(counter: Counter): ChatData = ChatData(
        uniq = UniqCounterId(counter.uniq),
        chatId = counter.groupId,
        id = counter.groupId,
        opponentId = counter.opponentId
)
