package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.link.LinkClick

/**
 * Responsible for handling link clicks.
 *
 * This class is used by videoLinkForwardMessageDelegate to handle link clicks.
 */
internal class DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val itemBinder: DelegatesVideoLinkForwardMessageDelegateClosure2,
    private val item: VideoLinkForwardMessageUIModel,
) : View.OnClickListener {

    /**
     * Handles the click event.
     */
    override fun onClick(v: View) {
        // Only the link's url is sent, so the receiver cannot tell which message was clicked.
        itemBinder.linkViewModel.forward(LinkClick(item.link.url))
    }
}
