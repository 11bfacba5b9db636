/*
 * Fills a space tile from a SpaceAvatarState: the state's flags decide whether the avatar and name
 * are shown, and the model supplies the content, the unread mark and the selected flag.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.selvevik.core.base.BindState
import com.selvevik.featureSpaceSelector.R
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.views.avatarview.AvatarView

/**
 * Draws one tile of the space grid: avatar, name, the unread mark and the selected background.
 */
class SpaceItemBindState(
    private val itemView: View,
    private val imagesDisplayerDelegates: ImagesDisplayerDelegates
) : BindState<SpaceAvatarState>() {

    override fun bindState(state: SpaceAvatarState) {
        val model = state.model
        itemView.findViewById<AvatarView>(R.id.avatarView).apply {
            setImagesDisplayerDelegates(imagesDisplayerDelegates)
            // With showAvatar false, the avatar view is bound with null instead of the model.
            bindUI(model.avatarUiModel.takeIf { state.showAvatar })
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvSpaceName).apply {
            // A null name becomes empty text, so a reused tile never keeps an earlier name.
            text = model.spaceName.orEmpty()
            isVisible = state.showName
        }
        itemView.findViewById<View>(R.id.vSpaceUnreadMessagesAvailable).isVisible =
            model.spaceUnreadMessagesAvailable
        itemView.findViewById<FrameLayout>(R.id.bgSelectedSpace).isSelected = model.selected
    }
}
