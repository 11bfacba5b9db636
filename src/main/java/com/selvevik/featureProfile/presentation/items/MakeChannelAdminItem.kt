/*
 * Supplies the make-channel-administrator entry for a selectable bottom dialog. It uses the
 * make-admin icon and the secondary icon colour attribute, and selecting it closes the dialog
 * through the router.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class MakeChannelAdminItem(
    userId: Long,
    router: GlobalRouter
) : SelectableItemHolder {

    /**
     * Only one colour attribute follows the label here, while the danger entries pass two.
     */
    override val info = SelectableItem(
            KEY_MAKE_CHANNEL_ADMIN, R.drawable.ic_make_admin,
            StringResources.create(R.string.mobile_profile_make_channel_administrator),
            R.attr.colorIconSecondary
    )

    override val action = {
        router.closeDialog()
        // todo make channel admin
    }
}
