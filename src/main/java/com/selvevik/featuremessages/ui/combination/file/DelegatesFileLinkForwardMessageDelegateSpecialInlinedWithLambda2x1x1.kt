/*
 * Whole-message click listener: it sends a MessageClick for the item fixed at construction to the
 * binder's messageViewModel and keeps no other state.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val binder: DelegatesFileLinkForwardMessageDelegateClosure2,
    private val item: FileLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.messageViewModel.forward(MessageClick(item))
    }
}
