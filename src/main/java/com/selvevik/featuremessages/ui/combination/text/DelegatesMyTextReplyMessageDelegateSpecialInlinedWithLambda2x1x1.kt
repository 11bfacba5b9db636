package com.selvevik.featuremessages.ui.combination.text

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

// Passes a click on the message to the view model.
internal class DelegatesMyTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
	private val messageViewModel: MessageViewModel,
	private val item: MyTextReplyMessageUIModel
) : View.OnClickListener {

	/**
	 * Each listener is built for one item, so it has to be recreated whenever the row is rebound
	 * to another message.
	 */
	override fun onClick(v: View) {
		messageViewModel.forward(MessageClick(item))
	}
}
