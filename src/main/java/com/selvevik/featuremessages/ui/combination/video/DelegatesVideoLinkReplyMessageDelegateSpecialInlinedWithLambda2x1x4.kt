/*
 * Click listener for a reply message's video preview; each tap sends a MediaClick to
 * MediaViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel

internal class DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val mediaViewModel: MediaViewModel,
    private val item: VideoLinkReplyMessageUIModel,
) : View.OnClickListener {
    /**
     * Unlike the avatar and name events, the chat id comes first, followed by the video's
     * internalMediaId.
     */
    override fun onClick(v: View) {
        mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
    }
}
