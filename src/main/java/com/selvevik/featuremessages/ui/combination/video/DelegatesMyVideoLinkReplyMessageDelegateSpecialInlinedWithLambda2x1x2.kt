/*
 * Click listener that sends a MediaClick with the captured reply item's chat id and video internal
 * media id to the mediaViewModel of DelegatesMyVideoLinkReplyMessageDelegateClosure2, so that
 * property must be visible here.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesMyVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val bind: DelegatesMyVideoLinkReplyMessageDelegateClosure2,
    private val item: MyVideoLinkReplyMessageUIModel
): View.OnClickListener {

    override fun onClick(view: View) {
        bind.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
    }
}
