/*
 * Runs the group creation screen. The group name field lives in a BehaviorSubject, and each
 * distinct change is published as a GroupModel state. Typing in or focusing the name field runs
 * validation, which writes its result back into the same subject. Creating a group runs three
 * steps in order: read the avatar, upload it if one exists, then create the group and open the
 * returned chat. An error in any of these steps, or in the user load, is reported as an Error
 * state.
 */
package com.selvevik.featureGroupCreate.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.featureGallery.domain.UploadImageUseCase
import com.selvevik.featureGroupCreate.UserIds
import com.selvevik.featureGroupCreate.domain.CreateGroupUseCase
import com.selvevik.featureGroupCreate.domain.GetUsersUseCase
import com.selvevik.featureGroupCreate.presentation.model.GroupFieldUiModel
import com.selvevik.featureGroupCreate.presentation.model.GroupUiModel
import com.selvevik.featureGroupCreate.presentation.model.UserUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.validator.domain.ValidateGroupNameUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject

class GroupCreateViewModel @Inject constructor(
        @UserIds private val userIds: List<Long>?,
        private val validateGroupNameUseCase: ValidateGroupNameUseCase,
        private val readAvatarUseCase: ReadAvatarUseCase,
        private val createGroupUseCase: CreateGroupUseCase,
        private val getUsersUseCase: GetUsersUseCase,
        private val uploadImageUseCase: UploadImageUseCase,
        private val mapper: EntityToUiMapper<UserModel, UserUiModel>
) : BaseViewModel<VmAction, VmState>(
        validateGroupNameUseCase,
        readAvatarUseCase,
        createGroupUseCase,
        getUsersUseCase,
        uploadImageUseCase
) {
    /**
     * Generated once per view model, so repeated create attempts from this screen send the same
     * link.
     */
    private val privateGroupLink = UUID.randomUUID().toString()
    /**
     * Starts as an empty, invalid field, so reads of its value and the defaults in updateField
     * have a model to copy.
     */
    private val nameSubject = BehaviorSubject.createDefault(GroupFieldUiModel("", false))
    private var groupDisposable: Disposable? = null

    init {
        // distinctUntilChanged drops a model equal to the previous one, so an update that changes
        // nothing pushes no state.
        groupDisposable = nameSubject.distinctUntilChanged()
                .subscribe { updateState(VmState.GroupModel(GroupUiModel(it))) }

        // A null id list is sent as empty, and users the mapper turns into null are left out of
        // the list.
        getUsersUseCase.execute(
                GetUsersUseCase.Request(userIds ?: emptyList()),
                onSuccess = {
                    val list = it.mapNotNull { user -> mapper.toUi(user) }
                    updateState(VmState.Users(list))
                },
                onError = {
                    updateError(VmState.Error(it.titleId))
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the name subscription so the field sends no more states after clearing.
        groupDisposable?.dispose()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ValidateGroupName -> {
                // Ignores text equal to what is stored. New text is stored as invalid at once, so
                // the old validation result is not shown while the new check runs.
                if (nameSubject.value?.value != action.name) {
                    updateField(nameSubject, value = action.name, valid = false)
                    validateGroupName(action.name)
                }
            }
            is VmAction.FocusGroupName -> {
                val data = nameSubject.value
                // Validates only when the field is not yet activated, which is its first focus.
                // Later focus changes only update the flags.
                if (data == null || !data.activated) {
                    validateGroupName(action.name)
                }
                // The omitted parts are copied from the current value, so text, validity and error
                // already written are kept.
                updateField(nameSubject, activated = true, focused = action.focused)
            }
            is VmAction.CreateGroup -> createGroup()
        }
    }

    private fun validateGroupName(name: String) {
        validateGroupNameUseCase.execute(
                ValidateGroupNameUseCase.Request(name),
                onSuccess = { result -> updateField(nameSubject, valid = result.isSuccess, error = result.error) },
                onError = { }
        )
    }

    private fun createGroup() {
        // An empty string skips the upload, and the group is created with a null avatar URL.
        readAvatarUseCase.execute(
                Unit,
                onSuccess = { imageUrl ->
                    if (imageUrl.isNotEmpty())
                        uploadImage(imageUrl)
                    else
                        createGroup(null)
                },
                onError = {
                    updateError(VmState.Error(it.titleId))
                }
        )
    }

    private fun uploadImage(imageUrl: String) {
        // Uses the original image's URL. The group is still created if that URL is null.
        uploadImageUseCase.execute(
                UploadImageUseCase.Request(imageUrl),
                onSuccess = { createGroup(it.original?.url) },
                onError = {
                    updateError(VmState.Error(it.titleId))
                }
        )
    }

    private fun createGroup(avatarUrl: String?) {
        val name = nameSubject.value?.value ?: ""

        // Sends the same ids used to load the users, empty when none were given.
        createGroupUseCase.execute(
                CreateGroupUseCase.Request(
                        name,
                        false,
                        null,
                        avatarUrl,
                        privateGroupLink,
                        userIds ?: emptyList()
                ),
                onSuccess = { chatId -> router.mainRouter.openChatAndClearBackStack(chatId) },
                onError = { updateError(VmState.Error(it.titleId)) }
        )
    }

    /**
     * Omitted arguments default to the subject's current values. For example, updateField(s,
     * activated = true, focused = false) changes only the two flags.
     */
    private fun updateField(
            subject: BehaviorSubject<GroupFieldUiModel<String>>,
            value: String = subject.value?.value ?: "",
            valid: Boolean = subject.value?.valid ?: false,
            error: StringResources = subject.value?.error ?: "".create(),
            activated: Boolean = subject.value?.activated ?: false,
            focused: Boolean = subject.value?.focused ?: false
    ) {
        subject.onNext(GroupFieldUiModel(value, valid, error, activated, focused))
    }

}
