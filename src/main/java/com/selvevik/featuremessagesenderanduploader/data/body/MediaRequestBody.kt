/*
 * Wraps an OkHttp request body so that uploading it reports percent progress to an optional
 * MessageMediaUploadProgress. Content type and length come straight from the delegate, and writeTo
 * routes the delegate's bytes through an inner CountingSink before they reach the real sink. The
 * counting sink reads the outer length, progress id and local URL, and sends an update only when
 * the whole percent changes. At 100 it sends the local URL instead of a number and then stops
 * reporting.
 */
package com.selvevik.featuremessagesenderanduploader.data.body

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress

import java.io.IOException

import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

import timber.log.Timber

class MediaRequestBody(
    private val delegate: RequestBody,
    private val progressId: MediaProgressId,
    private val localUrl: String,
    private val mediaUploadProgress: MessageMediaUploadProgress?
) : RequestBody() {

    private var isFirstWriteTo: Boolean = true

    override fun contentType() = delegate.contentType()

    /**
     * Falls back to the base RequestBody length when the delegate throws; OkHttp defines that base
     * length as -1, meaning unknown.
     */
    override fun contentLength(): Long {
        Timber.d("body progress: contentLength -> ${delegate.contentLength()}")
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            Timber.e(e)
            super.contentLength()
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        Timber.d("body progress: is first calling of the writeTo -> $isFirstWriteTo")
        // A new counting sink is made on each call, so the byte count and saved percent start
        // again from zero every time the body is written.
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        Timber.d("body progress: call writeTo")
        delegate.writeTo(bufferedSink)
        // Flushing pushes bytes still held in the okio buffer through CountingSink, so the last
        // progress update, normally 100, is sent before writeTo returns.
        bufferedSink.flush()
    }

    // Counts the bytes passed through and reports the upload progress in percent.
    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        private var bytesWritten = 0L

        /**
         * Starts as false and is set once the progress reaches 100, after which the progress block
         * below is skipped.
         */
        private var isUploaded = false

        private var savedProgress: Int = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Example: with a length of 2000, writes totalling 500 bytes give 25.
            val progress = calculateProgress(bytesWritten, contentLength())
            Timber.d("body progress: [---$progress---]")
            if (!isUploaded) {
                Timber.d("body progress: need load progress -> $progress")
                // Each update replaces the saved percent, so repeated writes inside the same
                // percent send nothing.
                if (progress != savedProgress) {
                    savedProgress = progress
                    mediaUploadProgress?.updateProgress(
                        MessageProgress(
                            progressId = progressId,
                            progress = if (progress != 100) {
                                progress.toFloat()
                            } else {
                                null
                            },
                            localUrl = if (progress != 100) {
                                null
                            } else {
                                localUrl
                            }
                        )
                    )
                }

                if (progress == 100) {
                    isUploaded = true
                }
            }

        }

        /**
         * The result is truncated toward zero, so 1999 of 2000 bytes gives 99 and only the full
         * length reaches 100.
         */
        private fun calculateProgress(bytesWritten: Long, contentLength: Long): Int {
            return ((bytesWritten * 1.0 / contentLength) * 100).toInt()
        }
    }
}
