/*
 * Click listener for a reply message's sender name; each tap sends a UserNameClick to
 * UserNameViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val userNameViewModel: UserNameViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * The arguments are the same sender and chat id pair, in the same order, that the avatar
     * listener sends.
     */
    override fun onClick(v: View) {
        userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
