/*
 * Defines a bottom-sheet option keyed KEY_COPY that closes the bottom dialog and then hands the
 * given text to the main router's copyText, with no permission check.
 */
package com.selvevik.core.dialogitems

import com.selvevik.core.R
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class CopyItem(
    text: String,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info = SelectableItem(
        key = KEY_COPY,
        iconRes = R.drawable.ic_copy,
        title = StringResources.create(R.string.mobile_chats_copy)
    )

    /**
     * The sheet is closed first, then the copy runs; both happen on every invocation.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        router.mainRouter.copyText(text)
    }

}
