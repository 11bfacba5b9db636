package com.selvevik.featuremessagesenderanduploader

import com.selvevik.featuremessagesenderanduploader.data.DataBaseSource
import com.selvevik.featuremessagesenderanduploader.data.NetworkSource
import com.selvevik.featuremessagesenderanduploader.data.Repository
import com.selvevik.featuremessagesenderanduploader.data.mappers.DatabaseMapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.DatabaseMapperImpl
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.MediaUploaderMapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.MediaUploaderMapperImpl
import com.selvevik.featuremessagesenderanduploader.data.mappers.RequestMapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.RequestMapperImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SenderModule : Module() {
    init {
        bind<RequestMapper>().toInstance(RequestMapperImpl())
        bind<MediaUploaderMapper>().toInstance(MediaUploaderMapperImpl())
        bind<DatabaseMapper>().toInstance(DatabaseMapperImpl())
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
