/*
 * Click listener that forwards a MessageClick for the captured item to the messageViewModel held
 * by the given DelegatesMyLinkForwardMessageDelegateClosure2.
 */
package com.selvevik.featuremessages.ui.combination.link

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val bind: DelegatesMyLinkForwardMessageDelegateClosure2,
    private val item: MyLinkForwardMessageUIModel
): View.OnClickListener {
    override fun onClick(v: View) {
        bind.messageViewModel.forward(MessageClick(item))
    }
}
