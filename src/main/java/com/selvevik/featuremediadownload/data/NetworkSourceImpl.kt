/*
 * Downloads one file per subscription with OkHttp and turns the transfer into a Flowable of
 * MessageProgress. Each subscription builds a fresh client from the injected builder and adds a
 * network interceptor that wraps the response body in MediaResponseBody. That body reports
 * progress through ProgressListener into the same emitter. The body is streamed into the target
 * file; one final item carrying the file path follows, then completion. Cancelling the
 * subscription cancels the OkHttp call, and an IOException becomes onError only while the
 * subscriber is still there.
 */
package com.selvevik.featuremediadownload.data

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.body.MediaResponseBody
import com.selvevik.featuremediadownload.data.model.FileDownloader
import com.selvevik.network.di.DownloadNetworkClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    @DownloadNetworkClient private val okHttpClientBuilder: OkHttpClient.Builder
) : NetworkSource {

    /**
     * Nothing here switches threads: the lambda runs at subscription and call.execute blocks, so
     * the caller's subscribeOn decides where the download runs.
     */
    override fun downloadFile(fileDownloader: FileDownloader): Flowable<MessageProgress> {
        Timber.d("download: start download via url -> ${fileDownloader.url}")
        Timber.d("download: file directory is -> ${fileDownloader.file.path}")

        // With LATEST a slow subscriber keeps only the newest pending item, so intermediate
        // progress can be dropped, but the final path item is emitted last and survives.
        return Flowable.create<MessageProgress>({ emitter ->
            val request = Request.Builder()
                .url(fileDownloader.url)
                .build()

            //@formatter:off
            val call = okHttpClientBuilder
                .build()
                .newBuilder()
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(DownloadInterceptor(
                        listener = object : ProgressListener {
                            // Progress from the wrapped body goes to the same emitter as the final
                            // item, so subscribers see both kinds in one stream.
                            override fun onUpdateProgress(messageProgress: MessageProgress) {
                                Timber.d("download: onUpdateProgress -> $messageProgress")
                                emitter.onNext(messageProgress)
                            }
                        },
                        fileName = fileDownloader.fileName,
                        fileSizeInBytes = fileDownloader.fileSizeInBytes,
                        position = fileDownloader.position,
                    )
                )
                .build()
                .newCall(request)
            //@formatter:on

            emitter.setCancellable {
                // Cancelling aborts a blocked execute or body read with an IOException, which the
                // catch below does not forward because the emitter is already cancelled.
                Timber.d("download: setCancellable emitter call")
                call.cancel()
            }

            // Declared outside the try so the catch can close a file sink that was opened before
            // the failure.
            var sink: BufferedSink? = null
            try {
                // The status code is only logged; whatever body arrives is written to the file.
                val response: Response = call.execute()
                Timber.d("download: response code -> ${response.code}")

                sink = fileDownloader.file.sink().buffer()
                // writeAll reads the wrapped body until it is exhausted, and that read is what
                // drives the interceptor's progress callbacks.
                sink.writeAll(response.body!!.source())
                sink.close()
                Timber.d("download: sink end")

                // After cancellation neither the final item nor completion is sent.
                if (!emitter.isCancelled) {
                    Timber.d("download: onNext")
                    // The id is rebuilt from the same name, size and position given to the
                    // interceptor, so this final item matches the progress items; the second field
                    // is null and the third is the local file path.
                    emitter.onNext(
                        MessageProgress(
                            MediaProgressId(
                                fileName = fileDownloader.fileName,
                                fileSizeInBytes = fileDownloader.fileSizeInBytes,
                                mediaPosition = fileDownloader.position
                            ),
                            null,
                            fileDownloader.file.path
                        )
                    )
                    emitter.onComplete()
                }
            } catch (e: IOException) {
                // sink is still null when execute failed before the file was opened; a partly
                // written file is left on disk.
                sink?.close()
                if (!emitter.isCancelled) {
                    emitter.onError(e)
                }
            }
        }, BackpressureStrategy.LATEST)
    }


    // Wraps the response body so that download progress is reported to the listener.
    private class DownloadInterceptor(
        private val listener: ProgressListener,
        private val fileName: String,
        private val fileSizeInBytes: Long,
        private val position: Int
    ) : Interceptor {
        /**
         * Wraps the body with the same file identity as the final item, so progress can be matched
         * to it.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            return originalResponse.newBuilder()
                .body(
                    MediaResponseBody(
                        originalResponse.body!!,
                        listener,
                        fileName,
                        fileSizeInBytes,
                        position
                    )
                )
                .build()
        }


    }

    /**
     * Bridges the interceptor, which has no access to the emitter, to the Flowable that owns it.
     */
    interface ProgressListener {
        fun onUpdateProgress(messageProgress: MessageProgress)
    }

}
