/*
 * Binds a message with a file, text and a link into a holder's views. The status, file, text and
 * link views are filled from the item, and taps on the root and on the link go to view models. The
 * view models and the lifecycle are read from binder at each bind, and holder supplies the views.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileLinkMessageDelegateClosure2x1(
    private val binder: DelegatesMyFileLinkMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MyFileLinkMessageUIModel, MessageViewBinding>,
) : (MyFileLinkMessageUIModel) -> Unit {

    override fun invoke(item: MyFileLinkMessageUIModel) {
        val binding = holder.binding

        // This is set again on each bind so that the captured item matches the one now shown.
        binding.root.setOnClickListener {
            binder.messageViewModel.forward(MessageClick(item))
        }

        binding.vStatus.setTime(item.dateInMillis)
        binding.vStatus.setStatus(item.status, binder.lifecycle)

        binding.vFile.setFile(item.file, binder.lifecycle)
        binding.vFile.setupListeners(binder.fileViewModel)

        binding.vText.setText(item.text)
        binding.vText.setupListeners(binder.messageTextViewModel, item.id.chatId)

        binding.vLink.setLink(item.link)
        binding.vLink.setOnClickListener {
            binder.linkViewModel.forward(LinkClick(item.link.url))
        }

    }

}
