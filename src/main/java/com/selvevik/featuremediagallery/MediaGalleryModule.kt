/*
 * Toothpick module that wires the media gallery's data and presentation types. UiMapper and
 * DataBaseSource are built through provider classes, while Repository and MediaStoreDataSource are
 * bound straight to their implementations as singletons. RepositoryImpl receives the two sources
 * bound here.
 */
package com.selvevik.featuremediagallery

import com.selvevik.featuremediagallery.data.DataBaseSource
import com.selvevik.featuremediagallery.data.MediaStoreDataSource
import com.selvevik.featuremediagallery.data.MediaStoreDataSourceImpl
import com.selvevik.featuremediagallery.data.Repository
import com.selvevik.featuremediagallery.data.RepositoryImpl
import com.selvevik.featuremediagallery.presentation.mapper.UiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class MediaGalleryModule : Module() {

    init {
        bind<UiMapper>()
            .toProvider(UiMapperProvider::class)
            .providesSingleton()

        bind<DataBaseSource>()
            .toProvider(DatabaseSourceProvider::class)
            .providesSingleton()

        // A single instance matters here: RepositoryImpl keeps the last loaded items and mode, and
        // attachItems reads that state.
        bind<Repository>()
            .to<RepositoryImpl>()
            .singleton()

        bind<MediaStoreDataSource>()
            .to<MediaStoreDataSourceImpl>()
            .singleton()
    }
}
