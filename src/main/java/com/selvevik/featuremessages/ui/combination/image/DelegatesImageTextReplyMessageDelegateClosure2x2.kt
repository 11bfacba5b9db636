/*
 * Recycle callback for reply image-text holders; when it is invoked, it hands the cleanup to the
 * holder's binding.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesImageTextReplyMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<ImageTextReplyMessageUIModel, MessageViewBinding>
): () -> Unit {

    override fun invoke() {
        holder.binding.onViewRecycled()
    }
}
