/*
 * Toothpick module that wires up the chat participants feature. It binds the chat id under the
 * ChatId qualifier and shares single instances of each mapper. Providers build the network source,
 * database source and repository, once each. RepositoryProvider then takes both sources and both
 * data mappers from these bindings.
 */
package com.selvevik.featureChatParticipants

import com.selvevik.featureChatParticipants.data.DataBaseSource
import com.selvevik.featureChatParticipants.data.NetworkSource
import com.selvevik.featureChatParticipants.data.Repository
import com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper
import com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper
import com.selvevik.featureChatParticipants.presentation.mapper.ChatUiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class ChatParticipantsModule(chatId: Long) : Module() {
    init {
        // Injection points must ask for a Long marked with @ChatId to receive this value.
        bind<Long>()
            .withName(ChatId::class)
            .toInstance(chatId)
        bind<ChatDataMapper>()
            .toInstance(ChatDataMapper())
        bind<ParticipantDataMapper>()
            .toInstance(ParticipantDataMapper())
        bind<ChatUiMapper>()
            .toInstance(ChatUiMapper())
        // With providesSingleton, each provider's get runs at most once in the scope that installs
        // this module, so the sources and the repository are shared.
        bind<NetworkSource>()
            .toProvider(NetworkSourceProvider::class)
            .providesSingleton()
        bind<DataBaseSource>()
            .toProvider(DataBaseSourceProvider::class)
            .providesSingleton()
        bind<Repository>()
            .toProvider(RepositoryProvider::class)
            .providesSingleton()
    }
}
