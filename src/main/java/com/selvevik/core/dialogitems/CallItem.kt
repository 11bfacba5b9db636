/*
 * Defines a bottom-sheet option that asks for the call permission and, only when the callback
 * reports it granted, closes the bottom dialog and opens the call screen for the given phone
 * number; otherwise nothing happens.
 */
package com.selvevik.core.dialogitems

import com.selvevik.core.R
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class CallItem(
    phone: String,
    router: GlobalRouter,
    permissions: IAppPermissions
) : SelectableItemHolder {

    /**
     * Keyed by KEY_CALL, the call entry of the shared key constants.
     */
    override val info = SelectableItem(
        key = KEY_CALL,
        iconRes = R.drawable.ic_call,
        title = StringResources.create(R.string.mobile_common_call)
    )

    override val action: () -> Unit = {
        permissions.requestPermCall {
            if (it) {
                // Uses closeBottomDialog so it dismisses the bottom selection sheet
                // before leaving for the call screen.
                router.closeBottomDialog()
                router.mainRouter.openCallScreen(phone)
            }
        }
    }

}
