/*
 * Supplies the unpin entry for a bottom dialog. Its info describes how the row looks. Its action
 * closes the bottom dialog and then asks the user to confirm in an alert. The message is unpinned
 * only after that confirmation.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.ralteno.featuremessagespin.domain.UnpinMessageUseCase
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class UnpinMessageItem(
    messageId: MessageDataModel.MessageId,
    unpinMessageUseCase: UnpinMessageUseCase,
    router: GlobalRouter,
) : SelectableItemHolder {
    override val info = SelectableItem(
        key = "key_unpin_message",
        iconRes = R.drawable.ic_unpin_stroke,
        title = StringResources.create(R.string.mobile_unpin)
    )

    /**
     * The bottom dialog is closed before the alert is shown. Only the OK callback runs the use
     * case, using the chat id and global id from the message id captured at construction. Cancel
     * does nothing.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(R.string.mobile_pin_remove_title),
            message = StringResources.create(R.string.mobile_pin_remove_description),
            ok = StringResources.create(R.string.mobile_pin_remove),
            okColor = R.attr.colorSystemDanger,
            callbackOk = {
                unpinMessageUseCase.execute(
                    UnpinMessageUseCase.Request(
                        messageId.chatId,
                        messageId.globalId,
                    )
                )
            },
            callbackCancel = {},
        )
    }
}
