/*
 * Click listener that sends UserNameClick with the stored item's senderId and chat id to the
 * parent's userNameViewModel; the item is fixed when the listener is built.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val parent: DelegatesMultimediaLinkForwardMessageDelegateClosure2,
    private val item: MultimediaLinkForwardMessageUIModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        parent.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
