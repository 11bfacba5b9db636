/*
 * Recycle callback that passes cleanup to the held view holder's binding each time the row is
 * recycled.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaTextForwardMessageDelegateClosure2x2(
    private val viewHolder: AdapterDelegate.ViewHolder<MyMultimediaTextForwardMessageUIModel, MessageViewBinding>
) : () -> Unit {

    override fun invoke() {
        viewHolder.binding.onViewRecycled()
    }
}
