/*
 * Renders LinkUIModel entries in a DisplayableItem list with an image, title and URL, and passes
 * the options button and whole-row taps to the given callbacks. The first delegate uses
 * ItemLinkBinding through the shared adapterDelegate helper. The second finds views by id in the
 * item_link layout.
 */
package com.selvevik.featureattachments.presentation.links

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.databinding.ItemLinkBinding
import com.selvevik.featureattachments.presentation.model.LinkUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.adapterDelegate
import com.selvevik.shareui.image.displayer.ImageDisplayerView

fun linksAdapterDeletage(
    onClickOptions: (LinkUIModel) -> Unit,
    onItemClick: (LinkUIModel) -> Unit
) = adapterDelegate<LinkUIModel, DisplayableItem, ItemLinkBinding>(
    inflate = { layoutInflater, parent -> ItemLinkBinding.inflate(layoutInflater, parent, false) }
) {
    // Runs once per view holder at creation, not on every bind.
    binding.ivLinkImage.setClipToOutline(true)
    bind { item ->
        with(binding) {
            // Listeners are set again on each bind, so their lambdas capture the item just bound,
            // even in a recycled view.
            btnOptions.setOnClickListener {
                onClickOptions(item)
            }
            itemView.setOnClickListener {
                onItemClick(item)
            }
            ivLinkImage.setImage(item.image)
            tvTitle.setText(item.title)
            tvSubtitle.setText(item.url)
        }
    }
}

fun oldLinkAdapterDelegate(
    onClickOptions: (LinkUIModel) -> Unit,
    onItemClick: (LinkUIModel) -> Unit
) = adapterDelegateLayoutContainer<LinkUIModel, DisplayableItem>(
    layout = R.layout.item_link
) {
    containerView.findViewById<ImageDisplayerView>(R.id.ivLinkImage).setClipToOutline(true)
    // Set once per holder, but item is read at click time, so it is the holder's current item.
    containerView.findViewById<MaterialButton>(R.id.btnOptions).setOnClickListener {
        onClickOptions(item)
    }
    itemView.setOnClickListener {
        onItemClick(item)
    }
    bind {
        with(containerView) {
            // Each bind repeats the findViewById lookups because no view references are cached.
            findViewById<ImageDisplayerView>(R.id.ivLinkImage).setImage(item.image)
            findViewById<TextView>(R.id.tvTitle).setText(item.title)
            findViewById<TextView>(R.id.tvSubtitle).setText(item.url)
        }
    }
}
