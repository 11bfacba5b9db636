/*
 * Click listener for the whole multimedia link message: it sends messageViewModel a MessageClick
 * that carries the captured item.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

internal class DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val messageViewModel: MessageViewModel,
    private val item: MultimediaLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        messageViewModel.forward(MessageClick(item))
    }
}
