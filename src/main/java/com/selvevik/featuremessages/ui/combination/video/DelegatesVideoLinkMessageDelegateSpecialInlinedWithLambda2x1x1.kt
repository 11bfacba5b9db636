/*
 * Click listener for a video-link message. On click it sends a MessageClick, wrapping the item
 * captured at construction, to the outer delegate's message view model.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val outer: DelegatesVideoLinkMessageDelegateClosure2,
    private val item: VideoLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.messageViewModel.forward(MessageClick(item))
    }
}
