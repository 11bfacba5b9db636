package com.selvevik.featuremessages.ui.combination.image

import android.view.View
import com.selvevik.featuremessages.ui.component.media.MediaClick

/** Sends a media click for the image of the bound item. */
internal class DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
  private val owner: DelegatesMyImageLinkForwardMessageDelegateClosure2,
  private val item: MyImageLinkForwardMessageUIModel
) : View.OnClickListener {

  /**
   * Uses the item captured at bind time, so the click targets that item's chat and media id.
   */
  override fun onClick(v: View?) {
    owner.mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
  }
}
