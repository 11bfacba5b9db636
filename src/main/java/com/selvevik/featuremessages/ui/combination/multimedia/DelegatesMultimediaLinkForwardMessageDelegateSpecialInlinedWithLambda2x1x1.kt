/*
 * Click listener that reports a tap on a multimedia link forward message by sending MessageClick
 * for its stored item to the parent's messageViewModel.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val parent: DelegatesMultimediaLinkForwardMessageDelegateClosure2,
    private val item: MultimediaLinkForwardMessageUIModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        parent.messageViewModel.forward(MessageClick(item))
    }
}
