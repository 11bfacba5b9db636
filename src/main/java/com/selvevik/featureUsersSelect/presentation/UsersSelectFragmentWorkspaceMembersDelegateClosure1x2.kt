/*
 * Bind step for a workspace member row that ignores the payloads. On every bind it refreshes the
 * avatar, the full name and the selection checkmark. It also sets the visibility of the name and
 * work labels from the holder's item.
 */
package com.selvevik.featureUsersSelect.presentation

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureUsersSelect.R
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.views.avatarview.AvatarView

internal class UsersSelectFragmentWorkspaceMembersDelegateClosure1x2(
    private val holder: AdapterDelegateLayoutContainerViewHolder<MemberUiModel>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.containerView.findViewById<AvatarView>(R.id.avatarView)
            .bindUI(holder.item.avatarUiModel)
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberName).text = holder.item.fullName
        holder.containerView.findViewById<AppCompatImageView>(R.id.ivMemberSelect).visibility =
            if (holder.item.isSelected) View.VISIBLE else View.GONE
        // A blank full name, such as "  ", hides the name view instead of leaving an empty line.
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberName).visibility =
            if (holder.item.fullName.isBlank())
                View.GONE
            else
                View.VISIBLE
        // The work label is hidden for every item, whatever its data.
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberWork).visibility =
            View.GONE
    }
}
