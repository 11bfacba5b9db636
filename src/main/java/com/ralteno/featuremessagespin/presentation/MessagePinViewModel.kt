/*
 * Drives the pinned-messages screen of one chat. On creation it loads the chat's pinned messages,
 * marks the first one read and publishes them as VmState items. User taps arrive as VmAction
 * values in hold, which either navigates through router, opens a dialog, or runs a use case whose
 * success callback navigates or replaces the state. Phone and email taps share selector, which
 * acts on the key of the item chosen in a bottom dialog. The injected chatId is the chat whose
 * pins are loaded, unpinned and read.
 */
package com.ralteno.featuremessagespin.presentation

import com.ralteno.featuremessagespin.MessagePinChatId
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.data.model.UserTypeDataModel
import com.ralteno.featuremessagespin.domain.GetPinMessagesMessageByChatIdUseCase
import com.ralteno.featuremessagespin.domain.GetUserTypeByIdUseCase
import com.ralteno.featuremessagespin.domain.JoinGroupByIdUseCase
import com.ralteno.featuremessagespin.domain.ReadPinnedMessageUseCase
import com.ralteno.featuremessagespin.domain.UnpinMessageWithUpdatingUseCase
import com.ralteno.featuremessagespin.presentation.mapper.UIMapper
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.di.PrimitiveWrapper
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.create
import toothpick.InjectConstructor

/**
 * Основной класс ViewModel с реализацией бизнес логики и взаимодействием со типовыми услугами
 *
 * @param chatId - внутренний id чата
 * @param getPinMessagesMessageByChatIdUseCase - use-case по получению всех закреплённых сообщений
 * @param getUserTypeByIdUseCase - use-case по получению типа пользователя
 * @param unpinMessageWithUpdatingUseCase - use-case по открепления сообщения
 * @param joinGroupByIdUseCase - use-case по входу в канал
 * @param uiMapper - функции расширения для маппинга DataModel в UIModel
 */

