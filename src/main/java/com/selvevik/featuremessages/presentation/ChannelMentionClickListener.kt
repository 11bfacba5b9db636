/*
 * Click handler for a channel mention row. It builds a SelectChannel action from the holder's
 * current item and forwards it to the fragment's channel mention view model.
 */
package com.selvevik.featuremessages.presentation

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.shareui.getString

class ChannelMentionClickListener(
    private val block: MessagesFragmentChannelMentionDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChannelMentionUiModel>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        block.fragment.channelMentionViewModel.forward(
            ChannelAction.SelectChannel(
                holder.item.groupId ?: 0L,
                holder.item.avatarUiModel.name?.let { holder.context.getString(it) }.orEmpty()
            )
        )
    }
}
