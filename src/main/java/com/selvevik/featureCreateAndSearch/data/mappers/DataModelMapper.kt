/*
 * Converts network search results and locally stored users and groups into this feature's data
 * models. Each function is a standalone mapping with no shared state. Callers pass the matching
 * database entity next to the network value when sender, member or channel details are needed, and
 * a missing entity yields empty or zero defaults. Media becomes an image or a video model, and
 * recent-search entries become database rows keyed by id and type.
 */
package com.selvevik.featureCreateAndSearch.data.mappers

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.db.entity.user.User
import com.selvevik.featureCreateAndSearch.data.model.AttachmentDataModel
import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundMemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureCreateAndSearch.data.model.MediaId
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MessageDataModel
import com.selvevik.featureCreateAndSearch.data.model.SegmentDataModel
import com.selvevik.network.api.models.FoundMessage
import com.selvevik.network.api.models.FullTextSearchGroupInfo
import com.selvevik.network.api.models.FullTextSearchUserInfo
import com.selvevik.network.api.models.GroupFile
import com.selvevik.network.api.models.MediaGalleryItem
import com.selvevik.network.api.models.RecentItem
import io.reactivex.Flowable

/**
 * Copies search user fields straight across; the server's deleted flag becomes isDeactivated and
 * jobTitle becomes job.
 */
internal fun mapMember(member: FullTextSearchUserInfo) = MemberDataModel(
        userId = member.id,
        firstName = member.firstName,
        isDeactivated = member.deleted,
        lastName = member.lastName,
        job = member.jobTitle,
        avatar = member.photo,
)

internal fun mapChannel(channel: FullTextSearchGroupInfo) = ChannelDataModel(
        channelId = channel.id,
        name = channel.name,
        membersCount = channel.participantCount,
        avatar = channel.image,

        )

internal fun mapAttachment(attachment: GroupFile) = AttachmentDataModel(
    title = attachment.file.fileName
)

/**
 * The stored sender may be null, which leaves both names empty and the avatar null; a null message
 * text becomes an empty string.
 */
internal fun mapMessage(message: FoundMessage, user: User?) = MessageDataModel(
        messageId = message.message.id,
        position = message.message.position,
        groupId = message.message.groupId,
        text = message.message.message ?: "",
        senderId = message.message.senderId,
        senderFirstName = user?.firstName ?: "",
        senderLastName = user?.lastName ?: "",
        date = message.message.date,
        avatar = user?.photo,
        matches = message.matches
                .flatMap { match -> match.segments }
                .map { segment -> SegmentDataModel(from = segment.from, to = segment.to) }
)

/**
 * Without a stored user, firstName is empty and isDeactivated is false, while lastName, job and
 * avatar stay null.
 */
internal fun mapFoundMember(
        memberId: Long,
        user: User?
) = FoundMemberDataModel(
        member = MemberDataModel(
                userId = memberId,
                firstName = user?.firstName ?: "",
                isDeactivated = user?.isDeactivated ?: false,
                avatar = user?.photo,
                lastName = user?.lastName,
                job = user?.jobTitle
        ),
)

/**
 * Without a stored group, the channel keeps only its id, with an empty name, zero members and no
 * avatar.
 */
internal fun mapFoundChannel(
        channelId: Long,
        group: Group?,
) = FoundChannelDataModel(
        channelDataModel = ChannelDataModel(
                channelId = channelId,
                name = group?.name ?: "",
                membersCount = group?.participantCount ?: 0,
                avatar = group?.image,
        )
)

/**
 * Both when expressions switch on the same type: USER takes item.user's id with MEMBER, and GROUP
 * takes item.group's id with CHANNEL.
 */
internal fun mapRecentlyFoundItem(item: RecentItem) = RecentlyFoundItem(
        relativeItemId = when (item.type) {
            RecentItem.TypeEnum.USER -> item.user.id
            RecentItem.TypeEnum.GROUP -> item.group.id
        },
        relativeItemType = when (item.type) {
            RecentItem.TypeEnum.USER -> RecentlyFoundItem.Type.MEMBER
            RecentItem.TypeEnum.GROUP -> RecentlyFoundItem.Type.CHANNEL
        },
)

/**
 * Images use one url for both preview and content and have no duration; videos use their thumbnail
 * as preview and carry a duration. Both download status values pass through unchanged.
 */
internal fun mapMedia(
    media: MediaGalleryItem,
    downloadStatusOnInit: MediaDataModel.DownloadStatus,
    downloadStatus: Flowable<MediaDataModel.DownloadStatus>?
): MediaDataModel {
    // The gallery item's mediaId serves as the position within its message.
    val id = MediaId(
        chatId = media.groupId,
        messageId = media.messageId,
        positionInMessage = media.mediaId,
    )

    // An item without an image is expected to carry a video
    return media.image?.let { image ->
        MediaDataModel(
            id = id,
            name = image.fileName,
            sizeInBytes = image.length,
            creationDateInMillis = media.createdAt,
            mimeType = image.mimeType,
            previewImage = image.url,
            url = image.url,
            durationInSeconds = null,
            downloadStatusOnInit = downloadStatusOnInit,
            _downloadStatus = downloadStatus,
        )
    } ?: run {
        // If the video is also null, the !! throws NullPointerException here.
        val video = media.video!!
        MediaDataModel(
            id = id,
            name = video.fileName,
            sizeInBytes = video.length,
            creationDateInMillis = media.createdAt,
            mimeType = video.mimeType,
            previewImage = video.thumbnailUrl,
            url = video.url,
            durationInSeconds = video.duration,
            downloadStatusOnInit = downloadStatusOnInit,
            _downloadStatus = downloadStatus,
        )
    }
}
