/*
 * Wraps a view holder so that invoking the wrapper calls onViewRecycled on that holder's
 * MessageViewBinding.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesLinkForwardMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<LinkForwardMessageUIModel, MessageViewBinding>,
) : () -> Unit {

    override fun invoke() {
        (holder.binding as MessageViewBinding).onViewRecycled()
    }
}
