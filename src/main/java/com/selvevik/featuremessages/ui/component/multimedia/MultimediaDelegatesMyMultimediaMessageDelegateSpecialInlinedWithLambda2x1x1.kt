/*
 * Click listener that forwards a MessageClick for the one own multimedia message it holds, so each
 * bound item needs its own instance.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

internal class MultimediaDelegatesMyMultimediaMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val messageViewModel: MessageViewModel,
    private val item: MyMultimediaMessageUIModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        messageViewModel.forward(MessageClick(item))
    }
}
