/*
 * Turns a list of pinned-message data models into displayable UI items, one per input and in the
 * same order. toPinnedMessagesUIModel picks one of five item types from the counts of medias,
 * files and links. Each builder then fills a shared set of parts: text with formatting entities,
 * ids and position, a header with the author's avatar, and optional forward info. It adds one part
 * that belongs to its own type. The single-item helpers take the first element under a non-null
 * assertion, so they rely on the dispatch having already seen that list with one element. The
 * class holds no state.
 */
package com.ralteno.featuremessagespin.presentation.mapper

import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.ralteno.featuremessagespin.presentation.model.PinEntityUIModel
import com.ralteno.featuremessagespin.presentation.model.PinFileUIModel
import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinLinkUIModel
import com.ralteno.featuremessagespin.presentation.model.PinMediaUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinFileMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinLinkMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMediaMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMessageUIModel
import com.ralteno.featuremessagespin.presentation.model.messages.PinMultimediaMessageUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.LinkPreviewImage
import com.selvevik.shareui.image.displayer.delegates.PinMediaMessageImage
import com.selvevik.shareui.image.displayer.delegates.UserImage
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its no-argument constructor, and since there are no fields, one
 * instance can serve every call.
 */
@InjectConstructor
class UIMapperImpl : UIMapper {
    /**
     * The output has the same size and order as the input, and an empty list gives an empty list.
     */
    override fun toPinnedMessagesUIModel(pinnedMessages: List<PinMessageDataModel>): List<DisplayableItem> {
        return pinnedMessages.map { pinMessage ->
            when {
                // Branch order decides the type: medias win over files, and files over links, so a
                // message with one media and one file becomes a media item. A null medias list
                // fails both media checks, because null == 1 is false and the elvis turns the size
                // into 0 for the > 1 test.
                pinMessage.messageDataModel.medias?.size == 1 -> toPinMediaMessageUIModel(
                    pinMessage
                )
                (pinMessage.messageDataModel.medias?.size ?: 0) > 1 -> toPinMultimediaMessageUIModel(
                    pinMessage
                )
                // This is reached only when medias is null or empty. Exactly one file is needed,
                // so two or more files fall through to the link and text branches.
                pinMessage.messageDataModel.files?.size == 1 -> toPinFileMessageUIModel(
                    pinMessage
                )
                // Exactly one link selects the link item. Zero links or several links end in the
                // plain text item below.
                pinMessage.messageDataModel.links?.size == 1 -> toPinLinkMessageUIModel(
                    pinMessage
                )
                pinMessage.messageDataModel.message.isNullOrEmpty() -> toPinMessageUIModel(
                    pinMessage
                )
                else -> toPinMessageUIModel(pinMessage)
            }
        }
    }

    /**
     * This is the fallback item with no attachment part, and its text part may be an empty string.
     */
    private fun toPinMessageUIModel(pinMessage: PinMessageDataModel): PinMessageUIModel {
        return PinMessageUIModel(
            id = pinMessage.pinId,
            textUIModel = toPinTextUIModel(pinMessage),
            pinRouteUIModel = toPinRouteUIModel(pinMessage),
            pinHeaderUIModel = toPinHeaderUIModel(pinMessage),
            pinForwardUIModel = toPinForwardUIModel(pinMessage)
        )
    }

    /**
     * This is built only when there is exactly one media, which is converted through
     * toPinSingleMediaUIModel.
     */
    private fun toPinMediaMessageUIModel(pinMessage: PinMessageDataModel): PinMediaMessageUIModel {
        return PinMediaMessageUIModel(
            id = pinMessage.pinId,
            textUIModel = toPinTextUIModel(pinMessage),
            pinRouteUIModel = toPinRouteUIModel(pinMessage),
            pinHeaderUIModel = toPinHeaderUIModel(pinMessage),
            pinMediaUIModel = toPinSingleMediaUIModel(pinMessage),
            pinForwardUIModel = toPinForwardUIModel(pinMessage)
        )
    }

