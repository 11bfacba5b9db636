/*
 * Maps MediaPreviewData to a preview UI model by combining the injected message and media mappers.
 * It follows the same steps as mapFileWithMessage, which does this for stored files.
 */
package com.selvevik.featureMediaPreview.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureMediaPreview.data.MediaPreviewData
import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel
import com.selvevik.featureMediaPreview.presentation.model.MediaUiModel
import com.selvevik.featureMediaPreview.presentation.model.MessageUiModel
import com.selvevik.shareui.image.displayer.delegates.SystemImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

import toothpick.InjectConstructor

@InjectConstructor
class MediaPreviewUiMapper(
        private val mediaUiMapper: MediaUiMapper,
        private val messageUiMapper: MessageUiMapper
) : EntityToUiMapper<MediaPreviewData, MediaPreviewUiModel> {

    override fun toUi(domain: MediaPreviewData, vararg any: Any?): MediaPreviewUiModel {
        val messageUiModel: MessageUiModel = messageUiMapper.toUi(domain.message)
        // The avatar comes from the media's sender id, not the message's: -1 gives a system
        // avatar, and any other id gives an empty user avatar for that id.
        val senderUiModel = when (domain.media.senderId) {
            -1L -> AvatarUiModel.SystemAvatarModel(SystemImage())
            else -> AvatarUiModel.UserAvatarUiModel.emptyById(domain.media.senderId)
        }
        val mediaUiModel = mediaUiMapper.toUi(domain.media)
        // The media model's subtype decides the preview type, and because these two subtypes cover
        // MediaUiModel, the when needs no else.
        return when (mediaUiModel) {
            is MediaUiModel.ImageMediaUiModel -> {
                MediaPreviewUiModel.ImageMediaPreviewUiModel(
                        message = messageUiModel,
                        avatar = senderUiModel,
                        imageMedia = mediaUiModel
                )
            }
            is MediaUiModel.VideoMediaUiModel -> {
                MediaPreviewUiModel.VideoMediaPreviewUiModel(
                        message = messageUiModel,
                        avatar = senderUiModel,
                        videoMedia = mediaUiModel
                )
            }
        }
    }
}
