/*
 * Converts data-layer channel, member, message, search-result and media models into presentation
 * models. The channel, member and message mappers each build a user avatar whose color is seeded
 * by an id, whose stub is made of initials, with an empty name and isOnline set to false.
 * mapFoundItem routes each search result to the member or channel mapper. mapMedia converts
 * download statuses through the private toUI extension.
 */
package com.selvevik.featureCreateAndSearch.presentation.mapper

import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundMemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MessageDataModel
import com.selvevik.featureCreateAndSearch.presentation.model.ChannelUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.MemberUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.MessageUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.SegmentUIModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * The stub is the first character of the name, or an empty string when the name is empty; a
 * channel named "Design" gets "D".
 */
internal fun mapChannel(dataModel: ChannelDataModel) = ChannelUIModel(
    channelId = dataModel.channelId,
    title = dataModel.name,
    membersCount = dataModel.membersCount,
    avatar = AvatarUiModel.UserAvatarUiModel(
        image = UserImage(
            colorRandomSeed = dataModel.channelId,
            url = dataModel.avatar,
            stub = "${dataModel.name.firstOrNull() ?: ""}"
        ),
        name = StringResources.empty(),
        isOnline = false
    )
)

/**
 * The title joins the first and last name with a space, so a null last name leaves a trailing
 * space: "Ann" gives "Ann ". The stub takes up to two initials: "Ann Lee" gives "AL", and "Ann"
 * with no last name gives "A".
 */
internal fun mapMember(dataModel: MemberDataModel) = MemberUIModel(
    userId = dataModel.userId,
    title = "${dataModel.firstName} ${dataModel.lastName ?: ""}",
    isDeactivated = dataModel.isDeactivated,
    job = dataModel.job,
    avatar = AvatarUiModel.UserAvatarUiModel(
        image = UserImage(
            colorRandomSeed = dataModel.userId,
            url = dataModel.avatar,
            stub = "${dataModel.firstName.firstOrNull() ?: ""}${dataModel.lastName?.firstOrNull() ?: ""}"
        ),
        name = StringResources.empty(),
        isOnline = false
    )
)

/**
 * The sender name and initials follow the same rules as mapMember. The avatar color is seeded by
 * the sender id, not the message id, and match segments keep their from and to offsets unchanged.
 */
internal fun mapMessage(dataModel: MessageDataModel) = MessageUIModel(
    messageId = dataModel.messageId,
    position = dataModel.position,
    groupId = dataModel.groupId,
    text = dataModel.text,
    sender = "${dataModel.senderFirstName} ${dataModel.senderLastName ?: ""}",
    date = dataModel.date,
    avatar = AvatarUiModel.UserAvatarUiModel(
        image = UserImage(
            colorRandomSeed = dataModel.senderId,
            url = dataModel.avatar,
            stub = "${dataModel.senderFirstName.firstOrNull() ?: ""}${dataModel.senderLastName?.firstOrNull() ?: ""}"
        ),
        name = StringResources.empty(),
        isOnline = false
    ),
    matches = dataModel.matches.map { SegmentUIModel(from = it.from, to = it.to) }
)

/**
 * The when has no else branch, so a new FoundItemDataModel subtype needs its own branch here
 * before this compiles.
 */
internal fun mapFoundItem(item: FoundItemDataModel): DisplayableItem =
    when (item) {
        is FoundMemberDataModel -> mapMember(item.member)
        is FoundChannelDataModel -> mapChannel(item.channelDataModel)
    }

/**
 * A null status stream stays null. Otherwise each status is converted as it passes through the
 * stream, not when this method runs.
 */
internal fun mapMedia(dataModel: MediaDataModel) = MediaUIModel(
    id = dataModel.id,
    name = dataModel.name,
    sizeInBytes = dataModel.sizeInBytes,
    creationDateInMillis = dataModel.creationDateInMillis,
    mimeType = dataModel.mimeType,
    url = dataModel.url,
    previewImage = MediaImage(dataModel.previewImage),
    durationInSeconds = dataModel.durationInSeconds,
    downloadStatusOnInit = dataModel.downloadStatusOnInit.toUI(),
    _downloadStatus = dataModel.downloadStatus?.map { it.toUI() }
)

private fun MediaDataModel.DownloadStatus.toUI() = when (this) {
    is MediaDataModel.DownloadStatus.DOWNLOADED -> MediaUIModel.DownloadStatus.DOWNLOADED(localAbsolutePath)
    MediaDataModel.DownloadStatus.NOT_DOWNLOAD -> MediaUIModel.DownloadStatus.NOT_DOWNLOAD
    is MediaDataModel.DownloadStatus.DOWNLOADING -> MediaUIModel.DownloadStatus.DOWNLOADING(progress)
}
