/*
 * Fills a message binding from one item on each bind: status time and state, multimedia, text and
 * reply preview. It also sets click listeners on the root, the media and the reply. Each listener
 * object captures this action and the item, so a click acts on the item bound at that moment.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class MultimediaTextReplyBindAction(
    val outer: DelegatesMyMultimediaTextReplyMessageDelegateClosure2,
    val holder: AdapterDelegate.ViewHolder<MyMultimediaTextReplyMessageUIModel, MessageViewBinding>
) : (MyMultimediaTextReplyMessageUIModel) -> Unit {

    /**
     * setOnClickListener replaces the previous listener, so a reused view does not keep clicks
     * aimed at its earlier item.
     */
    override fun invoke(item: MyMultimediaTextReplyMessageUIModel) = with(holder.binding) {
        root.setOnClickListener(
            DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(this@MultimediaTextReplyBindAction, item)
        )

        vStatus.setTime(item.dateInMillis)
        // The status view is tied to the outer lifecycle.
        vStatus.setStatus(item.status, outer.lifecycle)

        vMultimedia.setupListeners(outer.mediaViewModel)
        vMultimedia.setMultimedia(
            lifecycle = outer.lifecycle,
            multimedia = item.media,
            onClick = DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
                this@MultimediaTextReplyBindAction,
                item
            )
        )

        vText.setText(item.text)
        // Text listeners are scoped by the chat id taken from the item's id.
        vText.setupListeners(outer.messageTextViewModel, item.id.chatId)

        vReply.setReply(item.reply)
        vReply.setOnClickListener(
            DelegatesMyMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(this@MultimediaTextReplyBindAction, item)
        )
    }

}
