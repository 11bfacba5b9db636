/*
 * Callback for a tapped media entry: it combines the chat id of the captured message with the
 * internal media id of the tapped MediaUIModel into a MediaClick.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel

internal class DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val mediaViewModel: MediaViewModel,
    private val item: MultimediaLinkMessageUIModel
) : (MediaUIModel) -> Unit {
    override fun invoke(it: MediaUIModel) {
        mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
    }
}
