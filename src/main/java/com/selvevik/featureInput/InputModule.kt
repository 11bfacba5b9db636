/*
 * Dependency bindings for the input feature, created for one chat and counter id. Both ids are
 * bound as named Long instances, and the UI mapper comes from its provider as one shared instance.
 * The network, database and repository implementations are bound as singletons.
 */
package com.selvevik.featureInput

import com.selvevik.featureInput.data.DataBaseSource
import com.selvevik.featureInput.data.DataBaseSourceImpl
import com.selvevik.featureInput.data.NetworkSource
import com.selvevik.featureInput.data.NetworkSourceImpl
import com.selvevik.featureInput.data.Repository
import com.selvevik.featureInput.data.RepositoryImpl
import com.selvevik.featureInput.presentation.mapper.UiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InputModule(uniqCounterId: Long, chatId: Long) : Module() {
    init {
        // Each id has its own qualifier name, so a class asking for a Long picks the right id and
        // the two bindings stay separate.
        bind<Long>().withName(ChatId::class).toInstance(chatId)
        bind<Long>().withName(CounterId::class).toInstance(uniqCounterId)
        bind<UiMapper>().toProvider(UiMapperProvider::class).providesSingleton()
        bind<NetworkSource>().to<NetworkSourceImpl>().singleton()
        bind<DataBaseSource>().to<DataBaseSourceImpl>().singleton()
        bind<Repository>().to<RepositoryImpl>().singleton()
    }
}
