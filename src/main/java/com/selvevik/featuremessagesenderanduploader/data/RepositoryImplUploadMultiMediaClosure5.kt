package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.featuremessagesenderanduploader.data.model.Media
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.SendReadyStatus
import com.selvevik.network.api.upload.models.FileUploadResult

import io.reactivex.Single
import io.reactivex.functions.Function

import timber.log.Timber

/**
 * Step what call repository and perform original video upload.
 */
internal class RepositoryImplUploadMultiMediaClosure5(val repository: RepositoryImpl) : Function<MultiMediaUploaderData, Single<SendReadyStatus>> {

    /**
     * The upload error never reaches the subscriber; it always ends as Success or Failed.
     */
    override fun apply(uploader: MultiMediaUploaderData): Single<SendReadyStatus> {
        Timber.d("multi uploader: start upload original video -> ${uploader.media}")
        return repository.networkSource
                .uploadFile(repository.mapper.toMultipartBody(uploader, repository.progress))
                // Empty original video on error, so the chain ends in a failed status.
                .onErrorReturn { FileUploadResult(url = null) }
                // Saves uploaded video url to media and maps it to the send status.
                .map<SendReadyStatus> { video ->
                    if (video.url != null) {
                        // The cast throws ClassCastException if the media is not a Media.Video,
                        // and that error is not caught by onErrorReturn above.
                        val mediaWithUrl = (uploader.media as Media.Video).copy(url = video.url)
                        // The position, mediaId and isLast values pass through unchanged from the
                        // uploader.
                        SendReadyStatus.Success(uploader.message,
                                repository.mapper.toMultiMedia(mediaWithUrl, uploader.message, uploader.position, uploader.mediaId),
                                uploader.isLast)
                    } else {
                        // Reached both when the upload errored and when the server answered
                        // without a url; the two cases are not told apart.
                        SendReadyStatus.Failed
                    }
                }
    }
}
