/*
 * Media click callback that takes the tapped media and sends a MediaClick to the media view model,
 * reached through outer.outer. The click carries the message's chat id and that media's internal
 * id.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaUIModel

internal class DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val outer: MultimediaTextReplyBindAction,
    private val item: MyMultimediaTextReplyMessageUIModel
) : (MediaUIModel) -> Unit {

    override fun invoke(model: MediaUIModel) {
        outer.outer.mediaViewModel.forward(MediaClick(item.id.chatId, model.internalMediaId))
    }
}
