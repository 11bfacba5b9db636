/*
 * Records a participant-add event and exposes its acting user and added users through UserIds.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemAdd(
    private val userId: Long,
    val users: List<Long>?
) : UserIds {
    override fun userId(): Long {
        return userId
    }

    // The acting user followed by the added participants
    override fun userIds(): LongArray {
        return longArrayOf(userId, *participantIds())
    }

    /**
     * A null users list gives an empty array, so userIds then holds only the acting user.
     */
    override fun participantIds(): LongArray {
        return users?.toLongArray() ?: emptyList<Long>().toLongArray()
    }
}
