/*
 * Click listener that sends a MessageClick for the item it was built with to the message view
 * model. It reaches that view model through its outer bind action's own outer.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick

internal class DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
    private val outer: MultimediaTextReplyBindAction,
    private val item: MyMultimediaTextReplyMessageUIModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        outer.outer.messageViewModel.forward(MessageClick(item))
    }
}
