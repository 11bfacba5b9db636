/*
 * Supplies the remove-from-channel-administrators entry for a selectable bottom dialog, with the
 * remove-admin icon. No colour attribute is given here, unlike the danger entries, and selecting
 * it closes the dialog through the router.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class RemoveFromChannelAdminsItem(
    userId: Long,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info = SelectableItem(
        KEY_REMOVE_FROM_CHANNEL_ADMINS, R.drawable.ic_remove_admin,
        StringResources.create(R.string.mobile_profile_remove_from_channel_administrators)
    )

    override val action = {
        router.closeDialog()
        //todo remove channel admin
    }
}
