/*
 * Sets up each member mention row when its view holder is created. The avatar gets image display
 * delegates, and the row root gets a tag and a click listener. A bind block then fills the avatar
 * and the name on every bind. A click sends the row's user id and full name to the member mention
 * view model.
 */
package com.selvevik.featuremessages.presentation

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.MemberMentionUiModel
import com.selvevik.shareui.views.avatarview.AvatarView

internal class MessagesFragmentMemberMentionDelegateClosure(
    private val fragment: MessagesFragment
) : (AdapterDelegateLayoutContainerViewHolder<MemberMentionUiModel>) -> Unit {

    override fun invoke(it: AdapterDelegateLayoutContainerViewHolder<MemberMentionUiModel>) {
        // Runs once per view holder, so the avatar has its image delegates before the first bind.
        it.containerView.findViewById<AvatarView>(R.id.avMentionImage)
            .setImagesDisplayerDelegates(fragment.memberMentionAdapter.getImagesDisplayerDelegates())
        it.containerView.findViewById<LinearLayout>(R.id.rootMention).apply {
            // Same text as MessagesFragment.TAG_MEMBER_MENTION.
            tag = "TAG_MEMBER_MENTION"
        }
        it.containerView.findViewById<LinearLayout>(R.id.rootMention)
            .apply {
                // it.item is read at click time, so this listener, set once at creation, sends the
                // item currently bound to a recycled holder.
                setOnClickListener { _ ->
                    fragment.memberMentionViewModel.forward(
                        MentionAction.SelectMention(
                            it.item.userId,
                            it.item.fullName
                        )
                    )
                }
            }
        // Runs on every bind, after the one-time setup above.
        it.bind { _ ->
            with(it.containerView) {
                findViewById<AvatarView>(R.id.avMentionImage).bindUI(it.item.avatarUiModel)
                findViewById<AppCompatTextView>(R.id.tvMentionValue).apply {
                    text = it.item.fullName
                }
            }
        }
    }
}
