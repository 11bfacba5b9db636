/*
 * Accepts a counter list only when it holds at least one entry, so empty lists are filtered out.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.counter.Counter
import io.reactivex.functions.Predicate

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadCountersLocalClosure1x1 : Predicate<List<Counter>> {

    override fun test(it: List<Counter>) = it.isNotEmpty()
}
