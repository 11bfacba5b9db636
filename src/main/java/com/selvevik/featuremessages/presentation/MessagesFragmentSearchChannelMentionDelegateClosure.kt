/*
 * Sets up each row of the channel search results when its view holder is created, then fills it on
 * every bind. The channel's display name is not a field of its own: it is resolved from the avatar
 * model's name through the context. A null name gives the empty string both on screen and in the
 * selection. A click on a row sends the group id and that resolved name to the channel mention
 * view model.
 */
package com.selvevik.featuremessages.presentation

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.SearchChannelMentionUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

internal class MessagesFragmentSearchChannelMentionDelegateClosure(
    private val fragment: MessagesFragment
) : (AdapterDelegateLayoutContainerViewHolder<SearchChannelMentionUiModel>) -> Unit {

    override fun invoke(it: AdapterDelegateLayoutContainerViewHolder<SearchChannelMentionUiModel>) {
        // Runs once per view holder, so the avatar has the search adapter's image delegates before
        // the first bind.
        it.containerView.findViewById<AvatarView>(R.id.avMentionImage)
            .setImagesDisplayerDelegates(fragment.searchChannelMentionAdapter.getImagesDisplayerDelegates())
        it.containerView.findViewById<LinearLayout>(R.id.rootMention).apply {
            // Same text as MessagesFragment.TAG_CHANNEL_MENTION.
            tag = "TAG_CHANNEL_MENTION"
        }
        it.containerView.findViewById<LinearLayout>(R.id.rootMention)
            .apply {
                // it.item is read at click time, so a recycled holder reports the channel now
                // bound to it instead of the one first shown.
                setOnClickListener { _ ->
                    fragment.channelMentionViewModel.forward(
                        ChannelAction.SelectChannel(
                            it.item.groupId,
                            it.item.avatarUiModel.name?.let { name ->
                                it.context.getString(name)
                            } ?: ""
                        )
                    )
                }
            }
        // Runs on each bind and resolves the name the same way as the click handler, so the text
        // shown matches the name that is sent.
        it.bind { _ ->
            with(it.containerView) {
                findViewById<AvatarView>(R.id.avMentionImage).bindUI(it.item.avatarUiModel)
                findViewById<AppCompatTextView>(R.id.tvMentionValue).apply {
                    text = it.item.avatarUiModel.name?.let { name ->
                        it.context.getString(name)
                    } ?: ""
                }
            }
        }
    }
}
