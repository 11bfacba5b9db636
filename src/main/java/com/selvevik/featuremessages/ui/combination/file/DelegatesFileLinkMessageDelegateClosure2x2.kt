/*
 * Zero-argument recycle callback that calls onViewRecycled on the held view holder's
 * MessageViewBinding, reached through the nested with scopes.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileLinkMessageDelegateClosure2x2(
    private val holder: AdapterDelegate.ViewHolder<FileLinkMessageUIModel, MessageViewBinding>
) : () -> Unit {

    override operator fun invoke() {
        with(holder) {
            with(binding) {
                onViewRecycled()
            }
        }
    }
}
