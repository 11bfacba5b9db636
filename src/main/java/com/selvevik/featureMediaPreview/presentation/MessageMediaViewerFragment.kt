/*
 * Opens the media viewer on one media item of a chat, taking the chat id and media internal id
 * from the fragment arguments. createViewModel builds MediaPreviewModule from both ids and injects
 * the view model into the named scope together with the message, file helper and avatar modules.
 */
package com.selvevik.featureMediaPreview.presentation

import android.os.Bundle
import com.selvevik.avatarview.avatarFeature
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureMediaPreview.MediaPreviewModule
import toothpick.ktp.delegate.EagerDelegateProvider

class MessageMediaViewerFragment : MediaViewerFragment() {

    companion object {
        /**
         * Both ids are stored as Long under these two keys. The keys must differ, or the second
         * put would overwrite the first.
         */
        private const val ARG_CHAT_ID = "ARG_GROUP_ID"
        private const val ARG_MEDIA_INTERNAL_ID = "ARG_INTERNAL_ID"

        fun newInstance(chatId: Long, mediaInternalId: Long): MessageMediaViewerFragment {
            return MessageMediaViewerFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CHAT_ID, chatId)
                    putLong(ARG_MEDIA_INTERNAL_ID, mediaInternalId)
                }
            }
        }
    }

    override val viewModel: MessageMediaViewerViewModel by EagerDelegateProvider(MessageMediaViewerViewModel::class.java)

    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<MessageMediaViewerViewModel>(
            "media_preview_view_model_scope",
            MessagesDataModule(),
            MediaPreviewModule(
                arguments!!.getLong(ARG_CHAT_ID),
                arguments!!.getLong(ARG_MEDIA_INTERNAL_ID)
            ),
            FileHelperModule(requireContext()),
            *avatarFeature()
        )
    }

}
