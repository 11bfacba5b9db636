/*
 * Runs profile creation as a chain of asynchronous use cases. It reads the stored avatar path,
 * saves the first and last name, then optionally uploads the avatar and sets its URL as the
 * profile photo, and finally opens chats. Each step starts inside the previous step's success
 * callback, so the nesting fixes the order. Failures are logged and reported as an Error state. A
 * failure before the name is saved stops the chain there. Failures in the photo steps still open
 * chats.
 */
package com.selvevik.feature.account.create.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.feature.account.create.R
import com.selvevik.feature.account.create.domain.UpdateProfilePhotoUseCase
import com.selvevik.feature.account.create.domain.UpdateProfileUseCase
import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.featureGallery.domain.UploadImageUseCase
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.ContextString

import javax.inject.Inject

import timber.log.Timber

class AccountCreateViewModel @Inject constructor(
    internal val updateProfileUseCase: UpdateProfileUseCase,
    internal val updateProfilePhotoUseCase: UpdateProfilePhotoUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val readAvatarUseCase: ReadAvatarUseCase
) : BaseViewModel<VmAction, VmState>(
    updateProfileUseCase,
    updateProfilePhotoUseCase,
    readAvatarUseCase,
    uploadImageUseCase
) {

    /**
     * Dispatches each incoming action to its handler.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.UpdateProfile -> updateProfile(action)
        }
    }

    /**
     * The avatar path is read before the name is saved, so it is known when the save succeeds. An
     * empty path, "", skips the upload and goes straight to chats.
     */
    private fun updateProfile(action: VmAction.UpdateProfile) {
        readAvatarUseCase.execute(
            Unit,
            onSuccess = { avatarPath ->
                updateProfileUseCase.execute(
                    UpdateProfileUseCase.Request(
                        action.firstName,
                        action.lastName
                    ),
                    onSuccess = {
                        if (avatarPath.isNotEmpty()) {
                            loadImage(avatarPath)
                        } else {
                            openChats()
                        }
                    },
                    onError = {
                        Timber.e(it)
                        updateError(VmState.Error(ContextString(it.titleId)))
                    }
                )
            },
            onError = {
                Timber.e(it)
                updateError(VmState.Error(ContextString(it.titleId)))
            }
        )

    }

    /**
     * The upload result's original URL may be null. In that case the generic error title is shown
     * instead of an exception's title.
     */
    private fun loadImage(path: String) {
        uploadImageUseCase.execute(UploadImageUseCase.Request(path),
            onSuccess = {
                val url = it.original?.url
                if (url != null) {
                    // If the photo update fails, the error is shown but navigation still happens,
                    // because the name is already saved.
                    updateProfilePhotoUseCase.execute(
                        UpdateProfilePhotoUseCase.Request(url),
                        onSuccess = {
                            openChats()
                        },
                        onError = {
                            Timber.e(it)
                            updateError(VmState.Error(ContextString(it.titleId)))
                            openChats()
                        }
                    )

                } else {
                    Timber.e("uploadImageUseCase:  original.url is null")
                    updateError(VmState.Error(ContextString(R.string.some_error_title)))
                    openChats()
                }
            },
            onError = {
                Timber.e(it)
                updateError(VmState.Error(ContextString(it.titleId)))
                openChats()
            }
        )
    }

    private fun openChats() {
        router.mainRouter.openChats()
    }
}
