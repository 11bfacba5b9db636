/*
 * Binds the shared list conversion in BaseListConverter to MessageEntity elements by passing their
 * class.
 */
package com.selvevik.db.converters

import com.selvevik.db.converters.base.BaseListConverter
import com.selvevik.db.entity.message.entities.MessageEntity

class ListMessageEntityToJsonConverter : BaseListConverter<MessageEntity>(MessageEntity::class.java)
