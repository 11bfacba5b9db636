/*
 * Builds the call entry for a selectable bottom dialog: info gives its key, call icon and label,
 * and action asks for the call permission before it closes the dialog and opens the call screen
 * for the given phone.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class CallItem(
    phone: String,
    router: GlobalRouter,
    permissions: IAppPermissions,
) : SelectableItemHolder {

    override val info = SelectableItem(
        KEY_CALL, R.drawable.ic_call,
        StringResources.create(R.string.mobile_common_call)
    )

    /**
     * If permission is denied, this code neither closes the dialog nor opens anything. After a
     * grant it closes the dialog first, then opens the call screen with the phone given at
     * construction.
     */
    override val action = {
        permissions.requestPermCall { isGranted ->
            if (isGranted) {
                router.closeDialog()
                router.mainRouter.openCallScreen(phone)
            }
        }
    }
}
