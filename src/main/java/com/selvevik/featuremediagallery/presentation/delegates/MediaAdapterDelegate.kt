/*
 * Builds the adapter delegate that draws each MediaUIModel in the gallery list. It shows the
 * preview image, a selection checkbox and an optional duration label. Taps on the row or the
 * checkbox flip the item's selection flag and pass the item to the caller's callback.
 */
package com.selvevik.featuremediagallery.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isInvisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featuremediagallery.R
import com.selvevik.featuremediagallery.presentation.model.MediaUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImageDisplayerView

fun mediaDelegate(
    onClick: (MediaUIModel) -> Unit
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateLayoutContainer<MediaUIModel, DisplayableItem>(
        R.layout.item_gallery_media,
        on = { item, _, _ -> item is MediaUIModel },
        block = {
            itemView.setOnClickListener {
                // A row tap flips the model flag and also toggles the checkbox directly, so both
                // match without a rebind; onClick gets the item after its flag has changed.
                item.isSelected = !item.isSelected
                containerView.findViewById<CheckBox>(R.id.cbSelected).toggle()
                onClick(item)
            }

            containerView.findViewById<CheckBox>(R.id.cbSelected).setOnClickListener {
                // A checkbox click already toggles its own checked state, so only the model flag
                // is flipped here.
                item.isSelected = !item.isSelected
                onClick(item)
            }

            bind {
                // The checkbox is reset from the model on every bind, because recycled views keep
                // the state of the row they showed before.
                containerView.findViewById<CheckBox>(R.id.cbSelected).isChecked = item.isSelected
                item.durationInSeconds?.let { duration ->
                    containerView.findViewById<TextView>(R.id.tvDuration).text =
                        formatDuration(duration)
                }
                // When there is no duration the label is hidden but keeps its space, so leftover
                // text from a recycled row never shows.
                containerView.findViewById<TextView>(R.id.tvDuration).isInvisible =
                    (item.durationInSeconds == null)

                containerView.findViewById<ImageDisplayerView>(R.id.imPreview).setImage(item.previewImage)
            }
        },
        layoutInflater = { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )

/**
 * Gives zero-padded minutes and seconds without folding into hours, e.g. 125 gives "02:05" and
 * 3700 gives "61:40"; String.format uses the default locale.
 */
private fun formatDuration(durationInSec: Long): String {
    val minutes = durationInSec / 60
    val seconds = durationInSec % 60
    return String.format("%02d:%02d", minutes, seconds)
}
