/*
 * Uploads a video's thumbnail image as one step of a multi-media upload chain and returns the
 * uploader data with its video media carrying the saved local url and the thumbnail url. A failed
 * upload gives a null thumbnail url instead of an error.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.featuremessagesenderanduploader.data.model.Media
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import com.selvevik.network.api.upload.models.ImageUploadResult

import io.reactivex.Single
import io.reactivex.functions.Function

import timber.log.Timber

/**
 * Step what uploads thumbnail video.
 */
internal class RepositoryImplUploadMultiMediaClosure4(
        val repository: RepositoryImpl,
        val mediaUploader: MultiMediaUploaderData,
        val savedLocalUrl: String) : Function<MultiMediaUploaderData, Single<MultiMediaUploaderData>> {

    override fun apply(uploader: MultiMediaUploaderData): Single<MultiMediaUploaderData> {
        Timber.d("multi uploader: start upload thumbnail video -> ${uploader.media}")
        return repository.networkSource
                .uploadImage(repository.mapper.toMultipartBody(uploader, null))
                // Empty thumbnail on error, so the chain goes on with the initial data.
                .onErrorReturn { ImageUploadResult(original = null, thumbnails = null) }
                .map { thumbnailVideo ->
                    Timber.d("multi uploader: thumb video url -> $thumbnailVideo")

                    // The media is taken from the constructor's mediaUploader, not from the
                    // emitted uploader, and must be Media.Video or the cast throws. thumbnailUrl
                    // is null when the upload failed or returned no original.
                    uploader.copy(
                            media = (mediaUploader.media as Media.Video).copy(
                                    localUrl = savedLocalUrl,
                                    thumbnailUrl = thumbnailVideo.original?.url)
                    )
                }
    }
}
