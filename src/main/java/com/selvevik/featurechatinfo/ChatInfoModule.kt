/*
 * Sets up the chat info scope's data-layer bindings. The repository is a singleton, and the
 * database and network sources are each built once through their provider classes.
 */
package com.selvevik.featurechatinfo

import com.selvevik.featurechatinfo.data.ChatInfoRepository
import com.selvevik.featurechatinfo.data.ChatInfoRepositoryImpl
import com.selvevik.featurechatinfo.data.DataBaseSource
import com.selvevik.featurechatinfo.data.NetworkSource
import com.selvevik.featuremessages.CounterId
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChatInfoModule(uniqueCounterId: Long) : Module() {
    init {
        // The constructor argument is bound as a Long named by CounterId, so injection points must
        // request it with that qualifier.
        bind<Long>().withName(CounterId::class).toInstance(uniqueCounterId)
        bind<ChatInfoRepository>().to<ChatInfoRepositoryImpl>().singleton()
        bind<DataBaseSource>().toProvider(ChatInfoDatabaseSourceProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(ChatInfoNetworkSourceProvider::class).providesSingleton()
    }
}
