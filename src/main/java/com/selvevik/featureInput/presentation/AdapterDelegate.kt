/*
 * Builds the two list adapter delegates for attached items: one shows media with a preview and an
 * optional duration, the other shows a file's name, formatted size and image. Click listeners are
 * wired once per view holder and send whichever item is bound at click time to the caller's remove
 * callback, while bind refreshes the views for each item.
 */
package com.selvevik.featureInput.presentation

import androidx.core.view.isInvisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureInput.R
import com.selvevik.featureInput.presentation.model.FileUIModel
import com.selvevik.featureInput.presentation.model.MediaUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.formatFileSize
import kotlinx.android.synthetic.main.item_input_file.*
import kotlinx.android.synthetic.main.item_input_media.*

fun mediaDelegate(
    onClickRemove: (MediaUIModel) -> Unit
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateLayoutContainer<MediaUIModel, DisplayableItem>(R.layout.item_input_media) {

        // Set once at holder creation so the preview is clipped to its background's outline.
        ivPreview.clipToOutline = true
        btnRemoveMedia.setOnClickListener {
            onClickRemove(item)
        }

        bind {
            item.durationInSeconds?.let {
                // Text is only set when a duration exists, so hiding the view below stops a
                // recycled holder from showing the previous item's time.
                tvDuration.text = formatDuration(it)
            }
            tvDuration.isInvisible =
                item.durationInSeconds == null
            ivPreview.setImage(
                item.previewImage)
        }
    }

/**
 * Minutes are not wrapped into hours, so 125 gives "02:05" and 3725 gives "62:05".
 */
private fun formatDuration(durationInSec: Long): String =
    String.format("%02d:%02d", durationInSec / 60, durationInSec % 60)


fun fileDelegate(
    onClickRemove: (FileUIModel) -> Unit
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateLayoutContainer<FileUIModel, DisplayableItem>(R.layout.item_input_file) {

        ivFileImage.clipToOutline = true
        btnRemoveFile.setOnClickListener {
            onClickRemove(item)
        }

        bind {
            tvTitle.text = item.name
            tvSubtitle.text =
                item.sizeInBytes.formatFileSize()
            ivFileImage.setImage(item.image)
        }
    }
