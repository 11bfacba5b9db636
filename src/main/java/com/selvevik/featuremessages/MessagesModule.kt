/*
 * Registers the messages feature's Toothpick bindings: a named counter id, two mapper instances
 * created eagerly, and five types built lazily by provider classes whose constructor parameters
 * Toothpick resolves from the scope this module is installed in.
 */
package com.selvevik.featuremessages

import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.mappers.EntityMapper
import com.selvevik.featuremessages.data.mappers.EntityMapperImpl
import com.selvevik.featuremessages.data.mappers.Mapper
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.mappers.MentionMapper
import com.selvevik.featuremessages.data.mappers.MentionMapperImpl
import com.selvevik.featuremessages.presentation.mapper.UiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class MessagesModule(uniqCounterId: Long) : Module() {
    init {
        // Naming the binding with CounterId keeps this Long apart from any other Long binding, so
        // consumers must request it with the same name.
        bind<Long>()
            .withName(CounterId::class).toInstance(uniqCounterId)
        bind<MentionMapper>().toInstance(MentionMapperImpl())
        bind<EntityMapper>().toInstance(EntityMapperImpl())
        // Each providesSingleton binding calls its provider once and hands the same result to
        // every injection in the scope.
        bind<MediaMapper>().toProvider(MediaMapperProvider::class).providesSingleton()
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()
        bind<UiMapper>().toProvider(UiMapperProvider::class).providesSingleton()
        bind<MessagesNetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
