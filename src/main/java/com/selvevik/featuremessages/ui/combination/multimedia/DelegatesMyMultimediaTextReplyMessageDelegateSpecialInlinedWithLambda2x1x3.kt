/*
 * Click listener that sends a ReplyClick to the reply view model, reached through outer.outer. The
 * click carries the item's internal counter id and the internal id of the message it replies to.
 * The clicked view itself is not used.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.component.reply.ReplyClick

internal class DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(
    private val outer: MultimediaTextReplyBindAction,
    private val item: MyMultimediaTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        outer.outer.replyViewModel.forward(
            ReplyClick(
                item.internalCounterId,
                item.reply.internalRepliedMessageId
            )
        )
    }
}
