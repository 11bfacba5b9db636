/*
 * Avatar click listener: it builds an AvatarClick from the captured item's sender id and the chat
 * id held in the item's id, and passes it to the binder's avatarViewModel. A new item needs a new
 * listener.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val binder: DelegatesFileLinkForwardMessageDelegateClosure2,
    private val item: FileLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.avatarViewModel.forward(
            AvatarClick(
                item.senderId,
                item.id.chatId,
            )
        )
    }
}
