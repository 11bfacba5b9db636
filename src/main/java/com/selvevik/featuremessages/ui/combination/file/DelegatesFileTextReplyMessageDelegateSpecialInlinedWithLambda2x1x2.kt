/*
 * Handles an avatar click by forwarding the item's sender id and chat id, wrapped in an
 * AvatarClick, to the closure's avatar view model.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesFileTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val bind: DelegatesFileTextReplyMessageDelegateClosure2,
    private val item: FileTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        bind.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
