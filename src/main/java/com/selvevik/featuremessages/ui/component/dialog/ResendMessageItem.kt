/*
 * Defines the resend entry of a message's bottom-dialog menu, which passes the picked message on
 * to the resend use case.
 */
package com.selvevik.featuremessages.ui.component.dialog

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.domain.ResendMessageUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

internal class ResendMessageItem(
    internalMessageId: Long,
    resendMessageUseCase: ResendMessageUseCase,
    router: GlobalRouter
) : SelectableItemHolder {

    override val info: SelectableItem = SelectableItem(
        key = KEY_RESEND_MESSAGE,
        iconRes = R.drawable.ic_retry,
        title = StringResources.create(R.string.mobile_chats_resend)
    )

    /**
     * The dialog closes before the resend use case runs. The request carries only the message's
     * internalMessageId.
     */
    override val action: () -> Unit = {
        router.closeBottomDialog()
        resendMessageUseCase.execute(ResendMessageUseCase.Request(internalMessageId))
    }
}
