/*
 * Maps a users-names pair to the mobile_channel_leave text, filled with the author name alone.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x8 : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        // The second component is skipped, so any names held in it never reach the result.
        val (authorName, _) = names
        return StringResources.create(
                R.string.mobile_channel_leave,
                authorName
        )
    }
}
