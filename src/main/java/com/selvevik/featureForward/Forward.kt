/*
 * Toothpick module for the forward feature. It binds the source group id and the message ids under
 * their qualifiers, plus fixed mapper instances. It also binds providers for NetworkSource,
 * DataBaseSource and Repository. Db and MessageControllerApi, which those providers need, are not
 * bound here and must come from an enclosing scope.
 */
package com.selvevik.featureForward

import com.selvevik.featureForward.data.DataBaseSource
import com.selvevik.featureForward.data.NetworkSource
import com.selvevik.featureForward.data.Repository
import com.selvevik.featureForward.data.mappers.ChatMapper
import com.selvevik.featureForward.presentation.mapper.ChatUiMapper
import com.selvevik.featureForward.presentation.mapper.ChatUiMapperImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class Forward (
    fromGroupId: Long,
    messagesUniqId: List<Long>
) : Module() {

    init {

        bind<Long>()
            .withName(FromGroupId::class)
            .toInstance(fromGroupId)

        bind<List<Long>>()
            .withName(MessagesUniqId::class)
            .toInstance(messagesUniqId)

        bind<ChatMapper>().toInstance(ChatMapper())

        bind<ChatUiMapper>().toInstance(ChatUiMapperImpl())

        // With providesSingleton, each provider's result is created once in the scope and shared,
        // including with RepositoryProvider.
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class)
            .providesSingleton()

        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class)
            .providesSingleton()

        bind<Repository>().toProvider(RepositoryProvider::class)
            .providesSingleton()

    }
}
