/*
 * Avatar click listener: it reports the captured item's sender id and chat id to avatarViewModel
 * as an AvatarClick.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View

import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel

internal class DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val avatarViewModel: AvatarViewModel,
    private val item: MultimediaLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
    }
}
