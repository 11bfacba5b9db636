/*
 * Click listener that turns a tap into a MediaClick for the video of one
 * SingleVideoMessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.video

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel

internal class SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val mediaViewModel: MediaViewModel,
    private val item: SingleVideoMessageUIModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The chat comes from the message id and the media from the video's internal id, both read
        // from the held item.
        mediaViewModel.forward(
            MediaClick(
                chatId = item.id.chatId,
                internalMediaId = item.video.internalMediaId
            )
        )
    }
}
