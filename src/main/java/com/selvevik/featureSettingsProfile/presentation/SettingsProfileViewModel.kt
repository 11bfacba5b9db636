/*
 * Holds the editable fields of the current account's profile and saves them along with the avatar.
 * Each field lives in its own BehaviorSubject as an AccountFieldUiModel, and every change goes
 * through updateField. The seven subjects are combined into one VmAction/VmState model that is
 * pushed with updateState. hold turns text and focus actions into field updates plus calls to the
 * validator use cases. UpdateAccount reads the avatar, uploads it if it changed, then sends all
 * current field values to UpdateCurAccountUseCase while a progress dialog is shown.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureDataAccounts.domain.CurAccountUseCase
import com.selvevik.featureGallery.domain.ObserveAvatarUseCase
import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.featureGallery.domain.SaveAvatarUseCase
import com.selvevik.featureGallery.domain.UploadImageUseCase
import com.selvevik.featureSettingsProfile.R
import com.selvevik.featureSettingsProfile.domain.UpdateCurAccountUseCase
import com.selvevik.featureSettingsProfile.presentation.model.AccountFieldUiModel
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.StringResources.Companion.create
import com.selvevik.validator.domain.ValidateAccountDescriptionUseCase
import com.selvevik.validator.domain.ValidateAccountEmailUseCase
import com.selvevik.validator.domain.ValidateAccountFirstAndLastNameUseCase
import com.selvevik.validator.domain.ValidateAccountJobTitleUseCase
import com.selvevik.validator.domain.ValidateAccountPhoneUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Every injected use case is also passed to BaseViewModel, as well as being kept here for direct
 * calls.
 */
