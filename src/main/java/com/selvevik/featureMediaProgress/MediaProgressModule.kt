/*
 * Registers the media upload progress tracker with Toothpick, built by its provider and kept as
 * one releasable shared instance per scope.
 */
package com.selvevik.featureMediaProgress

import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress

import toothpick.config.Module
import toothpick.ktp.binding.bind

class MediaProgressModule : Module() {
    init {
        bind<MessageMediaUploadProgress>().toProvider(MessageMediaUploadProgressProvider::class)
            .providesSingleton().providesReleasable().singleton()
    }
}
