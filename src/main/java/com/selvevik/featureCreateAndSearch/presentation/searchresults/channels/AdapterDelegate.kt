/*
 * Builds a list adapter delegate that shows each ChannelUIModel as a row with an avatar, a title
 * and a member count, and passes the channel id to a callback when the row is tapped.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.channels

import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.databinding.ItemSimpleBinding
import com.selvevik.featureCreateAndSearch.presentation.model.ChannelUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

/**
 * The on check makes this delegate accept only ChannelUIModel items; onClick receives the tapped
 * row's channelId.
 */
internal fun channelsAdapgerDelegate(
    imagesDisplayerDelegates: ImagesDisplayerDelegates,
    onClick: (Long) -> Unit
) =
    AdapterDelegate<ChannelUIModel, DisplayableItem, ItemSimpleBinding>(
        on = { it: DisplayableItem -> it is ChannelUIModel },
        inflate = { layoutInflater, parent ->
            ItemSimpleBinding.inflate(layoutInflater, parent, false)
        },
        init = {
            binding.avatarView.setImagesDisplayerDelegates(imagesDisplayerDelegates)
            bind { item ->
                binding.root.setOnClickListener { onClick(item.channelId) }
                // Avatar loading relies on the image displayer set in init, outside bind.
                binding.avatarView.bindUI(item.avatar)
                binding.tvTitle.text = item.title
                // Resolves the string through the subtitle view's own context, with membersCount
                // as the format argument.
                binding.tvSubtitle.text = binding.tvSubtitle.context.getString(
                    R.string.mobile_n_members,
                    item.membersCount
                )
            }
        }
    )
