/*
 * Click listener for a reply message's link; each tap sends a LinkClick to LinkViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val linkViewModel: LinkViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * Only the link's url is sent, with no chat or message id, so the handler sees just the
     * address.
     */
    override fun onClick(v: View) {
        linkViewModel.forward(LinkClick(item.link.url))
    }
}
