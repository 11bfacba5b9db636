/*
 * Sets up each channel mention view holder. It gives the avatar view the adapter's image displayer
 * delegates, then opens an avatar sub-scope and injects the holder. Next it builds an
 * AvatarViewHolder whose avatar states go to ChannelMentionNameBindState. Clicks go to
 * ChannelMentionClickListener. On bind, the AvatarViewHolder loads by the item's uniqueId, and
 * view recycling is forwarded to it.
 */
package com.selvevik.featuremessages.presentation

import android.widget.LinearLayout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.avatarFeature
import com.selvevik.avatarview.presentation.AvatarViewHolder
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.shareui.views.avatarview.AvatarView

import toothpick.ktp.KTP

class MessagesFragmentChannelMentionDelegateClosure(val fragment: MessagesFragment) :
    (AdapterDelegateLayoutContainerViewHolder<ChannelMentionUiModel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ChannelMentionUiModel>) {

        holder.containerView.findViewById<AvatarView>(R.id.avMentionImage)
            .setImagesDisplayerDelegates(fragment.channelMentionAdapter.imagesDisplayerDelegates)
        // Created first because it is passed into the AvatarViewHolder as the BindState that
        // receives avatar states.
        val nameStateHolders = ChannelMentionNameBindState(holder)
        // Avatar sub-scope under the fragment's view model scope
        KTP.openScopes("messages_view_model_scope" + fragment.hashCode())
            .openSubScope("AVATAR_VIEW_MODEL_SCOPE").installModules(*avatarFeature())
            .inject(holder)
        val avatarViewHolder =
            AvatarViewHolder(
                fragment.parentScope,
                "AVATAR_VIEW_MODEL_SCOPE",
                fragment.viewLifecycleOwner,
                nameStateHolders
            )
        holder.containerView.findViewById<LinearLayout>(R.id.rootMention).tag =
            "TAG_CHANNEL_MENTION"

        holder.containerView.findViewById<LinearLayout>(R.id.rootMention)
            .setOnClickListener(
                ChannelMentionClickListener(this, holder)
            )

        // One AvatarViewHolder is created per view holder and reused across items, so recycling is
        // forwarded to it.
        holder.onViewRecycled{
            avatarViewHolder.onViewRecycled()
        }

        holder.bind {
            // The item's current avatarUiModel is passed in here. ChannelMentionNameBindState
            // later overwrites it with the model from the resulting state.
            avatarViewHolder.bindByGroupId(
                holder.item.uniqueId,
                holder.item.avatarUiModel
            )
        }
    }
}
