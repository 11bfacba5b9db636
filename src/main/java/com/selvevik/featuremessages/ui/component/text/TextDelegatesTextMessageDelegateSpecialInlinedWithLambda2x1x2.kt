/*
 * Reports a tap on a text message's avatar to `AvatarViewModel`, carrying the sender id and the
 * message's chat id.
 */
package com.selvevik.featuremessages.ui.component.text

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel

internal class TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val avatarViewModel: AvatarViewModel,
    private val item: TextMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both ids come from the item captured at construction.
        avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