@InjectConstructor
class MessagePinViewModel(
    @MessagePinChatId private val chatId: PrimitiveWrapper<Long>,
    getPinMessagesMessageByChatIdUseCase: GetPinMessagesMessageByChatIdUseCase,
    private val readPinnedMessageUseCase: ReadPinnedMessageUseCase,
    private val getUserTypeByIdUseCase: GetUserTypeByIdUseCase,
    internal val unpinMessageWithUpdatingUseCase: UnpinMessageWithUpdatingUseCase,
    private val joinGroupByIdUseCase: JoinGroupByIdUseCase,
    internal val uiMapper: UIMapper
) : BaseViewModel<VmAction, VmState>(
    getPinMessagesMessageByChatIdUseCase,
    readPinnedMessageUseCase,
    getUserTypeByIdUseCase,
    unpinMessageWithUpdatingUseCase,
    joinGroupByIdUseCase
) {

    /**
     * Функция обработки VmAction
     *
     * @param action - VmAction
     */

    override fun hold(action: VmAction) {
        // Work done through a use case reacts only in its onSuccess callback, and no error
        // callback is passed here.
        when (action) {
            is VmAction.ClickMember -> {
                // Tapping a member first resolves whether the id is the signed-in user. CURRENT
                // opens settings instead of a profile, ANOTHER opens that user's profile dialog,
                // and any other type is ignored.
                getUserTypeByIdUseCase.execute(
                    request = GetUserTypeByIdUseCase.Request(
                        userId = action.userId
                    ),
                    onSuccess = { userType ->
                        when (userType) {
                            UserTypeDataModel.CURRENT -> {
                                router.mainRouter.openSettings()
                            }

                            UserTypeDataModel.ANOTHER -> {
                                router.dialogRouter.showUserProfile(
                                    userId = action.userId
                                )
                            }

                            else -> {}
                        }
                    }
                )
            }

            is VmAction.UnpinMessage -> {
                // Unpinning needs confirmation, so the use case runs only from the OK callback and
                // cancel does nothing. On success the returned pin list replaces the whole state
                // rather than removing one item.
                router.dialogRouter.showAlertDialog(
                    title = StringResources.create(R.string.mobile_pin_remove_title),
                    message = StringResources.create(R.string.mobile_pin_remove_description),
                    ok = StringResources.create(R.string.mobile_pin_remove),
                    okColor = R.attr.colorSystemDanger,
                    callbackOk = {
                        unpinMessageWithUpdatingUseCase.execute(
                            UnpinMessageWithUpdatingUseCase.Request(
                                chatId = chatId.value,
                                messageId = action.messageId,
                                pinId = action.pinId
                            ),
                            onSuccess = { pinMessages ->
                                updateState(
                                    VmState(items = uiMapper.toPinnedMessagesUIModel(pinnedMessages = pinMessages))
                                )
                            }
                        )
                    },
                    callbackCancel = { }
                )
            }

            is VmAction.ClickMedia -> {
                // Media preview opens from the chat id plus the media's internal id, without any
                // use case call.
                router.mainRouter.openMediaPreview(chatId = chatId.value, mediaInternalId = action.internalMediaId)
            }

            is VmAction.ClickLink -> {
                router.mainRouter.openLinkScreen(link = action.link)
            }

            is VmAction.ClickPhone -> {
                // The chosen item's key is handed to selector together with action.permission,
                // which the call option needs to request the call permission.
                router.dialogRouter.showSelectBottomDialog(
                    message = "".create(),
                    items = action.selectedItems.toMutableList(),
                    callbackClick = { target ->
                        selector(action.phone, target, action.permission)
                    }
                )
            }

            is VmAction.ClickEmail -> {
                // No permissions are passed here, so a key_call choice from this dialog would do
                // nothing in selector.
                router.dialogRouter.showSelectBottomDialog(
                    message = "".create(),
                    items = action.selectedItems.toMutableList(),
                    callbackClick = { target ->
                        selector(action.email, target)
                    }
                )
            }

            is VmAction.ClickChat -> {
                // Tapping a channel mention joins it first. If the joined chat is not the current
                // one, its chat screen opens with the back stack cleared; otherwise the screen
                // simply exits back to the chat already open.
                joinGroupByIdUseCase.execute(
                    request = JoinGroupByIdUseCase.Request(
                        chatId = action.chatId
                    ),
                    onSuccess = { chatInfo ->
                        if (chatInfo.isCurrentChat.not()) {
                            router.mainRouter.openChatAndClearBackStack(
                                uniqCounterId = UniqCounterId(chatInfo.internalCounterId)
                            )
                        } else {
                            router.exit()
                        }
                    }
                )
            }

            is VmAction.ClickGoToMessage -> {
                // Jumping to the original message reopens its chat by internal counter id with no
                // list position, so the server message id picks the target.
                router.mainRouter.openChatAndClearBackStack(
                    uniqCounterId = UniqCounterId(action.internalCounterId),
                    pos = null,
                    targetMessageId = action.serverMessageId
                )
            }
        }
    }

    /**
     * Блок кода инициализации класса
     */

    init {
        // This runs once when the view model is created. Only the first pinned message is marked
        // read. An empty list skips the read but still publishes an empty state. The read request
        // is sent before the state update within the same callback.
        getPinMessagesMessageByChatIdUseCase.execute(
            request = GetPinMessagesMessageByChatIdUseCase.Request(
                chatId = chatId.value
            ),
            onSuccess = { pinMessages ->
                pinMessages.firstOrNull()?.let { pinMessage ->
                    readPinnedMessages(
                        pinId = pinMessage.pinId,
                        chatId = chatId.value,
                        messageId = pinMessage.messageDataModel.serverMessageId
                    )
                }

                updateState(
                    VmState(items = uiMapper.toPinnedMessagesUIModel(pinnedMessages = pinMessages))
                )
            }
        )
    }

    /**
     * Функция считывания сообщения
     *
     * @param pinId - id локального pin сообщения
     * @param chatId - внутренний id чата
     * @param messageId - серверный id сообщения
     */

    private fun readPinnedMessages(
        pinId: Long,
        chatId: Long,
        messageId: Long
    ) {
        // The read is sent without callbacks, so its result is not observed. This method takes
        // pinId first, but the request is built with named arguments, so the order does not
        // matter.
        readPinnedMessageUseCase.execute(
            ReadPinnedMessageUseCase.Request(
                chatId = chatId,
                messageId = messageId,
                pinId = pinId
            )
        )
    }

    /**
     * Функция выполнения действия, выбранного в нижнем диалоге, над значением (телефон или e-mail)
     */

    private fun selector(
        value: String,
        key: String,
        permissions: IAppPermissions? = null
    ) {
        // key is the id of the item chosen in the bottom dialog, and an unknown key does nothing
        // and leaves the dialog open. For example, a phone tap that picks key_copy closes the
        // dialog, copies the number and shows a toast.
        when (key) {
            "key_email" -> {
                router.closeBottomDialog()
                router.mainRouter.openEmailScreen(email = value)
            }

            "key_call" -> {
                // With null permissions this branch is skipped. The dialog closes and the call
                // screen opens only when the permission request reports success, so a denial
                // leaves the dialog open.
                permissions?.requestPermCall { success ->
                    if (success) {
                        router.closeBottomDialog()
                        router.mainRouter.openCallScreen(phone = value)
                    }
                }
            }

            "key_copy" -> {
                // Unlike key_call, copying needs no permission and always closes the dialog before
                // copying.
                router.closeBottomDialog()
                router.mainRouter.copyText(text = value)
                router.mainRouter.showToast(text = R.string.mobile_copied_success)
            }
        }
    }
}
