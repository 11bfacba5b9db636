/*
 * On click, sends a LinkClick holding only the captured item's link URL to the outer delegate's
 * link view model; no chat id is passed.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.component.link.LinkClick

internal class DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val outer: DelegatesVideoLinkMessageDelegateClosure2,
    private val item: VideoLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.linkViewModel.forward(LinkClick(item.link.url))
    }
}
