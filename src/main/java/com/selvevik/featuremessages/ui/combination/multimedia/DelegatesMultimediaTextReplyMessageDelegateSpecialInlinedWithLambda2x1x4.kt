/*
 * Media click callback that, for each tapped MediaUIModel, forwards a MediaClick pairing the
 * captured item's chat id with that media's internal id to the binder's media view model.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaUIModel

internal class DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val binder: DelegatesMultimediaTextReplyMessageDelegateClosure2,
    private val item: MultimediaTextReplyMessageUIModel,
) : (MediaUIModel) -> Unit {

    override fun invoke(media: MediaUIModel) {
        binder.mediaViewModel.forward(MediaClick(item.id.chatId, media.internalMediaId))
    }
}
