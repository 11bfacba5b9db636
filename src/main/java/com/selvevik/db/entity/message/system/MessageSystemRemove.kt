/*
 * Payload for a removal system message. Its involved ids are the actor, then the removed users.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemRemove(private val userId: Long, val users: List<Long>?) : UserIds {
    override fun userId() = userId
    /**
     * Actor 5 with users [7,8] gives [5,7,8]; null users gives [5].
     */
    override fun userIds(): LongArray = longArrayOf(userId, *( users ?: emptyList()).toLongArray())
    override fun participantIds(): LongArray = (users ?: emptyList()).toLongArray()
}
