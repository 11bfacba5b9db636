/*
 * Builds typing data for one counter by pairing the captured counter's isTyping flag with the
 * first names of the given users. The names keep the users' order, and the result is always a
 * non-empty Optional.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.data.CounterTypingData
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetMessageTypingClosure2(private val counter: Counter): Function<List<User>, Optional<CounterTypingData>> {

    override fun apply(users: List<User>): Optional<CounterTypingData> {
        return Optional(CounterTypingData(counter.isTyping, users.map { it.firstName }))
    }
}
