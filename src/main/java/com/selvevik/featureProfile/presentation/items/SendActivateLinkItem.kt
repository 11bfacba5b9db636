/*
 * Defines a bottom-sheet choice that sends an activation link to one address. Choosing it closes
 * the current dialog first. When an email is present, it then passes that email to the
 * email-invite use case as a one-element list and shows an alert naming the address, with a close
 * button.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.featureworkspaceemailinvite.domain.InviteViaEmailUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class SendActivateLinkItem(
    email: String?,
    router: GlobalRouter,
    inviteViaEmailUseCase: InviteViaEmailUseCase
) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = "key_send_activate_link",
        iconRes = R.drawable.ic_add_user,
        title = StringResources.create(R.string.mobile_send_activation_link),
        iconColor = R.attr.colorIconSecondary
    )

    override val action: () -> Unit = {
        router.closeDialog()
        if (email != null) {
            // With a null email the entry only closes the dialog: no invite request is made and no
            // alert appears.
            inviteViaEmailUseCase.execute(InviteViaEmailUseCase.Request(listOf(email)))
            // The alert is shown right after execute is called, and its ok callback does nothing
            // beyond dismissing.
            router.dialogRouter.showAlertDialog(
                message = StringResources.create(
                    R.string.mobile_send_activate_link_dialog_message,
                    email
                ),
                ok = StringResources.create(R.string.mobile_close),
                callbackOk = {}
            )
        }
    }

}
