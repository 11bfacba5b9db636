/*
 * Defines the edit and reply entries for a bottom dialog. Each one is built lazily the first time
 * it is read, and that one instance is then shared by every caller.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.selvevik.featuremessages.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem

val editMessageItem by lazy {
    SelectableItem(
        key = "key_edit_message",
        iconRes = R.drawable.ic_edit,
        title = StringResources.create(R.string.mobile_chats_edit)
    )
}

val replyMessageItem by lazy {
    SelectableItem(
        key = "key_reply_message",
        iconRes = R.drawable.ic_reply,
        title = StringResources.create(R.string.mobile_chats_reply)
    )
}
