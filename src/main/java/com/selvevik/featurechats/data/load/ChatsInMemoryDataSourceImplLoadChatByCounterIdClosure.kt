/*
 * Wraps the group-to-avatar mapper as an RxJava Function, so a loaded group can be mapped to
 * avatar data inside a stream.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.db.entity.group.Group
import com.selvevik.featurechats.data.mappers.mapAvatarDataModel

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplLoadChatByCounterIdClosure : Function<Group, AvatarDataModel> {
    override fun apply(it: Group): AvatarDataModel = mapAvatarDataModel(it)
}
