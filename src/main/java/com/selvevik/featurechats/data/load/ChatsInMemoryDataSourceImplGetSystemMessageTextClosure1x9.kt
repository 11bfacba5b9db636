/*
 * Maps a users-names pair to the mobile_channel_you_add text, leaving out the author name.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x9 : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        // Only the affected names are used, joined with ", ". So ["Ann"] gives "Ann", and an empty
        // list gives an empty string.
        val (_, usersWhoAdd) = names
        return StringResources.create(
                R.string.mobile_channel_you_add,
                usersWhoAdd.joinToString()
        )
    }
}
