/*
 * Recycle callback that resets the holder's binding through onViewRecycled, and it keeps only the
 * holder.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaReplyMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<MultimediaReplyMessageUIModel, MessageViewBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.onViewRecycled()
    }
}
