/*
 * Wires the attachments feature's data layer into Toothpick by binding each repository and
 * data-source interface to its implementation. It does this in two modules: one for attachment
 * listing and one for downloading files to the device. Each module is built lazily on first access
 * and then reused.
 */
package com.selvevik.featureattachments

import com.selvevik.featureattachments.data.DbDataSource
import com.selvevik.featureattachments.data.DbDataSourceImpl
import com.selvevik.featureattachments.data.NetworkDataSource
import com.selvevik.featureattachments.data.NetworkDataSourceImpl
import com.selvevik.featureattachments.data.Repository
import com.selvevik.featureattachments.data.RepositoryImpl
import com.selvevik.featureattachments.data.download.DownloadToDeviceRepository
import com.selvevik.featureattachments.data.download.DownloadToDeviceRepositoryImpl
import com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource
import com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSourceImpl
import com.selvevik.featureattachments.data.download.FileDownloader
import com.selvevik.featureattachments.data.download.FileDownloaderImpl
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val ATTACHMENTS_SCOPE = "attachments_scope"

/**
 * These bindings have no singleton() call, so Toothpick builds a new implementation instance for
 * each injection.
 */
val attachmentsModule by lazy {
    module {
        bind<Repository>().to<RepositoryImpl>()
        bind<NetworkDataSource>().to<NetworkDataSourceImpl>()
        bind<DbDataSource>().to<DbDataSourceImpl>()
    }
}

val fileDownloadToDeviceModule by lazy {
    module {
        // Singleton bindings give one instance per scope that installs this module. The download
        // state source, downloader and download repository are therefore each shared by everything
        // injected from that scope.
        bind<DownloadToDeviceStateDataSource>().to<DownloadToDeviceStateDataSourceImpl>().singleton()
        bind<FileDownloader>().to<FileDownloaderImpl>().singleton()
        bind<DownloadToDeviceRepository>().to<DownloadToDeviceRepositoryImpl>().singleton()
    }
}
