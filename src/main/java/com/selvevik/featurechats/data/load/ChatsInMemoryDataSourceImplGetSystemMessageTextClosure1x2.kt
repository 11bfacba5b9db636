/*
 * Builds the mobile_channel_rename text for a group rename system message. It uses the author name
 * from the users-names pair and the new name held by the rename entity.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.message.system.MessageSystemRename
import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x2(private val groupRename: MessageSystemRename) : Function<ChatsInMemoryDataSourceImpl.UsersNames, ContextString> {
    override fun apply(names: ChatsInMemoryDataSourceImpl.UsersNames): ContextString {
        val (authorName) = names
        // A null new name is replaced by an empty string, so the text can still be built.
        return StringResources.create(
                R.string.mobile_channel_rename,
                authorName,
                groupRename.name ?: ""
        )
    }
}
