/*
 * Payload for an unpin system message, shaped like the pin one. Its message and pin ids have no
 * defaults.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemUnpin(
    var messageId: Long?,
    var pinId: Long?,
    private var userId: Long
) : UserIds {
    override fun userId() = userId

    override fun userIds(): LongArray {
        return longArrayOf(userId)
    }

    override fun participantIds(): LongArray {
       return longArrayOf()
    }
}
