/*
 * Sets up each member mention view holder. It tags the root layout and attaches a
 * ChannelMemberMentionClickListener, which reaches the fragment through this object's fragment
 * field. It also registers a bind callback that does nothing, so binding a new item changes no
 * views here.
 */
package com.selvevik.featuremessages.presentation

import android.widget.LinearLayout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.ChannelMemberMentionUiModel

class MessagesFragmentChannelMemberMentionDelegateClosure(val fragment: MessagesFragment) :
    (AdapterDelegateLayoutContainerViewHolder<ChannelMemberMentionUiModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ChannelMemberMentionUiModel>) {
        // This tag string differs from the one set on channel mention rows, so the two row kinds
        // can be told apart by tag.
        holder.containerView.findViewById<LinearLayout>(R.id.rootMention).tag =
            "TAG_MEMBER_MENTION"

        holder.containerView.findViewById<LinearLayout>(R.id.rootMention)
            .setOnClickListener(
                ChannelMemberMentionClickListener(this, holder)
            )
        holder.bind(ChannelMemberMentionBindNoOp)
    }
}
