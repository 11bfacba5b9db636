/*
 * Builds the list of actions for one media item's bottom sheet. An OpenMediaOptions action first
 * fetches the user's own sender id, then loads the media preview by internal id. For a video it
 * also waits for the first download status, which supplies the local file path, before building
 * options. Each option runs its action and then closes the bottom dialog. The finished list is
 * published as ShowMediaOptions state, and a download choice is published as DownloadToDevice
 * state for the fragment to carry out.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.media

import com.selvevik.core.base.BaseViewModel
import com.selvevik.db.keystore.SenderId
import com.selvevik.featureMediaPreview.data.MediaData
import com.selvevik.featureMediaPreview.data.MediaPreviewData
import com.selvevik.featureMediaPreview.data.MessageData
import com.selvevik.featureMediaPreview.data.MessageStatus
import com.selvevik.featureMediaPreview.domain.DeleteMessageUseCase
import com.selvevik.featureMediaPreview.domain.GetSelfIdUseCase
import com.selvevik.featureMediaPreview.domain.LoadMediaPreviewUseCase
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.deleteItem
import com.selvevik.shareui.dialog.bottom.downloadToDeviceItem
import com.selvevik.shareui.dialog.bottom.goToMessageItem
import com.selvevik.shareui.dialog.bottom.shareItem

import javax.inject.Inject

/**
 * loadMediaPreviewUseCase is also handed to the base class constructor, as well as being used
 * directly below.
 */
class MediaDialogViewModel @Inject constructor(
    private val loadMediaPreviewUseCase: LoadMediaPreviewUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val getSelfIdUseCase: GetSelfIdUseCase,
) : BaseViewModel<VmAction, VmState>(loadMediaPreviewUseCase) {

    /**
     * Maps each incoming action to its handler; OpenMediaOptions is the only action handled.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenMediaOptions -> openMediaOptions(action.internalId)
        }
    }

    private fun openMediaOptions(internalId: Long) {
        // The callbacks are nested so the self id is known before the preview loads, because the
        // delete option depends on comparing it with the message sender.
        getSelfIdUseCase.execute(GetSelfIdUseCase.Request, { selfId ->
            loadMediaPreviewUseCase.execute(
                LoadMediaPreviewUseCase.Request(internalId = internalId),
                { openMediaOptions(it, selfId) }
            )
        })
    }

    private fun openMediaOptions(mediaPreview: MediaPreviewData, selfId: SenderId) {
        // With no message there is nothing to open or delete, so no options state is published at
        // all.
        if (mediaPreview.message == null) return
        when (mediaPreview.media) {
            is MediaData.ImageMediaData -> showMediaOptions(
                message = mediaPreview.message,
                media = mediaPreview.media,
                localUrl = mediaPreview.media.localUrl,
                fileName = mediaPreview.media.fileName,
                selfId = selfId
            )
            is MediaData.VideoMediaData -> {
                // A video's local path comes from its download status rather than from the media
                // itself. take(1) uses only the first emitted status, so options are built once. A
                // null status publishes nothing.
                mediaPreview.media.downloadStatus
                    ?.take(1)
                    ?.subscribe {
                        showMediaOptions(
                            message = mediaPreview.message,
                            media = mediaPreview.media,
                            localUrl = it.localUrl,
                            fileName = mediaPreview.media.fileName,
                            selfId = selfId
                        )
                    }
            }
        }
    }

    private fun showMediaOptions(
        message: MessageData,
        media: MediaData,
        localUrl: String?,
        fileName: String,
        selfId: SenderId
    ) {
        // The order of the adds fixes the display order: download, go to message, share, delete.
        val options = ArrayList<SelectableItemHolderImpl>()
        val url = media.url
        // Download is offered only when there is a remote url. Copying it into a local val lets
        // the lambda use it as non-null.
        if (!url.isNullOrEmpty()) {
            options.add(
                SelectableItemHolderImpl(downloadToDeviceItem) {
                    updateState(VmState.DownloadToDevice(url, fileName))
                    router.closeBottomDialog()
                }
            )
        }

        options.add(
            SelectableItemHolderImpl(goToMessageItem) {
                goToMessage(message)
                router.closeBottomDialog()
            }
        )

        // Sharing needs a local file, so a video whose status gives a null or empty localUrl gets
        // no share item.
        if (!localUrl.isNullOrEmpty()) {
            options.add(
                SelectableItemHolderImpl(shareItem) {
                    shareMedia(media, localUrl)
                    router.closeBottomDialog()
                }
            )
        }

        // Delete appears only for the user's own messages whose status is SENT or FAILED. Every
        // other status gets no delete item.
        if (selfId.isMe(message.senderId)) {
            when (message.status) {
                MessageStatus.SENT, MessageStatus.FAILED -> options.add(
                    SelectableItemHolderImpl(deleteItem) {
                        deleteMessage(message.internalId)
                        router.closeBottomDialog()
                    }
                )
                else -> Unit
            }
        }
        updateState(VmState.ShowMediaOptions(options))
    }

    /**
     * Opens the message's chat scrolled to that message and clears the back stack.
     */
    private fun goToMessage(message: MessageData) {
        router.mainRouter.openChatAndClearBackStack(
            uniqCounterId = UniqCounterId(message.internalCounterId),
            targetMessageId = message.messageId
        )
    }

    private fun shareMedia(media: MediaData, localUrl: String) {
        val mimeType = media.mimeType

        // With a null mimeType nothing is shared, yet the dialog is still closed by the caller.
        if (mimeType != null) {
            router.mainRouter.shareFile(localUrl, mimeType)
        }
    }

    private fun deleteMessage(messageInternalId: Long) {
        // The request is fired without a result callback, so the sheet closes regardless of the
        // outcome.
        deleteMessageUseCase.execute(DeleteMessageUseCase.Request(internalId = messageInternalId))
    }
}
