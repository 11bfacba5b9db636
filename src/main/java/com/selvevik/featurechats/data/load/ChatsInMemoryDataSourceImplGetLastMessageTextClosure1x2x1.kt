/*
 * Builds the localized deleted-message text for a user. The user's uiName is the format argument
 * of the mobile_message_deleted string resource, and the result is a ContextString.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplGetLastMessageTextClosure1x2x1 : Function<User, ContextString> {

    override fun apply(it: User): ContextString {
        return StringResources.create(R.string.mobile_message_deleted, it.uiName)
    }
}
