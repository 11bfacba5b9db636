/*
 * Reports a tap on a text message's sender name to `UserNameViewModel`, carrying the sender id and
 * the message's chat id.
 */
package com.selvevik.featuremessages.ui.component.text

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel

internal class TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x3 (
    private val userNameViewModel: UserNameViewModel,
    private val item: TextMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both ids come from the item captured at construction, so the listener must be recreated
        // per bound item.
        userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
