/*
 * Runs file downloads through the repository and tracks each one by its progress id.
 * startDownloadFile asks the repository to create the target file, then downloads it and sends
 * each progress value back to the repository on the main thread. It stores the subscription handle
 * under the id. cancelByMediaProgressId disposes that handle and publishes a progress with both
 * values null. unsubscribeFromDownloader disposes every stored handle at once.
 */
package com.selvevik.featuremediadownload.downloader

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.Repository
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Grouping downloads by [MediaProgressId]
 */
@InjectConstructor
class MessageMediaDownloader(
    private val repository: Repository
) {

    /**
     * One live subscription per id; a second start for the same id disposes the earlier one
     * before replacing the entry.
     */
    private val disposables = mutableMapOf<MediaProgressId, Disposable>()

    fun startDownloadFile(mediaProgressId: MediaProgressId, url: String) {
        // Disposing first stops the old stream from writing progress for the same id after the new
        // one starts.
        disposables[mediaProgressId]?.dispose()
        val disposable = repository.createFile(mediaProgressId, url)
            .flatMap { downloader ->
                Timber.d("download: file -> ${downloader.file.path} url -> ${downloader.url}")
                return@flatMap repository.downloadFile(downloader)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { progress ->
                Timber.d("download: onNext -> $progress")
                repository.updateProgress(progress)
            }
            .doOnComplete {
                Timber.d("download: onComplete")
            }
            .doOnError(Timber::e)
            .subscribe({ }, { })

        // The handle is stored even after the stream completes, so the map keeps an entry per id
        // until it is cancelled.
        disposables[mediaProgressId] = disposable
    }

    fun cancelByMediaProgressId(mediaProgressId: MediaProgressId) {
        disposables[mediaProgressId]?.dispose()
        disposables.remove(mediaProgressId)
        // The null progress is pushed even when no download was running for this id.
        repository.updateProgress(MessageProgress(
            mediaProgressId,
            null,
            null
        ))
    }

    /**
     * Handles are disposed but stay in the map.
     */
    fun unsubscribeFromDownloader() {
        disposables.values.forEach { disposable ->
            disposable.dispose()
        }
    }

}
