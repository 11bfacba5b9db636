/*
 * Click listener that forwards a LinkClick carrying only the item's link URL to the closure's link
 * view model.
 */
package com.selvevik.featuremessages.ui.component.link

import android.view.View

internal class LinkDelegatesMyLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val outer: LinkDelegatesMyLinkMessageDelegateClosure2,
    private val item: MyLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.linkViewModel.forward(LinkClick(item.link.url))
    }
}
