/*
 * Avatar click listener for an image-with-text row: on tap it sends bindAction's avatar view model
 * an AvatarClick with the stored item's sender id and chat id.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x2(
        private val bindAction: DelegatesImageTextMessageDelegateClosure2,
        private val item: ImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        bindAction.avatarViewModel.forward(AvatarClick(userId = item.senderId, chatId = item.id.chatId))
    }
}
