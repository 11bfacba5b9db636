package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

/**
 * Responsible for handling media clicks.
 *
 * This class is used by videoLinkForwardMessageDelegate to handle media clicks.
 */
internal class DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val itemBinder: DelegatesVideoLinkForwardMessageDelegateClosure2,
    private val item: VideoLinkForwardMessageUIModel,
) : View.OnClickListener {

    /**
     * Handles the click event.
     */
    override fun onClick(v: View) {
        // Opens media by chat id and the internal media id, not by the message id.
        itemBinder.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
    }
}
