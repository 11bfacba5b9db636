package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

/**
 * Responsible for handling avatar clicks.
 *
 * This class is used by videoLinkForwardMessageDelegate to handle avatar clicks.
 */
internal class DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val itemBinder: DelegatesVideoLinkForwardMessageDelegateClosure2,
    private val item: VideoLinkForwardMessageUIModel,
) : View.OnClickListener {

    /**
     * Handles the click event.
     */
    override fun onClick(v: View) {
        // The sender id and chat id come from the item captured at creation, not from the clicked
        // view.
        itemBinder.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
