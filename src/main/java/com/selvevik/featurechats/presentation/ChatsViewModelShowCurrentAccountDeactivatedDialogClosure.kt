/*
 * Shows a non-cancelable alert for a deactivated account. The title carries the account's space
 * name, and the message names the main sign-in way. Pressing the close button asks the view model
 * to log out of the current account, which leads to the splash screen or an error state.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featurechats.R
import com.selvevik.shareui.StringResources

internal class ChatsViewModelShowCurrentAccountDeactivatedDialogClosure(
    private val viewModel: ChatsViewModel,
) : (UserAccountDataModel) -> Unit {

    override fun invoke(account: UserAccountDataModel) {
        // A null spaceName becomes an empty string, so the title format still receives an
        // argument.
        viewModel.router.dialogRouter.showAlertDialog(
            title = StringResources.create(
                R.string.mobile_user_was_deactivated_dialog_title,
                account.spaceName ?: ""
            ),
            message = when (account.mainAuthWay.type) {
                UserAccountDataModel.AuthWay.Type.PHONE -> StringResources.create(
                    R.string.mobile_user_was_deactivated_dialog_message_phone,
                    account.mainAuthWay.value
                )
                UserAccountDataModel.AuthWay.Type.EMAIL -> StringResources.create(
                    R.string.mobile_user_was_deactivated_dialog_message_email,
                    account.mainAuthWay.value
                )
                // An unknown sign-in type reuses the email message, but fills it with
                // account.email instead of the auth-way value.
                UserAccountDataModel.AuthWay.Type.UNKNOWN -> StringResources.create(
                    R.string.mobile_user_was_deactivated_dialog_message_email,
                    account.email
                )
            },
            cancelable = false,
            ok = StringResources.create(
                R.string.mobile_close
            ),
            callbackOk = { viewModel.doLogoutFromCurrentAccount() }
        )
    }
}
