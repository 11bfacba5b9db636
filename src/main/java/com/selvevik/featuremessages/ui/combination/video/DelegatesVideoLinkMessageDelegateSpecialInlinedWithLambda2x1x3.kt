/*
 * On click, sends a UserNameClick with the captured item's sender id and chat id to the outer
 * delegate's user-name view model. The item is fixed when the listener is created.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val outer: DelegatesVideoLinkMessageDelegateClosure2,
    private val item: VideoLinkMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        outer.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
