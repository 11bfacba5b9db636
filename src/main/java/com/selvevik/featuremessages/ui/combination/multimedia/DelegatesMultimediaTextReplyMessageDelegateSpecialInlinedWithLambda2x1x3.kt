/*
 * Click listener that sends the binder's user name view model a UserNameClick carrying the
 * captured item's sender id and the chat id from its id.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val binder: DelegatesMultimediaTextReplyMessageDelegateClosure2,
    private val item: MultimediaTextReplyMessageUIModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
