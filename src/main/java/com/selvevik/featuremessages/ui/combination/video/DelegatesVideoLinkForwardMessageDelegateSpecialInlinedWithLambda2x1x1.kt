package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

/**
 * Responsible for handling message clicks.
 *
 * This class is used by videoLinkForwardMessageDelegate to handle message clicks.
 */
internal class DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val itemBinder: DelegatesVideoLinkForwardMessageDelegateClosure2,
    private val item: VideoLinkForwardMessageUIModel,
) : View.OnClickListener {

    /**
     * Handles the click event.
     */
    override fun onClick(v: View) {
        // Sends the whole item, not only its id, so the receiver sees the item as it was when
        // bound.
        itemBinder.messageViewModel.forward(MessageClick(item))
    }
}
