/*
 * Translates actions emitted by the messages screen into actions for the input field. Hiding the
 * keyboard passes straight through, an edit becomes an EditData with its formatting spans rebuilt
 * as input Entity objects, and a reply becomes a ReplyData. Each source entity is tested against
 * its optional data fields in a fixed order, and the first non-null one produces the only Entity
 * added for it. The mapper keeps no state, so one instance can be invoked for any number of
 * actions.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureInput.data.model.EditData
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.data.model.ReplyData
import com.selvevik.featureInput.presentation.InputExternalAction
import com.selvevik.featuremessages.presentation.OutMessageExternalAction

import toothpick.InjectConstructor

/**
 * Toothpick builds this mapper through its no-argument constructor, and callers use it as a
 * function through the invoke override.
 */
@InjectConstructor
class MessageToInputMapper : BaseMapper<OutMessageExternalAction, InputExternalAction>() {
    override fun invoke(action: OutMessageExternalAction): InputExternalAction {
        // This when is used as an expression with no else branch, so it must cover every subtype,
        // and a new OutMessageExternalAction will not compile until it is mapped here.
        return when (action) {
            is OutMessageExternalAction.HideKeyboard -> InputExternalAction.HideKeyboard
            is OutMessageExternalAction.Edit -> {
                // Arguments are positional, so their order must match the EditData constructor:
                // uniqId, serverId, name, replyText, text, then the entity list.
                val editData = EditData(
                    action.edit.uniqId,
                    action.edit.serverId,
                    action.edit.name,
                    action.edit.replyText,
                    action.edit.text,
                    ArrayList<Entity>().apply {
                        // A null entity list yields an empty ArrayList rather than null.
                        action.edit.entities?.forEach { entity ->
                            var result: Boolean? = entity.boldData?.let {
                                this.add(
                                    Entity.Bold(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            // The elvis operator skips every later check once result is true, so
                            // an entity carrying several data fields yields only the first in this
                            // order; for example, bold plus italic gives just a Bold. Each span's
                            // third value is its end, so offset 4 with length 3 gives 7.
                            result = result ?: entity.botCommandData?.let {
                                this.add(
                                    Entity.BotCommand(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            // Code spans also keep their language.
                            result = result ?: entity.codeData?.let {
                                this.add(
                                    Entity.Code(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length,
                                        it.language
                                    )
                                )
                            }

                            result = result ?: entity.emailData?.let {
                                this.add(
                                    Entity.Email(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            result = result ?: entity.italicData?.let {
                                this.add(
                                    Entity.Italic(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            result = result ?: entity.mentionData?.let {
                                // Mention passes userId twice, once as the number and once as its
                                // string form.
                                this.add(
                                    Entity.Mention(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length,
                                        it.userId,
                                        it.userId.toString()
                                    )
                                )
                            }

                            result = result ?: entity.phoneData?.let {
                                this.add(
                                    Entity.Phone(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            result = result ?: entity.strikeData?.let {
                                this.add(
                                    Entity.Strike(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            result = result ?: entity.textUrlData?.let {
                                // Url spans keep the link target and the disabledPreview flag.
                                this.add(
                                    Entity.Url(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length,
                                        it.url,
                                        it.disabledPreview
                                    )
                                )
                            }

                            result = result ?: entity.underlineData?.let {
                                this.add(
                                    Entity.Underline(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length
                                    )
                                )
                            }

                            // This is the last check, so result is not reassigned, and an entity
                            // with none of the eleven data fields adds nothing to the list.
                            result ?: entity.channelData?.let {
                                this.add(
                                    Entity.Channel(
                                        it.length,
                                        it.offset,
                                        it.offset + it.length,
                                        it.groupId
                                    )
                                )
                            }
                        }
                    }
                )
                InputExternalAction.EditMessage(editData)
            }
            is OutMessageExternalAction.Reply -> {
                // Unlike EditData, ReplyData takes no uniqId, text or entities; it carries
                // serverId, name, replyText, image and icon in that positional order.
                val replyData = ReplyData(
                    action.reply.serverId,
                    action.reply.name,
                    action.reply.replyText,
                    action.reply.image,
                    action.reply.icon,
                )
                InputExternalAction.ReplyMessage(replyData)
            }
        }
    }
}
