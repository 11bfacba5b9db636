/*
 * Click listener tied to one VideoTextReplyMessageUIModel; each click sends an AvatarClick with
 * its sender id and chat id to the binder's avatarViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val binder: DelegatesVideoTextReplyMessageDelegateClosure2,
    private val item: VideoTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binder.avatarViewModel
            .forward(AvatarClick(item.senderId, item.id.chatId))
    }

}
