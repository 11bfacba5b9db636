/*
 * User-name click listener: it builds a UserNameClick from the captured item's sender id and the
 * chat id held in the item's id, and passes it to the binder's userNameViewModel. A new item needs
 * a new listener.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.component.username.UserNameClick

internal class DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val binder: DelegatesFileLinkForwardMessageDelegateClosure2,
    private val item: FileLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.userNameViewModel.forward(
            UserNameClick(
                item.senderId,
                item.id.chatId,
            )
        )
    }
}
