/*
 * Maps a MIME type string to a coarse file category by its prefix.
 */
package com.selvevik.featureGallery.presentation.filesystem

enum class FileType(val mimeType: String) {
    VIDEO_TYPE("video"),
    IMAGE_TYPE("image"),
    AUDIO_TYPE("audio"),
    FILE_TYPE("file");

    companion object {
        @JvmStatic
        fun getFileTypeByMimeType(mimeType: String?): FileType {
            if (mimeType.isNullOrBlank()) return FILE_TYPE

            // Checked in declaration order: "image/png" gives IMAGE_TYPE, while an unmatched type
            // such as "application/pdf" falls back to FILE_TYPE.
            return enumValues<FileType>().find { mimeType.startsWith(it.mimeType) } ?: FILE_TYPE
        }
    }
}
