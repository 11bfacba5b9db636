/*
 * On click, sends an AvatarClick with the captured item's sender id and chat id to the outer
 * delegate's avatar view model.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val outer: DelegatesVideoLinkMessageDelegateClosure2,
    private val item: VideoLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
