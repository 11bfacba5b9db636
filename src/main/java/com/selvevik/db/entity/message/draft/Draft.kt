/*
 * Holds the content of an unsent message: its text, entities and media. Every field is nullable
 * and defaults to null.
 */
package com.selvevik.db.entity.message.draft

import com.selvevik.db.entity.message.entities.MessageEntity

data class Draft(
        val id: Long? = null,
        val entities: List<MessageEntity>? = null,
        val media: DraftMedia? = null,
        val message: String? = null
)
