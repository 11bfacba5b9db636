/*
 * On click, sends a MediaClick to the outer delegate's media view model. Its arguments are the
 * chat id first, then the video's internal media id.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val outer: DelegatesVideoLinkMessageDelegateClosure2,
    private val item: VideoLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
    }
}
