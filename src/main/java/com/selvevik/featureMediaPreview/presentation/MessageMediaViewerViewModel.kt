/*
 * Loads one chat's media previews on creation and publishes them as UI models with the index of
 * the requested media, or publishes an error instead. Screen actions then arrive through hold,
 * which sends each one either to navigation or to the downloader.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureMediaPreview.ChatId
import com.selvevik.featureMediaPreview.MediaInternalId
import com.selvevik.featureMediaPreview.domain.GetMediaPreviewsUseCase
import com.selvevik.featureMediaPreview.presentation.mapper.MediaPreviewUiMapper
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader
import com.selvevik.shareui.ContextString
import javax.inject.Inject

class MessageMediaViewerViewModel @Inject constructor(
    @ChatId val chatId: Long?,
    @MediaInternalId val mediaInternalId: Long?,
    private val downloader: MessageMediaDownloader,
    useCase: GetMediaPreviewsUseCase,
    mapper: MediaPreviewUiMapper
) : BaseViewModel<VmAction, VmState>(useCase) {
    init {
        // With a null chat id nothing is requested, so neither a state nor an error is ever
        // published.
        chatId?.let { chatId ->
            useCase.execute(
                GetMediaPreviewsUseCase.Request(chatId),
                onSuccess = { previews ->
                    val uiPreviews = previews.map { mapper.toUi(it) }
                    // -1 when the requested media is not among the previews
                    val mediaPosition = previews.indexOfFirst {
                        // The index is searched in previews, not uiPreviews, but map keeps the
                        // order, so it points at the same item in the published list; for example,
                        // a match on the third preview gives position 2.
                        val id = it.media.internalId
                        id == mediaInternalId
                    }
                    updateState(VmState.MediaPreviewsState(uiPreviews, mediaPosition, false))
                },
                onError = {
                    updateError(VmState.Error(ContextString(it.titleId)))
                }
            )
        }
    }

    override fun hold(action: VmAction) {
        // Back, Forward and Options go to the router, while the two download actions go to the
        // downloader keyed by the media progress id.
        when(action) {
            is VmAction.Back -> router.exit()
            is VmAction.Forward -> router.mainRouter.openForwardTo(action.chatId, listOf(action.messageId))
            is VmAction.Options  -> router.dialogRouter.showMediaOptions(action.mediaInternalId)
            is VmAction.StartDownload -> downloader.startDownloadFile(action.mediaProgressId, action.url)
            is VmAction.CancelDownload -> downloader.cancelByMediaProgressId(action.mediaProgressId)
        }
    }
}
