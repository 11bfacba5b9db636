/*
 * Declares network acknowledgements for received events and read messages as RxJava Completables.
 */
package com.selvevik.sseprocessor.data

import io.reactivex.Completable

interface NetworkSource{
    fun confirmEvent(groupId: Long, lastReceivedEventId: Long): Completable
    fun confirmMessageRead(groupId: Long, lastReadId: Long): Completable
}
