/*
 * Recycle callback fixed to one holder; it hands recycling to the binding's onViewRecycled.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyVideoReplyMessageDelegateClosure2x2(
  private val holder: AdapterDelegate.ViewHolder<MyVideoReplyMessageUIModel, MessageViewBinding>,
) : () -> Unit {

	override fun invoke() {
		holder.binding.onViewRecycled()
	}
}
