/*
 * Click listener for an image-with-text row: on tap it wraps its stored item in a MessageClick for
 * bindAction's message view model.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x1(
        private val bindAction: DelegatesImageTextMessageDelegateClosure2,
        private val item: ImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        bindAction.messageViewModel.forward(MessageClick(item))
    }
}
