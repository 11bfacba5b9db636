/*
 * Click listener tied to one VideoTextReplyMessageUIModel; each click sends a MessageClick for
 * that item to the binder's messageViewModel.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val binder: DelegatesVideoTextReplyMessageDelegateClosure2,
    private val item: VideoTextReplyMessageUIModel
) : View.OnClickListener {

    /**
     * The clicked view is not used.
     */
    override fun onClick(view: View?) {
        binder.messageViewModel.forward(MessageClick(item))
    }

}
