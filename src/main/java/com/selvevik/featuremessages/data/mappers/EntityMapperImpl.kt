/*
 * Implements the entity mapper by turning lists of formatting entities from one model into
 * another. Data-form entities go back to stored entities through the top-level mapEntity overload
 * for the data type. Stored entities become API entities inline here, one API object per stored
 * entity, with each kind copied only when set.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.network.api.models.MessageEntityBotCommand
import com.selvevik.network.api.models.MessageEntity as ApiMessageEntity
import com.selvevik.network.api.models.MessageEntityBold as ApiMessageEntityBold
import com.selvevik.network.api.models.MessageEntityChannel as ApiMessageEntityChannel
import com.selvevik.network.api.models.MessageEntityCode as ApiMessageEntityCode
import com.selvevik.network.api.models.MessageEntityEmail as ApiMessageEntityEmail
import com.selvevik.network.api.models.MessageEntityHashtag as ApiMessageEntityHashtag
import com.selvevik.network.api.models.MessageEntityItalic as ApiMessageEntityItalic
import com.selvevik.network.api.models.MessageEntityMention as ApiMessageEntityMention
import com.selvevik.network.api.models.MessageEntityPhone as ApiMessageEntityPhone
import com.selvevik.network.api.models.MessageEntityStrike as ApiMessageEntityStrike
import com.selvevik.network.api.models.MessageEntityTextUrl as ApiMessageEntityTextUrl
import com.selvevik.network.api.models.MessageEntityUnderline as ApiMessageEntityUnderline
import com.selvevik.network.api.models.MessageEntityUrl as ApiMessageEntityUrl

class EntityMapperImpl : EntityMapper {

    /**
     * An empty list yields null rather than an empty list, so callers cannot tell no entities from
     * missing ones; a two-item list gives two stored entities in the same order.
     */
    override fun toMessageEntities(entitiesData: List<MessageEntityData>): List<MessageEntity>? {
        return entitiesData.takeIf { it.isNotEmpty() }?.map { mapEntity(it) }
    }

    override fun toMessageEntitiesApi(entities: List<MessageEntity>?): List<ApiMessageEntity>? {
        // Null input stays null and an empty list stays an empty list, unlike toMessageEntities.
        // The API entity and its kind objects are built with positional arguments, so each
        // argument order must match its constructor: channel and code put channelId and language
        // first, while mention and text URL put userId and url last. The text URL kind gets
        // length, offset and url only.
        return entities?.map {
            ApiMessageEntity(
                it.bold?.run { ApiMessageEntityBold(length, offset) },
                it.botCommand?.run { MessageEntityBotCommand(length, offset) },
                it.channel?.run { ApiMessageEntityChannel(channelId, length, offset) },
                it.code?.run { ApiMessageEntityCode(language, length, offset) },
                it.email?.run { ApiMessageEntityEmail(length, offset) },
                it.hashtag?.run { ApiMessageEntityHashtag(length, offset) },
                it.italic?.run { ApiMessageEntityItalic(length, offset) },
                it.mention?.run { ApiMessageEntityMention(length, offset, userId) },
                it.phone?.run { ApiMessageEntityPhone(length, offset) },
                it.strike?.run { ApiMessageEntityStrike(length, offset) },
                it.textUrl?.run { ApiMessageEntityTextUrl(length, offset, url) },
                it.underline?.run { ApiMessageEntityUnderline(length, offset) },
                it.url?.run { ApiMessageEntityUrl(length, offset) }
            )
        }
    }
}
