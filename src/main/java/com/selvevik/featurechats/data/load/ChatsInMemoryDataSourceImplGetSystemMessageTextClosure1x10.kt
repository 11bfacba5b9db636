/*
 * Formats the members-added system message. The author and the added names from UsersNames fill
 * the mobile_channel_add string resource.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.UsersNames
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x10 : Function<UsersNames, ContextString> {

    override fun apply(names: UsersNames): ContextString {
        val (author, adds) = names

        // joinToString uses its default ", " separator, so names [Ann, Bob] become "Ann, Bob", and
        // an empty list gives an empty string.
        return StringResources.create(R.string.mobile_channel_add, author, adds.joinToString())
    }
}
