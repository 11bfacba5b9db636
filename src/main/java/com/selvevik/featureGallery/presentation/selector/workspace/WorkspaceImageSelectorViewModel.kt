/*
 * Drives the workspace avatar picker. From construction it subscribes to the stored avatar path,
 * keeps it in imagePath and pushes it as LoadImage state. OpenSelector trims the option list by
 * camera availability and by whether an avatar exists, then shows a bottom dialog. The tapped key
 * goes to selector, which requests permissions, clears the avatar or opens the gallery with the
 * stored parent scope.
 */
package com.selvevik.featureGallery.presentation.selector.workspace

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featureGallery.data.RepositoryImp
import com.selvevik.featureGallery.domain.ObserveWorkspaceAvatarUseCase
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase
import com.selvevik.featureGallery.presentation.selector.VmAction
import com.selvevik.featureGallery.presentation.selector.VmState
import com.selvevik.shareui.create
import com.selvevik.shareui.image.displayer.delegates.CreateWorkspaceImage
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceImageSelectorViewModel(
    private val observeWorkspaceAvatarUseCase: ObserveWorkspaceAvatarUseCase,
    private val saveWorkspaceAvatarUseCase: SaveWorkspaceAvatarUseCase
) : BaseViewModel<VmAction, VmState>(observeWorkspaceAvatarUseCase, saveWorkspaceAvatarUseCase) {

    /**
     * Empty means no avatar. The observer fills it, a successful delete clears it, and
     * OpenSelector reads it.
     */
    private var imagePath: String = ""
    /**
     * Used until an UpdateParentScope action replaces it.
     */
    private var parentScope:String = "ACTIVITY_SCOPE"

    init {
        observeWorkspaceAvatar()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.UpdateParentScope -> {
                this.parentScope = action.scope
                // Mirrored into RepositoryImp's shared property as well as kept here.
                RepositoryImp.parentScope = parentScope
            }
            is VmAction.OpenSelector -> {
                // Mutates the caller's list and expects the camera entry at index 0; an empty list
                // throws here.
                if (!action.hasCamera) action.items.removeAt(0)
                // Without an avatar the last item (delete) is hidden
                val list = if (imagePath.isEmpty()) {
                    action.items.dropLast(1)
                } else {
                    action.items
                }
                router.dialogRouter.showSelectBottomDialog(
                    title = "".create(),
                    items = list
                ) {
                    // The callback receives the key of the tapped item.
                    selector(
                        permission = action.permissions, key = it
                    )
                }
            }
            is VmAction.ShowPhoto -> {
                openCrop(action)
            }
        }
    }

    private fun selector(
        permission: IAppPermissions,
        key: String,
    ) {
        // Any key other than these three throws.
        when (key) {
            "key_camera" -> permission.requestPermCameraAndStorage { to ->
                if (to) {
                    router.closeBottomDialog()
                    updateError(VmState.ShowCamera)
                }
            }
            "key_delete" -> {
                // Saves an empty path. Only on success is imagePath cleared, the dialog closed and
                // an empty image emitted; failures are ignored.
                saveWorkspaceAvatarUseCase.execute(
                    SaveWorkspaceAvatarUseCase.Request(""),
                    onSuccess = {
                        imagePath = ""
                        router.closeBottomDialog()
                        updateError(
                            VmState.LoadImage(CreateWorkspaceImage(""))
                        )
                    },
                    onError = {}
                )
            }
            "key_gallery" -> permission.requestPermStorage { to ->
                if (to) {
                    router.closeBottomDialog()
                    router.mainRouter
                        .openGallery(
                            parentScope = parentScope,
                            isWorkspaceGallery = true
                        )
                }
            }
            else -> {
                throw RuntimeException("Unknown item $key")
            }
        }
    }

    private fun openCrop(action: VmAction.ShowPhoto) {
        router
            .mainRouter
            .openGalleryPhoto(
                originPath = action.originPath,
                destination = action.destination,
                isCircleCrop = false
            )
    }

    private fun observeWorkspaceAvatar() {
        // Errors are ignored, so imagePath stays empty and the delete item stays hidden.
        observeWorkspaceAvatarUseCase.execute(
            Unit,
            onSuccess = {
                imagePath = it
                updateState(
                    VmState.LoadImage(
                        image = CreateWorkspaceImage(it)
                    )
                )
            },
            onError = {}
        )
    }

}
