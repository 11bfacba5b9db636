/*
 * Click listener that forwards a MessageClick wrapping the bound MyLinkMessageUIModel to the
 * message view model held by the closure.
 */
package com.selvevik.featuremessages.ui.component.link

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class LinkDelegatesMyLinkMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val outer: LinkDelegatesMyLinkMessageDelegateClosure2,
    private val item: MyLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.messageViewModel.forward(MessageClick(item))
    }
}
