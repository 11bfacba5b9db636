/*
 * Holds a Counter together with the user and group ids.
 */
package com.selvevik.sseprocessor.data.model

import com.selvevik.db.entity.counter.Counter

data class CounterTyping (
        val counter: Counter,
        val userId: Long,
        val groupId: Long
)
