/*
 * Supplies the danger-coloured remove-from-black-list entry for a selectable bottom dialog. It
 * uses the delete icon and a channel black-list label, and its action closes the dialog through
 * the router.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class RemoveFromBlackListItem(
    userId: Long,
    router: GlobalRouter
) : SelectableItemHolder {

    /**
     * colorSystemDanger fills both colour arguments, matching RemoveFromChannelItem and
     * DeactivateAccountItem.
     */
    override val info = SelectableItem(
            KEY_REMOVE_FROM_BLACK_LIST, R.drawable.ic_delete,
            StringResources.create(R.string.mobile_profile_remove_from_channel_black_list),
            R.attr.colorSystemDanger, R.attr.colorSystemDanger
    )

    override val action = {
        router.closeDialog()
        // todo remove from black list
    }
}
