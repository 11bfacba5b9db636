/*
 * Click listener that reports a tap as a MessageClick for one SingleVideoMessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

/**
 * Holds one item, so each bind needs a new instance.
 */
internal class SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val messageViewModel: MessageViewModel,
    private val item: SingleVideoMessageUIModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        messageViewModel.forward(MessageClick(item))
    }
}
