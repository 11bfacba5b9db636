package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.network.api.upload.models.FileUploadResult

import io.reactivex.functions.Function

/**
 * Replaces error on upload with empty url, to don't brake chain.
 */
internal object RepositoryImplUploadMediaClosure3 : Function<Throwable, FileUploadResult> {

    /**
     * A null url marks a failed upload; the error itself is dropped.
     */
    override fun apply(it: Throwable): FileUploadResult {
        return FileUploadResult(url = null)
    }
}