    /**
     * This is built for two or more medias, and each media becomes one entry of the list part,
     * kept in input order.
     */
    private fun toPinMultimediaMessageUIModel(pinMessage: PinMessageDataModel): PinMultimediaMessageUIModel {
        return PinMultimediaMessageUIModel(
            id = pinMessage.pinId,
            textUIModel = toPinTextUIModel(pinMessage),
            pinRouteUIModel = toPinRouteUIModel(pinMessage),
            pinHeaderUIModel = toPinHeaderUIModel(pinMessage),
            pinMultimediaUIModel = toPinMultimediaUIModel(pinMessage),
            pinForwardUIModel = toPinForwardUIModel(pinMessage)
        )
    }

    /**
     * This is built only when medias is null or empty and there is exactly one file.
     */
    private fun toPinFileMessageUIModel(pinMessage: PinMessageDataModel): PinFileMessageUIModel {
        return PinFileMessageUIModel(
            id = pinMessage.pinId,
            textUIModel = toPinTextUIModel(pinMessage),
            pinRouteUIModel = toPinRouteUIModel(pinMessage),
            pinHeaderUIModel = toPinHeaderUIModel(pinMessage),
            pinFileUIModel = toPinFileUIModel(pinMessage),
            pinForwardUIModel = toPinForwardUIModel(pinMessage)
        )
    }

    /**
     * This is built only when there are no medias, not exactly one file, and exactly one link.
     */
    private fun toPinLinkMessageUIModel(pinMessage: PinMessageDataModel): PinLinkMessageUIModel {
        return PinLinkMessageUIModel(
            id = pinMessage.pinId,
            textUIModel = toPinTextUIModel(pinMessage),
            pinRouteUIModel = toPinRouteUIModel(pinMessage),
            pinHeaderUIModel = toPinHeaderUIModel(pinMessage),
            pinLinkUIModel = toPinLinkUIModel(pinMessage),
            pinForwardUIModel = toPinForwardUIModel(pinMessage)
        )
    }

    /**
     * All five builders share this part, which copies the message's three ids and its position
     * unchanged.
     */
    private fun toPinRouteUIModel(pinMessage: PinMessageDataModel): PinRouteUIModel {
        return PinRouteUIModel(
            internalCounterId = pinMessage.messageDataModel.internalCounterId,
            internalMessageId = pinMessage.messageDataModel.internalMessageId,
            serverMessageId = pinMessage.messageDataModel.serverMessageId,
            messagePosition = pinMessage.messageDataModel.position
        )
    }

    private fun toPinFileUIModel(pinMessage: PinMessageDataModel): PinFileUIModel {
        // first() relies on the dispatch having seen files with size 1, and on a null or empty
        // list this line would throw.
        val fileDataModel = pinMessage.messageDataModel.files?.first()!!
        return PinFileUIModel(
            fileDataModel.name,
            fileDataModel.sizeInBytes,
            fileDataModel.url,
            fileDataModel.mimeType
        )
    }

    private fun toPinSingleMediaUIModel(pinMessage: PinMessageDataModel): PinMediaUIModel {
        // Like the file helper, this relies on the medias size == 1 branch, so first() finds an
        // element.
        val mediaDataModel = pinMessage.messageDataModel.medias?.first()!!
        with(mediaDataModel) {
            // isVideo is the negation of isImage and is written both on the image request and on
            // the model. A media with isImage = false is therefore marked as video in both places.
            return PinMediaUIModel(     internalMediaId = internalMediaId,     image = PinMediaMessageImage(         url = url,         width = width,         height = height,         isVideo = !isImage     ),     isVideo = !isImage            )
        }
    }

    private fun toPinMultimediaUIModel(pinMessage: PinMessageDataModel): List<PinMediaUIModel> {
        // Null medias map to an empty list, though with the dispatch this runs only for two or
        // more items.
        return pinMessage.messageDataModel.medias?.map { mediaDataModel ->
            with(mediaDataModel) {
                PinMediaUIModel(
                    internalMediaId = internalMediaId,
                    image = PinMediaMessageImage(
                        url = url,
                        width = width,
                        height = height,
                        isVideo = !isImage
                    ),
                    isVideo = !isImage                )
            }
        } ?: emptyList()
    }

