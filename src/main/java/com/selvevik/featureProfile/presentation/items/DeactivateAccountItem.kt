/*
 * Offers account deactivation as a danger-coloured entry in a selectable bottom dialog, with a
 * confirmation step before anything is sent. Selecting it closes the bottom dialog and then opens
 * an alert dialog that names the user and the workspace. Only the alert's OK callback runs
 * DeactivateUserUseCase for the stored userId.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.featureProfile.domain.DeactivateUserUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class DeactivateAccountItem(
    userId: Long,
    title: String?,
    workspaceName: String,
    router: GlobalRouter,
    deactivateUserUseCase: DeactivateUserUseCase,
) : SelectableItemHolder {

    /**
     * colorSystemDanger fills both colour arguments after the label, as in the other
     * danger-coloured entries.
     */
    override val info: SelectableItem = SelectableItem(
        KEY_DEACTIVATE_ACCOUNT,
        R.drawable.ic_delete,
        StringResources.create(R.string.mobile_profile_deactivate_account), R.attr.colorSystemDanger,
        R.attr.colorSystemDanger
    )

    override val action: () -> Unit = {
        router.closeDialog()
        title?.let {
            router.dialogRouter.showAlertDialog(
                title = StringResources.create(R.string.mobile_deactivate_confirm_dialog_title, it, workspaceName),
                message = StringResources.create(R.string.mobile_deactivate_confirm_dialog_message),
                ok = StringResources.create(R.string.mobile_deactivate_confirm_dialog_ok_button),
                okColor = R.attr.colorSystemDanger,
                callbackOk = { deactivateUserUseCase.execute(DeactivateUserUseCase.Request(userId)) },
                callbackCancel = {}
            )
        }
    }

}
