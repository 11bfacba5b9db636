/*
 * Fills a MessageViewBinding from a MyFileTextMessageUIModel. It reads the view models and
 * lifecycle from a DelegatesMyFileTextMessageDelegateClosure2 and takes the binding from the
 * holder it was built with.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileTextMessageDelegateClosure2x1(
    private val binder: DelegatesMyFileTextMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<*, *>
) : (MyFileTextMessageUIModel) -> Unit {
    override fun invoke(model: MyFileTextMessageUIModel) {
        // The holder is stored with wildcard types, so the binding has to be cast; a binding of
        // any other type throws ClassCastException here.
        val binding = holder.binding as MessageViewBinding
        // Each bind replaces this listener, which captures the current model, so clicks report the
        // latest item.
        binding.root.setOnClickListener {
            binder.messageViewModel.forward(MessageClick(model))
        }
        binding.vStatus.setTime(model.dateInMillis)
        binding.vStatus.setStatus(model.status, binder.lifecycle)
        binding.vFile.setFile(model.file, binder.lifecycle)
        binding.vFile.setupListeners(binder.fileViewModel)
        binding.vText.setText(model.text)
        binding.vText.setupListeners(binder.messageTextViewModel, model.id.chatId)
    }
}
