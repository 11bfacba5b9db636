/*
 * An RxJava mapping function that takes a Counter to its opponentSeenId.
 */
package com.selvevik.db.dao

import com.selvevik.db.entity.counter.Counter

import io.reactivex.functions.Function

internal object CounterDaoGetOpponentSeenIdClosure : Function<Counter, Long> {
    override fun apply(it: Counter): Long = it.opponentSeenId
}
