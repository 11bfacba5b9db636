/*
 * Payload for a rename system message with a nullable new name. Only the renaming user is
 * involved.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemRename(
    val name: String?,
    private val userId: Long
) : UserIds {
    override fun userId() = userId
    override fun userIds(): LongArray = longArrayOf(userId)
    override fun participantIds(): LongArray = longArrayOf()
}
