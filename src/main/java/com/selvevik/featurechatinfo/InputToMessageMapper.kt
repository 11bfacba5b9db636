/*
 * Converts actions emitted by the message input into actions the messages feature accepts. Most
 * cases copy one field across or map to a singleton action. SendMessage and UpdateMessage also
 * have their text entities rebuilt by convertEntities as MessageEntityData wrappers. SendMessage's
 * optional media list is converted to MediaSendPath items.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.presentation.OutInputExternalAction
import com.selvevik.featuremessages.data.entity.MessageEntityBoldData
import com.selvevik.featuremessages.data.entity.MessageEntityBotCommandData
import com.selvevik.featuremessages.data.entity.MessageEntityChannelData
import com.selvevik.featuremessages.data.entity.MessageEntityCodeData
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.entity.MessageEntityEmailData
import com.selvevik.featuremessages.data.entity.MessageEntityItalicData
import com.selvevik.featuremessages.data.entity.MessageEntityMentionData
import com.selvevik.featuremessages.data.entity.MessageEntityPhoneData
import com.selvevik.featuremessages.data.entity.MessageEntityStrikeData
import com.selvevik.featuremessages.data.entity.MessageEntityTextUrlData
import com.selvevik.featuremessages.data.entity.MessageEntityUnderlineData
import com.selvevik.featuremessages.data.media.MediaSendPath
import com.selvevik.featuremessages.data.media.MediaSendType
import com.selvevik.featuremessages.presentation.InMessagesExternalAction
import toothpick.InjectConstructor

@InjectConstructor
class InputToMessageMapper :
    BaseMapper<OutInputExternalAction, InMessagesExternalAction>() {
    /**
     * This when is an expression without else, so it must cover every OutInputExternalAction
     * subtype; adding a subtype fails compilation until a branch is added here.
     */
    override fun invoke(action: OutInputExternalAction): InMessagesExternalAction = when (action) {
        is OutInputExternalAction.SendMessage -> {
            // A null mediaContentUrls is passed on as null, not as an empty list. Each media
            // item's type is matched by enum constant name, so MediaSendType.valueOf throws
            // IllegalArgumentException if MediaSendType has no constant named like it.type.
            InMessagesExternalAction.SendMessage(
                action.message,
                action.replyMsgId,
                convertEntities(action.entities),
                action.mediaContentUrls
                    ?.map { MediaSendPath(it.path, MediaSendType.valueOf(it.type.name)) })
        }
        is OutInputExternalAction.UpdateMessage -> {
            // An edit carries the uniqId, the new text and the converted entities, but no media.
            InMessagesExternalAction.UpdateMessage(
                action.uniqId,
                action.message,
                convertEntities(action.entities)
            )
        }
        is OutInputExternalAction.FindMention ->
            InMessagesExternalAction.FindMention(action.mentionText)
        is OutInputExternalAction.FindChannel ->
            InMessagesExternalAction.FindChannel(action.channelText)
        is OutInputExternalAction.CloseMentionDialog ->
            InMessagesExternalAction.CloseMentionDialog
        is OutInputExternalAction.CloseChannelDialog ->
            InMessagesExternalAction.CloseChannelDialog
        is OutInputExternalAction.SentTyping ->
            InMessagesExternalAction.SendTyping
    }

    /**
     * Maps entities one to one and keeps their order, so an empty list yields an empty list. Each
     * result is a MessageEntityData with exactly one typed field set and the rest left at their
     * defaults. The entity's start becomes offset and its length is copied, so an entity at start
     * 6 with length 5 becomes offset 6, length 5.
     */
    private fun convertEntities(entities: List<Entity>): List<MessageEntityData> = entities.map {
        // This when is the lambda's result and has no else branch, so every Entity subtype needs a
        // branch here.
        when (it) {
            is Entity.Mention -> {
                // A mention also keeps the userId of the mentioned user, as a channel entity below
                // keeps its groupId.
                MessageEntityData(
                    mentionData = MessageEntityMentionData(
                        length = it.length,
                        offset = it.start,
                        userId = it.userId
                    )
                )
            }
            is Entity.Channel -> {
                MessageEntityData(
                    channelData = MessageEntityChannelData(
                        length = it.length,
                        offset = it.start,
                        groupId = it.groupId
                    )
                )
            }
            is Entity.Url -> {
                // A link also keeps its url and the disabledPreview flag.
                MessageEntityData(
                    textUrlData = MessageEntityTextUrlData(
                        length = it.length,
                        offset = it.start,
                        url = it.url,
                        disabledPreview = it.disabledPreview
                    )
                )
            }
            is Entity.Email -> {
                // Email, phone, bold, italic, strike, underline and bot command entities keep only
                // their position.
                MessageEntityData(
                    emailData = MessageEntityEmailData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Phone -> {
                MessageEntityData(
                    phoneData = MessageEntityPhoneData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Bold -> {
                MessageEntityData(
                    boldData = MessageEntityBoldData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Italic -> {
                MessageEntityData(
                    italicData = MessageEntityItalicData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Strike -> {
                MessageEntityData(
                    strikeData = MessageEntityStrikeData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Underline -> {
                MessageEntityData(
                    underlineData = MessageEntityUnderlineData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.BotCommand -> {
                MessageEntityData(
                    botCommandData = MessageEntityBotCommandData(
                        length = it.length,
                        offset = it.start
                    )
                )
            }
            is Entity.Code -> {
                // Code is the only formatting entity with extra data, its language.
                MessageEntityData(
                    codeData = MessageEntityCodeData(
                        language = it.language,
                        length = it.length,
                        offset = it.start
                    )
                )
            }
        }
    }
}
