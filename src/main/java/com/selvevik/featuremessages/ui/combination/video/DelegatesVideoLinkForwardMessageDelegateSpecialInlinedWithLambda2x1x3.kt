package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

/**
 * Responsible for handling username clicks.
 *
 * This class is used by videoLinkForwardMessageDelegate to handle username clicks.
 */
internal class DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val itemBinder: DelegatesVideoLinkForwardMessageDelegateClosure2,
    private val item: VideoLinkForwardMessageUIModel,
) : View.OnClickListener {

    /**
     * Handles the click event.
     */
    override fun onClick(v: View) {
        // The sender id and chat id come from the item captured at creation, not from the clicked
        // view.
        itemBinder.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
