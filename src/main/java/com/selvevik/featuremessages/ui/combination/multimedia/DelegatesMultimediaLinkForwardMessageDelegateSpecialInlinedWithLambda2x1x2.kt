/*
 * Click listener that sends AvatarClick with the stored item's senderId and chat id to the
 * parent's avatarViewModel; the item is fixed when the listener is built.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val parent: DelegatesMultimediaLinkForwardMessageDelegateClosure2,
    private val item: MultimediaLinkForwardMessageUIModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        parent.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
