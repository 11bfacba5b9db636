/*
 * Supplies the danger-coloured remove-from-channel entry for a selectable bottom dialog, with the
 * given channel name in its label. Its action closes the dialog through the router.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class RemoveFromChannelItem(
    userId: Long,
    channelName: String,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info = SelectableItem(
        KEY_REMOVE_FROM_CHANNEL, R.drawable.ic_delete,
        StringResources.create(R.string.mobile_profile_remove_from_channel, channelName),
        R.attr.colorSystemDanger, R.attr.colorSystemDanger
    )

    override val action = {
        router.closeDialog()
        // todo remove from channel
    }
}
