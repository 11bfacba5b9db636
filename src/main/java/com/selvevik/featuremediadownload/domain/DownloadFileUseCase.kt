/*
 * Starts downloading a URL for the item named by a MediaProgressId by passing both values to
 * MessageMediaDownloader.
 */
package com.selvevik.featuremediadownload.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class DownloadFileUseCase(
    private val downloader: MessageMediaDownloader
) : CompletableUseCase<DownloadFileUseCase.Request>() {

    data class Request(
        val mediaProgressId: MediaProgressId,
        val url: String
    )

    override fun buildUseCase(params: Request): Completable {
        /**
         * The download starts only when the Completable is subscribed, and an exception thrown
         * here is delivered as onError.
         */
        return Completable.fromAction {
            downloader.startDownloadFile(
                params.mediaProgressId,
                params.url
            )
        }
    }

}
