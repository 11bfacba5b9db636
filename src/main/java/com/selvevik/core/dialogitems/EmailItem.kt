/*
 * Defines a bottom-sheet option keyed KEY_EMAIL that closes the bottom dialog and then opens the
 * main router's email screen for the given address, without any permission check.
 */
package com.selvevik.core.dialogitems

import com.selvevik.core.R
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class EmailItem(
    email: String,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info = SelectableItem(
        key = KEY_EMAIL,
        iconRes = R.drawable.ic_notification,
        title = StringResources.create(R.string.mobile_common_button_send)
    )

    override val action: () -> Unit = {
        router.closeBottomDialog()
        router.mainRouter.openEmailScreen(email)
    }

}
