/*
 * Saves a cropped photo as an avatar when it gets a ShowCropPhoto action, choosing the personal or
 * workspace use case by the action's isNotWorkspace flag. Both calls pass the same path and, in
 * the first callback, send the main router back to the marked screen.
 */
package com.selvevik.featureGallery.presentation.photo

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureGallery.domain.SaveAvatarUseCase
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase
import javax.inject.Inject

class PhotoViewModel
@Inject constructor(
  private val saveAvatarUseCase: SaveAvatarUseCase,
  private val saveWorkspaceAvatarUseCase: SaveWorkspaceAvatarUseCase
) : BaseViewModel<PhotoAction, PhotoState>(
  saveAvatarUseCase,
  saveWorkspaceAvatarUseCase
) {

  override fun hold(action: PhotoAction) {
    when (action) {
      is PhotoAction.ShowCropPhoto -> processPhoto(action)
    }
  }

  private fun processPhoto(action: PhotoAction.ShowCropPhoto) {
    // isNotWorkspace being true selects the personal avatar; false saves it as the workspace
    // avatar.
    if (action.isNotWorkspace) {
      saveAvatarUseCase.execute(
        SaveAvatarUseCase.Request(action.path),
        { router.mainRouter.backToMarkedScreen() },
        { }
      )
    } else {
      saveWorkspaceAvatarUseCase.execute(
        SaveWorkspaceAvatarUseCase.Request(action.path),
        { router.mainRouter.backToMarkedScreen() },
        { }
      )
    }
  }
}
