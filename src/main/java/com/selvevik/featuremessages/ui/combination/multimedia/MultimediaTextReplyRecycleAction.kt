/*
 * Recycle step registered on the message holder: when the holder's view is recycled, it forwards
 * the event to the holder's binding.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class MultimediaTextReplyRecycleAction(
    val holder: AdapterDelegate.ViewHolder<MyMultimediaTextReplyMessageUIModel, MessageViewBinding>
) : () -> Unit {

    override fun invoke() = holder.binding.onViewRecycled()

}
