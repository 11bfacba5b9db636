/*
 * Downloads a FileDownloader's url into its file, streaming progress as MessageProgress items.
 */
package com.selvevik.featuremediadownload.data

import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.model.FileDownloader
import io.reactivex.Flowable

interface NetworkSource {

    fun downloadFile(fileDownloader: FileDownloader): Flowable<MessageProgress>

}
