/*
 * Click listener tied to one VideoTextReplyMessageUIModel; each click sends a ReplyClick to the
 * binder's replyViewModel, pairing the item's internal counter id with the replied message's id.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.reply.ReplyClick

internal class DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val binder: DelegatesVideoTextReplyMessageDelegateClosure2,
    private val item: VideoTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binder.replyViewModel
            .forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
    }

}
