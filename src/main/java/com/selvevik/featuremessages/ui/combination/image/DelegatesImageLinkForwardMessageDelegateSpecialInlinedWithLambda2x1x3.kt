/*
 * Click listener that builds a UserNameClick from the held item's sender id and chat id and passes
 * it to itemBinder's userNameViewModel; the clicked view is not used.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val itemBinder: DelegatesImageLinkForwardMessageDelegateClosure2,
    private val item: ImageLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemBinder.userNameViewModel.forward(
            UserNameClick(item.senderId, item.id.chatId)
        )
    }
}
