/*
 * Forwards the holder's recycle event to its binding's onViewRecycled, so cleanup at the binding
 * level runs whenever this row is recycled.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesImageLinkReplyMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<ImageLinkReplyMessageUIModel, MessageViewBinding>
) : () -> Unit {

    override fun invoke() {
        holder.binding.onViewRecycled()
    }
}
