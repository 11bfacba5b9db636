/*
 * Holds a date, group ids, group name and user id, all nullable.
 */
package com.selvevik.db.entity.message

data class MessageForward(
        val date: Long?,
        val groupId: Long?,
        val groupMsgId: Long?,
        val groupName: String?,
        val userId: Long?
)
