/*
 * Sets up one contact row holder. Once per holder, it tags the row root, gives the avatar the
 * adapter's image displayer delegates and attaches the row and invite click listeners. It then
 * registers a bind block that refills the row each time the holder is bound to a contact.
 */
package com.selvevik.featureContactList.presentation

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureContactList.R
import com.selvevik.featureContactList.presentation.model.ContactUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

internal class ContactListFragmentContactDelegateClosure(internal val fragment: ContactListFragment) :
    Function1<AdapterDelegateLayoutContainerViewHolder<ContactUiModel>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ContactUiModel>) {
        holder.itemView.findViewById<LinearLayout>(R.id.rootContact).tag = "TAG_CONTACT"
        holder.itemView.findViewById<AvatarView>(R.id.avatarView)
            .setImagesDisplayerDelegates(fragment.adapter.imagesDisplayerDelegates)
        holder.itemView.findViewById<LinearLayout>(R.id.rootContact)
            .setOnClickListener(ContactListFragmentContactDelegateClosure1x1(this, holder))
        holder.itemView.findViewById<AppCompatButton>(R.id.btnInvite)
            .setOnClickListener(ContactListFragmentContactDelegateClosure1x2(this, holder))
        // Runs on every bind; holders are recycled, so every view state set here must be set again
        // for each item.
        holder.bind {
            holder.itemView.findViewById<AvatarView>(R.id.avatarView).bindUI(holder.item.avatarModel)
            val name = holder.item.avatarModel.name
            // Both branches set visibility, so a recycled row that had a hidden name shows it
            // again when the new contact has one.
            if (name != null)
                with(holder.itemView.findViewById<AppCompatTextView>(R.id.tvContactName)) {
                    text = fragment.getString(name)
                    visibility = View.VISIBLE
                }
            else
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvContactName).visibility = View.GONE
            // The invite button shows only for contacts whose inSystem flag is false.
            holder.itemView.findViewById<AppCompatButton>(R.id.btnInvite).visibility =
                if (holder.item.inSystem) View.GONE else View.VISIBLE
        }
    }
}
