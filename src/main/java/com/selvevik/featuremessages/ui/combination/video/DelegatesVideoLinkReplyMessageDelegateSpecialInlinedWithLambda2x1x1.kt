/*
 * Click listener tied to one VideoLinkReplyMessageUIModel; each tap sends a MessageClick wrapping
 * that item to MessageViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val messageViewModel: MessageViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the event depends only on the item captured at construction.
     */
    override fun onClick(v: View) {
        messageViewModel.forward(MessageClick(item))
    }
}
