/*
 * Drives the contact list screen. hold dispatches each VmAction to a handler that runs a use case
 * with success and failure callbacks. Each handler either publishes a VmState or navigates through
 * the main router. A full load first runs the phone book use case and then lists all contacts. The
 * list is split into letter sections before it is published.
 */
package com.selvevik.featureContactList.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureContactList.presentation.model.CharUiModel
import com.selvevik.featureContactList.presentation.model.ContactUiModel
import com.selvevik.featureContacts.domain.GetAllContactsWithUserUseCase
import com.selvevik.featureContacts.domain.GetContactsFromPhoneBookUseCase
import com.selvevik.featureContacts.domain.GetP2PGroupByUserIdUseCase
import com.selvevik.featureContacts.domain.SearchContactsWithUserUseCase
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.shareui.adapter.DisplayableItem
import javax.inject.Inject

internal class ContactsListViewModel @Inject constructor(
    private val getAllContactsWithUserUseCase: GetAllContactsWithUserUseCase,
    private val searchContactsUseCase: SearchContactsWithUserUseCase,
    private val getP2PUseCase: GetP2PGroupByUserIdUseCase,
    private val getContactsFromPhoneBookUseCase: GetContactsFromPhoneBookUseCase
) : BaseViewModel<VmAction, VmState>(
    getAllContactsWithUserUseCase,
    searchContactsUseCase,
    getP2PUseCase,
    getContactsFromPhoneBookUseCase
) {
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadContacts -> doLoadContacts()
            is VmAction.Search -> doLocalSearch(action.query)
            is VmAction.SendInviteByContact -> doSendInvite(action.phone)
            is VmAction.OpenContactItem -> doOpenP2pGroup(action.userId)
            is VmAction.OpenAddContact -> doOpenAddContact()
        }
    }

    private fun doLoadContacts() {
        // The listing runs whether the phone book step succeeds or fails, so the screen still gets
        // data when the phone book cannot be read.
        getContactsFromPhoneBookUseCase.execute(GetContactsFromPhoneBookUseCase.Request, { doListContacts() }, { doListContacts() })
    }

    private fun doListContacts() {
        getAllContactsWithUserUseCase.execute(GetAllContactsWithUserUseCase.Request, {
            val items = buildDifferentCharacters(it)
            updateState(VmState.ContactsData(items))
        }, { println() })
    }

    private fun doLocalSearch(query: String) {
        // An empty query clears the search by reloading the full sectioned list.
        if (query.isEmpty()) {
            doLoadContacts()
        } else {
            searchContactsUseCase.execute(
                SearchContactsWithUserUseCase.Request(query),
                {
                    // The second argument is true when the search found nothing.
                    updateState(VmState.SearchResults(it.map { ContactUiModel(it) }, it.isEmpty()))
                }, { println() })
        }
    }

    private fun doSendInvite(phone: Long) {
    }

    private fun doOpenP2pGroup(userId: Long) {
        getP2PUseCase.execute(GetP2PGroupByUserIdUseCase.Request(userId), {
            router.mainRouter.openChat(it)
        }, {
            // A failed group lookup is reported as an error state with the failure's titleId.
            updateError(VmState.Error(it.titleId))
        })
    }

    private fun doOpenAddContact() {
        router.mainRouter.openContactAdd()
    }

    /**
     * Inserts a CharUiModel before a contact whenever its first letter differs, ignoring case,
     * from the contact before it. A missing first name counts as '_'. For Anna, adam, Bob this
     * gives A, Anna, adam, B, Bob. Only neighbours are compared, so the same letter gets a second
     * header if its contacts are not next to each other.
     */
    private fun buildDifferentCharacters(contacts: List<ContactModel>): List<DisplayableItem> {
        val items = arrayListOf<DisplayableItem>()
        contacts.forEachWithNext { index, contact, next ->
            val contactChar =
                contact.firstName?.firstOrNull() ?: '_'
            // For the first contact, next is null, so its letter is compared with '_'.
            if (!contactChar.equals(
                    next?.firstName?.firstOrNull() ?: '_',
                    true
                )
            ) items.add(CharUiModel(contactChar))
            items.add(ContactUiModel(contact))
        }
        return items
    }
}
