/*
 * Click listener for the quoted part of a reply message; each tap sends a ReplyClick to
 * ReplyViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x6(
    private val replyViewModel: ReplyViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * The event carries two ids: this message's internalCounterId and the internalRepliedMessageId
     * of the message it answers.
     */
    override fun onClick(v: View) {
        replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
    }
}
