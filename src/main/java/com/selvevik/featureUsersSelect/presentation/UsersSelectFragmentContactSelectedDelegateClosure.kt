/*
 * Sets up a selected-member chip. When the holder is created, it tags the root view and hooks the
 * remove button to send a SelectItem action for the bound user to the fragment's view model. It
 * also gives the avatar the selected-users adapter's image displayers. Each bind then draws the
 * avatar and the first name.
 */
package com.selvevik.featureUsersSelect.presentation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureUsersSelect.R
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.views.avatarview.AvatarView

internal class UsersSelectFragmentContactSelectedDelegateClosure(
    private val fragment: UsersSelectFragment
) : (AdapterDelegateLayoutContainerViewHolder<MemberUiModel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<MemberUiModel>) {
        holder.containerView.findViewById<FrameLayout>(R.id.rootContactS).tag = "TAG_USERS"
        holder.containerView.findViewById<View>(R.id.btnViewRemove).setOnClickListener {
            // Reads holder.item at click time, so the action carries whichever user is bound when
            // the button is tapped.
            fragment.viewModel.forward(VmAction.SelectItem(userId = holder.item.userId))
        }
        holder.containerView.findViewById<AvatarView>(R.id.avatarViewS).apply {
            imagesDisplayerDelegates = fragment.adapterUserSelected.imagesDisplayerDelegates
        }
        holder.bind {
            holder.containerView.findViewById<AvatarView>(R.id.avatarViewS)
                .bindUI(holder.item.avatarUiModel)
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvContactNameS).text =
                holder.item.firstName
        }
    }
}
