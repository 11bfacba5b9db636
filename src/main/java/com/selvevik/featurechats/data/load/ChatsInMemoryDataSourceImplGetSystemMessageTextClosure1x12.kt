/*
 * Maps a users-names pair to the mobile_channel_remove text, built from the author name and the
 * names of the affected users.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x12 : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        val (authorName, usersWhoAdd) = names
        // joinToString puts ", " between names, so ["Ann", "Bob"] becomes "Ann, Bob".
        return StringResources.create(
                R.string.mobile_channel_remove,
                authorName,
                usersWhoAdd.joinToString()
        )
    }
}
