/*
 * Click listener that sends a MessageClick for the captured MyImageTextMessageUIModel through the
 * owner's message view model.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyImageTextMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val owner: DelegatesMyImageTextMessageDelegateClosure2,
    private val item: MyImageTextMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.messageViewModel.forward(MessageClick(item))
    }
}
