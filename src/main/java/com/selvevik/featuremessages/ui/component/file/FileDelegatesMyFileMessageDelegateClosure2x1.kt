/*
 * Binds the user's own file messages: it reads the message and file view models and the lifecycle
 * from the enclosing closure object, then fills the held view's binding with the item.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class FileDelegatesMyFileMessageDelegateClosure2x1(
    private val closure: FileDelegatesMyFileMessageDelegateClosure2,
    private val viewHolder: AdapterDelegate.ViewHolder<MyFileMessageUIModel, MessageViewBinding>
) : (MyFileMessageUIModel) -> Unit {

    /**
     * Unlike the incoming delegate, here the status view also gets the lifecycle, and there is no
     * avatar or title to set.
     */
    override fun invoke(item: MyFileMessageUIModel) {
        with(viewHolder.binding) {
            root.setOnClickListener { closure.messageViewModel.forward(MessageClick(item)) }

            vStatus.setTime(item.dateInMillis)
            vStatus.setStatus(item.status, closure.lifecycle)

            vFile.setFile(item.file, closure.lifecycle)
            vFile.setupListeners(closure.fileViewModel)
        }
    }
}
