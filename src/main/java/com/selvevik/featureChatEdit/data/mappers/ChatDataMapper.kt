/*
 * Copies a database Group into the feature's ChatDataModel field by field, filling in a display
 * name when the group has none.
 */
package com.selvevik.featureChatEdit.data.mappers

import com.selvevik.core.mapper.DbToData
import com.selvevik.db.entity.group.Group
import com.selvevik.featureChatEdit.data.model.ChatDataModel

class ChatDataMapper : DbToData<Group, ChatDataModel> {
    /**
     * A null name falls back to the type's enum constant name, or to an empty string if type is
     * also null, so the mapped name is never null.
     */
    override fun fromDbToData(db: Group): ChatDataModel = with(db) {
        ChatDataModel(
                id = id,
                description = description,
                image = image,
                inviteLink = inviteLink,
                name = name ?: type?.name.orEmpty(),
                type = type,
                visible = visible
        )
    }
}
