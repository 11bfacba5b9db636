/*
 * Declares the two-way conversion of message entity lists: stored entities to their API form, and
 * the data form back to stored entities.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.network.api.models.MessageEntity as ApiMessageEntity

interface EntityMapper {
    fun toMessageEntitiesApi(entities: List<MessageEntity>?): List<ApiMessageEntity>?

    fun toMessageEntities(entitiesData: List<MessageEntityData>): List<MessageEntity>?
}
