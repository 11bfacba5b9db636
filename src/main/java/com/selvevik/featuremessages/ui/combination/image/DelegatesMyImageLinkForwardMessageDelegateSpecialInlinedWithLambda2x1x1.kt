/*
 * Click listener fixed at construction to one bound item and its owning delegate, so a tap sends
 * MessageClick for that item to the owner's messageViewModel.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

/** Sends a message click for the bound item. */
internal class DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
  private val owner: DelegatesMyImageLinkForwardMessageDelegateClosure2,
  private val item: MyImageLinkForwardMessageUIModel
) : View.OnClickListener {

  override fun onClick(v: View?) {
    owner.messageViewModel.forward(MessageClick(item))
  }
}
