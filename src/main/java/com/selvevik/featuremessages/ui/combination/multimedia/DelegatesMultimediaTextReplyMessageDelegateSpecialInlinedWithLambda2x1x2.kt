/*
 * Click listener that forwards an AvatarClick, built from the captured item's sender id and chat
 * id, to the binder's avatar view model.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick

internal class DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val binder: DelegatesMultimediaTextReplyMessageDelegateClosure2,
    private val item: MultimediaTextReplyMessageUIModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
