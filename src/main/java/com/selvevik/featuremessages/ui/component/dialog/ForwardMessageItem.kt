/*
 * Defines the forward entry of a message's bottom-dialog menu, using the UI-layer message id to
 * open the forward screen.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

internal class ForwardMessageItem(
    messageId: MessageUIModel.MessageId,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = KEY_FORWARD_MESSAGE,
        iconRes = R.drawable.ic_bforward,
        title = StringResources.create(R.string.mobile_chats_forward)
    )

    /**
     * The dialog always closes. The forward screen opens only when globalId is not -1, and then it
     * gets the message's chatId and a one-element list holding that globalId.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        if (messageId.globalId != -1L) {
            router.mainRouter.openForwardTo(messageId.chatId, listOf(messageId.globalId))
        }
    }
}
