/*
 * Defines a bottom-sheet send choice bound to one email address; choosing it closes the dialog,
 * then opens the main router's email screen for that address.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class SendEmailItem(email: String, router: GlobalRouter) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = "key_email",
        iconRes = R.drawable.ic_invite,
        title = StringResources.create(R.string.mobile_common_button_send)
    )

    /**
     * Both steps use the router captured at construction, always in this order.
     */
    override val action: () -> Unit = {
        router.closeDialog()
        router.mainRouter.openEmailScreen(email)
    }

}
