/*
 * Use case that passes a DownloadTrackerId to DownloadToDeviceRepository.downloadFile and returns
 * its Completable unchanged. No schedulers are given here, so the CompletableUseCase defaults
 * apply.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureattachments.data.download.DownloadToDeviceRepository
import com.selvevik.featureattachments.data.model.DownloadTrackerId

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DownloadFileToDeviceUseCase(
        private val repository: DownloadToDeviceRepository
) : CompletableUseCase<DownloadTrackerId>() {

    override fun buildUseCase(params: DownloadTrackerId): Completable {
        return repository.downloadFile(params)
    }

}
