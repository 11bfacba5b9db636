/*
 * Turns database records for pins, messages and users into this feature's data models, keeping no
 * state between calls, so the methods can run in any order. A pin row is cut down to its ids. A
 * message can be held with its ids and an optional forward author, and the same
 * ForwardMessageDataModel type is what the full conversion accepts, so that forward data can pass
 * through unchanged. The full conversion decides whether the current user may unpin, copies the
 * author, and rebuilds the text entities and every media, file and link attachment.
 */
package com.ralteno.featuremessagespin.data.mapper

import com.ralteno.featuremessagespin.data.model.FileDataModel
import com.ralteno.featuremessagespin.data.model.ForwardMessageDataModel
import com.ralteno.featuremessagespin.data.model.LightPinnedMessageDataModel
import com.ralteno.featuremessagespin.data.model.LinkDataModel
import com.ralteno.featuremessagespin.data.model.MediaDataModel
import com.ralteno.featuremessagespin.data.model.MessageDataModel
import com.ralteno.featuremessagespin.data.model.PinHolderDataModel
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.ralteno.featuremessagespin.data.model.UserDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityBoldDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityBotCommandDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityChannelDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityCodeDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityEmailDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityItalicDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityMentionDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityPhoneDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityStrikeDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityTextUrlDataModel
import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityUnderlineDataModel
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.user.User
import toothpick.InjectConstructor

/**
 * Toothpick builds this class through its no-argument constructor; the class holds no fields, so
 * any instance gives the same results for the same inputs.
 */
@InjectConstructor
class MapperImpl : Mapper {

    /**
     * The four values are passed by position, so their order must match the constructor's
     * parameter order; swapping two ids of the same type would still compile and silently mix them
     * up. No message body, user or attachment is read here.
     */
    override fun toLightPinnedMessageDataModel(pinMessage: PinMessage) = LightPinnedMessageDataModel(
        pinMessage.chatId,
        pinMessage.serverMessageId,
        pinMessage.pinId,
        pinMessage.userId
    )

    /**
     * The ids and the MessageWithAttachments are stored as given, without converting the message;
     * only forwardUser is reduced. When forwardUser is null, ?.let skips the block and the
     * holder's forward field is null. No unpin permission is computed here; that happens in
     * toPinMessageDataModel.
     */
    override fun toPinHolder(
        pinId: Long,
        pinnedMessageUserId: Long,
        currentUserId: Long,
        message: MessageWithAttachments,
        forwardUser: User?
    ) = PinHolderDataModel(
        pinId, pinnedMessageUserId, currentUserId, message, forwardUser?.let {
            // Only the id, first name and last name are kept, in that positional order; every
            // other user field, such as the photo, is dropped.
            ForwardMessageDataModel(
                it.id,
                it.firstName,
                it.lastName
            )
        }
    )

    /**
     * canUnpinMessage is true for admins or for the user who pinned. With isAdminRole false,
     * pinnedMessageUserId 7 and currentUserId 7 it is true, and with currentUserId 9 it is false;
     * with isAdminRole true it is true for any ids. The author comes from user, not from the
     * message, and forwardUser is stored as passed. serverMessageId comes from messageId inside
     * message.id. Media, files and links are mapped one to one in their stored order, and
     * isImage() is evaluated for each media item at mapping time.
     */
    override fun toPinMessageDataModel(
        pinId: Long,
        isAdminRole: Boolean,
        pinnedMessageUserId: Long,
        currentUserId: Long,
        messageWithAttachments: MessageWithAttachments,
        user: User,
        forwardUser: ForwardMessageDataModel?
    ) = PinMessageDataModel(
        pinId = pinId,
        canUnpinMessage = isAdminRole || pinnedMessageUserId == currentUserId,
        userDataModel = UserDataModel(
            user.id,
            user.firstName,
            user.lastName,
            user.photo
        ),
        messageDataModel = MessageDataModel(
            internalCounterId = messageWithAttachments.message.internalCounterId,
            internalMessageId = messageWithAttachments.message.internalId,
            serverMessageId = messageWithAttachments.message.id.messageId,
            date = messageWithAttachments.message.date,
            position = messageWithAttachments.message.position,
            message = messageWithAttachments.message.message,
            entities = messageWithAttachments.message.entities?.map {
                // Each stored entity becomes exactly one data model, in list order. Each kind is
                // copied only when it is set on the source and stays null otherwise, so an entity
                // with only bold set yields one with only bold non-null. A null entity list stays
                // null rather than becoming empty. Argument order differs by kind: channel puts
                // channelId first and code puts language first, while the rest start with length
                // and then offset.
                PinMessageEntityDataModel(
                    bold = it.bold?.let { bold ->
                        PinMessageEntityBoldDataModel(
                            bold.length,
                            bold.offset
                        )
                    },
                    mention = it.mention?.let { mention ->
                        PinMessageEntityMentionDataModel(
                            mention.length,
                            mention.offset,
                            mention.userId
                        )
                    },
                    channel = it.channel?.let { channel ->
                        PinMessageEntityChannelDataModel(
                            channel.channelId,
                            channel.length,
                            channel.offset
                        )
                    },
                    textUrl = it.textUrl?.let { textUrl ->
                        PinMessageEntityTextUrlDataModel(
                            textUrl.length,
                            textUrl.offset,
                            textUrl.url,
                            textUrl.disablePreview
                        )
                    },
                    email = it.email?.let { email ->
                        PinMessageEntityEmailDataModel(
                            email.length,
                            email.offset
                        )
                    },
                    phone = it.phone?.let { phone ->
                        PinMessageEntityPhoneDataModel(
                            phone.length,
                            phone.offset
                        )
                    },
                    italic = it.italic?.let { italic ->
                        PinMessageEntityItalicDataModel(
                            italic.length,
                            italic.offset
                        )
                    },
                    strike = it.strike?.let { strike ->
                        PinMessageEntityStrikeDataModel(
                            strike.length,
                            strike.offset
                        )
                    },
                    underline = it.underline?.let { underline ->
                        PinMessageEntityUnderlineDataModel(
                            underline.length,
                            underline.offset
                        )
                    },
                    botCommand = it.botCommand?.let { botCommand ->
                        PinMessageEntityBotCommandDataModel(
                            botCommand.length,
                            botCommand.offset
                        )
                    },
                    code = it.code?.let { code ->
                        PinMessageEntityCodeDataModel(
                            code.language,
                            code.length,
                            code.offset
                        )
                    },
                )
            },
            medias = messageWithAttachments.media.map { media ->
                MediaDataModel(
                    media.internalId,
                    media.name,
                    media.sizeInBytes,
                    media.creationDateInMillis,
                    media.mimeType,
                    media.url,
                    media.thumbnailUrl,
                    media.height,
                    media.width,
                    media.isImage(),
                    media.durationInSeconds
                )
            },
            files = messageWithAttachments.files.map { file ->
                FileDataModel(
                    file.name,
                    file.sizeInBytes,
                    file.creationDateInMillis,
                    file.mimeType,
                    file.url
                )
            },
            links = messageWithAttachments.links.map { link ->
                LinkDataModel(
                    link.creationDateInMillis,
                    link.title,
                    link.url,
                    link.description,
                    link.icon,
                    link.image
                )
            }
        ),
        forwardMessageDataModel = forwardUser
    )
}
