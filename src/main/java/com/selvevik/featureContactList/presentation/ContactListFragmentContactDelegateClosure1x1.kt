/*
 * Handles a click on a contact row by opening that contact, but only when the holder's current
 * item is marked inSystem.
 */
package com.selvevik.featureContactList.presentation

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureContactList.presentation.model.ContactUiModel

internal class ContactListFragmentContactDelegateClosure1x1(
        val closure: ContactListFragmentContactDelegateClosure,
        val holder: AdapterDelegateLayoutContainerViewHolder<ContactUiModel>):
        View.OnClickListener
{
    override fun onClick(view: View?) {
        // The item is read when the click happens, so a recycled holder acts on the contact it is
        // bound to now.
        if(holder.item.inSystem) {
            closure.fragment.viewModel.forward(VmAction.OpenContactItem(holder.item.clientId))
        }
    }
}
