package com.selvevik.db.dao

import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.db.entity.message.Message

internal fun Message.isFailed() = status == Message.Status.FAILED && !deleted

internal fun LastMessage.isFailed() = status == Message.Status.FAILED && !deleted
