/*
 * Handles a row click by forwarding the item, wrapped in a MessageClick, to the message view model
 * of the given closure.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesFileTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val bind: DelegatesFileTextReplyMessageDelegateClosure2,
    private val item: FileTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        bind.messageViewModel.forward(MessageClick(item))
    }
}
