/*
 * Click listener that sends an AvatarClick for the message's sender to the owner's
 * avatarViewModel.
 */
package com.selvevik.featuremessages.ui.component.image

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val outer: SingleImageDelegatesSingleImageMessageDelegateClosure2,
    private val item: SingleImageMessageUIModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Sender id comes first and chat id second, which is the reverse of the argument order
        // MediaClick receives.
        outer.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
