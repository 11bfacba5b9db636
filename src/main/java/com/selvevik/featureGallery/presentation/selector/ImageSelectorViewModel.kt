/*
 * Runs the avatar picker's bottom sheet: it shows a list of options, and a tap on one asks for the
 * needed permission and then opens the gallery, moves to the camera state or clears the avatar.
 * The avatar path comes from observeAvatarUseCase, which is subscribed in init, and is kept in
 * imagePath, where it decides whether the last menu entry is shown. The parentScope set by
 * UpdateParentScope is passed to openGallery and copied into RepositoryImp, so it should arrive
 * before the gallery option is tapped.
 */
package com.selvevik.featureGallery.presentation.selector

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featureGallery.data.RepositoryImp
import com.selvevik.featureGallery.domain.ObserveAvatarUseCase
import com.selvevik.featureGallery.domain.SaveAvatarUseCase
import com.selvevik.shareui.create
import timber.log.Timber
import javax.inject.Inject

class ImageSelectorViewModel @Inject constructor(
    private val observeAvatarUseCase: ObserveAvatarUseCase,
    private val saveAvatarUseCase: SaveAvatarUseCase
) : BaseViewModel<VmAction, VmState>(
    observeAvatarUseCase,
    saveAvatarUseCase
) {

    companion object {
        const val KEY_GALLERY = "key_gallery"
        const val KEY_CAMERA = "key_camera"
        const val KEY_DELETE = "key_delete"
    }

    /**
     * Empty means no avatar path has been received yet or the avatar was deleted.
     */
    private var imagePath = ""
    /**
     * Default used until an UpdateParentScope action replaces it.
     */
    private var parentScope = "ACTIVITY_SCOPE"

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.UpdateParentScope -> {
                parentScope = action.scope
                RepositoryImp.parentScope = parentScope
            }

            is VmAction.OpenSelector -> {
                // removeAt changes the caller's own list, and it throws if that list is empty.
                if (!action.hasCamera) {
                    action.items.removeAt(0)
                }

                // With no avatar, the last entry is dropped. For example, four items with no
                // camera become three, then two.
                val items = if (imagePath.isEmpty()) action.items.dropLast(1) else action.items
                router.dialogRouter.showSelectBottomDialog(
                    title = "".create(),
                    items = items,
                    callbackClick = { key -> selector(action.permissions, key) }
                )
            }

            is VmAction.ShowPhoto -> openCrop(action)
        }
    }

    /**
     * Keys are matched against the companion constants, and any other key is only logged.
     */
    private fun selector(permission: IAppPermissions, key: String) {
        when (key) {
            KEY_GALLERY -> {
                // The sheet closes only when access is granted, so a denial leaves it open.
                permission.requestPermStorage { isGranted ->
                    if (isGranted) {
                        router.closeBottomDialog()
                        router.mainRouter.openGallery(parentScope)
                    }
                }
            }

            KEY_CAMERA -> {
                permission.requestPermCameraAndStorage {
                    if (it) {
                        router.closeBottomDialog()
                        updateError(VmState.ShowCamera)
                    }
                }
            }

            KEY_DELETE -> {
                // Saving an empty path clears the avatar, and imagePath is reset only after the
                // save succeeds.
                saveAvatarUseCase.execute(
                    SaveAvatarUseCase.Request(""),
                    onSuccess = {
                        imagePath = ""
                        router.closeBottomDialog()
                        updateError(VmState.ClearImage)
                    },
                    onError = {}
                )
            }
            else -> Timber.d("Unknown item $key")
        }
    }

    init {
        // Started at construction, so a path that has already been delivered is known when
        // OpenSelector is handled.
        observeAvatar()
    }

    private fun openCrop(action: VmAction.ShowPhoto) {
        router.mainRouter.openGalleryPhoto(action.originPath, action.destination)
    }

    private fun observeAvatar() {
        observeAvatarUseCase.execute(
            Unit,
            onSuccess = {
                Timber.d("Avatar crop $it")
                imagePath = it
                updateState(VmState.ShowImage(it))
            },
            onError = {}
        )
    }
}
