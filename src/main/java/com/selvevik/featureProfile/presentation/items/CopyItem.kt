/*
 * Wraps a lambda from the caller as the copy entry of a selectable bottom dialog. The key, copy
 * icon and label are fixed, so only the action differs from one use to the next.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class CopyItem(override val action: () -> Unit) : SelectableItemHolder {

    override val info = SelectableItem(KEY_COPY, R.drawable.ic_copy,
        StringResources.create(R.string.mobile_chats_copy))
}
