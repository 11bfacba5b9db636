/*
 * Defines a bottom-sheet choice with an unban icon and a restore-in-channel title; choosing it
 * closes the open dialog through the given router.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class RestoreInChannelItem(userId: Long, router: GlobalRouter) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = "key_restore_in_channel",
        iconRes = R.drawable.ic_user_unban,
        title = StringResources.create(R.string.mobile_profile_restore_in_channel)
    )

    /**
     * The lambda captures the constructor router, and choosing the entry runs nothing beyond the
     * dialog close.
     */
    override val action: () -> Unit = {
        router.closeDialog()
    }

}
