/*
 * Reports a tap on a text message to `MessageViewModel` as a `MessageClick` built from the item
 * given at construction.
 */
package com.selvevik.featuremessages.ui.component.text

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel

internal class TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val messageViewModel: MessageViewModel,
    private val item: TextMessageUIModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The item is fixed when the listener is created, so each bound item needs its own
        // listener.
        messageViewModel.forward(MessageClick(item))
    }
}
