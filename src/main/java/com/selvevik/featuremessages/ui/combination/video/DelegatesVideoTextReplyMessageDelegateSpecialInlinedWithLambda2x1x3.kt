/*
 * Click listener tied to one VideoTextReplyMessageUIModel; each click sends a UserNameClick with
 * its sender id and chat id to the binder's userNameViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val binder: DelegatesVideoTextReplyMessageDelegateClosure2,
    private val item: VideoTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binder.userNameViewModel
            .forward(UserNameClick(item.senderId, item.id.chatId))
    }

}
