/*
 * Click listener that sends a MessageClick built from the captured reply item to the
 * messageViewModel of DelegatesMyVideoLinkReplyMessageDelegateClosure2, so that property must be
 * visible to this class.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val bind: DelegatesMyVideoLinkReplyMessageDelegateClosure2,
    private val item: MyVideoLinkReplyMessageUIModel
): View.OnClickListener {

    override fun onClick(view: View) {
        bind.messageViewModel.forward(MessageClick(item))
    }
}
