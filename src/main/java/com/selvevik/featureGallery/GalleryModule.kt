/*
 * Toothpick module that binds NetworkSource and Repository to their providers as singletons, so a
 * scope installing it shares one instance of each.
 */
package com.selvevik.featureGallery

import com.selvevik.featureGallery.data.NetworkSource
import com.selvevik.featureGallery.data.Repository
import toothpick.config.Module
import toothpick.ktp.extension.bind

class GalleryModule : Module() {
    init {
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        // When Repository is resolved, RepositoryProvider receives the NetworkSource bound on the
        // line above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
