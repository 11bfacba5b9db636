/*
 * Click listener that passes a LinkClick carrying only the held item's link url to itemBinder's
 * linkViewModel; the clicked view is not used.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.link.LinkClick

internal class DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val itemBinder: DelegatesImageLinkForwardMessageDelegateClosure2,
    private val item: ImageLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemBinder.linkViewModel.forward(
            LinkClick(item.link.url)
        )
    }
}
