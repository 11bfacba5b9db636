/*
 * Click handler for a member mention row. On click it reads the bound item's id and a string
 * resource through the holder, then forwards a SelectMention action to the fragment's member
 * mention view model.
 */
package com.selvevik.featuremessages.presentation

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.ChannelMemberMentionUiModel

class ChannelMemberMentionClickListener(
    private val block: MessagesFragmentChannelMemberMentionDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChannelMemberMentionUiModel>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item is read at click time, not when the listener is built, so a holder that was
        // rebound to a new item sends that new item's id.
        block.fragment.memberMentionViewModel.forward(
            MentionAction.SelectMention(
                holder.item.id,
                holder.getString(R.string.mobile_member_channel)
            )
        )
    }
}
