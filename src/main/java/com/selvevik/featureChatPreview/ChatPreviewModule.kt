/*
 * Wires the chat preview dependencies for one chat. The chat id goes under the ChatId qualifier
 * and the three mappers are bound as ready instances. The network source, database source and
 * repository are bound as singletons.
 */
package com.selvevik.featureChatPreview

import com.selvevik.featureChatPreview.data.DataBaseSource
import com.selvevik.featureChatPreview.data.DataBaseSourceImpl
import com.selvevik.featureChatPreview.data.NetworkSource
import com.selvevik.featureChatPreview.data.Repository
import com.selvevik.featureChatPreview.data.mappers.ChatDataMapper
import com.selvevik.featureChatPreview.presentation.mapper.ChatImageUiMapper
import com.selvevik.featureChatPreview.presentation.mapper.ChatUiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChatPreviewModule(chatId: Long) : Module() {
    init {
        // The ChatId qualifier keeps this Long apart from any other Long binding.
        bind<Long>().withName(ChatId::class).toInstance(chatId)
        bind<ChatImageUiMapper>().toInstance(ChatImageUiMapper())
        bind<ChatUiMapper>().toInstance(ChatUiMapper())
        bind<ChatDataMapper>().toInstance(ChatDataMapper())
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class)
            .providesSingleton()
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        // The repository provider is injected with the database source, network source and data
        // mapper bound above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
