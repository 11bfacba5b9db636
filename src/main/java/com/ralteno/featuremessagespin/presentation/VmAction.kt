/*
 * Defines a sealed set of actions, so a `when` over VmAction can cover every case without an else
 * branch; each subclass is a data class holding only the values its handler needs.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.shareui.dialog.bottom.SelectableItem

sealed class VmAction : BaseAction() {
    data class ClickMember(
        val userId: Long,
    ) : VmAction()

    data class UnpinMessage(
        val pinId: Long,
        val messageId: Long
    ) : VmAction()

    data class ClickMedia(
        val internalMediaId: Long
    ) : VmAction()

    data class ClickLink(
        val link: String
    ) : VmAction()

    /**
     * Unlike ClickEmail, this action also carries an IAppPermissions instance alongside the
     * selectable items.
     */
    data class ClickPhone(
        val phone: String,
        val selectedItems: List<SelectableItem>,
        val permission: IAppPermissions,
    ) : VmAction()

    data class ClickEmail(
        val email: String,
        val selectedItems: List<SelectableItem>
    ) : VmAction()

    data class ClickChat(
        val chatId: Long
    ) : VmAction()

    /**
     * Carries both the internal and the server message ids, plus a position, all as Long.
     */
    data class ClickGoToMessage(
        val internalCounterId: Long,
        val internalMessageId: Long,
        val serverMessageId: Long,
        val messagePosition: Long
    ) : VmAction()
}
