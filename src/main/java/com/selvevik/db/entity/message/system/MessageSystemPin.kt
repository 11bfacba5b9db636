/*
 * Payload for a pin system message. Only the pinning user is involved, and it lists no
 * participants.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemPin(
    var messageId: Long? = null,
    var pinId: Long? = null,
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
