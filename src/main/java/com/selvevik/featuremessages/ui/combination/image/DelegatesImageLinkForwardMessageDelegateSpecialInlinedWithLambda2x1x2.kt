/*
 * Click listener that builds an AvatarClick from the held item's sender id and chat id and passes
 * it to itemBinder's avatarViewModel; the clicked view is not used.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val itemBinder: DelegatesImageLinkForwardMessageDelegateClosure2,
    private val item: ImageLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemBinder.avatarViewModel.forward(
            AvatarClick(item.senderId, item.id.chatId)
        )
    }
}
