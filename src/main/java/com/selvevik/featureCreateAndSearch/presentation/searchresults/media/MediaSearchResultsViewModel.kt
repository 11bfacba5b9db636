/*
 * Runs the media tab of search results. The inherited search flow gets the media search use case,
 * and each MediaDataModel is turned into a MediaUIModel for display. Actions from the list go to
 * the options dialog, the download canceller or the media preview.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media

import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureCreateAndSearch.domain.GetMediaSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.mapper.mapMedia
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase
import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase

import toothpick.InjectConstructor

@InjectConstructor
internal class MediaSearchResultsViewModel(
    getMediaSearchResultsUseCase: GetMediaSearchResultsUseCase,
    private val cancelDownloadFileUseCase: CancelDownloadFileUseCase,
    private val getInternalMediaIdUseCase: GetInternalMediaIdUseCase
) : SearchResultsViewModel<MediaDataModel, VmAction>(getMediaSearchResultsUseCase, getInternalMediaIdUseCase) {

    /**
     * Pure delegation to mapMedia, with no screen-specific changes to the result.
     */
    override fun mapModel(dataModel: MediaDataModel): MediaUIModel {
        return mapMedia(dataModel)
    }

    /**
     * A download is keyed by the media's name and url, so cancelling rebuilds the same tracker id
     * from those two values.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenMediaOptions -> router.dialogRouter.showSearchMediaOptions()
            is VmAction.CancelDownloadMedia -> cancelDownloadFileUseCase.execute(
                DownloadTrackerId(
                    action.media.name,
                    action.media.url
                )
            )
            is VmAction.MediaClick -> getInternalMediaIdUseCase.execute(
                MediaId(
                    action.media.id.chatId,
                    action.media.id.messageId,
                    action.media.id.positionInMessage
                ),
            {
                // Runs only after the use case returns the internal id for the chat, message and
                // position triple; the chat id still comes from the clicked item.
                router.mainRouter.openMediaPreview(
                    action.media.id.chatId,
                    it
                )
            })
        }
    }

}
