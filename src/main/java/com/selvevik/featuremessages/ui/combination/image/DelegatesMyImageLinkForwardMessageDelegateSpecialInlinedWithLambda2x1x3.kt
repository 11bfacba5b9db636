package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.link.LinkClick

/** Sends a link click for the link of the bound item. */
internal class DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
  private val owner: DelegatesMyImageLinkForwardMessageDelegateClosure2,
  private val item: MyImageLinkForwardMessageUIModel
) : View.OnClickListener {

  /**
   * Forwards the link URL of the item captured when this listener was made.
   */
  override fun onClick(v: View?) {
    owner.linkViewModel.forward(LinkClick(item.link.url))
  }
}
