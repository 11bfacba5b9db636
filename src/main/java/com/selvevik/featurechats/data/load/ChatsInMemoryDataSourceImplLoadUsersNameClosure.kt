/*
 * Resolves display names from a loaded user map: the sender name for ids.userId(), or an empty
 * string when that user is missing, plus names of participants.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.message.system.UserIds
import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.data.mappers.mapAvatarDataModel

import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplLoadUsersNameClosure(private val ids: UserIds) : Function<HashMap<Long, User>, ChatsInMemoryDataSourceImpl.UsersNames> {
    override fun apply(users: HashMap<Long, User>): ChatsInMemoryDataSourceImpl.UsersNames {
        val currentUser = users[ids.userId()]
        val senderUserName = currentUser?.mapAvatarDataModel()?.name ?: ""
        return ChatsInMemoryDataSourceImpl.UsersNames(senderUserName,
            ids.participantIds().toList().mapNotNull { users[it]?.mapAvatarDataModel()?.name })
    }
}