class SettingsProfileViewModel @Inject constructor(
    private val validateAccountFirstAndLastNameUseCase: ValidateAccountFirstAndLastNameUseCase,
    private val validateAccountJobTitleUseCase: ValidateAccountJobTitleUseCase,
    private val validateAccountEmailUseCase: ValidateAccountEmailUseCase,
    private val validateAccountPhoneUseCase: ValidateAccountPhoneUseCase,
    private val validateAccountDescriptionUseCase: ValidateAccountDescriptionUseCase,
    private val readAvatarUseCase: ReadAvatarUseCase,
    internal val saveAvatarUseCase: SaveAvatarUseCase,
    internal val observeAvatarUseCase: ObserveAvatarUseCase,
    private val curAccountUseCase: CurAccountUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val updateCurAccountUseCase: UpdateCurAccountUseCase
) : BaseViewModel<VmAction, VmState>(
    validateAccountFirstAndLastNameUseCase,
    validateAccountJobTitleUseCase,
    validateAccountEmailUseCase,
    validateAccountPhoneUseCase,
    validateAccountDescriptionUseCase,
    readAvatarUseCase,
    saveAvatarUseCase,
    observeAvatarUseCase,
    curAccountUseCase,
    uploadImageUseCase,
    updateCurAccountUseCase
) {
    /**
     * Stored account, compared against the read avatar in doUpdateAccount; while it is null, any
     * non-empty avatar counts as changed and gets uploaded.
     */
    internal var curAccount: UserAccountDataModel? = null

    //region subjects
    internal val fNameSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    /**
     * Like fNameSubject, each subject starts empty, so the combined state below emits nothing
     * until all seven have received a first value.
     */
    internal val lNameSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    internal val jobTitleSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    internal val phoneSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    internal val emailSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    internal val descriptionSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    /**
     * Joins the combined state like the others, but no action in hold updates this subject
     * directly.
     */
    internal val avatarUrlSubject = BehaviorSubject.create<AccountFieldUiModel<String>>()
    //endregion

    private var accFlowDis: Disposable? = null

    /**
     * The current account is requested first, with success handed to
     * SettingsProfileViewModelClosure, which receives this view model, and failure shown as an
     * error state.
     */
    init {
        curAccountUseCase.execute(
            CurAccountUseCase.Request,
            onSuccess = SettingsProfileViewModelClosure(this@SettingsProfileViewModel),
            onError = {
                updateError(VmState.Error(ContextString(it.titleId)))
            }
        )

        // combineLatest emits again whenever any field emits a value that is not equal to its
        // previous one, passing the latest of all seven to SettingsProfileViewModelClosure3. The
        // result is published as VmState.AccountModel, and BackpressureStrategy.LATEST drops stale
        // field values if the subscriber falls behind.
        accFlowDis = Flowable.combineLatest(
            fNameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            lNameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            jobTitleSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            emailSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            phoneSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            descriptionSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            avatarUrlSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            SettingsProfileViewModelClosure3
        )
            .subscribe { model -> updateState(VmState.AccountModel(model)) }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the combined field subscription is disposed here, so field emissions stop reaching
        // updateState after clearing.
        accFlowDis?.dispose()
    }

    /**
     * Text actions are ignored when the value is unchanged. Otherwise the new text is published
     * marked invalid and then validated, so the field reads as invalid until the validator
     * answers.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ValidateFirstName -> {
                if (fNameSubject.value?.value != action.fName) {
                    updateField(fNameSubject, value = action.fName, isValid = false)
                    validateFirstName(action.fName)
                }
            }
            is VmAction.ValidateLastName -> {
                if (lNameSubject.value?.value != action.lName) {
                    updateField(lNameSubject, value = action.lName, isValid = false)
                    validateLastName(action.lName)
                }
            }
            is VmAction.ValidateJobTitle -> {
                if (jobTitleSubject.value?.value != action.jobTitle) {
                    updateField(jobTitleSubject, value = action.jobTitle, isValid = false)
                    validateJobTitle(action.jobTitle)
                }
            }
            is VmAction.ValidateEmail -> {
                if (emailSubject.value?.value != action.email) {
                    updateField(emailSubject, value = action.email, isValid = false)
                    validateEmail(action.email)
                }
            }
            is VmAction.ValidatePhone -> {
                if (phoneSubject.value?.value != action.phone) {
                    updateField(phoneSubject, value = action.phone, isValid = false)
                    validatePhone(action.phone)
                }
            }
            is VmAction.ValidateDescription -> {
                if (descriptionSubject.value?.value != action.description) {
                    updateField(descriptionSubject, value = action.description, isValid = false)
                    validateDescription(action.description)
                }
            }
            is VmAction.FocusFirstName -> {
                // The first focus event on a field runs validation on the action's text, since
                // activated is still unset; later focus changes only update the focused flag.
                if (fNameSubject.value?.activated != true) validateFirstName(action.fName)
                updateField(fNameSubject, activated = true, focused = action.focused)
            }
            is VmAction.FocusLastName -> {
                if (lNameSubject.value?.activated != true) validateLastName(action.lName)
                updateField(lNameSubject, activated = true, focused = action.focused)
            }
            is VmAction.FocusJobTitle -> {
                if (jobTitleSubject.value?.activated != true) validateJobTitle(action.jobTitle)
                updateField(jobTitleSubject, activated = true, focused = action.focused)
            }
            is VmAction.FocusEmail -> {
                if (emailSubject.value?.activated != true) validateEmail(action.email)
                updateField(emailSubject, activated = true, focused = action.focused)
            }
            is VmAction.FocusPhone -> {
                if (phoneSubject.value?.activated != true) validatePhone(action.phone)
                updateField(phoneSubject, activated = true, focused = action.focused)
            }
            is VmAction.FocusDescription -> {
                if (descriptionSubject.value?.activated != true) validateDescription(action.description)
                updateField(descriptionSubject, activated = true, focused = action.focused)
            }
            is VmAction.UpdateAccount -> doUpdateAccount()
        }
    }

    /**
     * The first and last name share one validator use case and differ only in the subject they
     * update. The result's isSuccess and error replace the field's flags, while its text is left
     * as it is.
     */
    private fun validateFirstName(name: String) {
        validateAccountFirstAndLastNameUseCase.execute(
            ValidateAccountFirstAndLastNameUseCase.Request(name),
            onSuccess = {
                updateField(fNameSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidateFirstNameClosure2
        )
    }

    private fun validateLastName(name: String) {
        validateAccountFirstAndLastNameUseCase.execute(
            ValidateAccountFirstAndLastNameUseCase.Request(name),
            onSuccess = {
                updateField(lNameSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidateLastNameClosure2
        )
    }

    private fun validateJobTitle(jobTitle: String) {
        validateAccountJobTitleUseCase.execute(
            ValidateAccountJobTitleUseCase.Request(jobTitle),
            onSuccess = {
                updateField(jobTitleSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidateJobTitleClosure2
        )
    }

    private fun validateEmail(email: String) {
        validateAccountEmailUseCase.execute(
            ValidateAccountEmailUseCase.Request(email),
            onSuccess = {
                updateField(emailSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidateEmailClosure2
        )
    }

    private fun validatePhone(phone: String) {
        validateAccountPhoneUseCase.execute(
            ValidateAccountPhoneUseCase.Request(phone),
            onSuccess = {
                updateField(phoneSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidatePhoneClosure2
        )
    }

    private fun validateDescription(description: String) {
        validateAccountDescriptionUseCase.execute(
            ValidateAccountDescriptionUseCase.Request(description),
            onSuccess = {
                updateField(descriptionSubject, isValid = it.isSuccess, error = it.error)
            },
            onError = SettingsProfileViewModelValidateDescriptionClosure2
        )
    }

    /**
     * The progress dialog opened here is closed on every failure path, and by
     * doUpdateAccount(urlPhoto) on success.
     */
    private fun doUpdateAccount() {
        router.dialogRouter.showProgressDialog()
        readAvatarUseCase.execute(Unit, onSuccess = { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                // Example: if the stored photo is "a.jpg" and the avatar read is also "a.jpg", the
                // upload is skipped and "a.jpg" is sent as is; any other non-empty value is
                // uploaded first.
                if (curAccount?.photo != imageUrl) {
                    uploadImage(imageUrl)
                } else {
                    doUpdateAccount(imageUrl)
                }
            } else {
                doUpdateAccount(null)
            }
        }, onError = {
            router.closeDialog()
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    /**
     * The URL from the upload's original size is used, and it can be null, in which case the
     * account is saved with a null photo.
     */
    private fun uploadImage(imageUrl: String) {
        uploadImageUseCase.execute(
            UploadImageUseCase.Request(imageUrl), onSuccess = { urlPhoto ->
                doUpdateAccount(urlPhoto.original?.url)
            }, onError = {
                router.closeDialog()
                updateError(VmState.Error(ContextString(it.titleId)))
            }
        )
    }

    /**
     * A field whose subject never emitted is sent as an empty string. The phone is sent as a
     * number after its plus signs are removed: "+4712345678" becomes 4712345678, while text with
     * spaces or dashes, such as "+47 123", gives null.
     */
    private fun doUpdateAccount(urlPhoto: String?) {
        updateCurAccountUseCase.execute(
            UpdateCurAccountUseCase.Request(
                fNameSubject.value?.value ?: "",
                lNameSubject.value?.value ?: "",
                jobTitleSubject.value?.value ?: "",
                emailSubject.value?.value ?: "",
                phoneSubject.value
                    ?.value
                    ?.replace("+", "")
                    ?.toLongOrNull(),
                descriptionSubject.value?.value ?: "",
                urlPhoto
            ),
            onSuccess = {
                router.closeDialog()
                updateError(
                    VmState.Message(ContextString(R.string.mobile_profile_info_snackbar_complete_update))
                )
                router.exit()
            }, onError = {
                router.closeDialog()
                updateError(VmState.Error(ContextString(it.titleId)))
            }
        )
    }

    /**
     * Any argument left out keeps the field's current value, or falls back to "", false or an
     * empty string resource when the subject has no value yet. For example, updateField(s, value =
     * "Ann") on an empty subject emits originValue "", value "Ann", valid false, activated false
     * and focused false.
     */
    internal fun updateField(
        field: BehaviorSubject<AccountFieldUiModel<String>>,
        originValue: String = field.value?.originValue ?: "",
        value: String = field.value?.value ?: "",
        isValid: Boolean = field.value?.valid ?: false,
        error: StringResources = field.value?.error ?: create(""),
        activated: Boolean = field.value?.activated ?: false,
        focused: Boolean = field.value?.focused ?: false
    ) {
        // A new model is always emitted, even when nothing changed; the combined stream's
        // distinctUntilChanged filters out such repeats only if the two models are equal.
        field.onNext(
            AccountFieldUiModel(
                originValue,
                value,
                isValid,
                error,
                activated,
                focused
            )
        )
    }
}
