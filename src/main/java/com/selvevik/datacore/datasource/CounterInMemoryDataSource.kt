/*
 * getCounter finds a counter by uniq and getCounterByChatId by chat; the start and stop calls
 * bracket the time counters are kept.
 */
package com.selvevik.datacore.datasource

import com.selvevik.db.entity.counter.Counter

/**
 * The chat-list counters held in memory while tracking runs, for lookups that must not wait on the
 * database.
 */
interface CounterInMemoryDataSource {

    fun getCounter(uniq: Long): Counter?

    fun getCounterByChatId(chatId: Long): Counter?

    fun startTrackingCounters()

    fun stopTrackingCounters()
}
