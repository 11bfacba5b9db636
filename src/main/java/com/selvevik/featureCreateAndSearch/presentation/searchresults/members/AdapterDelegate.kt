/*
 * Builds the list delegate for member rows: it inflates ItemMemberBinding, hands the avatar view
 * its image displayers, then on each bind fills the title, job and deactivated label from a
 * MemberUIModel and sends row taps to onClick with the member's userId.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.members

import androidx.core.view.isVisible
import com.selvevik.featureCreateAndSearch.databinding.ItemMemberBinding
import com.selvevik.featureCreateAndSearch.presentation.model.MemberUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

fun membersAdapterDelegate(
    imagesDisplayerDelegates: ImagesDisplayerDelegates,
    onClick: (Long) -> Unit
): AdapterDelegate<MemberUIModel, DisplayableItem, ItemMemberBinding> =
    adapterDelegate<MemberUIModel, DisplayableItem, ItemMemberBinding>(
        { layoutInflater, group -> ItemMemberBinding.inflate(layoutInflater, group, false) }
    ) {
        binding.avatarView.setImagesDisplayerDelegates(imagesDisplayerDelegates)
        bind { item ->
            binding.root.setOnClickListener { onClick(item.userId) }
            binding.avatarView.bindUI(item.avatar)
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.job
            // A null, empty or whitespace-only job such as "  " hides the subtitle.
            binding.tvSubtitle.isVisible = !item.job.isNullOrBlank()
            binding.tvDeactivated.isVisible = item.isDeactivated
        }
    }
