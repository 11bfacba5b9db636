package com.selvevik.featuremessages.ui.component.dialog

import com.ralteno.featuremessagespin.domain.UnpinMessageUseCase
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

/**
 * Menu entry that asks for confirmation before unpinning the given message.
 */
class UnpinMessageItem(
    messageId: MessageDataModel.MessageId,
    unpinMessageUseCase: UnpinMessageUseCase,
    router: GlobalRouter,
) : SelectableItemHolder {
    override val info = SelectableItem(
        key = "key_unpin_message",
        drawable = R.drawable.ic_unpin_stroke,
        text = StringResources.create(R.string.mobile_unpin)
    )

    /**
     * The bottom sheet is closed before the confirmation alert opens, so both are never on screen
     * together.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(R.string.mobile_pin_remove_title),
            message = StringResources.create(R.string.mobile_pin_remove_description),
            submitButtonText = StringResources.create(R.string.mobile_pin_remove),
            submitButtonColor = R.attr.colorSystemDanger,
            submitCallback = {
                unpinMessageUseCase.execute(
                    UnpinMessageUseCase.Request(
                        messageId.chatId,
                        messageId.globalId,
                    )
                )
            },
            cancelCallback = {},
        )
    }
}
