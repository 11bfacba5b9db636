/*
 * Click listener for a reply message's avatar; each tap sends an AvatarClick to AvatarViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val avatarViewModel: AvatarViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * Sender id comes first and the chat id from item.id second; both are read when the click
     * happens.
     */
    override fun onClick(v: View) {
        avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
