/*
 * Defines the pin entry of a message's bottom-dialog menu. Unlike the forward item, it takes the
 * data-layer MessageId.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.ralteno.featuremessagespin.domain.PinMessageUseCase
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

internal class PinMessageItem(
    messageId: MessageDataModel.MessageId,
    pinMessageUseCase: PinMessageUseCase,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = KEY_PIN_MESSAGE,
        iconRes = R.drawable.ic_pin_stroke,
        title = StringResources.create(R.string.mobile_pin)
    )

    /**
     * Closes the dialog, then asks the pin use case to pin the message by its chatId and globalId,
     * passing globalId as it is.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        pinMessageUseCase.execute(PinMessageUseCase.Request(messageId.chatId, messageId.globalId))
    }
}
