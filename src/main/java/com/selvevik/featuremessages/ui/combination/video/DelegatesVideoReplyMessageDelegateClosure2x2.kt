/*
 * Recycle callback for one holder: calling it runs that holder binding's onViewRecycled and passes
 * nothing else.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesVideoReplyMessageDelegateClosure2x2(private val holder: AdapterDelegate.ViewHolder<VideoReplyMessageUIModel, MessageViewBinding>) : () -> Unit {
    override fun invoke() = holder.binding.onViewRecycled()
}
