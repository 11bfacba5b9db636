/*
 * Turns incoming message-screen actions into use-case calls for one counter id. External actions
 * reach handleExternalAction through the inherited transformer observation, which
 * startTrackingExternalActions hooks up and stopTrackingExternalActions clears. Send and update
 * requests go to their use cases, and a true result forwards an Extra action outward. A typing
 * notice first looks up the counter to find its group id. Internal BaseAction input is ignored.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.base.BaseState
import com.selvevik.core.transformer.Transformer
import com.selvevik.featuremessages.CounterId
import com.selvevik.featuremessages.domain.GetCounterUseCase
import com.selvevik.featuremessages.domain.SendMessageUseCase
import com.selvevik.featuremessages.domain.SendTypingUseCase
import com.selvevik.featuremessages.domain.UpdateMessageUseCase
import com.selvevik.shareui.UniqCounterId
import timber.log.Timber
import javax.inject.Inject

internal class MessagesViewModel @Inject constructor(
    @CounterId uniqCounterIdLong: Long?,
    transformer: Transformer,
    private val getCounterUseCase: GetCounterUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val sendTypingUseCase: SendTypingUseCase,
    private val updateMessageUseCase: UpdateMessageUseCase
) : BaseComponentViewModel<InMessagesExternalAction, OutMessagesExternalAction, BaseAction, BaseState>(
    transformer,
    InMessagesExternalAction::class,
    getCounterUseCase,
    sendMessageUseCase,
    sendTypingUseCase
) {

    /**
     * The non-null assertion throws NullPointerException at construction if no counter id was
     * injected. Every send and typing request below uses this value.
     */
    private val uniqCounterId = UniqCounterId(uniqCounterIdLong!!)

    fun startTrackingExternalActions() {
        // Hooks up the inherited transformer observation that feeds handleExternalAction.
        observeTransformerAction()
    }

    fun stopTrackingExternalActions() {
        // This is the counterpart of startTrackingExternalActions and clears the inherited
        // disposable.
        disposable.clear()
    }

    override fun handleExternalAction(action: InMessagesExternalAction) {
        // Any InMessagesExternalAction subtype without a branch here falls through to else and is
        // dropped.
        when (action) {
            is InMessagesExternalAction.SendTyping -> {
                sendTyping()
            }

            is InMessagesExternalAction.SendMessage -> {
                sendMessageUseCase.execute(
                    SendMessageUseCase.Request(
                        uniqCounterId.value,
                        action.message,
                        action.replyMsgId,
                        action.mentions,
                        action.mediaContentUrls
                    ), {
                        // Only a true result forwards Extra. A false result sends nothing outward.
                        if (it) {
                            forwardExternalAction(OutMessagesExternalAction.Extra())
                        }
                    }
                )
            }

            is InMessagesExternalAction.UpdateMessage -> {
                // Unlike sending, the request identifies the message by action.uniqId and does not
                // use the counter id.
                updateMessageUseCase.execute(
                    UpdateMessageUseCase.Request(
                        action.uniqId, action.message, action.mentions
                    ), {
                        if (it) {
                            forwardExternalAction(OutMessagesExternalAction.Extra())
                        }
                    }
                )
            }
            else -> Unit
        }
    }


    /**
     * Only external actions drive this view model, so internal actions get no handling.
     */
    override fun hold(action: BaseAction) {
        // nothing to do
    }

    private fun sendTyping() {
        // This is a two-step chain. It resolves the counter, then sends typing only if the counter
        // has a group id, so a counter without one sends nothing. The typing call's error callback
        // is empty, and only success is logged.
        getCounterUseCase.execute(GetCounterUseCase.Request(uniqCounterId.value), { counter ->
            counter.groupId?.let { id ->
                sendTypingUseCase.execute(SendTypingUseCase.Request(id), {
                    Timber.d("Typing: to $id")
                }, {

                })
            }
        })
    }
}
