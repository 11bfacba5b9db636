/*
 * Image click listener for an image-with-text row: on tap it sends bindAction's media view model a
 * MediaClick with the item's chat id and the image's internalMediaId.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x4(
        private val bindAction: DelegatesImageTextMessageDelegateClosure2,
        private val item: ImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        bindAction.mediaViewModel.forward(MediaClick(chatId = item.id.chatId, internalMediaId = item.image.internalMediaId))
    }
}
