/*
 * Wraps a sender id and compares other ids against it.
 */
package com.selvevik.db.keystore

class SenderId(val senderId: Long) {
    fun isMe(senderId: Long): Boolean {
        return this.senderId == senderId
    }
}
