package com.selvevik.featuremessages.ui.component.link

import android.view.View

/**
 * Link click listener for an outgoing link message.
 */
internal class LinkDelegatesMyLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val outer: MyLinkMessageItemBinder,
    private val item: MyLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the link url is forwarded, not the item.
        outer.parent.linkViewModel.forward(LinkClick(item.link.url))
    }
}
