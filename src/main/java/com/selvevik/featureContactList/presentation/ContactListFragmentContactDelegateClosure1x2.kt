/*
 * Handles the invite click on a contact row by forwarding the phone of the item bound to the
 * holder at click time; it doesn't check inSystem.
 */
package com.selvevik.featureContactList.presentation

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureContactList.presentation.model.ContactUiModel

internal class ContactListFragmentContactDelegateClosure1x2(
        val closure: ContactListFragmentContactDelegateClosure,
        val holder: AdapterDelegateLayoutContainerViewHolder<ContactUiModel>):
        View.OnClickListener {
    override fun onClick(view: View?) {
        closure.fragment.viewModel.forward(VmAction.SendInviteByContact(holder.item.phone))
    }
}
