/*
 * User name click listener for an image-with-text row: on tap it sends bindAction's user name view
 * model a UserNameClick with the item's sender id and chat id.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x3(
        private val bindAction: DelegatesImageTextMessageDelegateClosure2,
        private val item: ImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        bindAction.userNameViewModel.forward(UserNameClick(userId = item.senderId, chatId = item.id.chatId))
    }
}
