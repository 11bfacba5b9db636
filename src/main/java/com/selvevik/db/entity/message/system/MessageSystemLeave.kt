/*
 * Records a leave event; under UserIds its single userId is the only id, and participantIds is
 * always empty.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemLeave(
    private val userId: Long
) : UserIds {
    override fun userId(): Long {
        return userId
    }

    override fun userIds(): LongArray {
        return longArrayOf(userId)
    }

    override fun participantIds(): LongArray {
        return longArrayOf()
    }
}
