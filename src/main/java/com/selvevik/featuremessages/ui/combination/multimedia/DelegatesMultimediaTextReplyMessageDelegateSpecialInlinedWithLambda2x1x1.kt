/*
 * Click listener that forwards a MessageClick for the captured reply message item to the message
 * view model held by the binder.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val binder: DelegatesMultimediaTextReplyMessageDelegateClosure2,
    private val item: MultimediaTextReplyMessageUIModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.messageViewModel.forward(MessageClick(item))
    }
}
