/*
 * Formats the group-creation system message. The author from UsersNames and the created group's
 * name fill the mobile_channel_create string resource.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.message.system.MessageSystemCreate
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.UsersNames
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x1(private val groupCreate: MessageSystemCreate): Function<UsersNames, ContextString> {

    override fun apply(names: UsersNames): ContextString {
        // Only the first component of UsersNames, the author, is needed here.
        val (author) = names

        // A null group name becomes an empty string, so the format never receives null as its
        // second argument.
        return StringResources.create(R.string.mobile_channel_create, author, groupCreate.name ?: "")
    }
}
