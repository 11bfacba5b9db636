/*
 * Replaces any image upload error with an ImageUploadResult holding no original and no thumbnails,
 * so the stream goes on.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.network.api.upload.models.ImageUploadResult

import io.reactivex.functions.Function

internal object RepositoryImplUploadMultiMediaClosure : Function<Throwable, ImageUploadResult> {

    override fun apply(it: Throwable): ImageUploadResult {
        return ImageUploadResult(original = null, thumbnails = null)
    }
}
