/*
 * Forward-block click listener: it reports the forwarded message's original sender, not the
 * current sender, together with the current chat id, as a ForwardClick to the binder's
 * forwardViewModel.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.component.forward.ForwardClick

internal class DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val binder: DelegatesFileLinkForwardMessageDelegateClosure2,
    private val item: FileLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.forwardViewModel.forward(
            ForwardClick(
                item.forward.originalSenderId,
                item.id.chatId,
            )
        )
    }
}
