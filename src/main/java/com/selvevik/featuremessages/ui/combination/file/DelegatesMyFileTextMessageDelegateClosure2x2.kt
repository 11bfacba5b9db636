/*
 * A recycle callback that casts the stored holder's binding to MessageViewBinding and calls
 * onViewRecycled on it; any other binding type throws ClassCastException.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileTextMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        (holder.binding as MessageViewBinding).onViewRecycled()
    }
}
