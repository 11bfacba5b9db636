/*
 * Recycle callback for a file-and-link message holder, which hands cleanup to the holder's binding
 * when its view is recycled.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileLinkMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<MyFileLinkMessageUIModel, MessageViewBinding>,
) : () -> Unit {

    override fun invoke() {
        holder.binding.onViewRecycled()
    }

}
