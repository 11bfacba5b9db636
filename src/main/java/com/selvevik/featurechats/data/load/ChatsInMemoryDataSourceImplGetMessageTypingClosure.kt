/*
 * Turns a map of users keyed by id into a list of its values and skips null entries. The ids are
 * dropped, and the order follows the HashMap's unspecified iteration order.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.user.User
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetMessageTypingClosure : Function<HashMap<Long, User>, List<User>> {

    override fun apply(users: HashMap<Long, User>): List<User> = users.values.filterNotNull()
}
