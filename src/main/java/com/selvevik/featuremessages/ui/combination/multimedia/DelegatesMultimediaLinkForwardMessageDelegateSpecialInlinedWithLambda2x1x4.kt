/*
 * Media tap callback: given the tapped MediaUIModel, it sends MediaClick with the stored item's
 * chat id and that media's internalMediaId to the parent's mediaViewModel.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaUIModel

internal class DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val parent: DelegatesMultimediaLinkForwardMessageDelegateClosure2,
    private val item: MultimediaLinkForwardMessageUIModel,
) : (MediaUIModel) -> Unit {

    override fun invoke(media: MediaUIModel) {
        parent.mediaViewModel.forward(MediaClick(item.id.chatId, media.internalMediaId))
    }
}
