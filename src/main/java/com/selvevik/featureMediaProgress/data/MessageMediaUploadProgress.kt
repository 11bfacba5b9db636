/*
 * Reads, observes and pushes upload progress for each media item, keyed by MediaProgressId.
 */
package com.selvevik.featureMediaProgress.data

import io.reactivex.Flowable

interface MessageMediaUploadProgress {
    fun getCurrentProgress(mediaProgressId: MediaProgressId): MessageProgress
    fun subscribe(mediaProgressId: MediaProgressId): Flowable<MessageProgress>
    fun updateProgress(messageProgress: MessageProgress)
}
