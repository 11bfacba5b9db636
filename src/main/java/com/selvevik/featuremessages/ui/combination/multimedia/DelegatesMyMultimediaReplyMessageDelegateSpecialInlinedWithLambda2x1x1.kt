/*
 * Forwards a MessageClick for the item fixed at construction to the parent delegate's message view
 * model, so each bound item needs its own listener.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyMultimediaReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val parent: DelegatesMyMultimediaReplyMessageDelegateClosure2,
    private val item: MyMultimediaReplyMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        parent.messageViewModel.forward(MessageClick(item))
    }
}
