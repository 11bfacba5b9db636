/*
 * Click listener that builds a MediaClick from the held item's chat id and its image's internal
 * media id and passes it to itemBinder's mediaViewModel.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val itemBinder: DelegatesImageLinkForwardMessageDelegateClosure2,
    private val item: ImageLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemBinder.mediaViewModel.forward(
            MediaClick(item.id.chatId, item.image.internalMediaId)
        )
    }
}
