/*
 * Configures a recycler view holder for file-with-link messages. It hides the read status, then
 * registers bind and recycle callbacks built by two helper closures. Decoration and offset
 * callbacks are driven by the shared StackRules.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * The fields are public because the bind closure receives this instance and reads the view models,
 * lifecycle and rules from it.
 */
internal class DelegatesFileLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val lifecycle: Lifecycle,
    val fileViewModel: FileViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
) : (AdapterDelegate.ViewHolder<FileLinkMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<FileLinkMessageUIModel, MessageViewBinding>): Unit = with(holder) {

        binding.vStatus.hideReadStatus()

        bind(DelegatesFileLinkMessageDelegateClosure2x1(this@DelegatesFileLinkMessageDelegateClosure2, holder))

        // The recycle closure receives only the holder, so no view model or rule from this class
        // reaches the recycle step.
        onViewRecycled(DelegatesFileLinkMessageDelegateClosure2x2(holder))

        decorate {
            decorateMessage(stackRules, binding.root, binding.ivAvatar, binding.tvTitle, it.isP2PChat, it, bindingAdapterPosition, getItemByPosition)
        }

        // The previous item is looked up at bindingAdapterPosition - 1, so for the first row
        // (position 0) getItemByPosition is asked for index -1.
        offsets { item, rect ->
            setupOffsets(stackRules, rect, item, getItemByPosition(bindingAdapterPosition - 1))
        }
    }
}
