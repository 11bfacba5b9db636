/*
 * Sets up a workspace member row's view holder. It gives the row's avatar view the image displayer
 * delegates of the fragment's workspace member adapter, tags the row's root layout and attaches a
 * click listener built from this closure and the holder.
 */
package com.selvevik.featureUsersSelect.presentation

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureUsersSelect.R
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.views.avatarview.AvatarView

internal class UsersSelectFragmentWorkspaceMembersDelegateClosure(internal val fragment: UsersSelectFragment) :
    (AdapterDelegateLayoutContainerViewHolder<MemberUiModel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<MemberUiModel>) {
        holder.containerView.findViewById<AvatarView>(R.id.avatarView)
            .setImagesDisplayerDelegates(fragment.workspaceMemberAdapter.imagesDisplayerDelegates)
        holder.containerView.findViewById<LinearLayout>(R.id.rootContact).tag = "TAG_USERS"
        holder.containerView.findViewById<LinearLayout>(R.id.rootContact).setOnClickListener(
            UsersSelectFragmentWorkspaceMembersDelegateClosure1x1(
                this,
                holder
            )
        )
        // bind only registers the block, which runs each time an item is bound to this holder,
        // always after the setup above.
        holder.bind(UsersSelectFragmentWorkspaceMembersDelegateClosure1x2(holder))
    }
}
