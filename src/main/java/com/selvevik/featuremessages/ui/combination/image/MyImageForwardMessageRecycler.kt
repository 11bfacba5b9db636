package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

/** Releases the message views when the holder is recycled. */
internal class MyImageForwardMessageRecycler(
  private val holder: ViewHolder<*, *>
) : () -> Unit {

  /**
   * The cast assumes the holder was built with a MessageViewBinding; any other binding throws.
   */
  override fun invoke() {
    (holder.binding as MessageViewBinding).onViewRecycled()
  }
}
