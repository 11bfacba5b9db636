package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.forward.ForwardClick

/** Sends a forward click for the original sender of the bound item. */
internal class DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
  private val owner: DelegatesMyImageLinkForwardMessageDelegateClosure2,
  private val item: MyImageLinkForwardMessageUIModel
) : View.OnClickListener {

  /**
   * Pairs the original sender with the current chat id, so the click is tied to the chat it was
   * forwarded into.
   */
  override fun onClick(v: View?) {
    owner.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
  }
}
