/*
 * Maps a users-names pair to the mobile_channel_join text. The text takes only the author name,
 * and the list of other users in the pair does not appear in it.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x7 : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        val (authorName, usersWhoAdd) = names
        return StringResources.create(
                R.string.mobile_channel_join, authorName
        )
    }
}
