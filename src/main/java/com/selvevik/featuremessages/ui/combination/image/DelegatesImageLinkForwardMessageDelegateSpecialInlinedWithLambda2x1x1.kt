/*
 * Click listener that ignores the clicked view, wraps the item it holds in a MessageClick and
 * passes it to the messageViewModel of itemBinder.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val itemBinder: DelegatesImageLinkForwardMessageDelegateClosure2,
    private val item: ImageLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemBinder.messageViewModel.forward(
            MessageClick(item)
        )
    }
}
