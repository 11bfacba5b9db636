/*
 * Keeps the form state for creating a channel and turns user actions into updates of five reactive
 * fields. Each field lives in a BehaviorSubject: hold writes new values or flags into it and
 * starts the validation use cases, whose success callbacks write the result back through
 * updateField. The init block merges the five subjects with combineLatest into one ChannelUiModel
 * and publishes it as VmState.ChannelModel, so any field change re-renders the whole model.
 * Opening member selection reads the subjects' current values.
 */
package com.selvevik.featureChannelCreate.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureChannelCreate.presentation.model.ChannelFieldUiModel
import com.selvevik.featureChannelCreate.presentation.model.ChannelUiModel
import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.validator.data.ValidationResultData
import com.selvevik.validator.domain.ValidateChannelDescriptionUseCase
import com.selvevik.validator.domain.ValidateChannelNameUseCase
import com.selvevik.validator.domain.ValidatePublicChannelLinkUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject

class ChannelCreateViewModel @Inject constructor(
    private val validateChannelNameUseCase: ValidateChannelNameUseCase,
    private val validateChannelDescriptionUseCase: ValidateChannelDescriptionUseCase,
    private val validatePublicChannelLinkUseCase: ValidatePublicChannelLinkUseCase,
    private val readAvatarUseCase: ReadAvatarUseCase
) : BaseViewModel<ChannelCreateAction, VmState>(
    validateChannelNameUseCase,
    validateChannelDescriptionUseCase,
    validatePublicChannelLinkUseCase,
    readAvatarUseCase
) {

    /**
     * Each subject starts with a value so that combineLatest can emit at once. The second
     * constructor argument is the slot updateField fills with isValid, so an empty name starts
     * invalid and an empty description starts valid.
     */
    private val nameSubject = BehaviorSubject.createDefault(ChannelFieldUiModel("", false))
    private val descriptionSubject = BehaviorSubject.createDefault(ChannelFieldUiModel("", true))
    private val privateSubject = BehaviorSubject.createDefault(ChannelFieldUiModel(false, true))

    /**
     * A random UUID is appended for each ViewModel instance, so each screen gets a fresh default
     * link. No action in hold writes privateLinkSubject, so the private link keeps this generated
     * value.
     */
    private val privateLinkSubject = BehaviorSubject.createDefault(ChannelFieldUiModel("$PRIVATE_CHANNEL_LINK_PREFIX${UUID.randomUUID()}", true))
    private val publicLinkSubject = BehaviorSubject.createDefault(ChannelFieldUiModel("$PUBLIC_CHANNEL_LINK_PREFIX${UUID.randomUUID()}", true))

    /**
     * Holds the combineLatest subscription so that onCleared can dispose it.
     */
    private var channelFlowable: Disposable? = null

    init {
        // combineLatest emits only after all five sources have a value, and the subject defaults
        // supply one on subscription, so a first ChannelModel is pushed during construction.
        // distinctUntilChanged drops a field emission that equals the previous one, so sending an
        // unchanged field does not rebuild the state.
        channelFlowable = Flowable.combineLatest(
            nameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            descriptionSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            privateSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            privateLinkSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            publicLinkSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),

            Function5<ChannelFieldUiModel<String>,
                    ChannelFieldUiModel<String>,
                    ChannelFieldUiModel<Boolean>,
                    ChannelFieldUiModel<String>,
                    ChannelFieldUiModel<String>,
                    ChannelUiModel> { name, description, private, privateLink, publicLink ->
                ChannelUiModel(
                    name,
                    description,
                    private,
                    privateLink,
                    publicLink
                )
            }
        ).subscribe {
            updateState(VmState.ChannelModel(it))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the merged stream, so later subject updates no longer reach updateState.
        channelFlowable?.dispose()
    }

    override fun hold(action: ChannelCreateAction) {

        when (action) {
            is ChannelCreateAction.ValidateChannelName -> {
                // Only changed text is handled. The new text is stored with validity reset to
                // false first, so the field reads as invalid until the validation callback writes
                // the real result.
                if (nameSubject.value?.value != action.name) {
                    updateField(nameSubject, action.name, false)
                    validateChannelName(action.name)
                }
            }

            is ChannelCreateAction.ValidateChannelDescription -> {
                if (descriptionSubject.value?.value != action.description) {
                    updateField(descriptionSubject, action.description, false)
                    validateChannelDescription(action.description)
                }
            }

            is ChannelCreateAction.SelectPrivateChannel -> {
                // The whole model is replaced with one built only from value. Its other properties
                // take the constructor defaults, not the previous state.
                privateSubject.onNext(
                    ChannelFieldUiModel(
                        value = true
                    )
                )
            }

            is ChannelCreateAction.SelectPublicChannel -> {
                privateSubject.onNext(
                    ChannelFieldUiModel(
                        value = false
                    )
                )
            }

            is ChannelCreateAction.ValidatePublicChannelLink -> {
                // This follows the same pattern as the name: the link is stored unvalidated, then
                // checked.
                if (publicLinkSubject.value?.value != action.link) {
                    updateField(publicLinkSubject, action.link, false)
                    validatePublicChannelLink(action.link)
                }
            }

            is ChannelCreateAction.FocusChannelName -> {
                // The first focus event validates the current text even if it was never edited,
                // because activated is still false. After that, activated stays true and later
                // focus events only change focused.
                if (nameSubject.value?.activated != true) validateChannelName(action.name)
                updateField(nameSubject, activated = true, focused = action.focused)
            }

            is ChannelCreateAction.FocusChannelDescription -> {
                if (descriptionSubject.value?.activated != true) validateChannelDescription(action.description)
                updateField(descriptionSubject, activated = true, focused = action.focused)
            }

            is ChannelCreateAction.FocusPublicChannelLink -> {
                if (publicLinkSubject.value?.activated != true) validatePublicChannelLink(action.link)
                updateField(publicLinkSubject, activated = true, focused = action.focused)
            }

            is ChannelCreateAction.OpenAddMembers -> openChannelAddMembers()
        }
    }

    /**
     * The result comes back through the two method references. On success, the validity and error
     * are written into nameSubject.
     */
    private fun validateChannelName(name: String) {
        validateChannelNameUseCase.execute(
            ValidateChannelNameUseCase.Request(
                name = name
            ),
            ::processChannelNameValidationSuccess,
            ::processChannelNameValidationFailure
        )
    }

    private fun validateChannelDescription(description: String) {
        validateChannelDescriptionUseCase.execute(
            ValidateChannelDescriptionUseCase.Request(
                description = description
            ),
            ::processChannelDescriptionValidationSuccess,
            ::processChannelDescriptionValidationFailure
        )
    }

    /**
     * The validator receives the link without its prefix: a link made of the prefix plus "news" is
     * checked as "news". A link that does not start with the prefix is passed on unchanged.
     */
    private fun validatePublicChannelLink(link: String) {
        validatePublicChannelLinkUseCase.execute(
            ValidatePublicChannelLinkUseCase.Request(
                link = link.removePrefix(PUBLIC_CHANNEL_LINK_PREFIX)
            ),
            ::processPublicChannelValidationSuccess,
            ::processPublicChannelValidationFailure
        )
    }

    private fun openChannelAddMembers() {
        // The avatar URL is read first, and navigation happens only in its success callback. It
        // uses the subjects' values at that moment, not at the time of the action. visible is the
        // inverse of privateSubject, and a missing value counts as private, which gives false.
        readAvatarUseCase.execute(
            Unit,
            { imageUrl ->
                router.mainRouter.openUsersSelectByChannel(
                    name = nameSubject.value?.value ?: "",
                    description = descriptionSubject.value?.value ?: "",
                    imageUrl = imageUrl,
                    visible = !(privateSubject.value?.value ?: true),
                    inviteLink = if (privateSubject.value?.value == true) {
                        // For a private channel, the invite link is the generated UUID with its
                        // prefix removed, because nothing else writes this subject.
                        privateLinkSubject.value?.value?.removePrefix(PRIVATE_CHANNEL_LINK_PREFIX) ?: ""
                    } else {
                        // For a public channel, the user-edited link is sent with its prefix
                        // removed. It falls back to an empty string if the subject has no value.
                        publicLinkSubject.value?.value?.removePrefix(PUBLIC_CHANNEL_LINK_PREFIX) ?: ""
                    }
                )
            },
            {
            }
        )
    }

    /**
     * Only validity and error change. Value, activated and focused are read back from the
     * subject's current state, so focus flags set while validation ran are kept.
     */
    private fun processChannelNameValidationSuccess(response: ValidationResultData) {
        updateField(nameSubject, isValid = response.isSuccess, error = response.error)
    }

    private fun processChannelNameValidationFailure(exception: AppException) {
    }

    private fun processChannelDescriptionValidationSuccess(response: ValidationResultData) {
        updateField(descriptionSubject, isValid = response.isSuccess, error = response.error)
    }

    private fun processChannelDescriptionValidationFailure(exception: AppException) {
    }

    private fun processPublicChannelValidationSuccess(response: ValidationResultData) {
        updateField(publicLinkSubject, isValid = response.isSuccess, error = response.error)
    }

    private fun processPublicChannelValidationFailure(exception: AppException) {
    }

    // Arguments left out keep the field's current state
    private fun updateField(
        subject: BehaviorSubject<ChannelFieldUiModel<String>>,
        value: String = subject.value?.value ?: "",
        isValid: Boolean = subject.value?.valid ?: false,
        error: StringResources? = (subject.value?.error ?: "".create()),
        activated: Boolean = subject.value?.activated ?: false,
        focused: Boolean = subject.value?.focused ?: false
    ) {
        // A null error that is passed explicitly is replaced with an empty string resource, so the
        // emitted model never carries a null error. For example, updateField(nameSubject, isValid
        // = true, error = null) keeps the value, activated and focused, and sets valid to true
        // with an empty error.
        subject.onNext(
            ChannelFieldUiModel(
                value,
                isValid,
                error ?: "".create(),
                activated,
                focused
            )
        )
    }

    companion object {
        /**
         * Both prefixes are stripped from links before validation and navigation, and the
         * generated default links start with them.
         */
        const val PRIVATE_CHANNEL_LINK_PREFIX = "channel.example/"
        const val PUBLIC_CHANNEL_LINK_PREFIX = "channel.example/"
    }
}
