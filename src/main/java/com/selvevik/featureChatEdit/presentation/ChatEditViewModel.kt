/*
 * Loads one chat by its id and keeps an editable form for it in five BehaviorSubjects: name,
 * description, private flag, private link and public link. Loading fills every subject, and
 * combineLatest merges them with the name hint into a ChatUiModel that is pushed as view state.
 * User actions arrive through hold, which writes field values and runs the channel or group
 * validator that matches the loaded chat's type. UpdateChat reads the avatar, uploads it if it
 * changed, sends the update request and then leaves the screen. The loaded chat and the subject
 * values are the shared state that every step reads.
 */
package com.selvevik.featureChatEdit.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.db.entity.group.Group
import com.selvevik.feature.chat.edit.R
import com.selvevik.featureChatEdit.ChatId
import com.selvevik.featureChatEdit.data.model.ChatDataModel
import com.selvevik.featureChatEdit.domain.GetChatUseCase
import com.selvevik.featureChatEdit.domain.UpdateChatUseCase
import com.selvevik.featureChatEdit.presentation.model.ChatFieldUiModel
import com.selvevik.featureChatEdit.presentation.model.ChatUiModel
import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.featureGallery.domain.SaveAvatarUseCase
import com.selvevik.featureGallery.domain.UploadImageUseCase
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.validator.domain.ValidateChannelDescriptionUseCase
import com.selvevik.validator.domain.ValidateChannelNameUseCase
import com.selvevik.validator.domain.ValidateGroupDescriptionUseCase
import com.selvevik.validator.domain.ValidateGroupNameUseCase
import com.selvevik.validator.domain.ValidatePublicChannelLinkUseCase
import com.selvevik.validator.domain.ValidatePublicGroupLinkUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * The id must be non-null, because init applies !! to it and a null id throws NullPointerException
 * during construction.
 */
