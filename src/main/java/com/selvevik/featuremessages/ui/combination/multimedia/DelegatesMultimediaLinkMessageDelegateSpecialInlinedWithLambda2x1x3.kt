/*
 * Title click listener for the multimedia link message: it sends the captured item's sender id and
 * chat id to userNameViewModel as a UserNameClick.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View

import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel

internal class DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val userNameViewModel: UserNameViewModel,
    private val item: MultimediaLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
    }
}
