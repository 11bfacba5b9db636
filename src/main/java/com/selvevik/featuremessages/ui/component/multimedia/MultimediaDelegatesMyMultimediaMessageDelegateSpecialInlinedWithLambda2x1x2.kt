/*
 * Media click callback for an own multimedia message: wraps the tapped media into a MediaClick
 * keyed by the message's chat id and that media's internalMediaId, then forwards it.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel

internal class MultimediaDelegatesMyMultimediaMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val mediaViewModel: MediaViewModel,
    private val item: MyMultimediaMessageUIModel
) : (MediaUIModel) -> Unit {
    override fun invoke(media: MediaUIModel) {
        mediaViewModel.forward(MediaClick(item.id.chatId, media.internalMediaId))
    }
}
