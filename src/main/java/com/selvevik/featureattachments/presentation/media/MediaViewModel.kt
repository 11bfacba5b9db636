/*
 * Plugs the media use cases into the shared AttachmentsViewModel and maps each MediaDataModel to a
 * MediaUIModel for display. Its only action, OpenMedia, first resolves the item's internal id and
 * then asks the main router to open a preview.
 */
package com.selvevik.featureattachments.presentation.media

import com.selvevik.featureattachments.data.model.MediaDataModel
import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase
import com.selvevik.featureattachments.domain.GetMediaUseCase
import com.selvevik.featureattachments.presentation.AttachmentsViewModel
import com.selvevik.featureattachments.presentation.mapper.mapMedia
import com.selvevik.featureattachments.presentation.model.MediaUIModel
import toothpick.InjectConstructor

@InjectConstructor
class MediaViewModel(
    getMediaUseCase: GetMediaUseCase,
    private val getMediaInternalIdUseCase: GetInternalMediaIdUseCase
) : AttachmentsViewModel<MediaDataModel, VmAction>(
    getMediaUseCase,
    getMediaInternalIdUseCase
) {
    override fun mapModel(dataModel: MediaDataModel): MediaUIModel = mapMedia(dataModel)

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenMedia -> openMediaPreview(action.mediaId)
        }
    }

    private fun openMediaPreview(id: MediaId) {
        // The router is called only from onSuccess, using the chat id carried in the MediaId
        // together with the resolved internal id.
        getMediaInternalIdUseCase.execute(id, onSuccess = {
            router.mainRouter.openMediaPreview(id.chatId, it)
        })
    }

}
