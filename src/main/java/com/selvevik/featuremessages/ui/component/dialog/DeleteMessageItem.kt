/*
 * Defines the delete entry of a message's bottom-dialog menu. info gives the row's key, icon and
 * title, and action runs when the row is picked.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.domain.DeleteMessageUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

internal class DeleteMessageItem(
    internalMessageId: Long,
    deleteMessageUseCase: DeleteMessageUseCase,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = KEY_DELETE_MESSAGE,
        iconRes = R.drawable.ic_delete,
        title = StringResources.create(R.string.mobile_chats_delete)
    )

    /**
     * The dialog closes first, then the delete use case gets a request built from the message's
     * internalMessageId, not its global id.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        deleteMessageUseCase.execute(DeleteMessageUseCase.Request(internalMessageId))
    }
}
