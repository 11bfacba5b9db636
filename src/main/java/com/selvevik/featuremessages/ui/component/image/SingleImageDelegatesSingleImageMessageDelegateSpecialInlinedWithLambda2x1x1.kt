/*
 * Click listener that forwards a MessageClick for one SingleImageMessageUIModel to the
 * messageViewModel held by its SingleImageDelegatesSingleImageMessageDelegateClosure2 owner.
 */
package com.selvevik.featuremessages.ui.component.image

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val outer: SingleImageDelegatesSingleImageMessageDelegateClosure2,
    private val item: SingleImageMessageUIModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The item is fixed at construction, so each bound model needs its own listener instance.
        outer.messageViewModel.forward(MessageClick(item))
    }
}
