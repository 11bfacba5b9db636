/*
 * Tracks upload progress with one BehaviorSubject per MediaProgressId in a concurrent map. A
 * subject is created on the first read or subscription, seeded with a local file lookup.
 * updateProgress only feeds subjects that already exist.
 */
package com.selvevik.featureMediaProgress.data

import com.selvevik.featureFileHelper.data.search.FileSearcher

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

import toothpick.InjectConstructor

@InjectConstructor
class MessageMediaUploadProgressImpl(
    private val fileSearcher: FileSearcher
) : MessageMediaUploadProgress {

    private val mapOfDisposable: ConcurrentHashMap<MediaProgressId, BehaviorSubject<MessageProgress>> =
        ConcurrentHashMap()

    override fun getCurrentProgress(mediaProgressId: MediaProgressId): MessageProgress {
        return getProgressOrCreate(mediaProgressId).value!!
    }

    private fun getProgressOrCreate(progressId: MediaProgressId): BehaviorSubject<MessageProgress> {
        // Kotlin's concurrent getOrPut may run the file search twice under a race, but only the
        // first stored subject is kept and returned.
        return mapOfDisposable.getOrPut(progressId) {
            BehaviorSubject.createDefault(
                MessageProgress(
                    progressId,
                    null,
                    fileSearcher.findFileByFilename(progressId.fileName, progressId.fileSizeInBytes)
                )
            )
        }
    }

    override fun subscribe(mediaProgressId: MediaProgressId): Flowable<MessageProgress> {
        val progress = Single
            .fromCallable {
                getProgressOrCreate(mediaProgressId)
            }
            .flatMapPublisher {
                it.toFlowable(BackpressureStrategy.LATEST)
            }
        return progress
    }

    override fun updateProgress(messageProgress: MessageProgress) {
        Timber.d("progress object: updateProgress onNext -> $messageProgress")

        // Updates for an id not yet read or subscribed are dropped. The whole value is replaced,
        // so an update with a null localUrl clears the seeded one.
        val subject = mapOfDisposable[messageProgress.progressId]
        subject?.onNext(messageProgress)
    }
}
