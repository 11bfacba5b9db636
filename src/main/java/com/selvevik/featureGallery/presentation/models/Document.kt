/*
 * Holds a document's display title and file path, and checks its type by file extension.
 */
package com.selvevik.featureGallery.presentation.models

import com.selvevik.featureGallery.presentation.filesystem.FileUtils

/**
 * A document file on the device; its type is told by the extension of its path.
 */
class Document(
    val title: String,
    val path: String
) {

    /**
     * The match ignores case, so an extension of PDF matches an entry of pdf; an empty types array
     * always gives false.
     */
    fun isThisType(types: Array<String>): Boolean {
        val extension = FileUtils.getFileExtension(path)
        return types.any { it.equals(extension, true) }
    }
}
