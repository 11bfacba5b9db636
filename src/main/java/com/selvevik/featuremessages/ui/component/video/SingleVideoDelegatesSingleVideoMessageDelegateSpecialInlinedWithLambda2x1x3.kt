/*
 * Click listener that reports a tap to the avatar view model with the sender and chat of one
 * SingleVideoMessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.video

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel

internal class SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val avatarViewModel: AvatarViewModel,
    private val item: SingleVideoMessageUIModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // userId is the sender of the message.
        avatarViewModel.forward(
            AvatarClick(
                userId = item.senderId,
                chatId = item.id.chatId
            )
        )
    }
}
