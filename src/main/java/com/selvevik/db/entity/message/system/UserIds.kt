/*
 * Lets each system payload report its actor, all involved users and affected participants.
 */
package com.selvevik.db.entity.message.system

interface UserIds {
    fun userId(): Long
    fun userIds(): LongArray
    fun participantIds(): LongArray
}
