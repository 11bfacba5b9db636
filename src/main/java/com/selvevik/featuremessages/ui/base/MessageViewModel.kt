/*
 * Turns a MessageClick into a bottom dialog of actions for that message. hold fetches the current
 * message and its pin rules by internal id, then adds menu items based on the message's global id,
 * text, sender and status. Each item closes the dialog through the shared router, then either
 * forwards an OutMessageExternalAction to the host or runs its own use case. When at least one
 * item exists, the keyboard is hidden and the often-used emojis are loaded, so the dialog opens
 * with a reaction row above the actions. Incoming external actions are ignored.
 */
package com.selvevik.featuremessages.ui.base

import com.ralteno.featuremessagespin.domain.PinMessageUseCase
import com.ralteno.featuremessagespin.domain.UnpinMessageUseCase
import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.base.BaseState
import com.selvevik.core.transformer.Transformer
import com.selvevik.featureemojiandreactions.domain.AddReactionUseCase
import com.selvevik.featureemojiandreactions.domain.LoadOftenUsedEmojiesUseCase
import com.selvevik.featuremessages.data.MessageActionData
import com.selvevik.featuremessages.data.model.MessageStatusDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.domain.DeleteMessageUseCase
import com.selvevik.featuremessages.domain.GetMessageUseCase
import com.selvevik.featuremessages.domain.ResendMessageUseCase
import com.selvevik.featuremessages.presentation.InMessageExternalAction
import com.selvevik.featuremessages.presentation.OutMessageExternalAction
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.dialog.DeleteMessageItem
import com.selvevik.featuremessages.ui.component.dialog.ForwardMessageItem
import com.selvevik.featuremessages.ui.component.dialog.PinMessageItem
import com.selvevik.featuremessages.ui.component.dialog.ResendMessageItem
import com.selvevik.featuremessages.ui.component.dialog.UnpinMessageItem
import com.selvevik.featuremessages.ui.component.dialog.editMessageItem
import com.selvevik.featuremessages.ui.component.dialog.replyMessageItem
import com.selvevik.core.dialogitems.CopyItem
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import toothpick.InjectConstructor

@InjectConstructor
class MessageViewModel(
    transformer: Transformer,
    private val resendMessageUseCase: ResendMessageUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val loadOftenUsedEmojiesUseCase: LoadOftenUsedEmojiesUseCase,
    private val addReactionUseCase: AddReactionUseCase,
    private val getMessageUseCase: GetMessageUseCase,
    private val pinMessageUseCase: PinMessageUseCase,
    private val unpinMessageUseCase: UnpinMessageUseCase
) : BaseComponentViewModel<InMessageExternalAction, OutMessageExternalAction, VmAction, BaseState>(
    transformer, InMessageExternalAction::class,
    resendMessageUseCase, deleteMessageUseCase, loadOftenUsedEmojiesUseCase, addReactionUseCase, getMessageUseCase, pinMessageUseCase, unpinMessageUseCase
) {

    override fun hold(action: VmAction) {
        when (action) {
            is MessageClick -> {
                // The clicked model supplies only its internal id; the copy returned by
                // GetMessageUseCase decides which items appear.
                getMessageUseCase.execute(GetMessageUseCase.Request(action.message.internalId), {
                    val message = it.message
                    val pinRules = it.pinRules
                    // Other message kinds get no menu, and nothing is shown.
                    if (message !is UserMessageDataModel) return@execute

                    val messageData = MessageActionData(message)

                    // Items are added in a fixed order: reply, copy, forward, edit, resend, pin or
                    // unpin, delete.
                    val menuItems = mutableListOf<SelectableItemHolder>().apply {

                        // Reply, forward and edit all require a global id other than -1.
                        if (message.id.globalId != -1L) {
                            add(SelectableItemHolderImpl(replyMessageItem) {
                                router.closeBottomDialog()
                                forwardExternalAction(OutMessageExternalAction.Reply(messageData))
                            })
                        }

                        // Copy needs non-blank text, while edit only needs non-empty text, so my
                        // own message of only spaces can be edited but not copied.
                        if (!message.text.isNullOrBlank()) {
                            add(CopyItem(message.text, router))
                        }

                        if (message.id.globalId != -1L) {
                            add(ForwardMessageItem(message.id.toUI(), router))
                        }

                        if (message.id.globalId != -1L && message.sender.isMe) {
                            if (message.text?.isNotEmpty() == true) {
                                add(SelectableItemHolderImpl(editMessageItem) {
                                    router.closeBottomDialog()
                                    forwardExternalAction(OutMessageExternalAction.Edit(messageData))
                                })
                            }
                        }

                        // Resend depends only on the initial FAILED status, whatever the global id
                        // or sender.
                        if (message.status.statusOnInit == MessageStatusDataModel.Status.FAILED) {
                            add(ResendMessageItem(action.message.internalId, resendMessageUseCase, router))
                        }

                        // Any other pin rule adds neither pin nor unpin.
                        when (pinRules) {
                            GetMessageUseCase.PinRules.CAN_PIN -> add(PinMessageItem(message.id, pinMessageUseCase, router))
                            GetMessageUseCase.PinRules.CAN_UNPIN -> add(UnpinMessageItem(message.id, unpinMessageUseCase, router))
                            else -> Unit
                        }

                        // Only my own messages can be deleted, and only if they have a global id
                        // other than -1 or have failed. For example, my failed message with global
                        // id -1 still gets delete, while someone else's message never does.
                        if ((message.id.globalId != -1L || message.status.statusOnInit == MessageStatusDataModel.Status.FAILED) && message.sender.isMe) {
                            add(DeleteMessageItem(action.message.internalId, deleteMessageUseCase, router))
                        }
                    }
                    // With an empty list no dialog opens and the keyboard is left as it is.
                    if (menuItems.isNotEmpty()) {
                        forwardExternalAction(OutMessageExternalAction.HideKeyboard)
                        // The dialog is shown only once the emoji load calls back, and the emoji
                        // strings become the reaction row.
                        loadOftenUsedEmojiesUseCase.execute(Unit, { emojies ->
                            val titles = emojies.map { it.emojiString }
                            router.dialogRouter.showSelectBottomDialog(menuItems, StringResources.create(""), titles,
                                {
                                    router.closeBottomDialog()
                                    // The emoji picked from the row is added as a reaction on the
                                    // clicked message's internal id.
                                    addReactionUseCase.execute(AddReactionUseCase.Request(action.message.internalId, it))
                                }, {
                                    router.closeBottomDialog()
                                    // The second callback opens the full reactions view for the
                                    // same message.
                                    router.dialogRouter.showReactions(action.message.internalId)
                                })
                        })
                    }
                })
            }
        }
    }

    /**
     * Incoming external actions are accepted but do nothing.
     */
    override fun handleExternalAction(action: InMessageExternalAction) {}
}
