/*
 * Callback contract that hands over, in one call, a map grouping Document lists by their FileType.
 */
package com.selvevik.featureGallery.presentation.cursors.loadercallbacks

import com.selvevik.featureGallery.presentation.models.Document
import com.selvevik.featureGallery.presentation.filesystem.FileType

interface FileMapResultCallback {
  
  fun onResultCallback(files: Map<FileType, List<Document>>)
}
