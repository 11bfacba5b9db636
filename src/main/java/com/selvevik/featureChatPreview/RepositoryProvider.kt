/*
 * Assembles the repository from the injected database source, network source and chat data mapper,
 * which are all resolved from the module's bindings.
 */
package com.selvevik.featureChatPreview

import com.selvevik.featureChatPreview.data.DataBaseSource
import com.selvevik.featureChatPreview.data.NetworkSource
import com.selvevik.featureChatPreview.data.Repository
import com.selvevik.featureChatPreview.data.RepositoryImp
import com.selvevik.featureChatPreview.data.mappers.ChatDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: ChatDataMapper
) : Provider<Repository> {
    /**
     * Each call builds a new repository, but the module binds this provider with
     * providesSingleton, so only one is kept.
     */
    override fun get(): Repository {
        return RepositoryImp(
            dataBaseSource = dataBaseSource,
            networkSource = networkSource,
            mapper = mapper
        )
    }
}
