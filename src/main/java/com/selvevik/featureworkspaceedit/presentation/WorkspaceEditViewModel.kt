/*
 * Drives the workspace edit screen. On creation it fetches the workspace info, stores its image
 * through the avatar-save use case and publishes a mapped UI state. An UpdateWorkspace action
 * reads the stored avatar, uploads it first when it is not a remote URL, then sends title,
 * description and image path to the update use case. Each upload or update call opens a progress
 * dialog and closes it in both callbacks.
 */
package com.selvevik.featureworkspaceedit.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureGallery.domain.ReadWorkspaceAvatarUseCase
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase
import com.selvevik.featureGallery.domain.UploadImageUseCase
import com.selvevik.featureworkspaceedit.R
import com.selvevik.featureworkspaceedit.data.mapper.UiMapper
import com.selvevik.featureworkspaceedit.domain.UpdateWorkspaceUseCase
import com.selvevik.featureworkspaceedit.domain.WorkspaceInfoUseCase

import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceEditViewModel(
    private val workspaceInfoUseCase: WorkspaceInfoUseCase,
    private val readAvatarUseCase: ReadWorkspaceAvatarUseCase,
    private val updateWorkspaceUseCase: UpdateWorkspaceUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val saveWorkspaceAvatarUseCase: SaveWorkspaceAvatarUseCase,
    private val uiMapper: UiMapper,
) : BaseViewModel<VmAction, VmState>(
    workspaceInfoUseCase,
    readAvatarUseCase,
    updateWorkspaceUseCase,
    uploadImageUseCase,
    saveWorkspaceAvatarUseCase
) {

    /**
     * Runs once per instance, so the info request starts as soon as the view model is built.
     */
    init {
        loadWorkspaceInfo()
    }

    /**
     * UpdateWorkspace is the only action handled.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.UpdateWorkspace -> {
                readWorkspaceImageData(action)
            }
        }
    }

    /**
     * Picks the avatar path before updating. A remote path is sent unchanged, and a local one is
     * uploaded and replaced by the original URL, or by an empty string if that URL is null. If the
     * upload fails, the local path is sent as is. If reading fails, the update runs with the
     * default empty path.
     */
    private fun readWorkspaceImageData(action: VmAction.UpdateWorkspace) {
        readAvatarUseCase.execute(
            request = Unit,
            onSuccess = { data ->
                // Remote URLs are already uploaded; only local images need uploading
                if (!data.startsWith("http")) {
                    // The upload callbacks close this dialog before updateWorkspace opens its own,
                    // so only one progress dialog is shown at a time.
                    router.dialogRouter.showProgressDialog()
                    uploadImageUseCase.execute(
                        request = UploadImageUseCase.Request(data),
                        onSuccess = { data ->
                            router.closeDialog()
                            updateWorkspace(
                                title = action.title,
                                description = action.description,
                                avatarPath = data.original?.url.orEmpty()
                            )
                        },
                        onError = {
                            router.closeDialog()
                            updateWorkspace(
                                title = action.title,
                                description = action.description,
                                avatarPath = data
                            )
                        }
                    )
                } else {
                    updateWorkspace(
                        title = action.title,
                        description = action.description,
                        avatarPath = data
                    )
                }
            },
            onError = {
                updateWorkspace(
                    title = action.title,
                    description = action.description
                )
            }
        )
    }

    /**
     * On failure it only closes the dialog, so the user stays on the edit screen with no message
     * shown.
     */
    fun updateWorkspace(title: String, description: String, avatarPath: String = "") {
        router.dialogRouter.showProgressDialog()
        // On success it shows the toast, closes the progress dialog and then navigates back to
        // chats.
        updateWorkspaceUseCase.execute(
            request = UpdateWorkspaceUseCase.Request(
                title = title,
                description = description,
                image = avatarPath
            ),
            onSuccess = {
                router.mainRouter.showToast(R.string.mobile_snackbar_workspace_is_updated)
                router.closeDialog()
                router.mainRouter.backToChats()
            },
            onError = {
                router.closeDialog()
            }
        )
    }

    /**
     * Errors from both calls are ignored. State is updated whether or not the avatar save
     * succeeds, and a failed info load leaves the state unchanged.
     */
    private fun loadWorkspaceInfo() {
        workspaceInfoUseCase.execute(
            request = Unit,
            onSuccess = { data ->
                saveWorkspaceAvatarUseCase.execute(
                    request = SaveWorkspaceAvatarUseCase.Request(data.image),
                    onSuccess = {},
                    onError = {}
                )
                updateState(VmState.WorkspaceInfo(uiMapper.toWorkspaceInfoUiModel(data)))
            },
            onError = {}
        )
    }

    /**
     * Makes the same local-or-remote choice as readWorkspaceImageData, but hands the resulting
     * path to the listener instead of updating the workspace.
     */
    private fun uploadWorkspaceImage(image: String, listener: (String) -> Unit) {
        // The prefix check also matches "https", so secure URLs are not uploaded again.
        if (!image.startsWith("http")) {
            router.dialogRouter.showProgressDialog()
            uploadImageUseCase.execute(
                request = UploadImageUseCase.Request(image),
                onSuccess = { data ->
                    router.closeDialog()
                    listener(data.original?.url.orEmpty())
                },
                onError = {
                    router.closeDialog()
                    listener(image)
                }
            )
        } else {
            listener(image)
        }
    }
}
