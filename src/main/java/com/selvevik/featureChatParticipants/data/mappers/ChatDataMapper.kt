/*
 * Flattens a stored counter-with-group row into the chat summary model used by the participants
 * feature.
 */
package com.selvevik.featureChatParticipants.data.mappers

import com.selvevik.core.mapper.DbToData
import com.selvevik.db.entity.counter.CounterWithGroup
import com.selvevik.featureChatParticipants.data.model.ChatDataModel

class ChatDataMapper : DbToData<CounterWithGroup, ChatDataModel> {

    /**
     * The role comes from the counter, while the id, participant count and type all come from the
     * group.
     */
    override fun fromDbToData(db: CounterWithGroup): ChatDataModel = ChatDataModel(
        chatId = db.group.id,
        participantCount = db.group.participantCount,
        role = db.counter.role,
        type = db.group.type
    )
}