    private fun toPinLinkUIModel(pinMessage: PinMessageDataModel): PinLinkUIModel {
        // first() relies on the dispatch having seen exactly one link, which is also why
        // multi-link messages never reach here.
        val linkDataModel = pinMessage.messageDataModel.links?.first()!!
        with(linkDataModel) {
            return PinLinkUIModel(
                title = title,
                url = url,
                image = LinkPreviewImage(image),
                description = description
            )
        }
    }

    /**
     * messageId reuses the server id rather than the internal ids kept in the route part. The user
     * id is passed both as userId and as the avatar's colorRandomSeed.
     */
    private fun toPinHeaderUIModel(pinMessage: PinMessageDataModel): PinHeaderUIModel {
        return PinHeaderUIModel(
            userId = pinMessage.userDataModel.id,
            pinId = pinMessage.pinId,
            messageId = pinMessage.messageDataModel.serverMessageId,
            userFullName = pinMessage.userDataModel.fullName,
            userAvatar = UserImage(
                colorRandomSeed = pinMessage.userDataModel.id,
                url = pinMessage.userDataModel.avatar,
                // Initials: first letters of first and last name
                stub = buildString {
                    // Example: firstName "Ann" with lastName "Lee" gives "AL", and a null lastName
                    // gives "A". An empty first or last name adds nothing instead of throwing.
                    append(pinMessage.userDataModel.firstName.firstOrNull() ?: "")
                    append(pinMessage.userDataModel.lastName?.firstOrNull() ?: "")
                }
            ),
            pinMessageDate = pinMessage.messageDataModel.date,
            canUnpinMessage = pinMessage.canUnpinMessage
        )
    }

    private fun toPinTextUIModel(pinMessage: PinMessageDataModel): PinTextUIModel {
        // A null message becomes "", and entity offsets and lengths below are passed through
        // without being checked against this text.
        val text = pinMessage.messageDataModel.message.orEmpty()
        // A null entities list stays null here rather than becoming an empty list.
        return PinTextUIModel(
            message = text,
            entities = pinMessage.messageDataModel.entities?.map {
                // Each entity maps by the first non-null field in this order, so one with both
                // textUrl and bold set becomes only a Link. One with no field set becomes Empty,
                // which keeps the output the same length as the input.
                when {
                    it.textUrl != null -> PinEntityUIModel.Link(
                        length = it.textUrl.length,
                        offset = it.textUrl.offset
                    )
                    it.bold != null -> PinEntityUIModel.Bold(
                        length = it.bold.length,
                        offset = it.bold.offset
                    )
                    // Mention and Channel also carry an id, userId and chatId respectively,
                    // besides the span.
                    it.mention != null -> PinEntityUIModel.Mention(
                        length = it.mention.length,
                        offset = it.mention.offset,
                        userId = it.mention.userId
                    )
                    it.channel != null -> PinEntityUIModel.Channel(
                        length = it.channel.length,
                        offset = it.channel.offset,
                        chatId = it.channel.chatId
                    )
                    it.email != null -> PinEntityUIModel.Email(
                        length = it.email.length,
                        offset = it.email.offset
                    )
                    it.phone != null -> PinEntityUIModel.Phone(
                        length = it.phone.length,
                        offset = it.phone.offset
                    )
                    it.italic != null -> PinEntityUIModel.Italic(
                        length = it.italic.length,
                        offset = it.italic.offset
                    )
                    it.strike != null -> PinEntityUIModel.Strike(
                        length = it.strike.length,
                        offset = it.strike.offset
                    )
                    it.underline != null -> PinEntityUIModel.Underline(
                        length = it.underline.length,
                        offset = it.underline.offset
                    )
                    it.code != null -> PinEntityUIModel.Code(
                        length = it.code.length,
                        offset = it.code.offset
                    )
                    else -> PinEntityUIModel.Empty
                }
            }
        )
    }

    private fun toPinForwardUIModel(pinMessage: PinMessageDataModel): PinForwardUIModel? {
        // With no forward data, the item gets a null forward part and every builder passes that
        // null on.
        val forward = pinMessage.forwardMessageDataModel ?: return null
        return PinForwardUIModel(
            userId = forward.userId,
            name = forward.name,
            surname = forward.surname
        )
    }
}
