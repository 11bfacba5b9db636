/*
 * Builds the list row for one workspace member. Avatar image loading, the row tag and the click
 * handler are wired once per view holder. The bind block fills the name, job title and role from
 * whichever item is currently bound. Because rows are recycled, anything tied to a specific member
 * is read from holder.item at bind or click time.
 */
package com.selvevik.featureworkspacemember.presentation

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureworkspacemember.R
import com.selvevik.featureworkspacemember.presentation.model.WorkspaceMemberUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

internal class WorkspaceMembersFragmentMemberDelegateClosure(
    private val fragment: WorkspaceMembersFragment,
) : (AdapterDelegateLayoutContainerViewHolder<WorkspaceMemberUiModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<WorkspaceMemberUiModel>) {

        // Shares the adapter's image displayer delegates, so every avatar row loads images the
        // same way.
        holder.containerView.findViewById<AvatarView>(R.id.avatarView)
            .setImagesDisplayerDelegates(fragment.memberAdapter.imagesDisplayerDelegates)
        holder.containerView.findViewById<LinearLayout>(R.id.rootContact).tag = "TAG_MEMBER"
        // holder.item is read when the click happens, so a recycled row opens the chat of the
        // member it currently shows.
        holder.containerView.findViewById<LinearLayout>(R.id.rootContact).setOnClickListener {
            fragment.viewModel.forward(VmAction.OpenChat(holder.item.userId))
        }

        // Runs on every bind, so each field must be set in both its shown and hidden cases to
        // clear values left from a previous item.
        holder.bind {

            with(holder.item) {
                holder.containerView.findViewById<AvatarView>(R.id.avatarView).bindUI(avatarUiModel)
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberName).text = fullName
                // A name of only spaces, such as "  ", hides the view instead of showing an empty
                // line.
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberName).isVisible =
                    fullName.isNotBlank()
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberJobTitle).text = jobTitle

                // The job title is nullable, and both null and blank hide it.
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvMemberJobTitle).isVisible =
                    !jobTitle.isNullOrBlank()
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvRole).text =
                    holder.context.getString(roleString)
                // The role text is set first and then hidden when roleString reports itself empty.
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvRole).isVisible =
                    roleString.isNotEmpty
            }
        }
    }
}
