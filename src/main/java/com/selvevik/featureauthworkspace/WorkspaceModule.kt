/*
 * Wires the workspace data layer into a Toothpick scope: UiMapper, Mapper, NetworkSource,
 * DataBaseSource and Repository each go through a provider class, and Transformer goes to a
 * TransformerStub. Every binding is providesSingleton, so each provider's get runs once, on first
 * request, and its result is shared within the scope. The Repository provider consumes the
 * NetworkSource, DataBaseSource and Mapper singletons bound here.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureauthworkspace.data.DataBaseSource
import com.selvevik.featureauthworkspace.data.NetworkSource
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.mapper.data.Mapper
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Each scope-name constant's value equals its own name, so all the values differ from one another.
 */
internal const val WORKSPACE_CODE_MODEL_SCOPE = "WORKSPACE_CODE_MODEL_SCOPE"
internal const val WORKSPACE_AUTH_BY_LINK_EXPIRED_MODEL_SCOPE =
    "WORKSPACE_AUTH_BY_LINK_EXPIRED_MODEL_SCOPE"
internal const val WORKSPACE_AUTH_BY_LINK_ALREADY_HAVE_AN_ACCOUNT_MODEL_SCOPE =
    "WORKSPACE_AUTH_BY_LINK_ALREADY_HAVE_AN_ACCOUNT_MODEL_SCOPE"
internal const val WORKSPACE_INPUT_MODEL_SCOPE = "WORKSPACE_INPUT_MODEL_SCOPE"
internal const val WORKSPACE_COMMON_MODEL_SCOPE = "WORKSPACE_COMMON_MODEL_SCOPE"
internal const val WORKSPACE_CREATE_MODEL_SCOPE = "WORKSPACE_CREATE_MODEL_SCOPE"
internal const val WORKSPACE_CREATE_USER_MODEL_SCOPE =
    "WORKSPACE_CREATE_USER_MODEL_SCOPE"
internal const val WORKSPACE_LIST_MODEL_SCOPE = "WORKSPACE_LIST_MODEL_SCOPE"
internal const val WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE =
    "WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE"
internal const val WORKSPACE_AUTH_BY_PERSONAL_LINK_MODEL_SCOPE =
    "WORKSPACE_AUTH_BY_PERSONAL_LINK_MODEL_SCOPE"
internal const val WORKSPACE_AUTH_BY_PUBLIC_LINK_MODEL_SCOPE =
    "WORKSPACE_AUTH_BY_PUBLIC_LINK_MODEL_SCOPE"

internal class WorkspaceModule : Module() {

    init {

        // Toothpick builds the provider class itself, injecting its constructor, then caches what
        // get returns.
        bind<UiMapper>()
            .toProvider(UiMapperProvider::class)
            .providesSingleton()

        bind<Mapper>()
            .toProvider(MapperProvider::class)
            .providesSingleton()

        bind<NetworkSource>()
            .toProvider(NetworkSourceProvider::class)
            .providesSingleton()

        bind<DataBaseSource>()
            .toProvider(DataBaseSourceProvider::class)
            .providesSingleton()

        // Resolving Repository pulls in the three bindings above plus RepositoryCountry,
        // DeviceUtil and DeviceInfo, which this module does not bind.
        bind<Repository>()
            .toProvider(RepositoryProvider::class)
            .providesSingleton()

        // The lambda serves as the provider instance; providesSingleton makes one TransformerStub
        // shared across the scope.
        bind<Transformer>()
            .toProviderInstance { TransformerStub() }
            .providesSingleton()
    }
}
