/*
 * Room result holder that embeds one Counter and one Group from the same query row.
 */
package com.selvevik.db.entity.counter

import androidx.room.Embedded
import com.selvevik.db.entity.group.Group

data class CounterWithGroup(
        @Embedded
        var counter: Counter,
        @Embedded
        var group: Group
)
