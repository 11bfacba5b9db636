/*
 * Runs the binding's recycle handling for the one holder it was created with. It takes no item, so
 * it behaves the same whatever was last bound.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyImageReplyMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<MyImageReplyMessageUIModel, MessageViewBinding>
) : () -> Unit {

    override fun invoke() {
        holder.binding.onViewRecycled()
    }
}
