/*
 * Click listener that sends a MediaClick built from the item's chat id and internalMediaId to the
 * owner's mediaViewModel.
 */
package com.selvevik.featuremessages.ui.component.image

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val outer: SingleImageDelegatesSingleImageMessageDelegateClosure2,
    private val item: SingleImageMessageUIModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both ids are read at click time from the item captured when the listener was created.
        outer.mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
    }
}
