/*
 * Sealed set of media-details actions extending BaseAction. Each subclass is a data class that
 * holds its own parameters, so a when over MediaDetailsAction can cover every case without an else
 * branch.
 */
package com.selvevik.featureGallery.presentation.details

import com.selvevik.core.base.BaseAction
import com.selvevik.featureGallery.data.MediaPath
import com.selvevik.featureGallery.presentation.models.PhotoDirectory
import java.io.File

sealed class MediaDetailsAction: BaseAction() {
  data class PrepareMedia(
    val folderBucketId: String,
    val isAllPhoto: Boolean,
    val dirs: List<PhotoDirectory>
  ) : MediaDetailsAction()

  data class ShowPhoto(
    val originPath: String,
    val destination: File,
    val isWorkspaceGallery: Boolean
  ) : MediaDetailsAction()

  /**
   * FindMedia() called without arguments carries an empty query.
   */
  data class FindMedia(val query: String = "") : MediaDetailsAction()

  data class SendPath(val paths: List<MediaPath>) : MediaDetailsAction()
}
