/*
 * Wraps an OkHttp response body so that reading it reports download progress for one media item.
 * Length and type pass through from the delegate. The first source() call builds a buffered
 * forwarding source, and later calls reuse it. That source counts the bytes read, turns the count
 * into a whole percentage and sends a MessageProgress for this file name, size and position to the
 * listener each time the percentage changes.
 */
package com.selvevik.featuremediadownload.data.body

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.NetworkSourceImpl
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import timber.log.Timber
import java.io.IOException

class MediaResponseBody(
    private val delegate: ResponseBody,
    private val listener: NetworkSourceImpl.ProgressListener,
    private val fileName: String,
    private val fileSizeInBytes: Long,
    private val position: Int
) : ResponseBody() {

    /**
     * Created on the first source() call and then reused, so every reader shares one running byte
     * count.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(delegate.source()).buffer()
        }
        return bufferedSource!!
    }

    // Wraps the source so that each change of the download percentage is reported to the listener.
    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var bytesWritten: Long = 0L
            var savedProgress: Int = 0
            var isDownloaded = false
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                Timber.d("download: read bytes -> $bytesRead")
                // At end of stream read returns -1, which must not lower the total.
                bytesWritten += if (bytesRead != -1L) bytesRead else 0L
                if (!isDownloaded) {
                    val progress = calculateProgress(bytesWritten, contentLength())
                    // Only a changed percentage is sent, and savedProgress starts at 0, so a 0%
                    // update is never sent.
                    if (progress != savedProgress) {
                        savedProgress = progress
                        val messageProgress = MessageProgress(
                            MediaProgressId(fileName, fileSizeInBytes, position),
                            savedProgress.toFloat()
                        )
                        Timber.d("download: messageProgress is -> $messageProgress")
                        listener.onUpdateProgress(messageProgress)
                    }
                    // After 100 is reached, later reads, including the final -1 read, send nothing
                    // more.
                    if (progress == 100) {
                        isDownloaded = true
                    }
                }
                return bytesRead
            }

            private fun calculateProgress(bytesWritten: Long, contentLength: Long): Int {
                // The result is truncated toward zero: 512 of 2048 bytes gives 25, and 2047 of
                // 2048 gives 99, so 100 appears only once every byte is counted.
                return (bytesWritten * 1.0 / contentLength * 100.0).toInt()
            }
        }
    }

}
