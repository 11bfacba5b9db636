/*
 * Converts a stored counter to ChatData, using groupId as the chat id, wrapping uniq in
 * UniqCounterId and copying opponentId.
 */
package com.selvevik.featureForward.data.mappers

import com.selvevik.core.mapper.DbToData
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureForward.data.model.ChatData
import com.selvevik.shareui.UniqCounterId

class ChatMapper : DbToData<Counter, ChatData> {
	override fun fromDbToData(db: Counter): ChatData {
		return ChatData(
				id = db.groupId,
				uniq = UniqCounterId(db.uniq),
				opponentId = db.opponentId
		)
	}
}
