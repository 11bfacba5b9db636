/*
 * Click listener that forwards a ReplyClick to the binder's reply view model, carrying the
 * captured item's internal counter id and the internal id of the message it replies to.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.reply.ReplyClick

internal class DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val binder: DelegatesMultimediaTextReplyMessageDelegateClosure2,
    private val item: MultimediaTextReplyMessageUIModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.replyViewModel.forward(
            ReplyClick(
                item.internalCounterId,
                item.reply.internalRepliedMessageId
            )
        )
    }
}
