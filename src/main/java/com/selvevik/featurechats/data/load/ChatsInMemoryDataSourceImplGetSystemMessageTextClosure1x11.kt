/*
 * Maps a users-names pair to the mobile_channel_you_remove text, leaving out the author. The
 * affected names are joined with ", ", so ["Ann", "Bob"] becomes "Ann, Bob".
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x11 : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        // The first component, the author, is skipped. An empty list of names gives an empty
        // string.
        val (_, usersWhoAdd) = names
        return StringResources.create(
                R.string.mobile_channel_you_remove,
                usersWhoAdd.joinToString()
        )
    }
}