class ChatEditViewModel @Inject constructor(
    @ChatId private val chatId: Long?,
    private val validateChannelNameUseCase: ValidateChannelNameUseCase,
    private val validateChannelDescriptionUseCase: ValidateChannelDescriptionUseCase,
    private val validatePublicChannelLinkUseCase: ValidatePublicChannelLinkUseCase,
    private val validateGroupNameUseCase: ValidateGroupNameUseCase,
    private val validateGroupDescriptionUseCase: ValidateGroupDescriptionUseCase,
    private val validatePublicGroupLinkUseCase: ValidatePublicGroupLinkUseCase,
    private val readAvatarUseCase: ReadAvatarUseCase,
    private val saveAvatarUseCase: SaveAvatarUseCase,
    private val getChatUseCase: GetChatUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val updateChatUseCase: UpdateChatUseCase
) : BaseViewModel<VmAction, VmState>(
    validateChannelNameUseCase,
    validateChannelDescriptionUseCase,
    validatePublicChannelLinkUseCase,
    validateGroupNameUseCase,
    validateGroupDescriptionUseCase,
    validatePublicGroupLinkUseCase,
    readAvatarUseCase,
    saveAvatarUseCase,
    getChatUseCase,
    uploadImageUseCase,
    updateChatUseCase
) {

    companion object {
        const val PRIVATE_CHAT_LINK_PREFIX = "link.example/"

        const val PUBLIC_CHAT_LINK_PREFIX = "link.example/"
    }

    /**
     * Stays null until loading succeeds; while null, every validator and message choice takes the
     * group branch, because a null type never equals CHANNEL.
     */
    private var chat: ChatDataModel? = null

    /**
     * Each subject keeps only its latest value, so the combined stream and the update request
     * always read the current form contents.
     */
    private val nameSubject = BehaviorSubject.create<ChatFieldUiModel<String>>()
    private val descriptionSubject = BehaviorSubject.create<ChatFieldUiModel<String>>()
    private val privateSubject = BehaviorSubject.create<ChatFieldUiModel<Boolean>>()
    private val privateLinkSubject = BehaviorSubject.create<ChatFieldUiModel<String>>()
    private val publicLinkSubject = BehaviorSubject.create<ChatFieldUiModel<String>>()

    /**
     * Starts with the channel label and is replaced once the chat loads; the combiner reads it on
     * each emission, so the new hint shows in the next state.
     */
    private var nameHint: StringResources = ContextString(R.string.mobile_crate_channel_create_channel_name)

    private var chatFlowable: Disposable? = null

    init {
        // The hint is set before any subject gets a value, so the first combined state already
        // carries the correct label for the chat's type.
        getChatUseCase.execute(GetChatUseCase.Request(chatId!!), { chat ->
            this.chat = chat
            this@ChatEditViewModel.nameHint = ContextString(
                if (chat.type == Group.Type.CHANNEL)
                    R.string.mobile_crate_channel_create_channel_name
                else
                    R.string.mobile_create_chat_group_name
            )
            saveAvatarUseCase.execute(SaveAvatarUseCase.Request(chat.image), ChatEditViewModelClosure1x1, ChatEditViewModelClosure1x2)
            // Loaded values count as valid from the start, so untouched fields are never shown as
            // errors.
            updateField(nameSubject, chat.name ?: "", true)
            updateField(descriptionSubject, chat.description ?: "", true)
            // The form stores "private", which is the inverse of the chat's visible flag.
            privateSubject.onNext(ChatFieldUiModel(!chat.visible))
            privateLinkSubject.onNext(ChatFieldUiModel(
                if (chat.visible) chat.inviteLink ?: "" else chat.inviteLink ?: "",
                true
            ))
            // A public link is marked valid only for a visible chat; for a hidden chat the same
            // invite link is stored as not yet valid.
            if (chat.visible) {
                publicLinkSubject.onNext(ChatFieldUiModel(
                    chat.inviteLink ?: "",
                    true
                ))
            } else {
                publicLinkSubject.onNext(ChatFieldUiModel(chat.inviteLink ?: "", false))
            }
        }, { it ->
        updateError(VmState.Error(ContextString(it.titleId)))
        })

        // combineLatest emits nothing until all five subjects have a value, so no ChatModel state
        // appears before a successful load fills them. Because the subjects keep their latest
        // values, a load that completes before this subscription is still seen.
        chatFlowable = Flowable
            .combineLatest(
                nameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
                descriptionSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
                privateSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
                privateLinkSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
                publicLinkSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
                Function5 { name, description, privateChat, privateLink, publicLink ->
                    ChatUiModel(name, nameHint, description, privateChat, privateLink, publicLink)
                }
            )
            .subscribe {
                updateState(VmState.ChatModel(it))
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the combined subscription so the subjects stop feeding state after the view
        // model is cleared.
        chatFlowable?.dispose()
    }

    override fun hold(action: VmAction) {
        when {
            action is VmAction.ValidateChatName -> {
                // An unchanged text is ignored, which avoids a repeated validation call and a
                // redundant emission for the same value.
                if (nameSubject.value?.value != action.name) {
                    updateField(nameSubject, action.name, false)
                    validateName(action.name)
                }
            }
            action is VmAction.ValidateChatDescription -> {
                if (descriptionSubject.value?.value != action.description) {
                    updateField(descriptionSubject, action.description, false)
                    validateDescription(action.description)
                }
            }
            action is VmAction.SelectPrivateChat -> {
                // Only the private flag changes; both link fields keep their values, and the
                // update request later picks one of them based on this flag.
                privateSubject.onNext(ChatFieldUiModel(true))
            }
            action is VmAction.SelectPublicChat -> {
                privateSubject.onNext(ChatFieldUiModel(false))
            }
            action is VmAction.ValidatePublicChatLink -> {
                if (publicLinkSubject.value?.value != action.link) {
                    updateField(publicLinkSubject, action.link, false)
                    validatePublicLink(action.link)
                }
            }
            action is VmAction.FocusChatName -> {
                // Validation runs only on the first focus of a field that has not been activated
                // yet, so a field shows its error once the user has touched it. Later focus
                // changes only toggle the focused flag.
                if (nameSubject.value?.activated != true)
                    validateName(action.name)
                // The omitted arguments keep their current values, so the text, validity and error
                // stay unchanged.
                updateField(nameSubject, activated = true, focused = action.focused)
            }
            action is VmAction.FocusChatDescription -> {
                if (descriptionSubject.value?.activated != true)
                    validateDescription(action.description)
                updateField(descriptionSubject, activated = true, focused = action.focused)
            }
            action is VmAction.FocusPublicChatLink -> {
                if (publicLinkSubject.value?.activated != true)
                    validatePublicLink(action.link)
                updateField(publicLinkSubject, activated = true, focused = action.focused)
            }
            action is VmAction.UpdateChat -> {
                updateChat()
            }
        }
    }

    /**
     * The result's isSuccess and error replace the field's validity and error, while the text and
     * focus flags stay as they were.
     */
    private fun validateName(name: String) {
        if (chat?.type == Group.Type.CHANNEL) {
            validateChannelNameUseCase.execute(ValidateChannelNameUseCase.Request(name), { result ->
                updateField(nameSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidateNameClosure2)
        } else {
            validateGroupNameUseCase.execute(ValidateGroupNameUseCase.Request(name), { result ->
                updateField(nameSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidateNameClosure4)
        }
    }

    private fun validateDescription(description: String) {
        if (chat?.type == Group.Type.CHANNEL) {
            validateChannelDescriptionUseCase.execute(ValidateChannelDescriptionUseCase.Request(description), { result ->
                updateField(descriptionSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidateDescriptionClosure2)
        } else {
            validateGroupDescriptionUseCase.execute(ValidateGroupDescriptionUseCase.Request(description), { result ->
                updateField(descriptionSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidateDescriptionClosure4)
        }
    }

    private fun validatePublicLink(link: String) {
        if (chat?.type == Group.Type.CHANNEL) {
            // The prefix is removed before validation, so only the part after it is checked; a
            // link without the prefix passes through unchanged.
            validatePublicChannelLinkUseCase.execute(ValidatePublicChannelLinkUseCase.Request(link.removePrefix(PUBLIC_CHAT_LINK_PREFIX)), { result ->
                updateField(publicLinkSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidatePublicLinkClosure2)
        } else {
            // The group branch strips PRIVATE_CHAT_LINK_PREFIX rather than the public one.
            validatePublicGroupLinkUseCase.execute(ValidatePublicGroupLinkUseCase.Request(link.removePrefix(PRIVATE_CHAT_LINK_PREFIX)), { result ->
                updateField(publicLinkSubject, isValid = result.isSuccess, error = result.error)
            }, ChatEditViewModelValidatePublicLinkClosure4)
        }
    }

    private fun updateChat() {
        // The avatar decides which path runs. An empty value sends a null image. A value equal to
        // the loaded chat's image is sent as is. Any other value is uploaded first.
        readAvatarUseCase.execute(Unit, { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                if (chat?.image != imageUrl) {
                    uploadImage(imageUrl)
                } else {
                    updateChat(imageUrl)
                }
            } else {
                updateChat(null)
            }
        }, { it ->
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    private fun uploadImage(imageUrl: String) {
        // The upload's original url is passed on and may be null, in which case the update goes
        // out without an image.
        uploadImageUseCase.execute(UploadImageUseCase.Request(imageUrl), { imageUrlResult ->
            updateChat(imageUrlResult.original?.url)
        }, { it ->
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    private fun updateChat(url: String?) {
        // The id falls back to 0 when null. A missing private flag counts as private, which sends
        // visible as false.
        updateChatUseCase.execute(
            UpdateChatUseCase.Request(
                chatId ?: 0,
                nameSubject.value?.value ?: "",
                !(privateSubject.value?.value ?: true),
                descriptionSubject.value?.value ?: "",
                url,
                if (privateSubject.value?.value == true) privateLinkSubject.value?.value?.removePrefix(PRIVATE_CHAT_LINK_PREFIX) ?: "" else publicLinkSubject.value?.value?.removePrefix(PUBLIC_CHAT_LINK_PREFIX) ?: ""
            ), { value ->
            updateError(VmState.Message(ContextString(if (chat?.type == Group.Type.CHANNEL)
                    R.string.mobile_snackbar_channel_is_updated
                else
                    R.string.mobile_snackbar_group_is_updated)))
            // The screen is left only after the update succeeds; on failure the error state is set
            // and the user stays on the form.
            router.exit()
        }, { it ->
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    /**
     * Each omitted argument defaults to the field's current value, so callers pass only what
     * changes. With no previous value, the defaults are an empty text, not valid, not activated
     * and not focused.
     */
    private fun updateField(
        subject: BehaviorSubject<ChatFieldUiModel<String>>,
        value: String = subject.value?.value ?: "",
        isValid: Boolean = subject.value?.valid ?: false,
        error: StringResources? = subject.value?.error ?: "".create(),
        activated: Boolean = subject.value?.activated ?: false,
        focused: Boolean = subject.value?.focused ?: false
    ) {
        // A null error is replaced by an empty string resource, so the emitted model never carries
        // a null error.
        subject.onNext(ChatFieldUiModel(value, isValid, error ?: "".create(), activated, focused))
    }
}
