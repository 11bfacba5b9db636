/*
 * Lists the actions that ContactsListViewModel.hold handles. Its when covers every subclass, so
 * adding a subclass needs a new branch there.
 */
package com.selvevik.featureContactList.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadContacts : VmAction()
    data class Search(val query: String) : VmAction()

    data class SendInviteByContact(
        val phone: Long
    ) : VmAction()

    data class OpenContactItem(
        val userId: Long
    ) : VmAction()

    object OpenAddContact : VmAction()
}
