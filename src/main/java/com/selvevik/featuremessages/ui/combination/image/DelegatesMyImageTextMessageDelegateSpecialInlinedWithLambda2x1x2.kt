/*
 * Preview click listener that sends the owner's media view model a MediaClick built from the
 * captured item's chat id and internal media id.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View

import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesMyImageTextMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val owner: DelegatesMyImageTextMessageDelegateClosure2,
    private val item: MyImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
    }
}
