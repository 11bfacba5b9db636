/*
 * Binds an own file message with a reply to its holder's views. Each call fills the views from the
 * given item. The view models and lifecycle are read from the parent closure.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Binds an own file message with a reply to its view.
 */
internal class DelegatesMyFileReplyMessageDelegateClosure2x1(
    private val parent: DelegatesMyFileReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MyFileReplyMessageUIModel, MessageViewBinding>,
) : (MyFileReplyMessageUIModel) -> Unit {
    override fun invoke(item: MyFileReplyMessageUIModel) {
        val binding = holder.binding
        // Replaced on every bind, so a recycled view forwards the item it currently shows.
        binding.root.setOnClickListener {
            parent.messageViewModel.forward(MessageClick(item))
        }
        binding.vStatus.setTime(item.dateInMillis)
        // The lifecycle comes from the parent, the same one used for the file view.
        binding.vStatus.setStatus(item.status, parent.lifecycle)
        binding.vFile.setFile(item.file, parent.lifecycle)
        binding.vFile.setupListeners(parent.fileViewModel)
        binding.vReply.setReply(item.reply)
        // The reply click passes the message's internal counter id plus the replied message's id.
        binding.vReply.setOnClickListener {
            parent.replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
        }
    }
}
