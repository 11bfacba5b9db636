/*
 * Toothpick module that binds Repository and NetworkSource through their providers, with each
 * provided instance kept as a singleton, and binds MessageMediaDownloader as a singleton built by
 * the injector.
 */
package com.selvevik.featuremediadownload

import com.selvevik.featuremediadownload.data.NetworkSource
import com.selvevik.featuremediadownload.data.Repository
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader
import toothpick.config.Module
import toothpick.ktp.binding.bind

class MediaDownloaderModule : Module(){
    init {
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<MessageMediaDownloader>().singleton()
    }
}
