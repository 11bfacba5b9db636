/*
 * A click listener that forwards the captured item's chat id and internal video media id to the
 * media view model of the parent closure.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.component.media.MediaClick

internal class DelegatesMyVideoTextMessageDelegateSpecialInlinedWithLambda2x1x2(
    private val parent: DelegatesMyVideoTextMessageDelegateClosure2,
    private val item: MyVideoTextMessageUIModel
) : View.OnClickListener {
  override fun onClick(view: View) {
    parent.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
  }
}
