/*
 * Toothpick module for chat editing that binds the chat id, the mapper, both data sources, the
 * repository and a stub transformer. Providers build the sources and the repository, and each
 * result is cached once per scope, so the repository shares the same source instances as
 * everything else in that scope.
 */
package com.selvevik.featureChatEdit

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureChatEdit.data.DataBaseSource
import com.selvevik.featureChatEdit.data.NetworkSource
import com.selvevik.featureChatEdit.data.Repository
import com.selvevik.featureChatEdit.data.mappers.ChatDataMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChatEditModule(chatId: Long) : Module() {
    /**
     * The id is bound under the ChatId qualifier, so only injection points annotated with ChatId
     * receive it, not every request for a Long.
     */
    init {
        // chatId
        bind<Long>().withName(ChatId::class).toInstance(chatId)

        // mappers
        bind<ChatDataMapper>().toInstance(ChatDataMapper())

        // source
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        // repository
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()

        // transformer
        bind<Transformer>().toProviderInstance { TransformerStub() }.providesSingleton()
    }
}
