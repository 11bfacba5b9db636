/*
 * Registers the reaction and emoji feature's dependencies with Toothpick, binding each interface
 * to its implementation so constructor injection can resolve them. The two mappers are created
 * anew for each injection. The repository and both data sources are singletons within the scope
 * that installs this module, so they share one instance there.
 */
package com.selvevik.featureemojiandreactions

import com.selvevik.featureemojiandreactions.data.DataBaseSource
import com.selvevik.featureemojiandreactions.data.DataBaseSourceImpl
import com.selvevik.featureemojiandreactions.data.NetworkSource
import com.selvevik.featureemojiandreactions.data.NetworkSourceImpl
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.RepositoryImpl
import com.selvevik.featureemojiandreactions.data.mapper.Mapper
import com.selvevik.featureemojiandreactions.data.mapper.MapperImpl
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapperImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Scope names exported for callers that open scopes. Nothing in this module refers to them.
 */
const val MESSAGE_REACTIONS_MODEL_SCOPE = "MESSAGE_REACTIONS_MODEL_SCOPE"
const val BROWSE_REACTIONS_MODEL_SCOPE = "BROWSE_REACTIONS_MODEL_SCOPE"

class ReactionAndEmojiModule : Module() {
    init {
        bind<UiMapper>().to<UiMapperImpl>()
        bind<Mapper>().to<MapperImpl>()

        bind<Repository>().to<RepositoryImpl>().singleton()
        bind<NetworkSource>().to<NetworkSourceImpl>().singleton()
        bind<DataBaseSource>().to<DataBaseSourceImpl>().singleton()
    }
}
