/*
 * Click listener tied to one VideoTextReplyMessageUIModel; each click sends a MediaClick with its
 * chat id and video media id to the binder's mediaViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val binder: DelegatesVideoTextReplyMessageDelegateClosure2,
    private val item: VideoTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binder.mediaViewModel
            .forward(MediaClick(item.id.chatId, item.video.internalMediaId))
    }

}
