/*
 * Cancels the download tracked by a MediaProgressId by passing that id to MessageMediaDownloader,
 * whose Request carries nothing else.
 */
package com.selvevik.featuremediadownload.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CancelDownloadFileUseCase(
    private val downloader: MessageMediaDownloader
) : CompletableUseCase<CancelDownloadFileUseCase.Request>() {

    data class Request(
        val mediaProgressId: MediaProgressId
    )

    override fun buildUseCase(params: Request): Completable {
        /**
         * fromAction runs the call only on subscription, and an exception from the downloader
         * arrives as onError.
         */
        return Completable.fromAction {
            downloader.cancelByMediaProgressId(params.mediaProgressId)
        }
    }

}
