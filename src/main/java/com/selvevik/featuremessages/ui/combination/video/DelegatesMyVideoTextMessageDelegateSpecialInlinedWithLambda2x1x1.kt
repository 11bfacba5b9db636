/*
 * A click listener that wraps the captured item in a MessageClick and forwards it to the message
 * view model of the parent closure.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyVideoTextMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val parent: DelegatesMyVideoTextMessageDelegateClosure2,
    private val item: MyVideoTextMessageUIModel
) : View.OnClickListener {
  override fun onClick(view: View) {
    parent.messageViewModel.forward(MessageClick(item))
  }
}
